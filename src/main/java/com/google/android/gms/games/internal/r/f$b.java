/*
 * Passes itself, its string and its int to client.e; its constructor supplies no API client to
 * f.d.
 */
package com.google.android.gms.games.internal.r;

class f$b extends f.d {
    String val$n;
    int val$o;

    @Override
    protected void b(com.google.android.gms.games.internal.c_2 client) {
        client.e(this, val$n, val$o);
    }

    protected f$b() {
        super(null);
    }
}
