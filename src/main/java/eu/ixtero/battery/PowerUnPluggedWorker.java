/*
 * Polls the charging state after the plug-in work has run. While the device is charging, it
 * enqueues itself again every 20 s. Once the device is unplugged, it hands over to
 * PowerPluggedWorker, which waits for the next charge. isCharging is also used by MainActivity to
 * decide whether to start this chain.
 */
package eu.ixtero.battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.BackoffPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.TimeUnit;

public class PowerUnPluggedWorker extends Worker {

    public static final String TAG = PowerUnPluggedWorker.class.getSimpleName();

    public PowerUnPluggedWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Log.i(TAG, "doWork()");

        // while still plugged in keep polling; once unplugged wait for the next plug-in
        if (isCharging(getApplicationContext())) {
            Log.i(TAG, "doWork() done -> scheduling " + TAG);
            // Each run enqueues a new one-off request, so polling continues until the device is
            // unplugged.
            schedule(getApplicationContext());
        } else {
            Log.i(TAG, "doWork() done -> NOT CHARGING scheduling " + PowerPluggedWorker.TAG);
            PowerPluggedWorker.schedule(getApplicationContext());
        }


        return Result.success();
    }

    public static boolean isCharging(Context context) {

        // Registering a null receiver only returns the last sticky battery intent and keeps no
        // registration. A null result counts as not charging.
        final Intent batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (batteryIntent == null) {
            return false;
        }
        // A missing extra gives -1, and any value other than AC, USB or wireless, such as 0 on
        // battery, returns false.
        final int chargePlug = batteryIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        return chargePlug == BatteryManager.BATTERY_PLUGGED_AC ||
                chargePlug == BatteryManager.BATTERY_PLUGGED_USB ||
                chargePlug == BatteryManager.BATTERY_PLUGGED_WIRELESS;

    }

    public static void schedule(Context context) {
        // No constraints are set, so each poll runs about 20 s after it is enqueued, charging or
        // not.
        final OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(PowerUnPluggedWorker.class)
                .setInitialDelay(20, TimeUnit.SECONDS)
                .addTag(PowerUnPluggedWorker.TAG)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL,10_000L, TimeUnit.MILLISECONDS)
                .build();
        WorkManager.getInstance(context).enqueue(work);
    }
}
