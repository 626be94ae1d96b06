/*
 * Has the same fields as g$a but forwards them to client.b; its result also comes from g.n.
 */
package com.google.android.gms.games.internal.r;

class g$b extends g.n {
    String val$n;
    String val$o;
    int val$p;
    int val$q;
    int val$r;
    boolean val$s;

    @Override
    protected void b(com.google.android.gms.games.internal.c_2 client) {
        client.b(this, val$n, val$o, val$p, val$q, val$r, val$s);
    }

    protected g$b() {
        super(null);
    }
}
