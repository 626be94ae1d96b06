/*
 * Passes int val$n to client.c with the fixed flags true, then false.
 */
package com.google.android.gms.games.internal.r;

class j$g extends j.d0 {
    int val$n;

    @Override
    protected void b(final com.google.android.gms.games.internal.c_2 client) {
        client.c(this, val$n, true, false);
    }

    protected j$g() {}
}
