/*
 * Implements g. The two a overloads go straight to the object returned by c_2.a(apiClient), while
 * three abstract bases turn a bare Status into a result for the subclasses in the i$ files. Each
 * base's b(Status) delegates to its own c, which either returns the status itself (h) or wraps it
 * in an anonymous result whose getStatus returns it (g, i_2). All three base constructors pass
 * null to the superclass, so none of them binds an apiClient.
 */
package com.google.android.gms.games.internal.r;

import com.google.android.gms.common.api.Status;

public final class i implements com.google.android.gms.games.g {
    @Override
    public void a(final com.google.android.gms.common.api.g apiClient) {
        // The one-argument form always uses the fixed notificationTypes value 31, so a(apiClient)
        // equals a(apiClient, 31).
        a(apiClient, 31);
    }

    @Override
    public void a(final com.google.android.gms.common.api.g apiClient, final int notificationTypes) {
        com.google.android.gms.games.c_2.a(apiClient).d(notificationTypes);
    }

    abstract static class i_2 extends com.google.android.gms.games.c_2.c_3 {
        @Override
        public com.google.android.gms.common.api.j b(final Status status) {
            return c(status);
        }

        public com.google.android.gms.games.g.d c(final Status status) {
            return new com.google.android.gms.games.g.d() {
                @Override
                public Status getStatus() {
                    return status;
                }
            };
        }

        protected i_2() {
            super(null);
        }
    }

    abstract static class h extends com.google.android.gms.games.c_2.c_3 {
        @Override
        public com.google.android.gms.common.api.j b(final Status status) {
            return c(status);
        }

        /**
         * Unlike g and i_2, h needs no wrapper object: the Status passed in is returned as the
         * result itself.
         */
        public Status c(final Status status) {
            return status;
        }

        protected h() {
            super(null);
        }
    }

    abstract static class g extends com.google.android.gms.games.c_2.c_3 {
        @Override
        public com.google.android.gms.common.api.j b(final Status status) {
            return c(status);
        }

        public com.google.android.gms.games.g.a_2 c(final Status status) {
            return new com.google.android.gms.games.g.a_2() {
                @Override
                public Status getStatus() {
                    return status;
                }
            };
        }

        protected g() {
            super(null);
        }
    }
}
