/*
 * Forwards its string and int to client.e, with the flags fixed at true, false.
 */
package com.google.android.gms.games.internal.r;

class e$i extends e.t {
    String val$n;
    int val$o;

    @Override
    protected void b(com.google.android.gms.games.internal.c_2 client) {
        client.e(this, val$n, val$o, true, false);
    }
}
