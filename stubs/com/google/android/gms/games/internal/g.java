// Stand-in for the games service's internal logger: logs a warning.
package com.google.android.gms.games.internal;

import android.util.Log;

public final class g {
    public static void c(String tag, String message) {
        Log.w(tag, message);
    }
}
