/*
 * Passes null in the string slot, then its int, a fixed false and its flag, to client.b.
 */
package com.google.android.gms.games.internal.r;

class e$n extends e.t {
    int val$n;
    boolean val$o;

    @Override
    protected void b(com.google.android.gms.games.internal.c_2 client) {
        client.b(this, null, val$n, false, val$o);
    }
}
