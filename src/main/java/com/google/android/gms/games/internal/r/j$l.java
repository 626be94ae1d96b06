/*
 * Forwards string val$n and int val$o to client.f with the fixed flags true, then false.
 */
package com.google.android.gms.games.internal.r;

class j$l extends j.d0 {
    String val$n;
    int val$o;

    @Override
    protected void b(final com.google.android.gms.games.internal.c_2 client) {
        client.f(this, val$n, val$o, true, false);
    }

    protected j$l() {}
}
