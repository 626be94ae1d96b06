/*
 * Drives MainActivity through its launch flow under Robolectric: first-run defaults, the EULA
 * dialog, the licence check, the dialog that follows licensing, and then the pager, about,
 * settings and rating screens. setUp posts a 75% discharging battery, installs a WorkManager that
 * runs work on the calling thread and grants overlay permission; tests change these before
 * launching. Accepting the EULA stores a value under license.current, and the main controls stay
 * hidden until the checker's listener reports licensed, which the tests trigger by reflection. The
 * launch counter in pref_bool_runs, together with the run-end flag and time, decides when the
 * love-it page opens by itself.
 */
package eu.ixtero.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import app.lib.common.license.LicenseChecker;
import eu.ixtero.battery.config.AppConfig;
import eu.ixtero.battery.config.AppLinks;
import eu.ixtero.batteryfx.R;

/**
 * androidx.work is instrumented so that Robolectric handles the framework calls WorkManager's
 * classes make inside these tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "androidx.work")
public class MainActivityTest {

    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        TestSupport.setBattery(app, 75, 100, BatteryManager.BATTERY_STATUS_DISCHARGING, 0);
        TestSupport.initWorkManager(app);
        ShadowSettings.setCanDrawOverlays(true);
    }

    /**
     * Builds and sets up the activity, then idles the main looper so work the activity posted
     * during setup has run before any assertion.
     */
    private MainActivity launch(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private MainActivity launch() {
        return launch(new Intent(app, MainActivity.class));
    }

    /**
     * Stores the value the EULA's positive button writes, so the next launch skips the EULA and
     * goes straight to the licence check.
     */
    private void accepted() {
        prefs.edit().putInt("license.current", 1091).commit();
    }

    /** Begins behind the licence check: calls the listener that MainActivity gave LicenseChecker. */
    private static void licensed(MainActivity activity) throws Exception {
        // Both lookups go by the exact private field names, so renaming either field makes these
        // tests fail with NoSuchFieldException.
        LicenseChecker checker = (LicenseChecker) field(MainActivity.class, "licenseChecker").get(activity);
        ((LicenseChecker.LicenseListener) field(LicenseChecker.class, "listener").get(checker)).onLicensed();
        // Idling lets what onLicensed posts, including the dialog the tests then answer, show up.
        ShadowLooper.idleMainLooper();
    }

    private static Field field(Class<?> type, String name) throws Exception {
        // getDeclaredField finds non-public fields of that exact class only, and setAccessible
        // allows reading them.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /**
     * Clicks a button on the newest dialog and idles so the click's effects are visible; a dialog
     * must already have been shown.
     */
    private static void clickDialog(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The path most screen tests need: EULA accepted, licence reported, and the dialog after
     * licensing accepted.
     */
    private MainActivity licensedWithConsent() throws Exception {
        accepted();
        MainActivity activity = launch();
        licensed(activity);
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        return activity;
    }

    @Test
    public void startShowsMainLayoutFirstRunDefaultsAndEulaThatAcceptStartsTheCheck() {
        MainActivity activity = launch();
        // Launch must also have set the application singleton to the running application.
        assertSame(app, BATApplication.getInstance());
        assertEquals(View.VISIBLE, visibility(activity, R.id.pager));
        assertEquals(View.INVISIBLE, visibility(activity, R.id.screen_about));
        // With no stored run count, launch forces both autostart and notifications on.
        assertTrue(prefs.getBoolean(app.getString(R.string.pref_bool_autostart), false));
        assertTrue(prefs.getBoolean(app.getString(R.string.pref_bool_notifications), false));
        AlertDialog eula = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Battery Monitor 1.4.2", shadowOf(eula).getTitle().toString());

        // Accepting the EULA stores its value, starts the licence check and keeps the activity
        // open; the title shows the check is waiting.
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1091, prefs.getInt("license.current", 0));
        assertEquals("Checking License", text(activity.getWindow().getDecorView(), R.id.app_title));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void firstRunDefaultsAreOnlyForcedBeforeTheFirstCountedLaunch() {
        // 1 is also where the counter restarts after each seventh counted launch.
        prefs.edit().putInt(app.getString(R.string.pref_bool_runs), 1)
                .putBoolean(app.getString(R.string.pref_bool_autostart), false).commit();
        // Autostart was stored off with a count already present, and it stays off, so the defaults
        // are not reapplied.
        launch();
        assertFalse(prefs.getBoolean(app.getString(R.string.pref_bool_autostart), true));
    }

    @Test
    public void eulaDeclineOrBackEndsAndAnAcceptedVersionGoesStraightToTheCheck() {
        MainActivity declined = launch();
        // Declining the EULA finishes the activity.
        clickDialog(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(declined.isFinishing());

        MainActivity backed = launch();
        // Back on the EULA dialog finishes the activity too and stores no acceptance, since the
        // default -1 comes back.
        ShadowAlertDialog.getLatestAlertDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(backed.isFinishing());
        assertEquals(-1, prefs.getInt("license.current", -1));

        // Clearing the dialogs of earlier launches lets the null check below see only what the new
        // launch shows.
        ShadowAlertDialog.reset();
        accepted();
        MainActivity again = launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(View.VISIBLE, visibility(again, R.id.app_title));
    }

    @Test
    public void refusedLicenceLeavesOnlyTheCheckingTitle() {
        accepted();
        MainActivity activity = launch();
        assertEquals("Checking License", text(activity.getWindow().getDecorView(), R.id.app_title));
        assertEquals(View.VISIBLE, visibility(activity, R.id.app_title));
        // Without a call to onLicensed, the pager, indicator and both buttons stay hidden and no
        // service starts, which is how a refused check looks.
        for (int id : new int[] {R.id.pager, R.id.indicator, R.id.button_info, R.id.button_settings}) {
            assertEquals(View.INVISIBLE, visibility(activity, id));
        }
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void licensedAppAsksConsentAndOverlayShowsBannerAndStartsTheService() throws Exception {
        // With overlay permission refused, accepting the dialog after licensing asks for it
        // through the system settings screen, started for a result.
        ShadowSettings.setCanDrawOverlays(false);
        accepted();
        MainActivity activity = launch();
        licensed(activity);
        assertEquals(View.VISIBLE, visibility(activity, R.id.pager));
        assertEquals(View.VISIBLE, visibility(activity, R.id.button_info));
        clickDialog(DialogInterface.BUTTON_POSITIVE);

        Intent overlay = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        ViewGroup ads = activity.findViewById(R.id.frame_ads);
        assertEquals(View.VISIBLE, ads.getVisibility());
        // Accepting also shows the ads frame holding one child view.
        assertEquals(1, ads.getChildCount());
        // The service starts even while the overlay permission is still being asked for.
        assertEquals(BatteryService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // Returning cancelled from the settings screen shows a toast that names the app.
        shadowOf(activity).receiveResult(overlay, Activity.RESULT_CANCELED, null);
        assertEquals(app.getString(R.string.toast_permission_overlay, app.getString(R.string.app_name)),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutNotificationsMonitoringFallsToTheWorkersUnlessCharging() throws Exception {
        // A stored count keeps these values from being replaced by first-run defaults, so
        // notifications can stay off.
        prefs.edit().putInt(app.getString(R.string.pref_bool_runs), 2)
                .putBoolean(app.getString(R.string.pref_bool_autostart), true)
                .putBoolean(app.getString(R.string.pref_bool_notifications), false).commit();
        licensedWithConsent();
        // With notifications off no service starts; with autostart on and the battery discharging,
        // a PowerPluggedWorker job is enqueued instead.
        assertNull(shadowOf(app).getNextStartedService());
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosByTag(PowerPluggedWorker.TAG).get();
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());

        // A fresh WorkManager drops the earlier job, so the check below sees only what the second
        // launch does.
        TestSupport.initWorkManager(app);
        TestSupport.setBattery(app, 75, 100, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_USB);
        // The battery is now charging on USB, and the second launch enqueues no job.
        licensed(launch());
        assertTrue(WorkManager.getInstance(app).getWorkInfosByTag(PowerPluggedWorker.TAG).get().isEmpty());
    }

    @Test
    public void pageIndicatorFollowsThePage() {
        MainActivity activity = launch();
        ViewGroup indicator = activity.findViewById(R.id.indicator);
        // The indicator's second child holds the selected-page dots, one per page, and only the
        // dot of the current page is visible.
        ViewGroup selectedDots = (ViewGroup) indicator.getChildAt(1);
        assertEquals(View.VISIBLE, selectedDots.getChildAt(0).getVisibility());
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
        // Moving to the second page hides the first selected dot and shows the second.
        assertEquals(View.INVISIBLE, selectedDots.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, selectedDots.getChildAt(1).getVisibility());
    }

    @Test
    public void aboutScreenShowsDetailsStepsBackAndOpensLinks() throws Exception {
        MainActivity activity = licensedWithConsent();
        View root = activity.getWindow().getDecorView();
        // The info button swaps the pager for the about screen and retitles the bar.
        activity.findViewById(R.id.button_info).performClick();
        assertEquals(View.VISIBLE, visibility(activity, R.id.screen_about));
        assertEquals(View.INVISIBLE, visibility(activity, R.id.pager));
        assertEquals("Info", text(root, R.id.app_title));

        // The about-app text must be filled with name, version and year range, with no $
        // placeholder left unreplaced.
        activity.findViewById(R.id.about_app).performClick();
        String about = text(root, R.id.about_details_text);
        assertTrue(about, about.contains("Battery Monitor 1.4.2") && about.contains("2013 - 2020") && !about.contains("$"));
        assertEquals("About this app", text(root, R.id.app_title));
        assertEquals(View.VISIBLE, visibility(activity, R.id.button_back));
        assertEquals(View.INVISIBLE, visibility(activity, R.id.button_info));
        // Back from a details page returns to the about list, hiding the back button and restoring
        // the info button and title.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.GONE, visibility(activity, R.id.about_details));
        assertEquals(View.VISIBLE, visibility(activity, R.id.button_info));
        assertEquals("Info", text(root, R.id.app_title));

        // The terms row shows the EULA text, and the on-screen back button leads to the about list
        // just as the back key does.
        activity.findViewById(R.id.about_terms).performClick();
        assertTrue(text(root, R.id.about_details_text).startsWith("END USER LICENSE AGREEMENT"));
        activity.findViewById(R.id.button_back).performClick();
        assertEquals(View.VISIBLE, visibility(activity, R.id.about_main));

        // Each link row starts an ACTION_VIEW on its matching AppLinks URL, checked in the same
        // order as the two arrays.
        int[] rows = {R.id.about_us, R.id.about_moreapps, R.id.about_twitter, R.id.about_facebook};
        String[] urls = {AppLinks.impressumUrl, AppLinks.marketSearchUrl, AppLinks.twitterUrl, AppLinks.facebookUrl};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            Intent view = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(urls[i], view.getDataString());
        }
        activity.findViewById(R.id.about_feedback).performClick();
        // The started intent carries the ACTION_SEND in its EXTRA_INTENT extra, addressed to the
        // developer with a fixed subject.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(AppLinks.developerEmail, send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Feedback on Battery Monitor", send.getStringExtra(Intent.EXTRA_SUBJECT));

        // Back on the about list, rather than on a details page, leaves the about screen and shows
        // the pager again.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.INVISIBLE, visibility(activity, R.id.screen_about));
        assertEquals(View.VISIBLE, visibility(activity, R.id.pager));
    }

    @Test
    public void rateNowStoresTheRunEndOpensTheMarketAndReturnsToThePager() throws Exception {
        MainActivity activity = licensedWithConsent();
        activity.findViewById(R.id.button_info).performClick();
        activity.findViewById(R.id.about_loveit).performClick();
        assertEquals(View.VISIBLE, visibility(activity, R.id.about_love_it));
        // Rate now sets the run-end flag and stores a run time above zero, opens the market URL
        // and closes the about screen.
        activity.findViewById(R.id.button_rate_now).performClick();
        assertTrue(prefs.getBoolean(app.getString(R.string.pref_bool_run_end), false));
        assertTrue(prefs.getLong(app.getString(R.string.pref_bool_run_time), 0) > 0);
        assertEquals(AppConfig.getMarketUrl(), shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(View.INVISIBLE, visibility(activity, R.id.screen_about));
        assertEquals(View.VISIBLE, visibility(activity, R.id.pager));
    }

    @Test
    public void settingsScreenSavesTogglesAndStartsOrStopsMonitoring() throws Exception {
        MainActivity activity = licensedWithConsent();
        // Clearing the start caused by the earlier consent leaves only the service starts caused
        // by the toggles below.
        shadowOf(app).clearStartedServices();
        activity.findViewById(R.id.button_settings).performClick();
        View settings = activity.findViewById(R.id.screen_settings);
        assertEquals(View.VISIBLE, settings.getVisibility());
        assertEquals("Settings", text(activity.getWindow().getDecorView(), R.id.app_title));
        // Each option row holds a toggle with the same id, so the lookup is scoped to the row.
        CompoundButton autostart = settings.findViewById(R.id.option_autostart).findViewById(R.id.setting_toggle);
        CompoundButton celsius = settings.findViewById(R.id.option_temp_metrics).findViewById(R.id.setting_toggle);
        CompoundButton notifications = settings.findViewById(R.id.option_notifications).findViewById(R.id.setting_toggle);
        CompoundButton sound = settings.findViewById(R.id.option_sound_notification).findViewById(R.id.setting_toggle);
        // These states come from the first-run defaults of this fresh install.
        assertTrue(autostart.isChecked() && notifications.isChecked());
        assertFalse(celsius.isChecked() || sound.isChecked());

        // Turning notifications off saves the choice, stops the service and, with autostart still
        // on, enqueues the worker in its place.
        notifications.setChecked(false);
        assertFalse(prefs.getBoolean(app.getString(R.string.pref_bool_notifications), true));
        assertEquals(BatteryService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        WorkManager workManager = WorkManager.getInstance(app);
        assertEquals(WorkInfo.State.ENQUEUED, workManager.getWorkInfosByTag(PowerPluggedWorker.TAG).get().get(0).getState());
        // Turning autostart off then cancels that queued work.
        autostart.setChecked(false);
        assertFalse(prefs.getBoolean(app.getString(R.string.pref_bool_autostart), true));
        assertEquals(WorkInfo.State.CANCELLED, workManager.getWorkInfosByTag(PowerPluggedWorker.TAG).get().get(0).getState());
        // Turning notifications back on starts the service again.
        notifications.setChecked(true);
        assertEquals(BatteryService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        celsius.setChecked(true);
        sound.setChecked(true);
        assertTrue(prefs.getBoolean(app.getString(R.string.pref_bool_tempunit_celsius), false));
        assertTrue(prefs.getBoolean(app.getString(R.string.pref_bool_sound_notification), false));

        // The settings button toggles the screen, so a second click hides it and shows the pager.
        activity.findViewById(R.id.button_settings).performClick();
        assertEquals(View.INVISIBLE, settings.getVisibility());
        assertEquals(View.VISIBLE, visibility(activity, R.id.pager));
    }

    @Test
    public void everySeventhCountedLaunchOpensLoveIt() {
        String runs = app.getString(R.string.pref_bool_runs);
        // A count of 5 becomes 6 with nothing extra shown; the following counted launch resets it
        // to 1 and opens the love-it page.
        prefs.edit().putInt(runs, 5).commit();
        MainActivity sixth = launch();
        assertEquals(6, prefs.getInt(runs, 0));
        assertEquals(View.INVISIBLE, visibility(sixth, R.id.screen_about));

        MainActivity seventh = launch();
        assertEquals(1, prefs.getInt(runs, 0));
        assertEquals(View.VISIBLE, visibility(seventh, R.id.screen_about));
        assertEquals(View.VISIBLE, visibility(seventh, R.id.about_love_it));
    }

    @Test
    public void launchesFromTheReceiverOrAfterRateNowAreNotCounted() {
        String runs = app.getString(R.string.pref_bool_runs);
        String runEnd = app.getString(R.string.pref_bool_run_end);
        prefs.edit().putInt(runs, 6).commit();
        // A launch flagged with EXTRA_FROM_RECEIVER is not counted and leaves the count at 6.
        launch(new Intent(app, MainActivity.class).putExtra(MainActivity.EXTRA_FROM_RECEIVER, true));
        assertEquals(6, prefs.getInt(runs, 0));

        String runTime = app.getString(R.string.pref_bool_run_time);
        // With run-end set and the run time a minute back, the launch is not counted, no page
        // opens and the flag stays set.
        prefs.edit().putBoolean(runEnd, true).putLong(runTime, System.currentTimeMillis() - 60000).commit();
        MainActivity late = launch();
        assertEquals(6, prefs.getInt(runs, 0));
        assertEquals(View.INVISIBLE, visibility(late, R.id.screen_about));
        assertTrue(prefs.getBoolean(runEnd, false));

        // With the run time only five seconds back, the same kind of launch clears the run-end
        // flag instead.
        prefs.edit().putLong(runTime, System.currentTimeMillis() - 5000).commit();
        launch();
        assertFalse(prefs.getBoolean(runEnd, true));
    }
}
