/*
 * Calls client.c with only itself; j.c0 wraps any Status-only result.
 */
package com.google.android.gms.games.internal.r;

class j$o extends j.c0 {
    @Override
    protected void b(final com.google.android.gms.games.internal.c_2 client) {
        client.c(this);
    }
}
