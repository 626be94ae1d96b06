/*
 * Base widget provider that keeps a battery-level widget up to date. The first widget instance
 * schedules a repeating alarm that sends ACTION_UPDATE back to the concrete subclass, and the last
 * one removed cancels it. Both that alarm and the framework's onUpdate lead to refreshWidget,
 * which reads the level from the sticky battery broadcast. It then asks the subclass to build
 * views through buildRemoteViews and applies them to every instance of that provider class.
 */
package eu.ixtero.battery;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.SystemClock;
import android.widget.RemoteViews;

public abstract class BatteryWidgetProvider extends AppWidgetProvider {

    /** The Constant ACTION_UPDATE. */
	public static final String ACTION_UPDATE = "eu.ixtero.battery.action.UPDATE";
	
	/** The Constant TAG. */
    private static final String TAG = BatteryWidgetProvider.class.getSimpleName();
	
	/**
	 * Called when the last instance of this provider is removed, so the repeating alarm is
	 * cancelled.
	 */
	@Override
	public void onDisabled(Context context) {
		super.onDisabled(context);
		cancelUpdates(context);
	}

	/**
	 * Called when the first instance is placed, which starts the periodic refresh.
	 */
	@Override
	public void onEnabled(Context context) {
		super.onEnabled(context);
		scheduleUpdates(context);
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		String action = intent.getAction();

		// If the action was our update, refresh the widget
		if (action != null && action.equals(ACTION_UPDATE)) {			
			refreshWidget(context);
		} else {
			super.onReceive(context, intent);
		}
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetMgr,
			int[] appWidgetIds) {
		super.onUpdate(context, appWidgetMgr, appWidgetIds);
		refreshWidget(context);

	}

	/**
	 * Subclasses return fully built views for a level from 0 to 100; the base class applies them.
	 */
	protected abstract RemoteViews buildRemoteViews(Context context, int batteryLevel);

	private int getBatteryLevel(Context context) {

		// -1 marks the case where no battery intent is available, and refreshWidget then skips the
		// update.
		int batteryLevel = -1;

		// Register for battery change events, and get the one currently available
		IntentFilter iFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
		// Passing a null receiver only fetches the current sticky battery intent and registers
		// nothing.
		Intent batteryIntent = context.getApplicationContext().registerReceiver(null, iFilter);
		if (batteryIntent != null) {
			int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
			int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);

			// The level is turned into a percentage with integer math; for example, level 57 on
			// scale 100 gives 57, and level 3 on scale 4 gives 75.
			batteryLevel = level * 100 / scale;
		}

		return batteryLevel;
	}

	private void cancelUpdates(Context context) {
		AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// Cancelling works only if this PendingIntent matches the one that was scheduled: same
		// action, same class and request code 0.
		PendingIntent alarmIntent = PendingIntent.getBroadcast(context, 0, new Intent(ACTION_UPDATE).setClass(context, getClass()),
				PendingIntent.FLAG_UPDATE_CURRENT);
		alarms.cancel(alarmIntent);
	}

	private void scheduleUpdates(Context context) {
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		PendingIntent pi = PendingIntent.getBroadcast(context, 0, new Intent(ACTION_UPDATE).setClass(context, getClass()), PendingIntent.FLAG_UPDATE_CURRENT);

		// Schedule to repeat update after interval "updateInterval"
		int updateInterval = 5000; // 5 seconds
		// The first update fires about one second from now and then roughly every five seconds.
		// The repeat is inexact, and ELAPSED_REALTIME does not wake a sleeping device.
		am.setInexactRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 1000, updateInterval, pi);
	}
	
	private void refreshWidget(Context context) {
		int newBatteryLevel = getBatteryLevel(context);
		if (newBatteryLevel >= 0) {

			// Update the widget views
			RemoteViews views = buildRemoteViews(context, newBatteryLevel);

			// Update the widget
			ComponentName widget = new ComponentName(context, getClass());
			AppWidgetManager manager = AppWidgetManager.getInstance(context);
			manager.updateAppWidget(widget, views);			
		}
	}
}
