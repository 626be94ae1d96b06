/*
 * Runs BatteryService under Robolectric and reads what it shows: the foreground notification built
 * at creation, the notification reposted after a new battery broadcast, the widget update
 * broadcasts and the activity opened when power connects. The overlay permission decides which
 * notification is built, so each test sets it before creating the service. Battery state comes
 * from TestSupport.setBattery. The main looper has to be idled before the service's reactions to
 * broadcasts can be seen.
 */
package eu.ixtero.battery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.os.BatteryManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.List;

import eu.ixtero.batteryfx.R;

@RunWith(RobolectricTestRunner.class)
public class BatteryServiceTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Inflates the notification's RemoteViews against the application with no parent and reads one
     * text view, as a host showing the notification would.
     */
    private String text(Notification n, int id) {
        View view = n.contentView.apply(app, null);
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void notificationFollowsTheBatteryUpdatesOwnWidgetsAndHearsPowerConnected() {
        ShadowSettings.setCanDrawOverlays(true);
        // Autostart is switched on here because the end of this test expects power connection to
        // open MainActivity.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(app.getString(R.string.pref_bool_autostart), true).commit();
        // One provider of this app and one from another package are installed, and only the first
        // may receive an update broadcast.
        AppWidgetProviderInfo own = new AppWidgetProviderInfo();
        own.provider = new ComponentName(app, BatteryMediumWidgetProvider.class);
        AppWidgetProviderInfo foreign = new AppWidgetProviderInfo();
        foreign.provider = new ComponentName("com.example.other", "com.example.other.Widget");
        shadowOf(AppWidgetManager.getInstance(app)).addInstalledProvider(foreign);
        shadowOf(AppWidgetManager.getInstance(app)).addInstalledProvider(own);
        TestSupport.setBattery(app, 50, 100, BatteryManager.BATTERY_STATUS_DISCHARGING, 0);

        BatteryService service = Robolectric.buildService(BatteryService.class).create().get();
        Notification first = shadowOf(service).getLastForegroundNotification();
        assertEquals("50%", text(first, R.id.text_battery_title));
        assertEquals("Discharging", text(first, R.id.text_battery_subtitle));
        // The small icon depends on the level, so the expectation asks the formatter which icon 50
        // maps to.
        assertEquals(new BatteryFormatter().getBatteryIconRes(50), first.getSmallIcon().getResId());

        // Idling first delivers what creation sent, and clearing afterwards leaves only the
        // broadcasts caused by the next battery change.
        ShadowLooper.idleMainLooper();
        shadowOf(app).clearBroadcastIntents();
        TestSupport.setBattery(app, 10, 100, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_AC);
        ShadowLooper.idleMainLooper();
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        // Exactly one notification is posted after the change, and it carries the new level and
        // status.
        assertEquals(1, posted.size());
        assertEquals("10%", text(posted.get(0), R.id.text_battery_title));
        assertEquals("Charging", text(posted.get(0), R.id.text_battery_subtitle));
        assertEquals(new BatteryFormatter().getBatteryIconRes(10), posted.get(0).getSmallIcon().getResId());
        // Gathers the target component of every widget update broadcast, so the foreign provider's
        // absence is checked as well as the own one's presence.
        List<ComponentName> updated = new ArrayList<>();
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(sent.getAction())) {
                updated.add(sent.getComponent());
            }
        }
        assertEquals(List.of(own.provider), updated);

        // Idling lets the running service react to the power-connected broadcast, which ends in
        // MainActivity being started.
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void withoutOverlayPermissionTheNotificationAsksForItWithTheUnknownIcon() {
        // Without overlay permission the title asks for that permission and the small icon is the
        // unknown drawable, whatever the level.
        ShadowSettings.setCanDrawOverlays(false);
        TestSupport.setBattery(app, 50, 100, BatteryManager.BATTERY_STATUS_DISCHARGING, 0);
        BatteryService service = Robolectric.buildService(BatteryService.class).create().get();
        Notification n = shadowOf(service).getLastForegroundNotification();
        assertEquals(app.getString(R.string.toast_permission_overlay, app.getString(R.string.app_name)),
                text(n, R.id.text_battery_title));
        assertEquals(R.drawable.unknown, n.getSmallIcon().getResId());
    }
}
