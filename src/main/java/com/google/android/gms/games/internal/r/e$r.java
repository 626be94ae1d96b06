/*
 * Forwards its two ints and its two flags unchanged and in field order to client.a, passing itself
 * first.
 */
package com.google.android.gms.games.internal.r;

class e$r extends e.t {
    int val$n;
    int val$o;
    boolean val$p;
    boolean val$q;

    @Override
    protected void b(com.google.android.gms.games.internal.c_2 client) {
        client.a(this, val$n, val$o, val$p, val$q);
    }
}
