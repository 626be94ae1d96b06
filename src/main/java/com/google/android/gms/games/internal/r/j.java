/*
 * Implements n. Most methods wrap one client call in an anonymous d0 bound to apiClient, hand it
 * to apiClient.a and return what that call returns as h<n.b_2>. The a(apiClient), b(apiClient) and
 * c(apiClient) methods instead read directly from the object returned by c_2.a(apiClient). Each
 * anonymous subclass captures the method's arguments in b(client) and forwards them with fixed
 * strings or flags. Six abstract bases (h0, e0, g0, f0, c0, d0) share one pattern: b(Status) calls
 * c(status), which builds a result from that status alone.
 */
package com.google.android.gms.games.internal.r;

import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.Player;

public final class j implements com.google.android.gms.games.n {
    @Override
    public com.google.android.gms.common.api.h<com.google.android.gms.games.n.b_2> a(final com.google.android.gms.common.api.g apiClient,
            final int pageSize) {
        // Sends pageSize with no string and the pair true, false. The same client.a arity receives
        // (pageSize, false, forceReload) from b(apiClient, pageSize, forceReload), so in these
        // overloads the first flag is true exactly when the caller gave no forceReload.
        return apiClient.a(new d0(apiClient) {
            @Override
            protected void b(final com.google.android.gms.games.internal.c_2 client) {
                client.a(this, pageSize, true, false);
            }
        });
    }

    @Override
    public com.google.android.gms.common.api.h<com.google.android.gms.games.n.b_2> a(final com.google.android.gms.common.api.g apiClient,
            final int pageSize, final boolean forceReload) {
        // The names are crossed: this a overload sends "played_with" while a(apiClient, pageSize)
        // sends no string. The two b overloads do the reverse, so check which string a caller
        // needs before swapping overloads.
        return apiClient.a(new d0(apiClient) {
            @Override
            protected void b(final com.google.android.gms.games.internal.c_2 client) {
                client.a(this, "played_with", pageSize, false, forceReload);
            }
        });
    }

    @Override
    public com.google.android.gms.common.api.h<com.google.android.gms.games.n.b_2> a(final com.google.android.gms.common.api.g apiClient,
            final String playerId) {
        // With no forceReload argument the flag is fixed at false. The next overload passes the
        // caller's value in that slot, so a(apiClient, playerId) behaves like a(apiClient,
        // playerId, false).
        return apiClient.a(new d0(apiClient) {
            @Override
            protected void b(final com.google.android.gms.games.internal.c_2 client) {
                client.a(this, playerId, false);
            }
        });
    }

    @Override
    public com.google.android.gms.common.api.h<com.google.android.gms.games.n.b_2> a(final com.google.android.gms.common.api.g apiClient,
            final String playerId, final boolean forceReload) {
        return apiClient.a(new d0(apiClient) {
            @Override
            protected void b(final com.google.android.gms.games.internal.c_2 client) {
                client.a(this, playerId, forceReload);
            }
        });
    }

    @Override
    public com.google.android.gms.common.api.h<com.google.android.gms.games.n.b_2> a(final com.google.android.gms.common.api.g apiClient,
            final boolean forceReload) {
        // Only the forceReload flag reaches the client, with no id, string or page size.
        return apiClient.a(new d0(apiClient) {
            @Override
            protected void b(final com.google.android.gms.games.internal.c_2 client) {
                client.a(this, forceReload);
            }
        });
    }

    @Override
    public String a(final com.google.android.gms.common.api.g apiClient) {
        // No d0 is built and apiClient.a is not called; the String comes straight from r() on the
        // object returned by c_2.a(apiClient).
        return com.google.android.gms.games.c_2.a(apiClient).r();
    }

    @Override
    public com.google.android.gms.common.api.h<com.google.android.gms.games.n.b_2> b(final com.google.android.gms.common.api.g apiClient,
            final int pageSize) {
        return apiClient.a(new d0(apiClient) {
            @Override
            protected void b(final com.google.android.gms.games.internal.c_2 client) {
                // Sends pageSize with "played_with" and the flags true, false. The string-free
                // call with the same flags is a(apiClient, pageSize).
                client.a(this, "played_with", pageSize, true, false);
            }
        });
    }

    @Override
    public com.google.android.gms.common.api.h<com.google.android.gms.games.n.b_2> b(final com.google.android.gms.common.api.g apiClient,
            final int pageSize, final boolean forceReload) {
        return apiClient.a(new d0(apiClient) {
            @Override
            protected void b(final com.google.android.gms.games.internal.c_2 client) {
                // Same call as a(apiClient, pageSize), except the flag pair becomes false and the
                // caller's forceReload.
                client.a(this, pageSize, false, forceReload);
            }
        });
    }

    @Override
    public Player b(final com.google.android.gms.common.api.g apiClient) {
        // Like a(apiClient), this builds no request: the Player is returned directly from s(), and
        // the Intent in c(apiClient) directly from D().
        return com.google.android.gms.games.c_2.a(apiClient).s();
    }

    @Override
    public Intent c(final com.google.android.gms.common.api.g apiClient) {
        return com.google.android.gms.games.c_2.a(apiClient).D();
    }

    /**
     * The result is the bare Status, because c returns its argument unchanged; no wrapper object
     * is created.
     */
    abstract static class h0 extends com.google.android.gms.games.c_2.c_3 {
        @Override
        protected com.google.android.gms.common.api.j b(final Status status) {
            return c(status);
        }

        protected Status c(final Status status) {
            return status;
        }

        protected h0() {
            super(null);
        }
    }

    /**
     * The built result answers N() with false and f() with true whatever the status holds, next to
     * getStatus.
     */
    abstract static class e0 extends com.google.android.gms.games.c_2.c_3 {
        @Override
        protected com.google.android.gms.common.api.j b(final Status status) {
            return c(status);
        }

        protected com.google.android.gms.games.n.c_2 c(final Status status) {
            return new com.google.android.gms.games.n.c_2() {
                @Override
                public boolean N() {
                    return false;
                }

                @Override
                public boolean f() {
                    return true;
                }

                @Override
                public Status getStatus() {
                    return status;
                }
            };
        }

        protected e0() {
            super(null);
        }
    }

    /**
     * g0, f0 and c0 share one shape: c wraps the status in an anonymous result whose only method,
     * getStatus, returns it. They differ only in the result type (n.f, n.d, n.a_2).
     */
    abstract static class g0 extends com.google.android.gms.games.c_2.c_3 {
        @Override
        public com.google.android.gms.common.api.j b(final Status status) {
            return c(status);
        }

        public com.google.android.gms.games.n.f c(final Status status) {
            return new com.google.android.gms.games.n.f() {
                @Override
                public Status getStatus() {
                    return status;
                }
            };
        }

        protected g0() {
            super(null);
        }
    }

    abstract static class f0 extends com.google.android.gms.games.c_2.c_3 {
        @Override
        public com.google.android.gms.common.api.j b(final Status status) {
            return c(status);
        }

        public com.google.android.gms.games.n.d c(final Status status) {
            return new com.google.android.gms.games.n.d() {
                @Override
                public Status getStatus() {
                    return status;
                }
            };
        }

        protected f0() {
            super(null);
        }
    }

    abstract static class c0 extends com.google.android.gms.games.c_2.c_3 {
        @Override
        public com.google.android.gms.common.api.j b(final Status status) {
            return c(status);
        }

        public com.google.android.gms.games.n.a_2 c(final Status status) {
            return new com.google.android.gms.games.n.a_2() {
                @Override
                public Status getStatus() {
                    return status;
                }
            };
        }

        protected c0() {
            super(null);
        }
    }

    abstract static class d0 extends com.google.android.gms.games.c_2.c_3 {
        /**
         * The private constructor binds apiClient; every anonymous d0 created by the methods of j
         * goes through it.
         */
        private d0(final com.google.android.gms.common.api.g apiClient) {
            super(apiClient);
        }

        // Used by the subclasses declared in their own files
        protected d0() {
            super(null);
        }

        @Override
        public com.google.android.gms.common.api.j b(final Status status) {
            return c(status);
        }

        // Failure result: only the status, with an empty player buffer
        public com.google.android.gms.games.n.b_2 c(final Status status) {
            return new com.google.android.gms.games.n.b_2() {
                @Override
                public void g() {}

                @Override
                public Status getStatus() {
                    return status;
                }

                // Each call to t constructs a new j buffer from DataHolder.b(14) rather than
                // reusing one; g has an empty body.
                @Override
                public com.google.android.gms.games.j t() {
                    return new com.google.android.gms.games.j(DataHolder.b(14));
                }
            };
        }
    }
}
