// Stand-in for the games service's turn-based multiplayer API and its results.
package com.google.android.gms.games.multiplayer.turnbased;

import android.content.Intent;

import com.google.android.gms.common.api.h;
import com.google.android.gms.games.multiplayer.ParticipantResult;

import java.util.List;

public interface g {
    Intent a(com.google.android.gms.common.api.g apiClient);

    Intent a(com.google.android.gms.common.api.g apiClient, int minPlayers, int maxPlayers);

    Intent a(com.google.android.gms.common.api.g apiClient, int minPlayers, int maxPlayers, boolean allowAutomatch);

    h<e> a(com.google.android.gms.common.api.g apiClient, int matchType, int[] statuses);

    h<e> a(com.google.android.gms.common.api.g apiClient, int[] statuses);

    h<b_2> a(com.google.android.gms.common.api.g apiClient, com.google.android.gms.games.multiplayer.turnbased.d config);

    h<c_2> a(com.google.android.gms.common.api.g apiClient, String invitationId, String signature);

    h<f> a(com.google.android.gms.common.api.g apiClient, String matchId, byte[] matchData, String pendingParticipantId);

    h<f> a(com.google.android.gms.common.api.g apiClient, String matchId, byte[] matchData, String pendingParticipantId,
            List<ParticipantResult> results);

    h<f> a(com.google.android.gms.common.api.g apiClient, String matchId, byte[] matchData, String pendingParticipantId,
            ParticipantResult... results);

    h<f> a(com.google.android.gms.common.api.g apiClient, String matchId, byte[] matchData, List<ParticipantResult> results);

    h<f> a(com.google.android.gms.common.api.g apiClient, String matchId, byte[] matchData, ParticipantResult... results);

    void a(com.google.android.gms.common.api.g apiClient, com.google.android.gms.games.multiplayer.turnbased.b_2 listener);

    void a(com.google.android.gms.common.api.g apiClient, String invitationId);

    int b(com.google.android.gms.common.api.g apiClient);

    void b(com.google.android.gms.common.api.g apiClient, String invitationId);

    h<b_2> c(com.google.android.gms.common.api.g apiClient, String matchId);

    void c(com.google.android.gms.common.api.g apiClient);

    h<d> d(com.google.android.gms.common.api.g apiClient, String matchId);

    h<b_2> e(com.google.android.gms.common.api.g apiClient, String matchId);

    h<c_2> f(com.google.android.gms.common.api.g apiClient, String matchId);

    void g(com.google.android.gms.common.api.g apiClient, String matchId);

    h<a_2> h(com.google.android.gms.common.api.g apiClient, String matchId);

    h<f> i(com.google.android.gms.common.api.g apiClient, String matchId);

    interface a_2 extends com.google.android.gms.common.api.j {
        String c();
    }

    interface b_2 extends com.google.android.gms.common.api.j {
        TurnBasedMatch h();
    }

    interface c_2 extends com.google.android.gms.common.api.j {
        TurnBasedMatch h();
    }

    interface d extends com.google.android.gms.common.api.j {
        TurnBasedMatch h();
    }

    interface e extends com.google.android.gms.common.api.j {
        void g();

        com.google.android.gms.games.multiplayer.turnbased.a_2 n();
    }

    interface f extends com.google.android.gms.common.api.j {
        TurnBasedMatch h();
    }
}
