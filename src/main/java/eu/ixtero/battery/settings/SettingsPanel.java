/*
 * Connects four labelled switches in an inflated settings view to boolean shared preferences. The
 * constructor finds each option's label and switch and sets the label text. It then loads the
 * stored values into the switches, with false when a value is missing, and only after that
 * attaches listeners. Because of this order, loading does not write preferences, start or stop the
 * service, or schedule work. Turning autostart or notifications on or off also starts or stops the
 * battery service and schedules or cancels background workers.
 */
package eu.ixtero.battery.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.work.WorkManager;

import eu.ixtero.battery.BatteryService;
import eu.ixtero.battery.PowerPluggedWorker;
import eu.ixtero.battery.PowerUnPluggedWorker;
import eu.ixtero.battery.util.ServiceStarter;
import eu.ixtero.batteryfx.R;

import org.jraf.android.backport.switchwidget.Switch;

public class SettingsPanel
{
    private static final String TAG = SettingsPanel.class.getSimpleName();

    private final TextView autostartText;
    private final Switch autostartToggle;
    private final TextView tempUnitText;
    private final Switch tempUnitToggle;
    private final TextView notificationsText;
    private final Switch notificationsToggle;
    private final TextView soundText;
    private final Switch soundToggle;
    /**
     * These two flags mirror the preferences that scheduleWorkers reads. The listeners keep them
     * current.
     */
    private boolean autostartEnabled;
    private boolean notificationsEnabled;

    private View rootView;
    private Context context;

    public SettingsPanel(View view, final Context context)
    {
        this.rootView = view;
        this.context = context;

        SharedPreferences preferences = PreferenceManager.
                getDefaultSharedPreferences(this.context);

        // Every option view uses the same child ids, so each label and switch is looked up inside
        // its own option view. A lookup on the root view would find only the first match.
        View autoStart = view.findViewById(R.id.option_autostart);
        this.autostartText = autoStart.findViewById(R.id.setting_text);
        this.autostartText.setText(context.getString(R.string.text_option_autostart));
        this.autostartToggle = autoStart.findViewById(R.id.setting_toggle);

        View temp = view.findViewById(R.id.option_temp_metrics);
        this.tempUnitText = temp.findViewById(R.id.setting_text);
        this.tempUnitText.setText(context.getString(R.string.text_option_temp_unit));
        this.tempUnitToggle = temp.findViewById(R.id.setting_toggle);

        View notifications = view.findViewById(R.id.option_notifications);
        this.notificationsText = notifications.findViewById(R.id.setting_text);
        this.notificationsText.setText(context.getString(R.string.text_option_notifications));
        this.notificationsToggle = notifications.findViewById(R.id.setting_toggle);

        View sounds = view.findViewById(R.id.option_sound_notification);
        this.soundText = sounds.findViewById(R.id.setting_text);
        this.soundText.setText(context.getString(R.string.text_option_sound_notification));
        this.soundToggle = sounds.findViewById(R.id.setting_toggle);

        // Listeners are bound after loading, so the setChecked calls during loading do not trigger
        // any side effects.
        loadPreferences(preferences);
        bindListeners(preferences);
    }

    private void loadPreferences(SharedPreferences preferences)
    {
        this.autostartEnabled = preferences.getBoolean(
                this.context.getString(R.string.pref_bool_autostart), false);
        // The Celsius flag is used only to set its switch and is not kept in a field.
        boolean celsiusDegrees = preferences.getBoolean(
                this.context.getString(R.string.pref_bool_tempunit_celsius), false);
        this.notificationsEnabled = preferences.getBoolean(
                this.context.getString(R.string.pref_bool_notifications), false);

        boolean soundNotification = preferences.getBoolean(
                this.context.getString(R.string.pref_bool_sound_notification), false);

        autostartToggle.setChecked(autostartEnabled);
        tempUnitToggle.setChecked(celsiusDegrees);
        notificationsToggle.setChecked(notificationsEnabled);
        soundToggle.setChecked(soundNotification);
    }

    private void updateNotificationService(boolean enabled)
    {
        // The same explicit intent is used to start and to stop the service.
        Intent intent = new Intent(this.context, BatteryService.class);
        if (enabled)
        {
            Log.w(TAG, "starting notification service");
            // The start is handed to ServiceStarter rather than calling startService directly.
            ServiceStarter.start(this.context, intent);
        }
        else
        {
            Log.w(TAG, "stopping notification service");
            this.context.stopService(intent);
        }
    }

    public final View getRootView()
    {
        return rootView;
    }

    /**
     * Replacing the root view does not rebind the switches, which stay bound to the views found in
     * the constructor.
     */
    public final void setRootView(View view)
    {
        this.rootView = view;
    }

    private void bindListeners(final SharedPreferences preferences)
    {
        autostartToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                preferences.edit().putBoolean(SettingsPanel.
                        this.context.getString(R.string.pref_bool_autostart), isChecked).apply();
                // The field must be updated before scheduleWorkers runs, because that method reads
                // it.
                autostartEnabled = isChecked;
                scheduleWorkers();
            }
        });
        tempUnitToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                preferences.edit().putBoolean(SettingsPanel.
                        this.context.getString(R.string.pref_bool_tempunit_celsius), isChecked).apply();
            }
        });
        notificationsToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                Log.w(TAG, "changing notification option");
                // The field is set before scheduleWorkers, so the decision uses the new value.
                notificationsEnabled = isChecked;
                preferences.edit().putBoolean(SettingsPanel.
                        this.context.getString(R.string.pref_bool_notifications), isChecked).apply();
                // The service follows the switch: checked starts it and unchecked stops it.
                updateNotificationService(isChecked);
                scheduleWorkers();
            }
        });
        soundToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                Log.w(TAG, "changing sound notification option");
                String key = SettingsPanel.
                        this.context.getString(R.string.pref_bool_sound_notification);
                // The sound flag is only stored. It triggers no service or worker change here.
                preferences.edit().putBoolean(key, isChecked).apply();
            }
        });
    }

    // The power workers are only used when autostart is on and the notification service is off
    private void scheduleWorkers()
    {
        // Only autostart on with notifications off schedules the plugged worker. For example,
        // autostart on with notifications on takes the else branch and cancels both tags.
        if (autostartEnabled && !notificationsEnabled)
        {
            PowerPluggedWorker.schedule(this.context);
        } else
        {
            // Both worker tags are cancelled, so no plugged or unplugged work remains while the
            // workers are not needed.
            WorkManager.getInstance(context).cancelAllWorkByTag(PowerPluggedWorker.TAG);
            WorkManager.getInstance(context).cancelAllWorkByTag(PowerUnPluggedWorker.TAG);
        }
    }
}
