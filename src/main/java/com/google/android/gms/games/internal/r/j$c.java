/*
 * Sends "played_with", val$n and val$o to client.a with the flags true, then false; results come
 * via j.d0.
 */
package com.google.android.gms.games.internal.r;

class j$c extends j.d0 {
    String val$n;
    int val$o;

    @Override
    protected void b(final com.google.android.gms.games.internal.c_2 client) {
        client.a(this, "played_with", val$n, val$o, true, false);
    }

    protected j$c() {}
}
