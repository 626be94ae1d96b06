// Stand-in for the games service's notifications API and its results.
package com.google.android.gms.games;

/**
 * The nested result types add nothing beyond j's status.
 */
public interface g {
    void a(com.google.android.gms.common.api.g apiClient);

    void a(com.google.android.gms.common.api.g apiClient, int notificationTypes);

    interface a_2 extends com.google.android.gms.common.api.j {
    }

    interface b_2 extends com.google.android.gms.common.api.j {
    }

    interface c_2 extends com.google.android.gms.common.api.j {
    }

    interface d extends com.google.android.gms.common.api.j {
    }
}
