/*
 * Reacts to a power-connection event by playing the default notification sound and opening
 * MainActivity, each only when its preference is on (both default to off). The activity is started
 * with EXTRA_FROM_RECEIVER so that launch is not counted for the about-screen ad.
 * PowerPluggedWorker also calls onReceive directly with an empty Intent; the intent's contents are
 * never read.
 */
package eu.ixtero.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;

import eu.ixtero.batteryfx.R;

import java.io.IOException;

public class PowerPluggedReceiver extends BroadcastReceiver {

    private static final String TAG = PowerPluggedReceiver.class.getSimpleName();

    /**
     * Holds the current playback so the completion listener can release it. Each sound replaces
     * the field.
     */
    private MediaPlayer player;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(TAG, "onReceive()...");

        final SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        boolean soundNotification = defaultSharedPreferences.getBoolean(context.getString(R.string.pref_bool_sound_notification), false);
        Log.i(TAG, "onReceive()... - soundNotification : " + soundNotification);


        // do sound notification
        if (soundNotification) {
            playNotificationSound(context, Settings.System.DEFAULT_NOTIFICATION_URI);
        }

        final boolean autoStart = defaultSharedPreferences.getBoolean(context.getString(R.string.pref_bool_autostart), false);
        if (autoStart) {

            final Intent newIntent = new Intent(context, MainActivity.class);
            // NEW_TASK is needed because the activity is started from a receiver context, not from
            // an activity.
            newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // set to true to let MainActivity know where it was started from
            newIntent.putExtra(MainActivity.EXTRA_FROM_RECEIVER, true);

            context.startActivity(newIntent);
        }

    }

    // plays notification sound (if enabled in settings)

    private void playNotificationSound(final Context context, final Uri uri) {

        // A null URI plays nothing.
        if (uri == null) {
            return;
        }

        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);

        // If preparing fails, the player is released and cleared, and no sound plays.
        try {
            player.setDataSource(context, uri);
            player.prepare();

        } catch (IllegalStateException e) {
            e.printStackTrace();
            player.release();
            player = null;
            return;
        } catch (IOException e) {
            e.printStackTrace();
            player.release();
            player = null;
            return;
        }

        player.start();

        // On completion the player held in the field is released and the field is set back to
        // null.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                player.release();
                player = null;
            }
        });
    }

}
