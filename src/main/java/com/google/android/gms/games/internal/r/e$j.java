/*
 * Passes itself and its string to client.l, and inherits e.v's Status-only result.
 */
package com.google.android.gms.games.internal.r;

class e$j extends e.v {
    String val$n;

    @Override
    protected void b(com.google.android.gms.games.internal.c_2 client) {
        client.l(this, val$n);
    }
}
