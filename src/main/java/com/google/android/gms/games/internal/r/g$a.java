/*
 * Forwards two strings, three ints and a flag to client.a in field order; its result comes from
 * g.n.
 */
package com.google.android.gms.games.internal.r;

class g$a extends g.n {
    String val$n;
    String val$o;
    int val$p;
    int val$q;
    int val$r;
    boolean val$s;

    @Override
    protected void b(com.google.android.gms.games.internal.c_2 client) {
        client.a(this, val$n, val$o, val$p, val$q, val$r, val$s);
    }

    protected g$a() {
        super(null);
    }
}
