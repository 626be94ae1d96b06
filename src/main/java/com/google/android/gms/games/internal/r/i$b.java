/*
 * Same shape as i$a except the flag: val$n goes to the client's e method with false. A Status
 * alone becomes a g.b_2 whose getStatus returns it, and the superclass is given null.
 */
package com.google.android.gms.games.internal.r;

import com.google.android.gms.common.api.Status;

class i$b extends com.google.android.gms.games.c_2.c_3 {
    String val$n;

    protected void b(final com.google.android.gms.games.internal.c_2 client) {
        client.e(this, val$n, false);
    }

    @Override
    public com.google.android.gms.common.api.j b(final Status status) {
        return c(status);
    }

    public com.google.android.gms.games.g.b_2 c(final Status status) {
        return new com.google.android.gms.games.g.b_2() {
            @Override
            public Status getStatus() {
                return status;
            }
        };
    }

    protected i$b() {
        super(null);
    }
}
