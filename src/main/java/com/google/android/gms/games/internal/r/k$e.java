/*
 * Forwards strings val$n and val$o, int array val$p, int val$q and flag val$r to client.a; k.i
 * builds the results.
 */
package com.google.android.gms.games.internal.r;

class k$e extends k.i {
    String val$n;
    String val$o;
    int[] val$p;
    int val$q;
    boolean val$r;

    @Override
    protected void b(final com.google.android.gms.games.internal.c_2 client) {
        client.a(this, val$n, val$o, val$p, val$q, val$r);
    }

    protected k$e() {}
}
