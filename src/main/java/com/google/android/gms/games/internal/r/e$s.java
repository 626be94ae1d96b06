/*
 * Forwards its string and int, then fixed false and false, then its two flags, to client.a, where
 * e$f passes true and false instead.
 */
package com.google.android.gms.games.internal.r;

class e$s extends e.t {
    String val$n;
    int val$o;
    boolean val$p;
    boolean val$q;

    @Override
    protected void b(com.google.android.gms.games.internal.c_2 client) {
        client.a(this, val$n, val$o, false, false, val$p, val$q);
    }
}
