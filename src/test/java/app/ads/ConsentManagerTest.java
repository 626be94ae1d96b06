/*
 * Tests the shared ConsentManager against a Robolectric activity, collecting each reported
 * AdConsentState in results through a method reference. The choose helper opens the form, clicks a
 * dialog button and drains the main looper, so the callback has run before any assertion. The
 * tests cover the state before any choice, after a positive or a negative choice, after reset, and
 * with a privacy URL that cannot be parsed.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import app.ads.ConsentManager.ConsentCallback.AdConsentState;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ConsentManagerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<AdConsentState> results = new ArrayList<>();

    private ConsentManager init(String privacyUrl) {
        // initialize sets up the instance that getInstance then returns.
        ConsentManager.initialize(activity, "pub-1", privacyUrl, false, false);
        return ConsentManager.getInstance();
    }

    private ConsentManager choose(int button) {
        ConsentManager consent = init("https://example.com/privacy");
        consent.showConsentForm(activity, results::add);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        // Runs the work posted to the main thread by the click, so its result is already in
        // results.
        shadowOf(Looper.getMainLooper()).idle();
        return consent;
    }

    @Test public void updateBeforeAnyChoiceGivesNoInformation() {
        init("https://example.com/privacy").requestConsentInfoUpdate(results::add);
        assertEquals(List.of(AdConsentState.NO_INFORMATION), results);
    }

    @Test public void formReportsAndKeepsChoice() {
        choose(DialogInterface.BUTTON_POSITIVE).requestConsentInfoUpdate(results::add);
        // Two entries: the first comes from the click and the second from the update after it,
        // which shows the choice is kept.
        assertEquals(List.of(AdConsentState.PERSONALIZED_ADS, AdConsentState.PERSONALIZED_ADS), results);
    }

    @Test public void resetForgetsChoice() {
        ConsentManager consent = choose(DialogInterface.BUTTON_POSITIVE);
        consent.reset();
        consent.requestConsentInfoUpdate(results::add);
        // Index 1 is used because index 0 holds the result reported by the click.
        assertEquals(AdConsentState.NO_INFORMATION, results.get(1));
    }

    // Rules
    @Test public void nonPersonalisedChoiceMapsToNonPersonalisedAds() {
        choose(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(List.of(AdConsentState.NON_PERSONALIZED_ADS), results);
    }

    @Test public void malformedPrivacyUrlGivesNoInformation() {
        init("not a url").showConsentForm(activity, results::add);
        assertEquals(List.of(AdConsentState.NO_INFORMATION), results);
        // An unparsable URL opens no dialog, and the callback gets NO_INFORMATION at once.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
