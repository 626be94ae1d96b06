/*
 * Sends boolean val$n to client.g; j.h0 returns the Status itself.
 */
package com.google.android.gms.games.internal.r;

class j$t extends j.h0 {
    boolean val$n;

    @Override
    protected void b(final com.google.android.gms.games.internal.c_2 client) {
        client.g(this, val$n);
    }
}
