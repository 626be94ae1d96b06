/*
 * Implements quest.f. Five methods act directly on the object returned by c_2.a(apiClient): two
 * return Intents and three return nothing. Four methods wrap one client call in an anonymous
 * subclass of i, h or g and submit it. Requests built on i go through apiClient.a, while those on
 * h and g go through apiClient.b. Each base turns a bare Status into a result: i's result carries
 * a quest buffer built from a DataHolder, while h's and g's results return null from their Quest
 * and Milestone accessors.
 */
package com.google.android.gms.games.internal.r;

import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.p;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.quest.Milestone;
import com.google.android.gms.games.quest.Quest;

public final class k implements com.google.android.gms.games.quest.f {
    @Override
    public Intent a(final com.google.android.gms.common.api.g apiClient, final String questId) {
        // Both Intent lookups build no request; one passes a single questId, the other the
        // questSelectors array.
        return com.google.android.gms.games.c_2.a(apiClient).b(questId);
    }

    @Override
    public Intent a(final com.google.android.gms.common.api.g apiClient, final int[] questSelectors) {
        return com.google.android.gms.games.c_2.a(apiClient).a(questSelectors);
    }

    @Override
    public com.google.android.gms.common.api.h<com.google.android.gms.games.quest.f.b_2> a(final com.google.android.gms.common.api.g apiClient,
            final String questId, final String milestoneId) {
        // This request goes through apiClient.b, not apiClient.a as the i-based loads do. A
        // Status-only h result gives null for both the Quest and the Milestone.
        return apiClient.b(new h(apiClient) {
            @Override
            protected void b(final com.google.android.gms.games.internal.c_2 client) {
                client.b(this, questId, milestoneId);
            }
        });
    }

    @Override
    public com.google.android.gms.common.api.h<com.google.android.gms.games.quest.f.c_2> a(final com.google.android.gms.common.api.g apiClient,
            final boolean forceReload, final String... questIds) {
        // questIds is varargs, so a call with no ids yields an empty array rather than null. The
        // array reference is passed after forceReload to client.b.
        return apiClient.a(new i(apiClient) {
            @Override
            protected void b(final com.google.android.gms.games.internal.c_2 client) {
                client.b(this, forceReload, questIds);
            }
        });
    }

    @Override
    public com.google.android.gms.common.api.h<com.google.android.gms.games.quest.f.c_2> a(final com.google.android.gms.common.api.g apiClient,
            final int[] questSelectors, final int sortOrder, final boolean forceReload) {
        // The two i-based loads differ only in the client call: selectors, sortOrder and
        // forceReload go to client.a, while ids go to client.b.
        return apiClient.a(new i(apiClient) {
            @Override
            protected void b(final com.google.android.gms.games.internal.c_2 client) {
                client.a(this, questSelectors, sortOrder, forceReload);
            }
        });
    }

    @Override
    public void a(final com.google.android.gms.common.api.g apiClient) {
        // Nothing is built or returned; the call goes straight to A() on the object from
        // c_2.a(apiClient).
        com.google.android.gms.games.c_2.a(apiClient).A();
    }

    @Override
    public void a(final com.google.android.gms.common.api.g apiClient, final com.google.android.gms.games.quest.e listener) {
        // The listener is first passed to apiClient.a, and the p that call returns, not the
        // listener itself, is what reaches the c method.
        p listenerHolder = apiClient.a(listener);
        com.google.android.gms.games.c_2.a(apiClient).c(listenerHolder);
    }

    @Override
    public void b(final com.google.android.gms.common.api.g apiClient, final String questId) {
        // Shares the method name c with the listener registration above, but here the argument is
        // the questId string.
        com.google.android.gms.games.c_2.a(apiClient).c(questId);
    }

    @Override
    public com.google.android.gms.common.api.h<com.google.android.gms.games.quest.f.a_2> c(final com.google.android.gms.common.api.g apiClient,
            final String questId) {
        // Submitted through apiClient.b like the milestone request; a Status-only g result returns
        // null from l().
        return apiClient.b(new g(apiClient) {
            @Override
            protected void b(final com.google.android.gms.games.internal.c_2 client) {
                client.h(this, questId);
            }
        });
    }

    /**
     * Unlike h and g, i is package-visible with a protected no-argument constructor, which lets
     * k$e and k$f extend it. The private constructor binds apiClient for the anonymous requests in
     * k.
     */
    abstract static class i extends com.google.android.gms.games.c_2.c_3 {
        private i(final com.google.android.gms.common.api.g apiClient) {
            super(apiClient);
        }

        // Used by the subclasses declared in their own files
        protected i() {
            super(null);
        }

        @Override
        public com.google.android.gms.common.api.j b(final Status status) {
            return c(status);
        }

        // Failure result: the quest buffer is built from the status code alone
        public com.google.android.gms.games.quest.f.c_2 c(final Status status) {
            return new com.google.android.gms.games.quest.f.c_2() {
                @Override
                public void g() {}

                @Override
                public Status getStatus() {
                    return status;
                }

                // p builds a new quest buffer on every call instead of keeping one, wrapping
                // DataHolder.b applied to status.h0().
                @Override
                public com.google.android.gms.games.quest.c_2 p() {
                    return new com.google.android.gms.games.quest.c_2(DataHolder.b(status.h0()));
                }
            };
        }
    }

    /**
     * Private, so only the anonymous request in a(apiClient, questId, milestoneId) extends it.
     */
    private abstract static class h extends com.google.android.gms.games.c_2.c_3 {
        private h(final com.google.android.gms.common.api.g apiClient) {
            super(apiClient);
        }

        @Override
        public com.google.android.gms.common.api.j b(final Status status) {
            return c(status);
        }

        public com.google.android.gms.games.quest.f.b_2 c(final Status status) {
            return new com.google.android.gms.games.quest.f.b_2() {
                // Callers holding a Status-only h result must expect null from both a0 and l.
                @Override
                public Milestone a0() {
                    return null;
                }

                @Override
                public Status getStatus() {
                    return status;
                }

                @Override
                public Quest l() {
                    return null;
                }
            };
        }
    }

    /**
     * Private; only c(apiClient, questId) extends it, and its Status-only result exposes no Quest,
     * returning null from l.
     */
    private abstract static class g extends com.google.android.gms.games.c_2.c_3 {
        private g(final com.google.android.gms.common.api.g apiClient) {
            super(apiClient);
        }

        @Override
        public com.google.android.gms.common.api.j b(final Status status) {
            return c(status);
        }

        public com.google.android.gms.games.quest.f.a_2 c(final Status status) {
            return new com.google.android.gms.games.quest.f.a_2() {
                @Override
                public Status getStatus() {
                    return status;
                }

                @Override
                public Quest l() {
                    return null;
                }
            };
        }
    }
}
