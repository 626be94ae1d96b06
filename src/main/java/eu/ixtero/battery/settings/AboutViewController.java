/*
 * Drives the About screen inside an existing view tree: the constructor finds each row by id, sets
 * its background, icon and label, and wires its click to an in-place detail panel, an external
 * URL, an email chooser or the rate-now flow. Detail panels (about text, EULA, love-it) replace
 * the main list by hiding about_main and showing one panel, remembered in currentPanel so
 * hideDetails can reverse it. Listener callbacks fire after the panel is shown, and the rate-now
 * button stores preference values before opening the store.
 */
package eu.ixtero.battery.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import eu.ixtero.battery.config.AppConfig;
import eu.ixtero.battery.config.AppLinks;
import eu.ixtero.battery.util.AppInfo;
import eu.ixtero.battery.util.TextStreams;
import eu.ixtero.batteryfx.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Pattern;

public class AboutViewController {

    private static final String logTag = AboutViewController.class.getSimpleName();

    /**
     * All id lookups after construction go through this view, so replacing it redirects later
     * panel switches but not the rows already wired.
     */
    private View rootView;
    private final TextView aboutText;
    private final TextView loveItText;
    private final TextView termsText;
    private final TextView aboutUsText;
    private final TextView moreAppsText;

    private final TextView feedbackText;
    private final TextView twitterText;
    private final TextView facebookText;

    /**
     * Null until a detail panel has been shown; hideDetails uses it without a null check, so a
     * panel must have been opened first.
     */
    private View currentPanel;
    private final AboutListener listener;
    private Context context;
    /**
     * Default shared preferences, written here only by the rate-now button.
     */
    private final SharedPreferences prefs;

    /**
     * Requires rootView to contain every about_* row and button_rate_now, since each lookup is
     * used without a null check.
     */
    public AboutViewController(View rootView, final Context context, final AboutListener listener) {
        this.rootView = rootView;
        this.context = context;
        this.listener = listener;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);

        final View aboutRowView = rootView.findViewById(R.id.about_app);
        // Backgrounds form top, middle and bottom pieces: about through more-apps make one group,
        // love-it with feedback a second, twitter with facebook a third.
        aboutRowView.setBackgroundResource(R.drawable.sel_item_about_top);
        aboutRowView.setClickable(true);
        // Unlike the other rows, this one gets no icon set here and keeps whatever its layout
        // defines.
        aboutText = aboutRowView.findViewById(R.id.about_text);
        aboutText.setText(context.getString(R.string.label_about_this_app));
        aboutRowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel is switched before notifying the listener, so the listener sees the
                // details panel already visible.
                showAboutDetails();
                listener.onItemClicked(v.getId());
            }
        });

        final View termsRowView = rootView.findViewById(R.id.about_terms);
        termsRowView.setBackgroundResource(R.drawable.sel_item_about);
        // One icon variable is reused for each row, since every row shares the same inner ids and
        // lookups are scoped to the row view.
        ImageView icon = termsRowView.findViewById(R.id.about_icon);
        icon.setImageResource(R.drawable.sel_icon_terms);
        termsText = termsRowView.findViewById(R.id.about_text);
        termsText.setText(context.getString(R.string.label_about_terms));
        termsRowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTerms();
                listener.onItemClicked(v.getId());
            }
        });

        final View aboutUsView = rootView.findViewById(R.id.about_us);
        aboutUsView.setBackgroundResource(R.drawable.sel_item_about);
        icon = aboutUsView.findViewById(R.id.about_icon);
        icon.setImageResource(R.drawable.sel_icon_about_us);
        aboutUsText = aboutUsView.findViewById(R.id.about_text);
        aboutUsText.setText(context.getString(R.string.label_about_us));
        // External-link rows only open a URL and do not call the listener, unlike the panel rows.
        aboutUsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUrl(AppLinks.impressumUrl);
            }
        });

        final View moreAppsView = rootView.findViewById(R.id.about_moreapps);
        moreAppsView.setBackgroundResource(R.drawable.sel_item_about_bottom);
        icon = moreAppsView.findViewById(R.id.about_icon);
        icon.setImageResource(R.drawable.sel_icon_moreapps);
        moreAppsText = moreAppsView.findViewById(R.id.about_text);
        moreAppsText.setText(context.getString(R.string.label_about_moreapps));
        moreAppsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUrl(AppLinks.marketSearchUrl);
            }
        });

        final View loveItView = rootView.findViewById(R.id.about_loveit);
        loveItView.setBackgroundResource(R.drawable.sel_item_about_top);
        icon = loveItView.findViewById(R.id.about_icon);
        icon.setImageResource(R.drawable.sel_icon_loveit);
        loveItText = loveItView.findViewById(R.id.about_text);
        loveItText.setText(context.getString(R.string.label_about_loveit));
        loveItView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoveItDetails();
                listener.onItemClicked(v.getId());
            }
        });

        final View feedbackRowView = rootView.findViewById(R.id.about_feedback);
        feedbackRowView.setBackgroundResource(R.drawable.sel_item_about_bottom);
        icon = feedbackRowView.findViewById(R.id.about_icon);
        icon.setImageResource(R.drawable.sel_icon_feedback);
        feedbackText = feedbackRowView.findViewById(R.id.about_text);
        feedbackText.setText(context.getString(R.string.label_about_feedback));
        // Feedback also skips the listener and stays on the main list.
        feedbackRowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendFeedbackEmail();
            }
        });

        final View twitterRowView = rootView.findViewById(R.id.about_twitter);
        twitterRowView.setBackgroundResource(R.drawable.sel_item_about_top);
        icon = twitterRowView.findViewById(R.id.about_icon);
        icon.setImageResource(R.drawable.sel_icon_twitter);
        twitterText = twitterRowView.findViewById(R.id.about_text);
        twitterText.setText(context.getString(R.string.label_about_twitter));
        twitterRowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUrl(AppLinks.twitterUrl);
            }
        });

        final View facebookRowView = rootView.findViewById(R.id.about_facebook);
        facebookRowView.setBackgroundResource(R.drawable.sel_item_about_bottom);
        icon = facebookRowView.findViewById(R.id.about_icon);
        icon.setImageResource(R.drawable.sel_icon_facebook);
        facebookText = facebookRowView.findViewById(R.id.about_text);
        facebookText.setText(context.getString(R.string.label_about_facebook));
        facebookRowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUrl(AppLinks.facebookUrl);
            }
        });

        // rate now button
        Button rateNowButton = rootView.findViewById(R.id.button_rate_now);
        // Stores the click time and a true flag under resource-named keys, then opens the store,
        // closes the detail panel and notifies the listener; each edit is applied asynchronously.
        rateNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wall-clock time in milliseconds at the moment of the click.
                long time = System.currentTimeMillis();
                String timePref = context.getString(R.string.pref_bool_run_time);
                prefs.edit().putLong(timePref, time).apply();
                String boolPref = context.getString(R.string.pref_bool_run_end);
                prefs.edit().putBoolean(boolPref, true).apply();

                openUrl(AppConfig.getMarketUrl());
                // hideDetails uses currentPanel unchecked, so this click assumes a detail panel
                // was opened before.
                hideDetails();
                listener.onRateNowClicked();
            }
        });

    }

    public final View getRootView() {
        return rootView;
    }

    /**
     * Only later lookups use the new view; click listeners attached in the constructor stay on the
     * old rows.
     */
    public final void setRootView(View rootView) {
        this.rootView = rootView;
    }

    /**
     * When no installed app handles the URI, such as a market: link with no store app, nothing
     * opens and only a warning is logged.
     */
    private void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(logTag, "no app opens " + url, e);
        }
    }

    /**
     * Builds a plain-text ACTION_SEND addressed to the developer email and wraps it in a chooser
     * titled label_send_email, so the user picks the mail app.
     */
    private void sendFeedbackEmail() {
        Resources resources = context.getResources();
        final String title = resources.getText(R.string.label_send_email).toString();
        String subjectTemplate = resources.getText(R.string.label_feedback_subject).toString();
        // The subject template is formatted with the app name as its only argument, so it should
        // hold at most one format specifier; more would make String.format throw.
        String subject = String.format(subjectTemplate, context.getString(R.string.app_name));

        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        String[] emails = new String[] {AppLinks.developerEmail};
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, emails);
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        context.startActivity(Intent.createChooser(emailIntent, title));
    }

    /**
     * Reads the ABOUT asset, substitutes its placeholders, and shows the result with http links
     * made clickable in the shared details panel.
     */
    private void showAboutDetails() {
        InputStream aboutInputStream = null;
        try {
            aboutInputStream = context.getAssets().open(AppLinks.aboutFileName);
        } catch (IOException ex) {
            Log.w(logTag, ex.getMessage());
        }
        String aboutText = TextStreams.readText(aboutInputStream).toString();

        String appName = context.getString(R.string.app_name);
        String version = AppInfo.getVersionName(context);

        // replace swaps every occurrence, so a placeholder may appear several times; e.g.
        // "$APP_NAME $VERSION" becomes the app name followed by the version name.
        aboutText = aboutText.replace("$APP_NAME", appName);
        aboutText = aboutText.replace("$VERSION", version);

        // The start year comes from AppConstants through AppConfig, the end year is a literal in
        // AppConfig.
        aboutText = aboutText.replace("$YEAR_FROM", AppConfig.getStartYear());
        aboutText = aboutText.replace("$YEAR_TO", AppConfig.getEndYear());

        TextView textView = rootView.findViewById(R.id.about_details_text);
        textView.setText(aboutText);
        textView.setLinkTextColor(context.getResources().getColor(R.color.links_color));
        // LinkMovementMethod is what makes the link spans respond to taps; without it they would
        // only be colored.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        Linkify.addLinks(textView, Pattern.compile("(http:\\//).*"), "http://");

        // currentPanel records which panel was shown so hideDetails can undo this switch.
        rootView.findViewById(R.id.about_main).setVisibility(View.GONE);
        currentPanel = rootView.findViewById(R.id.about_details);
        currentPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the about_love_it panel as laid out; no text is loaded.
     */
    private void showLoveItDetails() {
        rootView.findViewById(R.id.about_main).setVisibility(View.GONE);
        currentPanel = rootView.findViewById(R.id.about_love_it);
        currentPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Same flow as showAboutDetails, but the EULA is shown unchanged, with no placeholder
     * substitution or link setup; it reuses about_details_text, so it replaces any about text
     * shown before.
     */
    private void showTerms() {

        InputStream eulaInputStream = null;
        try {
            eulaInputStream = context.getAssets().open(AppLinks.eulaFileName);
        } catch (IOException ex) {
            Log.w(logTag, ex.getMessage());
        }
        CharSequence eula = TextStreams.readText(eulaInputStream);

        TextView textView = rootView.findViewById(R.id.about_details_text);
        textView.setText(eula);

        rootView.findViewById(R.id.about_main).setVisibility(View.GONE);
        currentPanel = rootView.findViewById(R.id.about_details);
        currentPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Scrolls the panel back to the top before hiding it so the next open starts at the top, then
     * shows the main list again.
     */
    public void hideDetails() {
        currentPanel.scrollTo(0, 0);
        currentPanel.setVisibility(View.GONE);
        rootView.findViewById(R.id.about_main).setVisibility(View.VISIBLE);
    }

    /**
     * Opens the love-it panel from outside and makes the same listener call a click on that row
     * makes.
     */
    public void showLoveIt() {
        showLoveItDetails();
        listener.onItemClicked(R.id.about_loveit);
    }

    /**
     * onItemClicked receives the clicked row's view id (about_app, about_terms or about_loveit);
     * onRateNowClicked fires after the store intent is started and the panel is closed.
     */
    public interface AboutListener {
        void onRateNowClicked();

        void onItemClicked(int id);
    }

}
