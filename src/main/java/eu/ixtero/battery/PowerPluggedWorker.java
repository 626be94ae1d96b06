/*
 * Is the plugged half of a WorkManager loop with PowerUnPluggedWorker. schedule enqueues a one-off
 * run that waits for charging and an initial 5 s delay. doWork then runs the PowerPluggedReceiver
 * logic if the notifications preference is off. It always hands over to PowerUnPluggedWorker,
 * which reschedules itself while charging and schedules this worker again once unplugged.
 */
package eu.ixtero.battery;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import eu.ixtero.batteryfx.R;

import java.util.concurrent.TimeUnit;

public class PowerPluggedWorker extends Worker {

    public static final String TAG = PowerPluggedWorker.class.getSimpleName();

    public PowerPluggedWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Log.i(TAG, "doWork()");

        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The notifications preference defaults to false, so the receiver logic runs unless
        // notifications were turned on.
        if (!preferences.getBoolean(getApplicationContext().getString(R.string.pref_bool_notifications), false)) {

            final PowerPluggedReceiver receiver = new PowerPluggedReceiver();
            // No broadcast is sent: the receiver's method is called directly on a fresh instance
            // with an empty Intent.
            receiver.onReceive(getApplicationContext(), new Intent());
        }

        Log.i(TAG, "doWork() done -> scheduling PowerUnpluggedWorker");

        // now register unplugged work
        PowerUnPluggedWorker.schedule(getApplicationContext());

        return Result.success();
    }

    /**
     * Enqueues a one-off run of this worker, tagged with {@link #TAG}, with linear backoff.
     *
     * @param context Application context
     */
    public static void schedule(Context context) {
        Log.i(TAG, "scheduleWorkManager()");
        // The charging constraint holds the work until a charger is connected, so the run itself
        // marks the plug-in event.
        final Constraints constraints = new Constraints.Builder()
                .setRequiresCharging(true)
                .build();

        final OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(PowerPluggedWorker.class)
                .setConstraints(constraints)
                .setInitialDelay(5, TimeUnit.SECONDS)
                .addTag(PowerPluggedWorker.TAG)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10_000L, TimeUnit.MILLISECONDS)
                .build();
        WorkManager.getInstance(context).enqueue(work);
    }
}
