// Stand-in for the games service's quests API and its results.
package com.google.android.gms.games.quest;

import android.content.Intent;

import com.google.android.gms.common.api.h;

public interface f {
    Intent a(com.google.android.gms.common.api.g apiClient, String questId);

    Intent a(com.google.android.gms.common.api.g apiClient, int[] questSelectors);

    h<b_2> a(com.google.android.gms.common.api.g apiClient, String questId, String milestoneId);

    h<c_2> a(com.google.android.gms.common.api.g apiClient, boolean forceReload, String... questIds);

    h<c_2> a(com.google.android.gms.common.api.g apiClient, int[] questSelectors, int sortOrder, boolean forceReload);

    void a(com.google.android.gms.common.api.g apiClient);

    void a(com.google.android.gms.common.api.g apiClient, e listener);

    void b(com.google.android.gms.common.api.g apiClient, String questId);

    h<a_2> c(com.google.android.gms.common.api.g apiClient, String questId);

    interface a_2 extends com.google.android.gms.common.api.j {
        Quest l();
    }

    interface b_2 extends com.google.android.gms.common.api.j {
        Milestone a0();

        Quest l();
    }

    interface c_2 extends com.google.android.gms.common.api.j {
        void g();

        com.google.android.gms.games.quest.c_2 p();
    }
}
