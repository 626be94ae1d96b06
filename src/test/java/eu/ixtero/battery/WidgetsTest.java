/*
 * Robolectric tests for the medium and large battery widget providers. Each test fakes a battery
 * reading through TestSupport, then checks the percent label, the width of the fill bitmap, the
 * panel click that opens MainActivity, or the repeating alarm set on enable and removed on
 * disable. ShadowProviderUpdates is registered in @Config so that provider-wide updates reach the
 * views the tests read back. setUp takes the full fill width from the green fill image, and the
 * expected widths are scaled from it.
 */
package eu.ixtero.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.BatteryManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.Map;

import eu.ixtero.batteryfx.R;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetsTest.ShadowProviderUpdates.class)
public class WidgetsTest {

    /** The host's part: Robolectric drops updateAppWidget(ComponentName, ...); the system applies it to the provider's widgets. */
    @Implements(AppWidgetManager.class)
    public static class ShadowProviderUpdates extends ShadowAppWidgetManager {
        /**
         * Expands the provider to each widget id bound to it and updates those, so views that a
         * provider pushes by ComponentName show up in getViewFor.
         */
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    /**
     * Map.of has no set iteration order, so each loop must pass whichever provider comes first.
     */
    private static final Map<Class<? extends BatteryWidgetProvider>, Integer> LAYOUTS = Map.of(
            BatteryMediumWidgetProvider.class, R.layout.widget_layout_medium,
            BatteryLargeWidgetProvider.class, R.layout.widget_layout_large);

    private Application app;
    private ShadowAppWidgetManager widgets;
    private int fullWidth;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Expected widths are this decoded width times the level over 100, with integer division;
        // for a width of 120, 45% gives 54.
        fullWidth = BitmapFactory.decodeResource(app.getResources(), R.drawable.image_battery_fill_green).getWidth();
    }

    static String text(View widget) {
        return ((TextView) widget.findViewById(R.id.widget_text)).getText().toString();
    }

    static int fillWidth(View widget) {
        ImageView fill = widget.findViewById(R.id.image_battery_fill);
        return ((BitmapDrawable) fill.getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void widgetsShowTheLevelOnUpdateAndActionUpdateAndOpenTheApp() {
        for (Map.Entry<Class<? extends BatteryWidgetProvider>, Integer> type : LAYOUTS.entrySet()) {
            // Reset on each pass because the previous pass leaves the battery at 90 of 200.
            TestSupport.setBattery(app, 50, 100, BatteryManager.BATTERY_STATUS_DISCHARGING, 0);
            // createWidget runs the provider's update, so the new view already shows 50 of 100.
            int id = widgets.createWidget(type.getKey(), type.getValue());
            assertEquals("50%", text(widgets.getViewFor(id)));
            assertEquals(fullWidth * 50 / 100, fillWidth(widgets.getViewFor(id)));

            // 90 on a scale of 200 must read as 45%, so the provider divides by the scale rather
            // than showing the raw level.
            TestSupport.setBattery(app, 90, 200, BatteryManager.BATTERY_STATUS_DISCHARGING, 0);
            // ACTION_UPDATE is handed to onReceive directly; it is the same action that the
            // repeating alarm carries.
            widgets.getAppWidgetProviderFor(id).onReceive(app, new Intent(BatteryWidgetProvider.ACTION_UPDATE));
            View widget = widgets.getViewFor(id);
            assertEquals(type.getKey().getSimpleName(), "45%", text(widget));
            assertEquals(fullWidth * 45 / 100, fillWidth(widget));

            // The click fires the panel's pending intent, and Robolectric records the activity
            // that it starts.
            widget.findViewById(R.id.widget_panel).performClick();
            assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void enablingSchedulesTheRepeatingUpdateAndDisablingCancelsIt() {
        BatteryWidgetProvider provider = new BatteryLargeWidgetProvider();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        BatteryWidgetProvider medium = new BatteryMediumWidgetProvider();
        provider.onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
        // Enabling the large provider alone leaves exactly one alarm, which repeats every five
        // seconds and carries ACTION_UPDATE.
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getScheduledAlarms().get(0);
        assertEquals(5000, alarm.getIntervalMs());
        assertEquals(BatteryWidgetProvider.ACTION_UPDATE, shadowOf(alarm.operation).getSavedIntent().getAction());

        // Each provider keeps its own alarm: removing the medium widgets leaves the large one's.
        medium.onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
        medium.onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
        assertEquals(alarm.operation, alarms.getScheduledAlarms().get(0).operation);
        provider.onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void fillIsOnePixelWideAtLevelZero() {
        // Level 0 expects a fill one pixel wide, not fullWidth * 0 / 100 = 0; Android cannot
        // create a bitmap of zero width.
        TestSupport.setBattery(app, 0, 100, BatteryManager.BATTERY_STATUS_DISCHARGING, 0);
        for (Map.Entry<Class<? extends BatteryWidgetProvider>, Integer> type : LAYOUTS.entrySet()) {
            int id = widgets.createWidget(type.getKey(), type.getValue());
            assertEquals("0%", text(widgets.getViewFor(id)));
            assertEquals(1, fillWidth(widgets.getViewFor(id)));
        }
    }
}
