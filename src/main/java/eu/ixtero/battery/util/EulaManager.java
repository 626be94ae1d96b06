/*
 * Shows the license text once for each app version and reports the user's answer to an
 * EulaListener. showEula compares the version code with the one stored under license.current in
 * the default shared preferences. On a mismatch it prunes preferences, reads the EULA asset
 * through TextStreams and builds an EulaAlertDialog whose Accept button stores the version and
 * calls onAccept, while Decline and the back key call onDecline. When the stored version already
 * matches, onAccept is called at once and no dialog appears. The single instance comes from a
 * lazily loaded holder class.
 */
package eu.ixtero.battery.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class EulaManager {

    private static final int VERSION_HISTORY_LIMIT = 2;
    public static final int ABOUT_DIALOG_ID = 3;
    public static final String ABOUT_ASSET = "ABOUT";
    public static final String LICENSE_PREVIOUS_KEY = "license.previous";
    private static final String TAG = EulaManager.class.getSimpleName();
    private static final String EULA_ASSET = "EULA";
    private static final String LICENSE_CURRENT_KEY = "license.current";
    /**
     * Version to record on Accept; it is read when the button is clicked, so it holds the version
     * of the latest showEula call that opened a dialog.
     */
    private int pendingVersion;

    private EulaManager() {
    }

    /**
     * The holder class loads only on the first call, so the instance is created then, and class
     * initialization makes that thread-safe.
     */
    public static EulaManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void showEulaWithListeners(final Context context, final int currentVersion,
            final DialogInterface.OnDismissListener dismissListener,
            final DialogInterface.OnCancelListener cancelListener) {
    }

    public void showEula(Context context, EulaListener listener) {

        final PackageManager packageManager = context.getPackageManager();
        final String packageName = context.getPackageName();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(packageName,
                    PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            // good to have - but not necessary
        }

        final String appName = AppInfo.getAppName(context);
        final String versionName =
                packageInfo != null ? packageInfo.versionName : "UNKNOWN";
        // 0 when package info is missing; since the stored default is -1, a first run still shows
        // the dialog.
        final int versionCode = packageInfo != null ? packageInfo.versionCode : 0;
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // True when the accepted version differs from this build's, e.g. stored 5 and current 6,
        // or when nothing is stored yet.
        final boolean noProblemsAccepted = prefs.getInt(LICENSE_CURRENT_KEY, -1) != versionCode;
        if (noProblemsAccepted) {
            // The version code is passed as the count, so keys ending in any number from 1 up to
            // one below the version code are removed.
            final PreferenceCleaner cleaner = new PreferenceCleaner(prefs, versionCode);
            cleaner.removeOldEntries();
            InputStream inputStream = null;
            try {
                inputStream = context.getAssets().open(EULA_ASSET);
            } catch (IOException e) {
                Log.w(TAG, String.format("Unable to open asset %s", EULA_ASSET));
            }
            final String title = appName.concat(" ").concat(versionName);
            // If the asset could not be opened, the stream is null and the message is empty.
            final String message = TextStreams.readText(inputStream).toString();
            pendingVersion = versionCode;
            final DialogInterface.OnClickListener buttonListener =
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int which) {
                            prefs.edit().putInt(LICENSE_CURRENT_KEY, pendingVersion).apply();
                            if (listener != null) {
                                listener.onAccept();
                            }
                        }
                    };
            final DialogInterface.OnClickListener declineButtonListener =
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int which) {
                            if (listener != null) {
                                listener.onDecline();
                            }
                        }
                    };
            // The constructor builds and shows the dialog itself, so no reference is kept.
            new EulaAlertDialog(context, title, message, buttonListener, declineButtonListener);
        } else {
            if (listener != null) {
                listener.onAccept();
            }
        }
    }

    /**
     * Wraps the message in a scrolling white 12sp text view so long license texts fit, then shows
     * a dialog made by its own Builder.
     */
    class EulaAlertDialog extends AlertDialog {

        EulaAlertDialog(final Context context, final String title, final String message,
                final OnClickListener buttonListener,
                final OnClickListener declineButtonListener) {
            super(context);
            final TextView messageView = new TextView(context);
            messageView.setTextSize(12.0f);
            messageView.setPadding(10, 0, 10, 0);

            Resources resources = context.getResources();
            messageView.setTextColor(resources.getColor(android.R.color.white));
            messageView.setText(message);
            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            alertDialogBuilder.setTitle(title);
            alertDialogBuilder.setCancelable(true);
            alertDialogBuilder.setIcon(android.R.drawable.ic_dialog_info);
            alertDialogBuilder.setPositiveButton("Accept", buttonListener);
            alertDialogBuilder.setNegativeButton("Decline", declineButtonListener);
            alertDialogBuilder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                    // Back with no repeat dismisses and counts as Decline; returning true consumes
                    // every key, so the default back handling never cancels the dialog.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        dialog.dismiss();
                        declineButtonListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                    return true; // Consumed
                }
            });
            final ScrollView scrollView = new ScrollView(context);
            scrollView.addView(messageView);
            alertDialogBuilder.setView(scrollView);
            // The dialog shown is the one the builder creates, not this instance.
            final AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        }
    }

    private static class InstanceHolder {

        static final EulaManager INSTANCE = new EulaManager();
    }

    public interface EulaListener {

        void onDecline();

        void onAccept();
    }
}
