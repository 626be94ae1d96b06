/*
 * Sends "played_with", val$n and val$o to client.a with false and the caller's flag val$p.
 */
package com.google.android.gms.games.internal.r;

class j$b extends j.d0 {
    String val$n;
    int val$o;
    boolean val$p;

    @Override
    protected void b(final com.google.android.gms.games.internal.c_2 client) {
        client.a(this, "played_with", val$n, val$o, false, val$p);
    }

    protected j$b() {}
}
