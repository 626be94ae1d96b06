package eu.ixtero.battery;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

/** What the tests share: the device's battery, and the host's part of WorkManager. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Sends the sticky ACTION_BATTERY_CHANGED that stands in for the device's battery. */
    public static Intent setBattery(Context context, int level, int scale, int status, int plugged) {
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, scale)
                .putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 253)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4123)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion");
        context.sendStickyBroadcast(battery);
        return battery;
    }

    /**
     * Does what the manifest's startup provider does on a device, with executors that run work on
     * the calling thread; a new instance each time, as every test has a new application.
     */
    public static void initWorkManager(Context context) {
        Configuration configuration = new Configuration.Builder()
                .setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }
}
