/*
 * Sends val$n and val$o to client.d; the result type comes from j.g0.
 */
package com.google.android.gms.games.internal.r;

class j$r extends j.g0 {
    String val$n;
    int val$o;

    @Override
    protected void b(final com.google.android.gms.games.internal.c_2 client) {
        client.d(this, val$n, val$o);
    }
}
