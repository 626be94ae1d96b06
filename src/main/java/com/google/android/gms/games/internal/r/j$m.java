/*
 * Forwards strings val$n and val$o and int val$p to client.b with false, then the caller's flag
 * val$q.
 */
package com.google.android.gms.games.internal.r;

class j$m extends j.d0 {
    String val$n;
    String val$o;
    int val$p;
    boolean val$q;

    @Override
    protected void b(final com.google.android.gms.games.internal.c_2 client) {
        client.b(this, val$n, val$o, val$p, false, val$q);
    }

    protected j$m() {}
}
