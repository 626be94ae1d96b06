// Stand-in for the games service's entry point: gives the stand-in games client, and the base of every queued call.
package com.google.android.gms.games;

import com.google.android.gms.common.api.Status;

public final class c_2 {
    public static com.google.android.gms.games.internal.c_2 a(com.google.android.gms.common.api.g apiClient) {
        return new com.google.android.gms.games.internal.c_2();
    }

    /** A queued call: issues itself to the games client, which answers it with a failure status. */
    public abstract static class c_3 {
        private com.google.android.gms.common.api.j result;

        protected c_3(com.google.android.gms.common.api.g apiClient) {
        }

        protected abstract void b(com.google.android.gms.games.internal.c_2 client);

        protected abstract com.google.android.gms.common.api.j b(Status status);

        /** Issues the call to the client and returns what it was answered with. */
        public final com.google.android.gms.common.api.j run(com.google.android.gms.games.internal.c_2 client) {
            b(client);
            return result;
        }

        /** The client's answer: the call fails with this status, giving the call's own failure result. */
        public final void fail(Status status) {
            result = b(status);
        }
    }
}
