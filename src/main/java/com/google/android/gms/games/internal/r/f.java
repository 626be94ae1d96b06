/*
 * Implements multiplayer interface c_2 by mixing direct calls on the client returned by
 * com.google.android.gms.games.c_2.a with request objects handed to apiClient.a. The nested base d
 * turns a Status into an a_2 result that carries that Status and builds a multiplayer a_2 buffer
 * over DataHolder.b(14) on each x call. An anonymous subclass here, and f$b and f$c, add the
 * client call in b(client).
 */
package com.google.android.gms.games.internal.r;

import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.p;
import com.google.android.gms.common.data.DataHolder;

public final class f implements com.google.android.gms.games.multiplayer.c_2 {
    /**
     * Package-private so f$b and f$c can extend it; both pass null to this constructor.
     */
    abstract static class d extends com.google.android.gms.games.c_2.c_3 {
        d(com.google.android.gms.common.api.g apiClient) {
            super(apiClient);
        }

        @Override
        public com.google.android.gms.common.api.j b(Status status) {
            return c(status);
        }

        public com.google.android.gms.games.multiplayer.c_2.a_2 c(final Status status) {
            return new com.google.android.gms.games.multiplayer.c_2.a_2() {
                @Override
                public void g() {
                }

                @Override
                public Status getStatus() {
                    return status;
                }

                @Override
                public com.google.android.gms.games.multiplayer.a_2 x() {
                    return new com.google.android.gms.games.multiplayer.a_2(DataHolder.b(14));
                }
            };
        }
    }

    /**
     * Returns the Intent from x() on the client that c_2.a yields; no request object is built.
     */
    @Override
    public Intent a(com.google.android.gms.common.api.g apiClient) {
        return com.google.android.gms.games.c_2.a(apiClient).x();
    }

    /**
     * Captures invitationSort in an anonymous d whose b(client) passes it, with the object itself,
     * to client.a.
     */
    @Override
    public com.google.android.gms.common.api.h<com.google.android.gms.games.multiplayer.c_2.a_2> a(com.google.android.gms.common.api.g apiClient,
            final int invitationSort) {
        return apiClient.a(new d(apiClient) {
            @Override
            protected void b(com.google.android.gms.games.internal.c_2 client) {
                client.a(this, invitationSort);
            }
        });
    }

    /**
     * Returns nothing, so no result from the client call reaches the caller.
     */
    @Override
    public void a(com.google.android.gms.common.api.g apiClient, com.google.android.gms.games.multiplayer.e listener) {
        // The listener is wrapped first, so the client from c_2.a receives the p wrapper rather
        // than the raw listener.
        p wrapper = apiClient.a(listener);
        com.google.android.gms.games.c_2.a(apiClient).a(wrapper);
    }

    /**
     * Shortcut for a(apiClient, 0), which sends 0 as invitationSort.
     */
    @Override
    public com.google.android.gms.common.api.h<com.google.android.gms.games.multiplayer.c_2.a_2> b(com.google.android.gms.common.api.g apiClient) {
        return a(apiClient, 0);
    }

    /**
     * Calls y() directly on the client from c_2.a and returns nothing.
     */
    @Override
    public void c(com.google.android.gms.common.api.g apiClient) {
        com.google.android.gms.games.c_2.a(apiClient).y();
    }
}
