/*
 * Calls client.e with only itself; i.i_2 builds the Status-only result.
 */
package com.google.android.gms.games.internal.r;

class i$f extends i.i_2 {
    @Override
    protected void b(final com.google.android.gms.games.internal.c_2 client) {
        client.e(this);
    }
}
