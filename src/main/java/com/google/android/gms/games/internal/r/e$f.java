/*
 * Forwards its string and int, then fixed true and false, then its two flags, to client.a.
 */
package com.google.android.gms.games.internal.r;

class e$f extends e.t {
    String val$n;
    int val$o;
    boolean val$p;
    boolean val$q;

    @Override
    protected void b(com.google.android.gms.games.internal.c_2 client) {
        client.a(this, val$n, val$o, true, false, val$p, val$q);
    }
}
