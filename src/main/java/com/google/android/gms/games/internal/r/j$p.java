/*
 * Sends string val$n to client.m; j.f0 builds the Status-only result.
 */
package com.google.android.gms.games.internal.r;

class j$p extends j.f0 {
    String val$n;

    @Override
    protected void b(final com.google.android.gms.games.internal.c_2 client) {
        client.m(this, val$n);
    }
}
