// Stand-in for the games service's requests API, its results and buffers.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.h;
import com.google.android.gms.common.data.DataHolder;

public interface o {
    interface m {
        Intent a(com.google.android.gms.common.api.g apiClient);

        Intent a(com.google.android.gms.common.api.g apiClient, String recipientId);

        Intent a(com.google.android.gms.common.api.g apiClient, String recipientId, int requestType);

        h<c_2> a(com.google.android.gms.common.api.g apiClient, o.f requests, int requestDirection, int maxRequests);

        h<b_2> a(com.google.android.gms.common.api.g apiClient, String playerId, int page, int pageSize);

        h<c_2> a(com.google.android.gms.common.api.g apiClient, String playerId, int requestDirection, int page, int pageSize);

        h<c_2> a(com.google.android.gms.common.api.g apiClient, String playerId, int requestDirection, int page, int pageSize,
                boolean forceReload);

        h<d> a(com.google.android.gms.common.api.g apiClient, String accountName, long gameId);

        h<a_2> a(com.google.android.gms.common.api.g apiClient, String playerId, boolean forceReload);

        h<a_2> a(com.google.android.gms.common.api.g apiClient, boolean forceReload);

        void a(com.google.android.gms.common.api.g apiClient, String playerId, long gameId, String language);

        h<c_2> b(com.google.android.gms.common.api.g apiClient, String recipientId, int requestType, int maxRequests,
                int requestDirection);

        h<c_2> b(com.google.android.gms.common.api.g apiClient, String recipientId, int requestDirection, int keepAliveCount,
                int timeout, boolean forceReload);

        h<d> b(com.google.android.gms.common.api.g apiClient, String accountName, long gameId, String language);

        void b(com.google.android.gms.common.api.g apiClient, String accountName, long gameId);

        interface a_2 extends com.google.android.gms.common.api.j {
            void g();

            o.b_2 v();
        }

        interface b_2 extends com.google.android.gms.common.api.j {
            o.e V();
        }

        interface c_2 extends com.google.android.gms.common.api.j {
            o.a_2 D();

            o.f I();

            void g();
        }

        interface d extends com.google.android.gms.common.api.j {
            o.n B();

            void g();
        }
    }

    class n {
        public n(DataHolder holder) {
        }
    }

    class f {
        public f(DataHolder holder) {
        }
    }

    class b_2 {
        public b_2(DataHolder holder) {
        }
    }

    interface e {
    }

    interface a_2 {
    }
}
