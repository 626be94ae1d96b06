/*
 * Forwards its string and flag to client.d, extending g.l with a null API client.
 */
package com.google.android.gms.games.internal.r;

class g$j extends g.l {
    String val$n;
    boolean val$o;

    @Override
    protected void b(com.google.android.gms.games.internal.c_2 client) {
        client.d(this, val$n, val$o);
    }

    protected g$j() {
        super(null);
    }
}
