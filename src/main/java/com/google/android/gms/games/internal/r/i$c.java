/*
 * Sends the string val$n to the client's p method. b(Status) routes through c, which wraps the
 * status in a g.c_2 whose only method, getStatus, returns it; the superclass gets null.
 */
package com.google.android.gms.games.internal.r;

import com.google.android.gms.common.api.Status;

class i$c extends com.google.android.gms.games.c_2.c_3 {
    String val$n;

    protected void b(final com.google.android.gms.games.internal.c_2 client) {
        client.p(this, val$n);
    }

    @Override
    public com.google.android.gms.common.api.j b(final Status status) {
        return c(status);
    }

    public com.google.android.gms.games.g.c_2 c(final Status status) {
        return new com.google.android.gms.games.g.c_2() {
            @Override
            public Status getStatus() {
                return status;
            }
        };
    }

    protected i$c() {
        super(null);
    }
}
