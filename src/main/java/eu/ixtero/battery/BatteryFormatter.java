package eu.ixtero.battery;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.BatteryManager;

import eu.ixtero.batteryfx.R;

/**
 * Turns raw battery readings into the texts and icons that the notification and the main page
 * show.
 */
public class BatteryFormatter {

    /**
     * level as a whole percentage of scale: level 90 at scale 200 gives 45.
     */
    public int getLevelPercent(Context context, int scale, int level) {
        return level * 100 / scale;
    }

    public String getStatusText(Context context, int status) {
        final int textResId;
        switch (status) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                textResId = R.string.text_battery_status_charging;
                break;
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                textResId = R.string.text_battery_status_discharging;
                break;
            case BatteryManager.BATTERY_STATUS_FULL:
                textResId = R.string.text_battery_status_full;
                break;
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                textResId = R.string.text_battery_status_not_charging;
                break;
            default:
                textResId = R.string.text_battery_status_unknown;
                break;
        }
        return context.getString(textResId);
    }

    /**
     * The notification's small icon for a percentage: below 20, below 80, and the rest.
     */
    public int getBatteryIconRes(int level) {
        if (level < 20) {
            return R.drawable.battery_level_low;
        } else if (level < 80) {
            return R.drawable.battery_level_mid;
        }
        return R.drawable.battery_level_high;
    }

    /**
     * The badge for the power source; on battery, or for an unknown source, the battery badge.
     */
    public Drawable getPluggedIcon(Context context, int plugged) {
        final int iconResId;
        switch (plugged) {
            case BatteryManager.BATTERY_PLUGGED_AC:
                iconResId = R.drawable.battery_status_ac;
                break;
            case BatteryManager.BATTERY_PLUGGED_USB:
                iconResId = R.drawable.battery_status_usb;
                break;
            case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                iconResId = R.drawable.battery_status_wireless;
                break;
            default:
                iconResId = R.drawable.battery_status_bat;
                break;
        }
        return context.getResources().getDrawable(iconResId);
    }
}
