/*
 * Forwards strings val$n and val$o and int val$p to client.b with the fixed flags true, then
 * false.
 */
package com.google.android.gms.games.internal.r;

class j$n extends j.d0 {
    String val$n;
    String val$o;
    int val$p;

    @Override
    protected void b(final com.google.android.gms.games.internal.c_2 client) {
        client.b(this, val$n, val$o, val$p, true, false);
    }

    protected j$n() {}
}
