/*
 * Like j$a but with both flags false: "nearby", val$n and val$o go to client.a.
 */
package com.google.android.gms.games.internal.r;

class j$b0 extends j.d0 {
    String val$n;
    int val$o;

    @Override
    protected void b(final com.google.android.gms.games.internal.c_2 client) {
        client.a(this, "nearby", val$n, val$o, false, false);
    }

    protected j$b0() {}
}
