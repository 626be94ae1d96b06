/*
 * Forwards string val$n and int val$o to client.f with false, then the caller's flag val$p.
 */
package com.google.android.gms.games.internal.r;

class j$j extends j.d0 {
    String val$n;
    int val$o;
    boolean val$p;

    @Override
    protected void b(final com.google.android.gms.games.internal.c_2 client) {
        client.f(this, val$n, val$o, false, val$p);
    }

    protected j$j() {}
}
