/*
 * Forwards two strings and a flag to client.a, extending g.l with a null API client.
 */
package com.google.android.gms.games.internal.r;

class g$k extends g.l {
    String val$n;
    String val$o;
    boolean val$p;

    @Override
    protected void b(com.google.android.gms.games.internal.c_2 client) {
        client.a(this, val$n, val$o, val$p);
    }

    protected g$k() {
        super(null);
    }
}
