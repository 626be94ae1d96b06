/*
 * Implements com.google.android.gms.games.e in two ways: a(apiClient) builds a request object and
 * hands it to apiClient.a, while b(apiClient) reads a Game straight from the client returned by
 * c_2.a. Four nested abstract bases extend c_3, and each maps a Status to a result of a different
 * interface whose getStatus returns that Status and whose g does nothing. w takes the API client
 * and adds a buffer to its result. t, u and v pass null to c_3 and are extended by the e$ classes,
 * which add fields and a b(client) that calls one client method.
 */
package com.google.android.gms.games.internal.r;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.Game;

public final class e implements com.google.android.gms.games.e {
    /**
     * Only a(apiClient) below uses w, through an anonymous subclass; the private constructor is
     * still reachable there because both sit inside e.
     */
    private abstract static class w extends com.google.android.gms.games.c_2.c_3 {
        private w(com.google.android.gms.common.api.g apiClient) {
            super(apiClient);
        }

        /**
         * This is the generic result hook, typed as j; delegating to c keeps the typed e.d
         * construction in one method that callers can also reach directly.
         */
        @Override
        public com.google.android.gms.common.api.j b(Status status) {
            return c(status);
        }

        public com.google.android.gms.games.e.d c(final Status status) {
            return new com.google.android.gms.games.e.d() {
                @Override
                public com.google.android.gms.games.a_2 J() {
                    // Each call to J builds a new a_2 over DataHolder.b(14), so two calls return
                    // two separate a_2 objects.
                    return new com.google.android.gms.games.a_2(DataHolder.b(14));
                }

                // Calling g on this result does nothing.
                @Override
                public void g() {
                }

                @Override
                public Status getStatus() {
                    return status;
                }
            };
        }
    }

    /**
     * Base of most e$ classes: it passes null to c_3 instead of an API client, and its result
     * carries only the Status.
     */
    abstract static class t extends com.google.android.gms.games.c_2.c_3 {
        /**
         * The protected no-argument constructor lets the e$ files create instances without
         * supplying an API client.
         */
        protected t() {
            super(null);
        }

        @Override
        public com.google.android.gms.common.api.j b(Status status) {
            return c(status);
        }

        /**
         * The anonymous a_2 captures status as a final parameter, so getStatus returns exactly the
         * Status given to c.
         */
        public com.google.android.gms.games.e.a_2 c(final Status status) {
            return new com.google.android.gms.games.e.a_2() {
                @Override
                public void g() {
                }

                @Override
                public Status getStatus() {
                    return status;
                }
            };
        }
    }

    /**
     * Same shape as t, but its c builds an e.b_2; e$m extends it.
     */
    abstract static class u extends com.google.android.gms.games.c_2.c_3 {
        protected u() {
            super(null);
        }

        @Override
        public com.google.android.gms.common.api.j b(Status status) {
            return c(status);
        }

        public com.google.android.gms.games.e.b_2 c(final Status status) {
            return new com.google.android.gms.games.e.b_2() {
                @Override
                public void g() {
                }

                @Override
                public Status getStatus() {
                    return status;
                }
            };
        }
    }

    /**
     * Same shape as t, but its c builds an e.c_2; e$j extends it.
     */
    abstract static class v extends com.google.android.gms.games.c_2.c_3 {
        protected v() {
            super(null);
        }

        @Override
        public com.google.android.gms.common.api.j b(Status status) {
            return c(status);
        }

        public com.google.android.gms.games.e.c_2 c(final Status status) {
            return new com.google.android.gms.games.e.c_2() {
                @Override
                public void g() {
                }

                @Override
                public Status getStatus() {
                    return status;
                }
            };
        }
    }

    @Override
    public com.google.android.gms.common.api.h<com.google.android.gms.games.e.d> a(com.google.android.gms.common.api.g apiClient) {
        // The anonymous w receives apiClient through its constructor; its b(client) passes only
        // the object itself to client.b, with no other data.
        return apiClient.a(new w(apiClient) {
            @Override
            protected void b(com.google.android.gms.games.internal.c_2 client) {
                client.b(this);
            }
        });
    }

    /**
     * Builds no request object and returns no h; the Game comes straight from t() on the client
     * that c_2.a gives for apiClient.
     */
    @Override
    public Game b(com.google.android.gms.common.api.g apiClient) {
        return com.google.android.gms.games.c_2.a(apiClient).t();
    }
}
