/*
 * Robolectric tests for the two WorkManager workers that hand work to each other around charging,
 * and for the charging check they share. setUp starts WorkManager through TestSupport, @Config has
 * Robolectric instrument the androidx.work classes, and the tests advance the main looper so that
 * scheduled work runs. The plugged worker, when charging with autostart on, starts MainActivity
 * marked as coming from the receiver and enqueues the unplugged worker. The unplugged worker
 * enqueues another run of itself while charging and enqueues plugged work once power is gone.
 */
package eu.ixtero.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import eu.ixtero.batteryfx.R;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(instrumentedPackages = "androidx.work")
public class WorkersTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestSupport.initWorkManager(app);
    }

    @Test
    public void pluggedWorkerRunsTheReceiverWhenChargingAndHandsOver() throws Exception {
        TestSupport.setBattery(app, 50, 100, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_AC);
        // commit writes the preference synchronously, so it is in place before the worker reads
        // it.
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(app.getString(R.string.pref_bool_autostart), true).commit();
        PowerPluggedWorker.schedule(app);
        // Advancing the main looper clock by six seconds lets the scheduled plugged work come due
        // and run.
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
        List<WorkInfo> plugged = WorkManager.getInstance(app).getWorkInfosByTag(PowerPluggedWorker.TAG).get();
        assertEquals(WorkInfo.State.SUCCEEDED, plugged.get(0).getState());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertTrue(started.getBooleanExtra(MainActivity.EXTRA_FROM_RECEIVER, false));
        List<WorkInfo> unplugged = WorkManager.getInstance(app).getWorkInfosByTag(PowerUnPluggedWorker.TAG).get();
        // The handover leaves the unplugged work enqueued and not yet run.
        assertEquals(WorkInfo.State.ENQUEUED, unplugged.get(0).getState());
    }

    /**
     * Sorting by enum order makes comparisons independent of query order; ENQUEUED sorts before
     * SUCCEEDED, and a tag with no work gives an empty list.
     */
    private List<WorkInfo.State> states(String tag) throws Exception {
        List<WorkInfo.State> states = new ArrayList<>();
        for (WorkInfo info : WorkManager.getInstance(app).getWorkInfosByTag(tag).get()) {
            states.add(info.getState());
        }
        Collections.sort(states);
        return states;
    }

    @Test
    public void unpluggedWorkerPollsWhileChargingAndHandsBackWhenUnplugged() throws Exception {
        TestSupport.setBattery(app, 50, 100, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_USB);
        PowerUnPluggedWorker.schedule(app);
        // One unplugged run finishes and, still charging over USB, it enqueues a new run of itself
        // and no plugged work.
        ShadowLooper.idleMainLooper(21, TimeUnit.SECONDS);
        assertEquals(List.of(WorkInfo.State.ENQUEUED, WorkInfo.State.SUCCEEDED), states(PowerUnPluggedWorker.TAG));
        assertEquals(List.of(), states(PowerPluggedWorker.TAG));

        TestSupport.setBattery(app, 50, 100, BatteryManager.BATTERY_STATUS_DISCHARGING, 0);
        // Once discharging, the pending unplugged run also succeeds, and it enqueues plugged work
        // instead of itself.
        ShadowLooper.idleMainLooper(21, TimeUnit.SECONDS);
        assertEquals(List.of(WorkInfo.State.SUCCEEDED, WorkInfo.State.SUCCEEDED), states(PowerUnPluggedWorker.TAG));
        assertEquals(List.of(WorkInfo.State.ENQUEUED), states(PowerPluggedWorker.TAG));
    }

    @Test
    public void isChargingOnlyForAcUsbOrWireless() {
        // With no battery state set, the check reports false.
        assertFalse(PowerUnPluggedWorker.isCharging(app));
        for (int plugged : new int[] {BatteryManager.BATTERY_PLUGGED_AC, BatteryManager.BATTERY_PLUGGED_USB,
                BatteryManager.BATTERY_PLUGGED_WIRELESS}) {
            TestSupport.setBattery(app, 50, 100, BatteryManager.BATTERY_STATUS_CHARGING, plugged);
            assertTrue(PowerUnPluggedWorker.isCharging(app));
        }
        // A CHARGING status with plugged 0 still counts as not charging, so only the plugged
        // source decides.
        TestSupport.setBattery(app, 50, 100, BatteryManager.BATTERY_STATUS_CHARGING, 0);
        assertFalse(PowerUnPluggedWorker.isCharging(app));
        // This sticky broadcast replaces the earlier one and has no plugged extra, so a missing
        // extra counts as unplugged.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        assertFalse(PowerUnPluggedWorker.isCharging(app));
    }
}
