/*
 * Passes null in the string slot, then its int and fixed true, false, to client.b.
 */
package com.google.android.gms.games.internal.r;

class e$o extends e.t {
    int val$n;

    @Override
    protected void b(com.google.android.gms.games.internal.c_2 client) {
        client.b(this, null, val$n, true, false);
    }
}
