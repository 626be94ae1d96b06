/*
 * Hands flag val$n and Bundle val$o to client.a; i.h returns the bare Status as the result.
 */
package com.google.android.gms.games.internal.r;

import android.os.Bundle;

class i$e extends i.h {
    boolean val$n;
    Bundle val$o;

    @Override
    protected void b(final com.google.android.gms.games.internal.c_2 client) {
        client.a(this, val$n, val$o);
    }
}
