/*
 * Sends the string array val$n to client.a; result handling comes from j.d0.
 */
package com.google.android.gms.games.internal.r;

class j$v extends j.d0 {
    String[] val$n;

    @Override
    protected void b(final com.google.android.gms.games.internal.c_2 client) {
        client.a(this, val$n);
    }

    protected j$v() {}
}
