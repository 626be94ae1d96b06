/*
 * Passes itself and its string to client.j, and inherits e.t's Status-only result.
 */
package com.google.android.gms.games.internal.r;

class e$l extends e.t {
    String val$n;

    @Override
    protected void b(com.google.android.gms.games.internal.c_2 client) {
        client.j(this, val$n);
    }
}
