package eu.ixtero.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Bundle;
import android.util.Log;

import eu.ixtero.batteryfx.R;
import eu.ixtero.battery.model.BatteryInfo;

public class BatteryBroadcastReceiver extends BroadcastReceiver {

    /** The Constant TAG. */
    private static final String TAG = BatteryBroadcastReceiver.class.getSimpleName(); //$NON-NLS-1$

    /** The listener. */
    private final BatteryListener listener;

    /**
     * The listener interface for receiving battery info.
     * The object implementing this interface is passed to
     * the receiver's constructor and is invoked for every
     * received battery broadcast.
     */
    public interface BatteryListener {

        /**
         * On battery info received.
         *
         * @param info
         *             the info
         */
        void onBatteryInfoReceived(BatteryInfo info);
    }

    /**
     * Instantiates a new battery broadcast receiver.
     *
     * @param listener
     *                 the listener
     */
    public BatteryBroadcastReceiver(BatteryListener listener) {
        this.listener = listener;
    }

    /**
     * Read battery info.
     *
     * @param context
     *                the context
     * @param intent
     *               the intent
     *
     * @return the battery info
     */
    public static BatteryInfo readBatteryInfo(Context context, Intent intent) {
        // This method is static so a sticky intent can be parsed without a receiver instance, as
        // BatteryService.onCreate does. Any missing extra reads as 0, so a scale of 0 is possible.
        BatteryInfo info = new BatteryInfo();
        Log.i(TAG, "received broadcast"); //$NON-NLS-1$
        Bundle extras = intent.getExtras();
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
        int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
        int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
        int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
        boolean present = false;
        String technology;
        // With no extras at all, technology falls back to the unknown label. With extras present
        // but no EXTRA_TECHNOLOGY, technology stays null.
        if (extras != null) {
            present = extras.getBoolean("present", false); //$NON-NLS-1$
            technology = extras.getString(BatteryManager.EXTRA_TECHNOLOGY);
        } else {
            technology = context.getString(R.string.label_unknown_type);
        }
        info.setScale(scale);
        info.setLevel(level);
        info.setStatus(status);
        info.setPlugged(plugged);
        info.setCharging(present && status == BatteryManager.BATTERY_STATUS_CHARGING);
        info.setHealth(health);
        info.setTemperature(temperature);
        info.setVoltage(voltage);
        info.setTechnology(technology);
        return info;
    }

    /* (non-Javadoc)
     * @see android.content.BroadcastReceiver#onReceive(android.content.Context, android.content.Intent)
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        BatteryInfo info = readBatteryInfo(context, intent);
        // The listener may be null. The info is still read and logged, and is then dropped.
        if (listener != null) {
            this.listener.onBatteryInfoReceived(info);
        }
    }

}
