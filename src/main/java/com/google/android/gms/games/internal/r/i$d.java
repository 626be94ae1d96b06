/*
 * Hands boolean val$n to client.h; i.g supplies the Status-only result.
 */
package com.google.android.gms.games.internal.r;

class i$d extends i.g {
    boolean val$n;

    @Override
    protected void b(final com.google.android.gms.games.internal.c_2 client) {
        client.h(this, val$n);
    }
}
