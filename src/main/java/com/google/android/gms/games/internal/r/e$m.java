/*
 * Passes itself and its string to client.k, and inherits e.u's Status-only result.
 */
package com.google.android.gms.games.internal.r;

class e$m extends e.u {
    String val$n;

    @Override
    protected void b(com.google.android.gms.games.internal.c_2 client) {
        client.k(this, val$n);
    }
}
