// Stand-in: consent information; keeps the status in the app's default preferences (UNKNOWN until a form choice).
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class ConsentInformation {
    private static final String KEY = "consent_status";
    private final SharedPreferences prefs;
    private boolean debug;

    private ConsentInformation(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static ConsentInformation a(Context context) {
        return new ConsentInformation(context);
    }

    /** Debug flag, only kept. */
    public void a(boolean debug) {
        this.debug = debug;
    }

    /** Update: answers at once with the stored status. */
    public void a(String[] publisherIds, ConsentInfoUpdateListener listener) {
        listener.a(status());
    }

    /** Reset to UNKNOWN. */
    public void i() {
        prefs.edit().remove(KEY).apply();
    }

    ConsentStatus status() {
        return ConsentStatus.valueOf(prefs.getString(KEY, ConsentStatus.UNKNOWN.name()));
    }

    void store(ConsentStatus status) {
        prefs.edit().putString(KEY, status.name()).apply();
    }
}
