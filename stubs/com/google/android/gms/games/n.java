// Stand-in for the games service's players API and its results.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.h;

public interface n {
    h<b_2> a(com.google.android.gms.common.api.g apiClient, int pageSize);

    h<b_2> a(com.google.android.gms.common.api.g apiClient, int pageSize, boolean forceReload);

    h<b_2> a(com.google.android.gms.common.api.g apiClient, String playerId);

    h<b_2> a(com.google.android.gms.common.api.g apiClient, String playerId, boolean forceReload);

    h<b_2> a(com.google.android.gms.common.api.g apiClient, boolean forceReload);

    h<b_2> b(com.google.android.gms.common.api.g apiClient, int pageSize);

    h<b_2> b(com.google.android.gms.common.api.g apiClient, int pageSize, boolean forceReload);

    String a(com.google.android.gms.common.api.g apiClient);

    Player b(com.google.android.gms.common.api.g apiClient);

    Intent c(com.google.android.gms.common.api.g apiClient);

    interface a_2 extends com.google.android.gms.common.api.j {
    }

    interface b_2 extends com.google.android.gms.common.api.j {
        void g();

        com.google.android.gms.games.j t();
    }

    interface c_2 extends com.google.android.gms.common.api.j {
        boolean N();

        boolean f();
    }

    interface d extends com.google.android.gms.common.api.j {
    }

    interface f extends com.google.android.gms.common.api.j {
    }
}
