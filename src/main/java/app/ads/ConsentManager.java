/*
 * Holds consent settings in a lazily created singleton and turns each consent outcome into one
 * AdConsentState delivered through ConsentCallback. initialize must run first, since reset and
 * requestConsentInfoUpdate use the consentInformation and publisherId it sets, and showConsentForm
 * uses privacyPolicyUrl. Both showConsentForm and requestConsentInfoUpdate map ConsentStatus
 * through toAdConsent and report NO_INFORMATION from their error callbacks.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import app.ads.ConsentManager.ConsentCallback.AdConsentState;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.net.MalformedURLException;
import java.net.URL;

public class ConsentManager {
    public static final String TAG = ConsentManager.class.getSimpleName();

    private ConsentInformation consentInformation;
    private ConsentForm consentForm;
    private String publisherId;
    private String privacyPolicyUrl;
    private boolean debugMode;
    private boolean adFreeAllowed;

    /**
     * The holder class is initialized on first access, so INSTANCE is built lazily and only once,
     * without explicit locking.
     */
    private static class InstanceHolder {
        private final static ConsentManager INSTANCE = new ConsentManager();
    }

    private ConsentManager() { }

    /**
     * Any status other than the two personalization values maps to NO_INFORMATION; a null status
     * throws NullPointerException from the switch.
     */
    private AdConsentState toAdConsent(final ConsentStatus consentStatus) {
        switch (consentStatus) {
            case NON_PERSONALIZED:
                return AdConsentState.NON_PERSONALIZED_ADS;
            case PERSONALIZED:
                return AdConsentState.PERSONALIZED_ADS;
            default:
                return AdConsentState.NO_INFORMATION;
        }
    }

    /**
     * Each call overwrites every field of the shared instance, so the last call wins for all
     * users.
     */
    public static void initialize(final Context context, final String publisherId, final String privacyPolicyUrl, final boolean debugMode, final boolean adFreeAllowed) {
        InstanceHolder.INSTANCE.publisherId = publisherId;
        InstanceHolder.INSTANCE.privacyPolicyUrl = privacyPolicyUrl;
        InstanceHolder.INSTANCE.debugMode = debugMode;
        InstanceHolder.INSTANCE.adFreeAllowed = adFreeAllowed;
        InstanceHolder.INSTANCE.consentInformation = ConsentInformation.a(context);
    }

    public static ConsentManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void reset() {
        consentInformation.i();
    }

    public void showConsentForm(final Context context, final ConsentCallback callback) {
        URL privacyUrl = null;
        try {
            privacyUrl = new URL(privacyPolicyUrl);
        } catch (MalformedURLException e) {
            // A malformed URL is only logged, and the builder then receives a null privacy URL.
            Log.i(TAG, "MalformedURLException e: " + e.getMessage());
        }
        consentForm = new ConsentForm.Builder(context, privacyUrl)
                .a(new ConsentFormListener() {
                    @Override
                    public void a() {
                        Log.i(TAG, "onConsentFormLoaded()");
                        // The listener reads the consentForm field, not a local, so callbacks act
                        // on whichever form the latest showConsentForm stored.
                        consentForm.c();
                    }

                    @Override
                    public void a(String s) {
                        Log.i(TAG, "onConsentFormError(), errorDescription: " + s);
                        callback.onConsentResult(AdConsentState.NO_INFORMATION);
                    }

                    @Override
                    public void b() {
                        Log.i(TAG, "onConsentFormOpened()");
                    }

                    @Override
                    public void a(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        Log.i(TAG, "onConsentFormClosed(), consentStatus: " + consentStatus + ", userPrefersAdFree: " + userPrefersAdFree);
                        // userPrefersAdFree is unboxed here, so a null value throws; a true value
                        // yields AD_FREE whatever consentStatus is.
                        if (userPrefersAdFree) {
                            callback.onConsentResult(AdConsentState.AD_FREE);
                        } else {
                            callback.onConsentResult(toAdConsent(consentStatus));
                        }
                    }
                })
                .c()
                .a();
        consentForm.b();
    }

    public void requestConsentInfoUpdate(final ConsentCallback callback) {
        // Only the single configured publisherId is sent.
        String[] publisherIds = {publisherId};
        consentInformation.a(false);
        consentInformation.a(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void a(ConsentStatus consentStatus) {
                Log.i(TAG, "onConsentInfoUpdated, consentStatus: " + consentStatus);
                callback.onConsentResult(toAdConsent(consentStatus));
            }

            @Override
            public void a(String s) {
                Log.i(TAG, "onFailedToUpdateConsentInfo, errorDescription: " + s);
                callback.onConsentResult(AdConsentState.NO_INFORMATION);
            }
        });
    }

    public interface ConsentCallback {

        /**
         * AD_FREE comes only from the consent form; NO_INFORMATION covers errors and unmapped
         * statuses.
         */
        enum AdConsentState {
            PERSONALIZED_ADS,
            NON_PERSONALIZED_ADS,
            AD_FREE,
            NO_INFORMATION
        }

        void onConsentResult(AdConsentState state);

    }
}
