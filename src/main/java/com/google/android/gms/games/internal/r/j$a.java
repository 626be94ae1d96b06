/*
 * Sends "nearby", val$n and val$o to client.a with the flags true, then false.
 */
package com.google.android.gms.games.internal.r;

class j$a extends j.d0 {
    String val$n;
    int val$o;

    @Override
    protected void b(final com.google.android.gms.games.internal.c_2 client) {
        client.a(this, "nearby", val$n, val$o, true, false);
    }

    protected j$a() {}
}
