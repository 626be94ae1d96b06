// Stand-in: listener for the consent form.
package com.google.ads.consent;

public interface ConsentFormListener {
    /** Loaded. */
    void a();

    /** Error. */
    void a(String errorDescription);

    /** Opened. */
    void b();

    /** Closed with the chosen status. */
    void a(ConsentStatus status, Boolean userPrefersAdFree);
}
