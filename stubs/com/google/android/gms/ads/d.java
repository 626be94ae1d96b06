// Stand-in: interstitial ad; loads at once, and when shown closes at once (no ad screen here).
package com.google.android.gms.ads;

import android.content.Context;

public class d {
    private a_2 listener;
    private boolean loaded;

    public d(Context context) { }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    public void a(String adUnitId) { }

    /** Load. */
    public void a(b_2 request) {
        loaded = true;
        if (listener != null) {
            listener.c();
        }
    }

    /** Loaded and not yet shown. */
    public boolean e() {
        return loaded;
    }

    /** Show: closes at once. */
    public void f() {
        if (loaded) {
            loaded = false;
            if (listener != null) {
                listener.a();
            }
        }
    }
}
