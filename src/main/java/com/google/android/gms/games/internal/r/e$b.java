/*
 * Forwards its string, its int, a fixed false and its flag to client.c, passing itself first.
 */
package com.google.android.gms.games.internal.r;

class e$b extends e.t {
    String val$n;
    int val$o;
    boolean val$p;

    @Override
    protected void b(com.google.android.gms.games.internal.c_2 client) {
        client.c(this, val$n, val$o, false, val$p);
    }
}
