/*
 * Implements requests interface o.m. The Intent getters read straight from the client given by
 * c_2.a, and every other method builds an anonymous subclass of one of four nested bases and hands
 * it to the API client. Each base maps a Status to its own result type, and only some of those
 * results expose a buffer; the others return null from their accessors. Several overloads just
 * fill in a default (forceReload false, requestType -1, a null language) and call a fuller
 * overload. g$a, g$b, g$j and g$k extend n and l in the same way.
 */
package com.google.android.gms.games.internal.r;

import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public final class g implements com.google.android.gms.games.o.m {
    /**
     * Base for the o.m.d requests; only b(apiClient, accountName, gameId, language) uses it, and
     * that method submits through apiClient.b.
     */
    protected abstract static class o extends com.google.android.gms.games.c_2.c_3 {
        protected o(com.google.android.gms.common.api.g apiClient) {
            super(apiClient);
        }

        @Override
        public com.google.android.gms.common.api.j b(Status status) {
            return c(status);
        }

        public com.google.android.gms.games.o.m.d c(final Status status) {
            return new com.google.android.gms.games.o.m.d() {
                @Override
                public com.google.android.gms.games.o.n B() {
                    // Each call to B builds a new o.n over DataHolder.b(14), so its result is
                    // never shared between calls.
                    return new com.google.android.gms.games.o.n(DataHolder.b(14));
                }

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
     * Its result type b_2 has no g override here, and its V returns null, so this result carries
     * only the Status.
     */
    private abstract static class m extends com.google.android.gms.games.c_2.c_3 {
        private m(com.google.android.gms.common.api.g apiClient) {
            super(apiClient);
        }

        @Override
        public com.google.android.gms.common.api.j b(Status status) {
            return c(status);
        }

        public com.google.android.gms.games.o.m.b_2 c(final Status status) {
            return new com.google.android.gms.games.o.m.b_2() {
                @Override
                public com.google.android.gms.games.o.e V() {
                    return null;
                }

                @Override
                public Status getStatus() {
                    return status;
                }
            };
        }
    }

    /**
     * Base for the o.m.c_2 requests, used by several overloads below and by g$a and g$b; its
     * result pairs a null D with a fresh o.f buffer.
     */
    abstract static class n extends com.google.android.gms.games.c_2.c_3 {
        n(com.google.android.gms.common.api.g apiClient) {
            super(apiClient);
        }

        @Override
        public com.google.android.gms.common.api.j b(Status status) {
            return c(status);
        }

        public com.google.android.gms.games.o.m.c_2 c(final Status status) {
            return new com.google.android.gms.games.o.m.c_2() {
                @Override
                public com.google.android.gms.games.o.a_2 D() {
                    // D returns null, so any caller of D on this result must handle null.
                    return null;
                }

                @Override
                public com.google.android.gms.games.o.f I() {
                    return new com.google.android.gms.games.o.f(DataHolder.b(14));
                }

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
     * Base for the o.m.a_2 requests, used by the two forceReload overloads and by g$j and g$k; v
     * builds a fresh o.b_2 over DataHolder.b(14).
     */
    abstract static class l extends com.google.android.gms.games.c_2.c_3 {
        l(com.google.android.gms.common.api.g apiClient) {
            super(apiClient);
        }

        @Override
        public com.google.android.gms.common.api.j b(Status status) {
            return c(status);
        }

        public com.google.android.gms.games.o.m.a_2 c(final Status status) {
            return new com.google.android.gms.games.o.m.a_2() {
                @Override
                public void g() {
                }

                @Override
                public Status getStatus() {
                    return status;
                }

                @Override
                public com.google.android.gms.games.o.b_2 v() {
                    return new com.google.android.gms.games.o.b_2(DataHolder.b(14));
                }
            };
        }
    }

    /**
     * Returns the Intent from u() on the client that c_2.a gives for apiClient.
     */
    @Override
    public Intent a(com.google.android.gms.common.api.g apiClient) {
        return com.google.android.gms.games.c_2.a(apiClient).u();
    }

    /**
     * Delegates with -1 as requestType, so the recipient-only form uses the same client call as
     * the three-argument form.
     */
    @Override
    public Intent a(com.google.android.gms.common.api.g apiClient, String recipientId) {
        return a(apiClient, recipientId, -1);
    }

    /**
     * Passes recipientId and requestType unchanged to a(...) on the client from c_2.a and returns
     * its Intent.
     */
    @Override
    public Intent a(com.google.android.gms.common.api.g apiClient, String recipientId, int requestType) {
        return com.google.android.gms.games.c_2.a(apiClient).a(recipientId, requestType);
    }

    /**
     * The anonymous n captures the o.f requests along with requestDirection and maxRequests, and
     * passes all three to client.a.
     */
    @Override
    public com.google.android.gms.common.api.h<com.google.android.gms.games.o.m.c_2> a(com.google.android.gms.common.api.g apiClient,
            final com.google.android.gms.games.o.f requests, final int requestDirection, final int maxRequests) {
        return apiClient.a(new n(apiClient) {
            @Override
            protected void b(com.google.android.gms.games.internal.c_2 client) {
                client.a(this, requests, requestDirection, maxRequests);
            }
        });
    }

    /**
     * The anonymous m passes null before playerId, page and pageSize to client.a.
     */
    @Override
    public com.google.android.gms.common.api.h<com.google.android.gms.games.o.m.b_2> a(com.google.android.gms.common.api.g apiClient,
            final String playerId, final int page, final int pageSize) {
        return apiClient.a(new m(apiClient) {
            @Override
            protected void b(com.google.android.gms.games.internal.c_2 client) {
                client.a(this, null, playerId, page, pageSize);
            }
        });
    }

    /**
     * Fills forceReload with false and otherwise forwards every argument in order.
     */
    @Override
    public com.google.android.gms.common.api.h<com.google.android.gms.games.o.m.c_2> a(com.google.android.gms.common.api.g apiClient,
            String playerId, int requestDirection, int page, int pageSize) {
        return a(apiClient, playerId, requestDirection, page, pageSize, false);
    }

    /**
     * All five values are final so the anonymous n can capture them for client.b.
     */
    @Override
    public com.google.android.gms.common.api.h<com.google.android.gms.games.o.m.c_2> a(com.google.android.gms.common.api.g apiClient,
            final String playerId, final int requestDirection, final int page, final int pageSize, final boolean forceReload) {
        return apiClient.a(new n(apiClient) {
            @Override
            protected void b(com.google.android.gms.games.internal.c_2 client) {
                client.b(this, playerId, requestDirection, page, pageSize, forceReload);
            }
        });
    }

    /**
     * Delegates to the four-argument b with a null language, so this request goes through
     * apiClient.b.
     */
    @Override
    public com.google.android.gms.common.api.h<com.google.android.gms.games.o.m.d> a(com.google.android.gms.common.api.g apiClient,
            String accountName, long gameId) {
        return b(apiClient, accountName, gameId, null);
    }

    /**
     * The anonymous l passes playerId and forceReload to client.b.
     */
    @Override
    public com.google.android.gms.common.api.h<com.google.android.gms.games.o.m.a_2> a(com.google.android.gms.common.api.g apiClient,
            final String playerId, final boolean forceReload) {
        return apiClient.a(new l(apiClient) {
            @Override
            protected void b(com.google.android.gms.games.internal.c_2 client) {
                client.b(this, playerId, forceReload);
            }
        });
    }

    /**
     * Same as the overload above but without a playerId: client.b receives only the object and
     * forceReload.
     */
    @Override
    public com.google.android.gms.common.api.h<com.google.android.gms.games.o.m.a_2> a(com.google.android.gms.common.api.g apiClient,
            final boolean forceReload) {
        return apiClient.a(new l(apiClient) {
            @Override
            protected void b(com.google.android.gms.games.internal.c_2 client) {
                client.b(this, forceReload);
            }
        });
    }

    /**
     * Calls the client from c_2.a directly with null before playerId, gameId and language; no
     * request object or result is produced.
     */
    @Override
    public void a(com.google.android.gms.common.api.g apiClient, String playerId, long gameId, String language) {
        com.google.android.gms.games.c_2.a(apiClient).a(null, playerId, gameId, language);
    }

    /**
     * Adds forceReload false and forwards the other four ints and string in the same positions to
     * the six-argument b.
     */
    @Override
    public com.google.android.gms.common.api.h<com.google.android.gms.games.o.m.c_2> b(com.google.android.gms.common.api.g apiClient,
            String recipientId, int requestType, int maxRequests, int requestDirection) {
        return b(apiClient, recipientId, requestType, maxRequests, requestDirection, false);
    }

    /**
     * The anonymous n forwards recipientId, the three ints and forceReload to client.a in this
     * order.
     */
    @Override
    public com.google.android.gms.common.api.h<com.google.android.gms.games.o.m.c_2> b(com.google.android.gms.common.api.g apiClient,
            final String recipientId, final int requestDirection, final int keepAliveCount, final int timeout,
            final boolean forceReload) {
        return apiClient.a(new n(apiClient) {
            @Override
            protected void b(com.google.android.gms.games.internal.c_2 client) {
                client.a(this, recipientId, requestDirection, keepAliveCount, timeout, forceReload);
            }
        });
    }

    /**
     * Unlike the other request builders here, this one submits through apiClient.b rather than
     * apiClient.a, using base o.
     */
    @Override
    public com.google.android.gms.common.api.h<com.google.android.gms.games.o.m.d> b(com.google.android.gms.common.api.g apiClient,
            final String accountName, final long gameId, final String language) {
        return apiClient.b(new o(apiClient) {
            @Override
            protected void b(com.google.android.gms.games.internal.c_2 client) {
                client.a(this, accountName, gameId, language);
            }
        });
    }

    /**
     * Calls the void four-argument a with a null language, so it returns nothing.
     */
    @Override
    public void b(com.google.android.gms.common.api.g apiClient, String accountName, long gameId) {
        a(apiClient, accountName, gameId, null);
    }
}
