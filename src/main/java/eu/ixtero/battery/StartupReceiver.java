/*
 * Starts BatteryService as a foreground service after boot, and only when the notifications
 * preference is on (default off). Other broadcast actions, or none, are ignored.
 */
package eu.ixtero.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import eu.ixtero.batteryfx.R;

public class StartupReceiver extends BroadcastReceiver {

    private static final String TAG = StartupReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(TAG, "onReceive: " + intent.getAction());

        final String action = intent.getAction();
        if (action != null && Intent.ACTION_BOOT_COMPLETED.equals(action)) {
            startServiceIfEnabled(context);
        }
    }

    private void startServiceIfEnabled(Context context) {
        Log.i(TAG, "startBatteryServiceIfEnabled()");
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences.getBoolean(context.getString(R.string.pref_bool_notifications), false)) {
            final Intent serviceIntent = new Intent(context, BatteryService.class);
            // ContextCompat uses startForegroundService where the platform requires it and plain
            // startService on older versions.
            ContextCompat.startForegroundService(context, serviceIntent);
        }
    }
}
