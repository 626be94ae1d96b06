/*
 * Forwards its string, its int, a fixed false and its flag to client.b, like e$n but with a
 * string.
 */
package com.google.android.gms.games.internal.r;

class e$p extends e.t {
    String val$n;
    int val$o;
    boolean val$p;

    @Override
    protected void b(com.google.android.gms.games.internal.c_2 client) {
        client.b(this, val$n, val$o, false, val$p);
    }
}
