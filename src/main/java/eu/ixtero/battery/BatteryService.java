/*
 * Runs as a foreground service that keeps an ongoing battery notification current and tells this
 * app's widgets to redraw. onCreate registers a BatteryBroadcastReceiver with the service as its
 * listener and reads the initial state from the sticky battery intent. It then creates the
 * channel, builds the notification and starts in the foreground. Each later battery broadcast runs
 * onBatteryInfoReceived, which rebuilds the notification, reposts it under the same id and
 * broadcasts APPWIDGET_UPDATE to each provider in this package. onDestroy unregisters both
 * receivers and cancels the notification.
 */
package eu.ixtero.battery;

import java.util.List;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import eu.ixtero.batteryfx.R;
import eu.ixtero.battery.model.BatteryInfo;

public class BatteryService extends Service implements BatteryBroadcastReceiver.BatteryListener {

    /** The Constant TAG. */
    private static final String TAG = BatteryService.class.getSimpleName();
    
    /**
     * This value is both the channel id and, via createNotification, the channel that every
     * notification is posted to.
     */
    private static final String CHANNEL_ID = "My Battery Percentage"; // The id of the notification channel    

    /** The notification id. */
    private final int NOTIFICATION_ID = 0x12345678;

    /** The notification. */
    private Notification notification;
    
    /** The battery receiver. */
    private BatteryBroadcastReceiver batteryReceiver;
    
    /** Intent filter to detect battery change */
    private final IntentFilter batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
    
    /** Intent filter to detect power connection */
    private final IntentFilter powerFilter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
    
    /** The power receiver */
    private PowerPluggedReceiver powerPluggedReceiver;

    /** The notification helper. */
    private final BatteryFormatter notificationHelper = new BatteryFormatter();

    /* (non-Javadoc)
     * @see android.app.Service#onBind(android.content.Intent)
     */
    @Override
    public IBinder onBind(Intent intent) {
        Log.w(TAG, "binding battery service...");
        // Returning null means clients cannot bind; the service is only started.
        return null;
    }

    private Notification createNotification(int resIcon, String channelId) {		
		// From API 26 a notification must name a channel, so the platform builder takes channelId;
		// older versions use the compat builder without one.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			Notification.Builder builder = new Notification.Builder(this, channelId);
			builder.setSmallIcon(resIcon);
			return builder.build();
		} else {
			NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
			builder.setSmallIcon(resIcon);
			return builder.build();
		}
	
	}

    /**
     * Update widget.
     *
     * @param batteryLevel
     *                     the battery level
     */
    private void updateWidgets(int batteryLevel) {
        AppWidgetManager manager = AppWidgetManager.getInstance(this);
        List<AppWidgetProviderInfo> appWidgets = manager.getInstalledProviders();
        // Lists every provider installed on the device, so the package check below keeps the
        // updates to this app's own widgets.
        for (AppWidgetProviderInfo info : appWidgets) {
            ComponentName widgetProvider = info.provider;
            Context context = getApplicationContext();
            String packageName = context.getPackageName();
            if (widgetProvider.getPackageName().equals(packageName)) { // Restrict only on the current package
                Intent widgetUpdateIntent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                try {
                    // Load the widget provider at runtime 
                    // Resolving the class makes the broadcast explicit. If the class cannot be
                    // found, the intent goes out carrying only its action.
                    Class<?> widgetClass = Class.forName(widgetProvider.getClassName());
                    // Setting the class makes the broadcast explicit, so it reaches that provider
                    // component directly.
                    widgetUpdateIntent.setClass(this, widgetClass);
                } catch (ClassNotFoundException e) {
                    // Ignored: the update is sent without an explicit class
                }
                widgetUpdateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                // Set the widget ids associated with given provider
                int[] appwidgetids = manager.getAppWidgetIds(widgetProvider);
                widgetUpdateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appwidgetids);
                sendBroadcast(widgetUpdateIntent);
            }
        }
    }
    
    /**
     * Check whether is permitted to draw on top overlays
     *
     */
    private boolean canDrawOverlays() {
		// Above API 28 this asks Settings whether overlay permission was granted; on API 28 and
		// below it is treated as granted.
		return (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) ? (Settings.canDrawOverlays(this)) : true;
    }

    private void createNotificationChannel() {
		// Create the NotificationChannel, but only on API 26+
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			CharSequence channelName = getString(R.string.text_option_notifications) + ".";
			int importance = NotificationManager.IMPORTANCE_DEFAULT;
			NotificationChannel channel = new NotificationChannel(CHANNEL_ID, channelName, importance);
			// With no sound, the frequent updates to this low-key status notification stay silent.
			channel.setSound(null, null); // Set the channel to play no sounds																		
			
			// Register the channel with the system
			NotificationManager notificationManager = getSystemService(NotificationManager.class);
			// Registering a channel id that already exists does not create a second channel, so
			// repeated service starts are harmless.
			notificationManager.createNotificationChannel(channel);
		}
    
    }
    
    /**
     * Update notification.
     *
     * @param info
     *             the info
     */
    private void updateNotification(BatteryInfo info) {
        int level = notificationHelper.getLevelPercent(this, info.getScale(), info.getLevel());
        String status = notificationHelper.getStatusText(this, info.getStatus());
        int batteryIcon = notificationHelper.getBatteryIconRes(level);
        RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.item_notification);
        
        int smallIconId;
		// Without overlay permission the notification asks for the permission and shows the
		// unknown icon instead of the level.
		if (canDrawOverlays()) {
			contentView.setTextViewText(R.id.text_battery_title, level + "%");
        	contentView.setTextViewText(R.id.text_battery_subtitle, status);
        	smallIconId = batteryIcon;
		} else {
			contentView.setTextViewText(R.id.text_battery_title, getString(R.string.toast_permission_overlay, getString(R.string.app_name)));   
			contentView.setTextViewText(R.id.text_battery_subtitle, getString(R.string.text_permission_overlay_subtitle));
			smallIconId = (R.drawable.unknown);
		}
        
        // The notification is rebuilt from scratch on every update, and the result replaces the
        // field that postNotification and startForeground read.
        notification = createNotification(smallIconId, CHANNEL_ID);
        Intent pendingIntent = new Intent(this, MainActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(pendingIntent);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so a tap opens
        // MainActivity with its parent back stack.
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

        notification.contentView = contentView;
        notification.contentIntent = resultPendingIntent;
        // Ongoing and no-clear keep the user from swiping the status notification away.
        notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;

    }

    /**
     * Cancel notification.
     */
    private void cancelNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        manager.cancel(NOTIFICATION_ID);
        Log.i(TAG, "removing notification with id:" + NOTIFICATION_ID); //$NON-NLS-1$
    }

    /**
     * Post notification.
     */
    private void postNotification() {
        // The field is null only before the first updateNotification, and in that case nothing is
        // posted.
        if (this.notification == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Posting under the same id replaces the shown notification instead of adding another.
        manager.notify(NOTIFICATION_ID, this.notification);
        Log.i(TAG, "starting notification with id:" + NOTIFICATION_ID); //$NON-NLS-1$
    }

    /* (non-Javadoc)
     * @see BatteryBroadcastReceiver.BatteryListener#onBatteryInfoReceived(BatteryInfo)
     */
    @Override
    public void onBatteryInfoReceived(BatteryInfo info) {
        Log.w(TAG, "Receiving broadcast for battery info change."); //$NON-NLS-1$
        // The notification must be rebuilt before it is posted, because postNotification reads the
        // field that updateNotification sets.
        updateNotification(info);
        postNotification();
        updateWidgets(info.getLevel());
    }

    /* (non-Javadoc)
     * @see android.app.Service#onCreate()
     */
    @Override
    public void onCreate() {
        Log.w(TAG, "Creating battery service..."); //$NON-NLS-1$
        batteryReceiver = new BatteryBroadcastReceiver(this);
        powerPluggedReceiver = new PowerPluggedReceiver();

        // ACTION_BATTERY_CHANGED is sticky, so registerReceiver returns the latest battery intent
        // at once, which gives a starting value before any new broadcast arrives.
        Intent batteryIntent = registerReceiver(batteryReceiver, batteryFilter);
        registerReceiver(powerPluggedReceiver, powerFilter);

        BatteryInfo infoFromIntent = BatteryBroadcastReceiver.readBatteryInfo(this, batteryIntent);
        // The channel must exist, and updateNotification must have set the field, before
        // startForeground, which needs a non-null notification on a valid channel.
        createNotificationChannel();
        updateNotification(infoFromIntent);
        startForeground(NOTIFICATION_ID, this.notification);
    }

    /* (non-Javadoc)
     * @see android.app.Service#onDestroy()
     */
    @Override
    public void onDestroy() {
        Log.w(TAG, "Destroying battery service..."); //$NON-NLS-1$
        // Unregisters the same two receivers that onCreate registered, so none outlive the
        // service.
        unregisterReceiver(this.batteryReceiver);
        unregisterReceiver(this.powerPluggedReceiver);
        cancelNotification();
        super.onDestroy();
    }

    /* (non-Javadoc)
     * @see android.app.Service#onStartCommand(android.content.Intent, int, int)
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.w(TAG, "starting battery service..."); //$NON-NLS-1$
        // START_STICKY asks the system to recreate the service after it is killed, which restarts
        // monitoring through onCreate.
        return START_STICKY;
    }
}
