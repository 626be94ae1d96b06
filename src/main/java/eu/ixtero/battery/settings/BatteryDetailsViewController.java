/*
 * Builds the details panel (temperature, voltage, technology, health) and refreshes it from each
 * BatteryInfo passed to update. The constructor creates a DetailsLayout, fills each row's icon and
 * title, and keeps the value TextViews. Temperature text depends on a Celsius preference; a
 * preference listener redraws it from the last reading when that preference changes, which is why
 * formatTemperature stores lastTemperature on each call.
 */
package eu.ixtero.battery.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import eu.ixtero.battery.model.BatteryInfo;
import eu.ixtero.battery.items.DetailsLayout;
import eu.ixtero.batteryfx.R;

public class BatteryDetailsViewController implements BatteryViewController {

    private static final String logTag = BatteryDetailsViewController.class.getSimpleName();

    private Context context;
    private View view;
    private final TextView healthText;
    private final TextView technologyText;
    private final SharedPreferences prefs;
    private final TextView temperatureText;
    private final TextView voltageText;
    /**
     * Tenths of a degree Celsius from the most recent format call; 0 until the first update.
     */
    private int lastTemperature = 0;
    /** Kept here because preferences hold their listeners only weakly. */
    private final SharedPreferences.OnSharedPreferenceChangeListener unitListener;

    public BatteryDetailsViewController(Context context) {
        this.context = context;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);

        // The rows below share inner ids, so each lookup is scoped to its row's ViewGroup.
        view = new DetailsLayout(getContext());

        // temperature
        ViewGroup temperatureLayout = view.findViewById(R.id.item_details_temp);
        ImageView sensorIcon = temperatureLayout.findViewById(R.id.image_detail_icon);
        sensorIcon.setImageResource(R.drawable.image_sensor_temperature);
        TextView sensorTitle = temperatureLayout.findViewById(R.id.textview_detail_title);
        sensorTitle.setText(context.getString(R.string.label_battery_temp));
        temperatureText = temperatureLayout.findViewById(R.id.textview_detail_text);

        // voltage
        ViewGroup voltageLayout = view.findViewById(R.id.item_details_volt);
        sensorIcon = voltageLayout.findViewById(R.id.image_detail_icon);
        sensorIcon.setImageResource(R.drawable.image_sensor_voltage);
        sensorTitle = voltageLayout.findViewById(R.id.textview_detail_title);
        sensorTitle.setText(context.getString(R.string.label_battery_volt));
        voltageText = voltageLayout.findViewById(R.id.textview_detail_text);

        // technology
        ViewGroup techLayout = view.findViewById(R.id.item_details_tech);
        sensorIcon = techLayout.findViewById(R.id.image_detail_icon);
        sensorIcon.setImageResource(R.drawable.image_sensor_type);
        sensorTitle = techLayout.findViewById(R.id.textview_detail_title);
        sensorTitle.setText(context.getString(R.string.label_battery_tech));
        technologyText = techLayout.findViewById(R.id.textview_detail_text);

        // health
        ViewGroup healthLayout = view.findViewById(R.id.item_details_health);
        sensorIcon = healthLayout.findViewById(R.id.image_detail_icon);
        sensorIcon.setImageResource(R.drawable.image_sensor_health);
        sensorTitle = healthLayout.findViewById(R.id.textview_detail_title);
        sensorTitle.setText(context.getString(R.string.label_battery_health));
        healthText = healthLayout.findViewById(R.id.textview_detail_text);

        // when the user changes the tempunit prefs
        unitListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                // Redraws from lastTemperature instead of a fresh reading, so a unit switch shows
                // at once without waiting for the next update; other keys are ignored.
                if (key.equalsIgnoreCase(context.getString(R.string.pref_bool_tempunit_celsius))) {
                    temperatureText.setText(formatTemperature(context, lastTemperature));
                }
            }
        };
        // Registered once here and not unregistered by this class.
        prefs.registerOnSharedPreferenceChangeListener(unitListener);
    }

    /**
     * Maps BatteryManager health codes to strings; UNKNOWN (1) and any unlisted code fall to the
     * default, which reuses the status-unknown string.
     */
    private String getHealthText(final Context context, final int health) {
        final int textResId;

        switch (health) {
            case BatteryManager.BATTERY_HEALTH_GOOD: // 2
                textResId = R.string.text_battery_health_good;
                break;

            case BatteryManager.BATTERY_HEALTH_OVERHEAT: // 3
                textResId = R.string.text_battery_health_overhead;
                break;

            case BatteryManager.BATTERY_HEALTH_DEAD: // 4
                textResId = R.string.text_battery_health_dead;
                break;

            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE: // 5
                textResId = R.string.text_battery_health_over_voltage;
                break;

            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE: // 6
                textResId = R.string.text_battery_health_unspecified_failure;
                break;

            case BatteryManager.BATTERY_HEALTH_COLD: // 7
                textResId = R.string.text_battery_health_cold;
                break;

            default:
                textResId = R.string.text_battery_status_unknown;
                break;

        }
        return context.getString(textResId);
    }

    /**
     * Null shows the unknown string; any other value, even an empty one, is shown as given.
     */
    private String getTechnologyText(final Context context, final String tech) {
        String result;
        if (tech == null) {
            result = context.getString(R.string.text_battery_status_unknown);
        } else {
            result = tech;
        }
        return result;
    }

    // temp is in tenths of a degree Celsius
    private String formatTemperature(final Context context, final int temp) {
        final String result;
        Log.i(logTag, "temp == " + temp + ", lastTemp = " + lastTemperature);
        // Stored before formatting so the preference listener can redraw with this value.
        lastTemperature = temp;
        final String key = context.getString(R.string.pref_bool_tempunit_celsius);
        if (prefs.getBoolean(key, false)) {
            result = (temp / 10) + " " + context.getString(R.string.label_celsius);
        } else {
            result = (temp * 9 / 50 + 32) + " " + context.getString(R.string.label_fahrenheit);
        }
        return result;
    }

    private String formatVoltage(final Context context, final int voltage) {
        // Millivolts to volts by double division: 4200 gives "4.2 V", 3850 gives "3.85 V", 4000
        // gives "4.0 V".
        double voltageV = voltage / 1_000.0;
        return voltageV + " V";
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Replaces only the returned view; update still writes to the TextViews of the layout built in
     * the constructor.
     */
    public final void setView(View view) {
        this.view = view;
    }

    @Override
    public void update(final BatteryInfo info) {
        temperatureText.setText(formatTemperature(context, info.getTemperature()));
        voltageText.setText(formatVoltage(context, info.getVoltage()));
        technologyText.setText(getTechnologyText(context, info.getTechnology()));
        healthText.setText(getHealthText(context, info.getHealth()));
    }

    @Override
    public final View getView() {
        return view;
    }
}
