/*
 * Calls PowerPluggedReceiver and StartupReceiver directly with hand-made intents and checks their
 * effects against preferences written just before. With sound and autostart on, the power receiver
 * plays the default notification sound and opens MainActivity. With both off it does neither. The
 * startup receiver starts BatteryService only for boot completed while notifications are on.
 * Robolectric records started activities and services, and its MediaPlayer shadow reports every
 * player created.
 */
package eu.ixtero.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import eu.ixtero.batteryfx.R;

@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {

    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
    }

    /**
     * Stores one boolean under the key named by a string resource; commit writes it before the
     * receiver reads it.
     */
    private void set(int key, boolean on) {
        prefs.edit().putBoolean(app.getString(key), on).commit();
    }

    @Test
    public void powerPluggedPlaysTheSoundAndOpensTheAppOnlyWhenSet() {
        // The shadow player needs media info for a source before it can prepare and play it, so
        // the default notification sound is registered first.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Settings.System.DEFAULT_NOTIFICATION_URI),
                new ShadowMediaPlayer.MediaInfo(500, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // The create listener collects the shadow of every player the receiver creates, so the
        // count shows how many sounds were started.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        set(R.string.pref_bool_sound_notification, true);
        set(R.string.pref_bool_autostart, true);

        // One player must be started on the default notification sound, and MainActivity launched
        // with the receiver extra.
        new PowerPluggedReceiver().onReceive(app, new Intent(Intent.ACTION_POWER_CONNECTED));
        assertEquals(1, players.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        assertEquals(Settings.System.DEFAULT_NOTIFICATION_URI, players.get(0).getSourceUri());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra(MainActivity.EXTRA_FROM_RECEIVER, false));
        // The new-task flag is needed because the receiver starts an activity from a context that
        // is not an activity.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        set(R.string.pref_bool_sound_notification, false);
        set(R.string.pref_bool_autostart, false);
        // With both preferences off, no new player appears and no activity starts.
        new PowerPluggedReceiver().onReceive(app, new Intent(Intent.ACTION_POWER_CONNECTED));
        assertEquals(1, players.size());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void bootWithNotificationsOnStartsTheService() {
        set(R.string.pref_bool_notifications, true);
        // An action other than boot completed starts nothing, even with notifications on.
        new StartupReceiver().onReceive(app, new Intent(Intent.ACTION_BATTERY_LOW));
        assertNull(shadowOf(app).getNextStartedService());
        new StartupReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(BatteryService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        set(R.string.pref_bool_notifications, false);
        // Boot completed with notifications off starts nothing.
        new StartupReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull(shadowOf(app).getNextStartedService());
    }
}
