/*
 * Checks the status and details pages of the main screen, and the BatteryFormatter and
 * BatteryDetailsViewController behind them, against battery states chosen per test. Page tests
 * post a sticky battery broadcast through TestSupport.setBattery before building MainActivity. The
 * unit tests call the formatter and the controller directly with hand-picked values. Two tests
 * write the Celsius preference partway through to show the same view switching units.
 */
package eu.ixtero.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.BatteryManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import eu.ixtero.battery.model.BatteryInfo;
import eu.ixtero.battery.settings.BatteryDetailsViewController;
import eu.ixtero.batteryfx.R;

@RunWith(RobolectricTestRunner.class)
public class BatteryPagesTest {

    private Application app;
    private final BatteryFormatter formatter = new BatteryFormatter();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Posts the battery state before building the activity, so it is already there when setup
     * drives the activity through creation; returns the pager that holds the pages.
     */
    private View pager(int level, int scale, int status, int plugged) {
        TestSupport.setBattery(app, level, scale, status, plugged);
        return Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.pager);
    }

    /**
     * Every details item reuses the same inner text id, so the lookup has to be scoped to the item
     * view first.
     */
    private static String text(View root, int item) {
        return ((TextView) root.findViewById(item).findViewById(R.id.textview_detail_text)).getText().toString();
    }

    @Test
    public void statusPageShowsPercentStatusPlugBadgeAndFillAnimation() {
        // Level 90 on a scale of 200 must show 45%, which proves the percent is level over scale
        // and not the raw level.
        View pager = pager(90, 200, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_USB);
        TextView title = pager.findViewById(R.id.textview_battery_status_title);
        assertEquals("45% Charging", title.getText().toString());
        ImageView badge = pager.findViewById(R.id.image_battery_status);
        // getCreatedFromResId tells which drawable resource the badge came from, so USB charging
        // must pick the USB badge.
        assertEquals(R.drawable.battery_status_usb, shadowOf(badge.getDrawable()).getCreatedFromResId());
        assertTrue(pager.findViewById(R.id.image_battery_fill).getAnimation() instanceof ScaleAnimation);
    }

    /**
     * Native graphics make text layout measure real widths, which the line-count checks below rely
     * on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void detailsPageShowsTemperatureVoltageTechnologyAndHealth() {
        View pager = pager(50, 100, BatteryManager.BATTERY_STATUS_DISCHARGING, 0);
        // TestSupport sends 253 tenths of a degree Celsius, and the expected text fits whole
        // degrees: 25 °C, then 25 × 9 / 5 + 32 = 77 °F. Fahrenheit is shown while the Celsius
        // preference is unset.
        assertEquals("77 °F", text(pager, R.id.item_details_temp));
        // The 4123 mV from TestSupport appears as 4.123 V.
        assertEquals("4.123 V", text(pager, R.id.item_details_volt));
        assertEquals("Li-ion", text(pager, R.id.item_details_tech));
        assertEquals("Good", text(pager, R.id.item_details_health));
        // Each item is as wide as its header, so a narrow header would wrap the values.
        for (int item : new int[] {R.id.item_details_temp, R.id.item_details_volt, R.id.item_details_tech, R.id.item_details_health}) {
            assertEquals(1, ((TextView) pager.findViewById(item).findViewById(R.id.textview_detail_text)).getLineCount());
        }

        // Only the preference is written, with no new broadcast and no update call, yet the shown
        // unit must change, so the page reacts to this preference by itself.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(app.getString(R.string.pref_bool_tempunit_celsius), true).commit();
        assertEquals("25 °C", text(pager, R.id.item_details_temp));
    }

    @Test
    public void percentStatusTextsAndPlugBadges() {
        // getLevelPercent takes the scale before the level: 90 of 200 gives 45.
        assertEquals(45, formatter.getLevelPercent(app, 200, 90));
        int[] statuses = {BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_STATUS_DISCHARGING,
                BatteryManager.BATTERY_STATUS_FULL, BatteryManager.BATTERY_STATUS_NOT_CHARGING, BatteryManager.BATTERY_STATUS_UNKNOWN};
        String[] texts = {"Charging", "Discharging", "Full", "Not charging", "Unknown"};
        for (int i = 0; i < statuses.length; i++) {
            assertEquals(texts[i], formatter.getStatusText(app, statuses[i]));
        }
        // A plug value of 0 means unplugged and maps to the plain battery badge.
        int[] plugs = {BatteryManager.BATTERY_PLUGGED_AC, BatteryManager.BATTERY_PLUGGED_WIRELESS, 0};
        int[] badges = {R.drawable.battery_status_ac, R.drawable.battery_status_wireless, R.drawable.battery_status_bat};
        for (int i = 0; i < plugs.length; i++) {
            assertEquals(badges[i], shadowOf(formatter.getPluggedIcon(app, plugs[i])).getCreatedFromResId());
        }
    }

    @Test
    public void temperatureUnitsUnknownTechnologyAndHealthTexts() {
        // The controller is built from the application alone and fed a BatteryInfo directly, so no
        // broadcast or activity is needed.
        BatteryDetailsViewController details = new BatteryDetailsViewController(app);
        BatteryInfo info = new BatteryInfo();
        // The expected -5 °C and 23 °F fit cutting -55 tenths down to whole degrees toward zero
        // before converting (-5 × 9 / 5 + 32 = 23), not rounding -5.5 °C, which would give 22 °F.
        info.setTemperature(-55);
        int[] healths = {BatteryManager.BATTERY_HEALTH_OVERHEAT, BatteryManager.BATTERY_HEALTH_DEAD,
                BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE, BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE,
                BatteryManager.BATTERY_HEALTH_COLD, BatteryManager.BATTERY_HEALTH_UNKNOWN};
        String[] texts = {"Overheat", "Dead", "Over voltage", "Failure", "Cold", "Unknown"};
        // The same info object is changed and pushed again each round, so update must rewrite the
        // health text every time.
        for (int i = 0; i < healths.length; i++) {
            info.setHealth(healths[i]);
            details.update(info);
            assertEquals(texts[i], text(details.getView(), R.id.item_details_health));
        }
        // This info was never given a technology, and the controller shows Unknown for it.
        assertEquals("Unknown", text(details.getView(), R.id.item_details_tech));
        assertEquals("23 °F", text(details.getView(), R.id.item_details_temp));
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(app.getString(R.string.pref_bool_tempunit_celsius), true).commit();
        details.update(info);
        assertEquals("-5 °C", text(details.getView(), R.id.item_details_temp));
    }
}
