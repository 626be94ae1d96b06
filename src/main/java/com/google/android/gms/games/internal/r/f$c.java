/*
 * Passes itself and its string to client.n, constructing f.d with a null API client.
 */
package com.google.android.gms.games.internal.r;

class f$c extends f.d {
    String val$n;

    @Override
    protected void b(com.google.android.gms.games.internal.c_2 client) {
        client.n(this, val$n);
    }

    protected f$c() {
        super(null);
    }
}
