/*
 * Forwards strings val$n and val$o, flag val$p and string array val$q to client.a; results come
 * via k.i.
 */
package com.google.android.gms.games.internal.r;

class k$f extends k.i {
    String val$n;
    String val$o;
    boolean val$p;
    String[] val$q;

    @Override
    protected void b(final com.google.android.gms.games.internal.c_2 client) {
        client.a(this, val$n, val$o, val$p, val$q);
    }

    protected k$f() {}
}
