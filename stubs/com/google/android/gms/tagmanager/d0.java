// Stand-in for the install referrer cache: keeps the referrer in the app's preferences.
package com.google.android.gms.tagmanager;

import android.content.Context;

public final class d0 {
    public static void a(Context context, String referrer) {
        context.getSharedPreferences("install_referrer", Context.MODE_PRIVATE).edit().putString("referrer", referrer).apply();
    }
}
