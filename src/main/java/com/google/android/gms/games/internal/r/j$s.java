/*
 * Sends boolean val$n to client.f; j.e0 supplies a result with fixed flags.
 */
package com.google.android.gms.games.internal.r;

class j$s extends j.e0 {
    boolean val$n;

    @Override
    protected void b(final com.google.android.gms.games.internal.c_2 client) {
        client.f(this, val$n);
    }
}
