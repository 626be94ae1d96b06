/*
 * Forwards its string and int, then fixed false, true, false, then its flag, to client.a.
 */
package com.google.android.gms.games.internal.r;

class e$a extends e.t {
    String val$n;
    int val$o;
    boolean val$p;

    @Override
    protected void b(com.google.android.gms.games.internal.c_2 client) {
        client.a(this, val$n, val$o, false, true, false, val$p);
    }
}
