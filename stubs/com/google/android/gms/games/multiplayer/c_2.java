// Stand-in for the games service's invitations API and its result.
package com.google.android.gms.games.multiplayer;

import android.content.Intent;

import com.google.android.gms.common.api.h;

public interface c_2 {
    Intent a(com.google.android.gms.common.api.g apiClient);

    h<a_2> a(com.google.android.gms.common.api.g apiClient, int invitationSort);

    void a(com.google.android.gms.common.api.g apiClient, e listener);

    h<a_2> b(com.google.android.gms.common.api.g apiClient);

    void c(com.google.android.gms.common.api.g apiClient);

    interface a_2 extends com.google.android.gms.common.api.j {
        void g();

        com.google.android.gms.games.multiplayer.a_2 x();
    }
}
