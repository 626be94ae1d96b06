/*
 * Runs the app's main screen: a swipeable battery pager plus about and settings screens that
 * replace it, with ads and the background monitoring it starts. onCreate installs a crash handler,
 * builds the views and registers for battery broadcasts, whose data flows through
 * onBatteryInfoReceived into the pager adapter. It then shows the EULA; only acceptance starts the
 * license check, and only a licensed result goes on to the consent check, which leads to the
 * overlay permission request, the ad banner and startMonitoring. Default shared preferences hold
 * state shared with other launches and components: the launch counter, the run-end flag and the
 * autostart and notification switches.
 */
package eu.ixtero.battery;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.viewpager.widget.ViewPager;
import androidx.work.WorkManager;

import app.ads.AdManager;
import app.ads.ConsentManager;
import app.lib.common.license.LicenseChecker;
import eu.ixtero.battery.config.AppConfig;
import eu.ixtero.battery.model.BatteryInfo;
import eu.ixtero.battery.settings.AboutViewController;
import eu.ixtero.battery.settings.SettingsPanel;
import eu.ixtero.battery.ui.items.MainLayout;
import eu.ixtero.battery.pages.BatteryPagerAdapter;
import eu.ixtero.battery.pages.PageIndicator;
import eu.ixtero.battery.util.EulaManager;
import eu.ixtero.battery.util.ServiceStarter;
import eu.ixtero.batteryfx.R;

public class MainActivity extends Activity implements BatteryBroadcastReceiver.BatteryListener {

    private static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Request code that ties the settings screen opened by requestOverlayPermission to its result
     * in onActivityResult.
     */
    private static final int REQUEST_OVERLAY_PERMISSION = 292;
    /**
     * Intent extra key that PowerPluggedReceiver sets to true; shouldShowAdOnLaunch reads it as a
     * boolean defaulting to false.
     */
    public static final String EXTRA_FROM_RECEIVER = "jgfgh5rfg7h7j";
    private BatteryPagerAdapter batteryPagerAdapter;
    private BatteryBroadcastReceiver batteryReceiver;

    private SharedPreferences preferences;
    private boolean autoStart;

    private View aboutScreen;
    private View settingsScreen;
    private View indicatorView;
    private Button backButton;
    private ToggleButton infoButton;
    private ToggleButton settingsButton;
    private TextView titleView;
    private ViewPager pager;
    private final AdManager adManager = new AdManager();
    private AboutViewController aboutController;
    private SettingsPanel settingsController;
    private LicenseChecker licenseChecker;

    /**
     * Window for resetRunEndFlag: the flag is cleared only if the saved run time is under 10000 ms
     * old. For example, saved 1000 and now 9000 gives 8000, so the flag is cleared; now 12000
     * gives 11000, so it is kept.
     */
    private static final int RUN_WINDOW_MS = 10000;

    @Override
    public void onBatteryInfoReceived(final BatteryInfo info) {
        Log.i(TAG, "battery information changed");
        batteryPagerAdapter.onBatteryInfoReceived(info);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the overlay request is handled. resultCode is ignored and the permission is queried
        // again; if it is still missing, a long toast names the app.
        switch (requestCode) {
            case REQUEST_OVERLAY_PERMISSION:
                if (!hasOverlayPermission()) {
                    Toast.makeText(this, getString(R.string.toast_permission_overlay, getString(R.string.app_name)), Toast.LENGTH_LONG).show();
                }
        }
    }

    /**
     * Read when the field is initialised, before onCreate replaces the default handler, so it
     * holds the handler that was in place before this activity.
     */
    private final Thread.UncaughtExceptionHandler defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();

    /**
     * Process-wide crash handler. It schedules a BatteryService start and then ends the process
     * with exit status 5.
     */
    private final Thread.UncaughtExceptionHandler uncaughtHandler = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException(Thread thread, Throwable e) {
            Log.e(TAG, "Uncaught exception: ", e);

            Log.e(TAG, "Trigger battery service restart in 3 seconds...");

            // start anew
            final Intent intent = new Intent(MainActivity.this, BatteryService.class);
            final PendingIntent pending = PendingIntent.getService(MainActivity.this, 0, intent, 0);
            final AlarmManager alarm = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // RTC_WAKEUP fires 3000 ms after the crash on the wall clock, even if the device is
            // asleep. For example, a crash at time T starts the service at T + 3000.
            alarm.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 3000, pending);

            // and exit
            System.exit(5);

            defaultExceptionHandler.uncaughtException(thread, e);
        }

    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the default handler for every thread in the process, not only the UI thread.
        Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler);

        Log.i(TAG, "created activity, setting content view");
        setContentView(new MainLayout(this));

        // The interstitial unit is registered here because both toggle buttons later show it by
        // the same id.
        adManager.registerInterstitial(this, AppConfig.getInterstitialAdUnitId());
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Must run before shouldShowAdOnLaunch at the end of onCreate, because it relies on the
        // counter not yet having been incremented for this launch.
        applyFirstRunDefaults(preferences);

        // Defaults to true here, while other readers of the same key default to false. On the
        // first run the value was just written as true, so both defaults agree.
        autoStart = preferences.getBoolean(getString(R.string.pref_bool_autostart), true);

        titleView = findViewById(R.id.app_title);
        aboutScreen = findViewById(R.id.screen_about);
        settingsScreen = findViewById(R.id.screen_settings);
        indicatorView = findViewById(R.id.indicator);
        backButton = findViewById(R.id.button_back);
        infoButton = findViewById(R.id.button_info);
        //Set up a listener for the button
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setInfoMode(false);
            }
        });

        // "Rate now" returns straight to the pager without an interstitial. Picking an item sets
        // the title and enters detail mode through setAboutTitle.
        aboutController = new AboutViewController(aboutScreen, this, new AboutViewController.AboutListener() {
            @Override
            public void onRateNowClicked() {
                aboutScreen.setVisibility(View.INVISIBLE);
                titleView.setVisibility(View.INVISIBLE);
                pager.setVisibility(View.VISIBLE);
                indicatorView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onItemClicked(int itemId) {
                setAboutTitle(itemId);

            }
        });

        //Set up a listener for the button
        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (aboutScreen.getVisibility() == View.INVISIBLE) {
                    showInfoScreen();
                } else {
                    adManager.showInterstitial(AppConfig.getInterstitialAdUnitId(), new AdManager.AdEventListener() {
                        @Override
                        public void onAdLoaded() {

                        }

                        @Override
                        public void onAdFailed() {
                            showMainPager();
                        }

                        @Override
                        public void onAdClosed() {
                            showMainPager();
                            adManager.loadCachedInterstitials();

                        }
                    });
                }
            }
        });
        settingsButton = findViewById(R.id.button_settings);

        //Set up a listener for the button
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (settingsScreen.getVisibility() == View.INVISIBLE) {
                    showSettingsScreen();
                } else {
                    adManager.showInterstitial(AppConfig.getInterstitialAdUnitId(), new AdManager.AdEventListener() {
                        @Override
                        public void onAdLoaded() {

                        }

                        @Override
                        public void onAdFailed() {
                            showMainPager();
                        }

                        @Override
                        public void onAdClosed() {
                            showMainPager();
                            adManager.loadCachedInterstitials();

                        }
                    });
                }
            }
        });

        pager = findViewById(R.id.pager);
        // Keeps two pages on each side of the current one alive, so their views are not rebuilt
        // when swiping.
        pager.setOffscreenPageLimit(2);

        batteryPagerAdapter = new BatteryPagerAdapter(this);
        pager.setAdapter(batteryPagerAdapter);

        FrameLayout indicator = findViewById(R.id.indicator);
        PageIndicator pageIndicator = new PageIndicator(this, indicator, R.layout.item_indicator);
        pageIndicator.setViewPager(pager);

        // register broadcast receiver
        final IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        batteryReceiver = new BatteryBroadcastReceiver(this);
        registerReceiver(batteryReceiver, intentFilter);
        Log.i(TAG, "registering broadcast receiver");

        // onChecking hides the pager, indicator and both buttons behind a "Checking License"
        // title. onLicensed restores them and starts the consent chain through
        // checkLicenseOnStart.
        licenseChecker = new LicenseChecker(this, new LicenseChecker.LicenseListener() {
            @Override
            public void onLicensed() {
                settingsButton.setVisibility(View.VISIBLE);
                infoButton.setVisibility(View.VISIBLE);
                titleView.setVisibility(View.INVISIBLE);
                pager.setVisibility(View.VISIBLE);
                indicatorView.setVisibility(View.VISIBLE);

                checkLicenseOnStart();
            }

            @Override
            public void onChecking() {
                indicatorView.setVisibility(View.INVISIBLE);
                titleView.setVisibility(View.VISIBLE);
                titleView.setText("Checking License");
                settingsButton.setVisibility(View.INVISIBLE);
                infoButton.setVisibility(View.INVISIBLE);
                pager.setVisibility(View.INVISIBLE);
            }
        });

        // Declining the EULA finishes the activity. Accepting starts the license check, so no ads
        // or monitoring start before acceptance.
        EulaManager.getInstance().showEula(this, new EulaManager.EulaListener() {
            @Override
            public void onAccept() {
                licenseChecker.check();
            }

            @Override
            public void onDecline() {
                finish();
            }
        });

        // Runs whatever the EULA outcome, after the listeners above are set. The simulated click
        // opens the about screen when it is invisible, and showLoveIt then opens that section.
        if (shouldShowAdOnLaunch()) {
            infoButton.performClick();
            aboutController.showLoveIt();
        }
    }

    private void setAboutTitle(int itemId) {

        // Ids not listed leave the title unchanged but still enter detail mode below.
        switch (itemId) {

            case R.id.about_terms:
                titleView.setText(R.string.label_about_terms);
                break;

            case R.id.about_loveit:
                titleView.setText(R.string.label_about_loveit);
                break;

            case R.id.about_app:
                titleView.setText(R.string.label_about_this_app);
                break;
            default:
        }

        setInfoMode(true);
    }

    /**
     * runs is the launch counter kept by shouldShowAdOnLaunch, read before this launch increments
     * it. Both switches are forced on only while it is 0, before the first counted launch; the
     * counter restarts at 1, so later launches keep the user's choice.
     */
    private void applyFirstRunDefaults(SharedPreferences preferences) {

        // These two values are only logged; the defaults written below do not depend on them.
        final boolean autoStart = preferences.getBoolean(getString(R.string.pref_bool_autostart), false);
        final boolean notifications = preferences.getBoolean(getString(R.string.pref_bool_notifications), false);
        Log.i(TAG, "AUTOSTART=" + autoStart + ", NOTIFICATIONS=" + notifications);

        final int runs = preferences.getInt(getString(R.string.pref_bool_runs), 0);

        if(runs == 0) {
            Log.i(TAG, "runs = " + runs + ", setting defaults on first run - AUTOSTART=true, NOTIFICATIONS=true");
            preferences.edit().putBoolean(getString(R.string.pref_bool_autostart), true).apply();
            preferences.edit().putBoolean(getString(R.string.pref_bool_notifications), true).apply();
        }
    }

    /**
     * true shows the back button and hides the info button; false does the reverse. Only when
     * leaving a visible back button are the title and details reset, so a second call with false
     * does nothing more than set visibilities.
     */
    private void setInfoMode(boolean mode) {

        if (backButton.getVisibility() == View.VISIBLE && !mode) {
            titleView.setText(getString(R.string.label_info));
            aboutController.hideDetails();
        }
        backButton.setVisibility(mode ? View.VISIBLE : View.INVISIBLE);
        infoButton.setVisibility(mode ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        Log.i(TAG, "unregistering broadcast receiver");
        // Balances the registerReceiver call in onCreate.
        unregisterReceiver(batteryReceiver);

        Log.i(TAG, "destroying activity");
        adManager.destroyBanner();

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {

            ToggleButton button = null;
            if (settingsScreen.getVisibility() == View.VISIBLE) {
                button = settingsButton;
            } else if (aboutScreen.getVisibility() == View.VISIBLE) {
                if (backButton.getVisibility() == View.VISIBLE) {
                    aboutController.hideDetails();
                    setInfoMode(false);
                    return true;
                } else {
                    button = infoButton;
                }
            } else {
                finish();
                return true;
            }

            // button is non-null here, because every branch that leaves it null has already
            // returned.
            button.performClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        super.onPause();
        adManager.pauseBanner();

    }

    @Override
    protected void onResume() {

        // onResume also runs right after onCreate, so on a launch the flag is cleared only after
        // shouldShowAdOnLaunch has read it.
        resetRunEndFlag();
        adManager.resumeBanner();

        super.onResume();
    }

    private void resetRunEndFlag() {
        final long now = System.currentTimeMillis();
        final long last = preferences.getLong(getString(R.string.pref_bool_run_time), 0);

        // reset flag if still within run window
        if (preferences.getBoolean(getString(R.string.pref_bool_run_end), false)
                && (now - last) < RUN_WINDOW_MS) {
            preferences.edit().putBoolean(getString(R.string.pref_bool_run_end), false).apply();
        }
    }

    private void checkAdFreeLicense() {

        ConsentManager.getInstance().showConsentForm(this, new ConsentManager.ConsentCallback() {
            @Override
            public void onConsentResult(AdConsentState consentState) {
                // AD_FREE finishes the activity. Every other state runs the same three steps as
                // the non-NO_INFORMATION branch of checkLicenseOnStart.
                switch (consentState) {
                    case AD_FREE:
                        finish();
                        break;
                    default: {
                        requestOverlayPermissionIfMissing();
                        showAdBanner();
                        startMonitoring();
                    }
                }
            }
        });

    }

    private void requestOverlayPermissionIfMissing() {
        if (!hasOverlayPermission()) {
            requestOverlayPermission();
        }
    }

    private void showMainPager() {
        aboutScreen.setVisibility(View.INVISIBLE);
        settingsScreen.setVisibility(View.INVISIBLE);
        titleView.setVisibility(View.INVISIBLE);
        pager.setVisibility(View.VISIBLE);
        indicatorView.setVisibility(View.VISIBLE);
    }

    private void checkLicenseOnStart() {
        ConsentManager.getInstance().requestConsentInfoUpdate(new ConsentManager.ConsentCallback() {
            @Override
            public void onConsentResult(AdConsentState consentState) {
                // NO_INFORMATION leads to the consent form in checkAdFreeLicense. Any other state
                // goes straight to the overlay permission, the banner and monitoring.
                switch (consentState) {
                    case NO_INFORMATION: {
                        checkAdFreeLicense();
                        break;
                    }
                    default: {

                        requestOverlayPermissionIfMissing();
                        showAdBanner();
                        startMonitoring();
                    }
                }
            }
        });
    }

    private void showAdBanner() {
        ViewGroup bannerContainer = findViewById(R.id.frame_ads);
        // The container is made visible before the banner loads into it. Interstitials are
        // prefetched here for the two toggle buttons.
        bannerContainer.setVisibility(View.VISIBLE);
        adManager.loadBanner(this, bannerContainer, AppConfig.getBannerAdUnitId());
        adManager.loadCachedInterstitials();
    }

    private void requestOverlayPermission() {
        final Intent overlayIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + this.getPackageName()));
        startActivityForResult(overlayIntent, REQUEST_OVERLAY_PERMISSION);
    }

    private boolean hasOverlayPermission() {

        // Checked only on API levels above Android P. On P and lower this reports the permission
        // as granted without asking the system.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            return Settings.canDrawOverlays(this);
        } else {
            return true;
        }
    }

    /**
     * <p>Counts application runs and returns true on every 6th run. Also:</p>
     * <ol>
     * <li>Returns false while the run-end pref flag is set.</li>
     * <li>
     * Returns false with {@link Intent} extra {@link #EXTRA_FROM_RECEIVER} set
     * to true, as sent from {@link PowerPluggedReceiver}; the run count is left untouched then.</li>
     * </ol>
     *
     * @return true if the about screen should be opened on activity start
     */
    private boolean shouldShowAdOnLaunch() {
        // The run-end flag and the receiver launch both return before the counter is read, so
        // neither of them counts as a launch.
        final boolean dismissed = preferences.getBoolean(getString(R.string.pref_bool_run_end), false);
        if (dismissed) {
            return false;
        }

        final Intent defaultIntent = getIntent();
        final boolean fromReceiver = defaultIntent != null && defaultIntent.getBooleanExtra(EXTRA_FROM_RECEIVER, false);
        if (fromReceiver) { // start request from power connection broadcast receiver, ignore run count
            return false;
        }

        final String RUN_COUNT = getString(R.string.pref_bool_runs);
        // Worked numbers: a stored 0 becomes 1 and is saved. A stored 6 becomes 7, which is
        // greater than 6, so 1 is saved and true is returned. After that, stored values 1 through
        // 5 are raised and saved, and the next launch returns true again.
        final int runs = preferences.getInt(RUN_COUNT, 0) + 1;

        // Reset count to 1 afterwards
        if (runs > 6) {
            preferences.edit().putInt(RUN_COUNT, 1).apply();
            return true;
        }

        preferences.edit().putInt(RUN_COUNT, runs).apply();
        return false;
    }

    private void showInfoScreen() {
        pager.setVisibility(View.INVISIBLE);
        indicatorView.setVisibility(View.INVISIBLE);
        //hide settings screen if visible
        settingsScreen.setVisibility(View.INVISIBLE);
        // Unchecks the settings toggle so its state matches the hidden settings screen.
        settingsButton.setChecked(false);
        //show about screen
        aboutScreen.setVisibility(View.VISIBLE);
        titleView.setText(getString(R.string.label_info));
        titleView.setVisibility(View.VISIBLE);
    }

    private void showSettingsScreen() {
        pager.setVisibility(View.INVISIBLE);
        indicatorView.setVisibility(View.INVISIBLE);
        //hide about screen
        aboutScreen.setVisibility(View.INVISIBLE);
        infoButton.setChecked(false);
        //show settings screen
        settingsScreen.setVisibility(View.VISIBLE);
        titleView.setText(getString(R.string.label_settings));
        titleView.setVisibility(View.VISIBLE);
        // A new SettingsPanel is built each time the settings screen is shown.
        settingsController = new SettingsPanel(settingsScreen, this);

    }

    private void startMonitoring() {

        // With notifications on, the service handles monitoring. Otherwise the worker chain is
        // used, but only with autostart on and no charger connected; if the device is charging,
        // nothing is started here.
        if (preferences.getBoolean(getString(R.string.pref_bool_notifications), false)) {
            final Intent serviceIntent = new Intent(this, BatteryService.class);
            ServiceStarter.start(this, serviceIntent);
        } else if (autoStart && !PowerUnPluggedWorker.isCharging(getApplicationContext())) {
            // Cancelling both tags before scheduling makes sure only one plugged/unplugged worker
            // chain is active.
            WorkManager.getInstance(getApplicationContext()).cancelAllWorkByTag(PowerPluggedWorker.TAG);
            WorkManager.getInstance(getApplicationContext()).cancelAllWorkByTag(PowerUnPluggedWorker.TAG);
            PowerPluggedWorker.schedule(getApplicationContext());
        }
    }
}
