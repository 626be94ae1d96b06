// Stand-in: listener for a consent information update.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    /** Updated. */
    void a(ConsentStatus status);

    /** Update failed. */
    void a(String errorDescription);
}
