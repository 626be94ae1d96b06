/*
 * Passes int val$n to client.c with false, followed by the caller's flag val$o.
 */
package com.google.android.gms.games.internal.r;

class j$f extends j.d0 {
    int val$n;
    boolean val$o;

    @Override
    protected void b(final com.google.android.gms.games.internal.c_2 client) {
        client.c(this, val$n, false, val$o);
    }

    protected j$f() {}
}
