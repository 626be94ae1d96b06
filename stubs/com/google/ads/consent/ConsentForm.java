// Stand-in: consent form; a plain dialog offering personalised or non-personalised ads.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;
import java.net.URL;

/**
 * Loading answers at once, and a choice is saved through ConsentInformation and reported with
 * userPrefersAdFree false, whereas the library loads a web form asynchronously.
 */
public class ConsentForm {
    private final Context context;
    private final URL privacyUrl;
    private final ConsentFormListener listener;

    private ConsentForm(Builder builder) {
        context = builder.context;
        privacyUrl = builder.privacyUrl;
        listener = builder.listener;
    }

    /** Load. */
    public void b() {
        if (privacyUrl == null) {
            listener.a("No privacy policy URL");
        } else {
            listener.a();
        }
    }

    /** Show. */
    public void c() {
        listener.b();
        new AlertDialog.Builder(context)
                .setTitle("Ads")
                .setMessage("Show personalised ads, or non-personalised ads?")
                .setCancelable(false)
                .setPositiveButton("Personalised", (d, w) -> choose(ConsentStatus.PERSONALIZED))
                .setNegativeButton("Non-personalised", (d, w) -> choose(ConsentStatus.NON_PERSONALIZED))
                .show();
    }

    private void choose(ConsentStatus status) {
        ConsentInformation.a(context).store(status);
        listener.a(status, Boolean.FALSE);
    }

    public static class Builder {
        private final Context context;
        private final URL privacyUrl;
        private ConsentFormListener listener;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }

        public Builder a(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        /** With the personalised and non-personalised options; the dialog always offers both. */
        public Builder c() {
            return this;
        }

        public ConsentForm a() {
            return new ConsentForm(this);
        }
    }
}
