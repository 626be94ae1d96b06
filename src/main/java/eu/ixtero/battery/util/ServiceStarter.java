package eu.ixtero.battery.util;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

public class ServiceStarter {

    private ServiceStarter() {
    }

    /**
     * From Android 8 on the service is started in the foreground, so it must call startForeground
     * promptly, as BatteryService does in onCreate.
     */
    public static void start(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }
}
