// Stand-in for the games service's game metadata API and its results.
package com.google.android.gms.games;

/**
 * Every nested result type extends j, so it carries a Status.
 */
public interface e {
    com.google.android.gms.common.api.h<d> a(com.google.android.gms.common.api.g apiClient);

    Game b(com.google.android.gms.common.api.g apiClient);

    interface a_2 extends com.google.android.gms.common.api.j {
        void g();
    }

    interface b_2 extends com.google.android.gms.common.api.j {
        void g();
    }

    interface c_2 extends com.google.android.gms.common.api.j {
        void g();
    }

    interface d extends com.google.android.gms.common.api.j {
        com.google.android.gms.games.a_2 J();

        void g();
    }
}
