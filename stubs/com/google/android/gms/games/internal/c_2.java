// Stand-in for the games client: no games service on this host, so each queued call fails with "service missing"; getters return nothing, listener and clear calls do nothing.
package com.google.android.gms.games.internal;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.p;
import com.google.android.gms.games.Game;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.c_2.c_3;
import com.google.android.gms.games.multiplayer.ParticipantResult;
import com.google.android.gms.games.o;

/**
 * Each queued overload passes its call to fail, which stores the call's failure result, so c_3.run
 * returns it and g wraps it in h. The synchronous methods return null or zero, or do nothing,
 * where the library's client would reach the games service.
 */
public class c_2 {
    /** Status code of a missing service. */
    public static final int SERVICE_MISSING = 1;

    /**
     * A null call is skipped, so nothing is answered and no exception is thrown.
     */
    private static void fail(c_3 call) {
        if (call != null) {
            call.fail(new Status(SERVICE_MISSING, "games service missing"));
        }
    }

    // Queued calls (the first argument is the call).
    public void a(c_3 call, String a1, int a2, boolean a3, boolean a4, boolean a5, boolean a6) { fail(call); }
    public void a(c_3 call, int a1, int a2, boolean a3, boolean a4) { fail(call); }
    public void a(c_3 call, int a1) { fail(call); }
    public void a(c_3 call, o.f a1, int a2, int a3) { fail(call); }
    public void a(c_3 call, String a1, String a2, int a3, int a4) { fail(call); }
    public void a(c_3 call, String a1, int a2, int a3, int a4, boolean a5) { fail(call); }
    public void a(c_3 call, String a1, long a2, String a3) { fail(call); }
    public void a(c_3 call, String a1, String a2, int a3, int a4, int a5, boolean a6) { fail(call); }
    public void a(c_3 call, String a1, String a2, boolean a3) { fail(call); }
    public void a(c_3 call, boolean a1, Bundle a2) { fail(call); }
    public void a(c_3 call, String a1, String a2) { fail(call); }
    public void a(c_3 call, int[] a1, int a2, boolean a3) { fail(call); }
    public void a(c_3 call, String a1, String a2, int[] a3, int a4, boolean a5) { fail(call); }
    public void a(c_3 call, String a1, String a2, boolean a3, String[] a4) { fail(call); }
    public void a(c_3 call, int a1, boolean a2, boolean a3) { fail(call); }
    public void a(c_3 call, String a1, int a2, boolean a3, boolean a4) { fail(call); }
    public void a(c_3 call, String a1, boolean a2) { fail(call); }
    public void a(c_3 call, boolean a1) { fail(call); }
    public void a(c_3 call, String a1, String a2, int a3, boolean a4, boolean a5) { fail(call); }
    public void a(c_3 call, String[] a1) { fail(call); }
    public void a(c_3 call, int a1, int[] a2) { fail(call); }
    public void a(c_3 call, com.google.android.gms.games.multiplayer.turnbased.d a1) { fail(call); }
    public void a(c_3 call, String a1, byte[] a2, String a3, ParticipantResult[] a4) { fail(call); }
    public void a(c_3 call, String a1, byte[] a2, ParticipantResult[] a3) { fail(call); }
    public void a(c_3 call, String a1, int a2, int[] a3) { fail(call); }
    public void b(c_3 call) { fail(call); }
    public void b(c_3 call, String a1, int a2, boolean a3, boolean a4) { fail(call); }
    public void b(c_3 call, String a1, int a2, int a3, int a4, boolean a5) { fail(call); }
    public void b(c_3 call, String a1, boolean a2) { fail(call); }
    public void b(c_3 call, boolean a1) { fail(call); }
    public void b(c_3 call, String a1, String a2, int a3, int a4, int a5, boolean a6) { fail(call); }
    public void b(c_3 call, String a1, String a2) { fail(call); }
    public void b(c_3 call, boolean a1, String[] a2) { fail(call); }
    public void b(c_3 call, int a1, boolean a2, boolean a3) { fail(call); }
    public void b(c_3 call, String a1, String a2, int a3, boolean a4, boolean a5) { fail(call); }
    public void c(c_3 call, String a1, int a2, boolean a3, boolean a4) { fail(call); }
    public void c(c_3 call, String a1) { fail(call); }
    public void c(c_3 call, String a1, String a2) { fail(call); }
    public void c(c_3 call, int a1, boolean a2, boolean a3) { fail(call); }
    public void c(c_3 call) { fail(call); }
    public void c(c_3 call, String a1, int a2) { fail(call); }
    public void d(c_3 call, String a1, int a2, boolean a3, boolean a4) { fail(call); }
    public void d(c_3 call, String a1) { fail(call); }
    public void d(c_3 call, String a1, String a2) { fail(call); }
    public void d(c_3 call, String a1, boolean a2) { fail(call); }
    public void d(c_3 call, int a1, boolean a2, boolean a3) { fail(call); }
    public void d(c_3 call, String a1, int a2) { fail(call); }
    public void e(c_3 call, String a1, int a2, boolean a3, boolean a4) { fail(call); }
    public void e(c_3 call, String a1, int a2) { fail(call); }
    public void e(c_3 call, String a1, boolean a2) { fail(call); }
    public void e(c_3 call) { fail(call); }
    public void e(c_3 call, String a1) { fail(call); }
    public void f(c_3 call, String a1, int a2, boolean a3, boolean a4) { fail(call); }
    public void f(c_3 call, boolean a1) { fail(call); }
    public void f(c_3 call, String a1) { fail(call); }
    public void g(c_3 call, String a1) { fail(call); }
    public void g(c_3 call, boolean a1) { fail(call); }
    public void h(c_3 call, boolean a1) { fail(call); }
    public void h(c_3 call, String a1) { fail(call); }
    public void j(c_3 call, String a1) { fail(call); }
    public void k(c_3 call, String a1) { fail(call); }
    public void l(c_3 call, String a1) { fail(call); }
    public void m(c_3 call, String a1) { fail(call); }
    public void n(c_3 call, String a1) { fail(call); }
    public void p(c_3 call, String a1) { fail(call); }

    // Synchronous calls.
    public void a(p listener) {}
    public Intent a(String recipientId, int requestType) { return null; }
    public Intent a(int[] questSelectors) { return null; }
    public Intent a(int minPlayers, int maxPlayers, boolean allowAutomatch) { return null; }
    public void a(String matchId) {}
    public Intent b(String questId) { return null; }
    public void b(p listener) {}
    public void c(p listener) {}
    public void c(String questId) {}
    public void c(String invitationId, int type) {}
    public void d(int notificationTypes) {}
    public void d(String invitationId, int type) {}
    public Game t() { return null; }
    public Intent x() { return null; }
    public Intent u() { return null; }
    public String r() { return null; }
    public Player s() { return null; }
    public Intent D() { return null; }
    public Intent w() { return null; }
    public int H() { return 0; }
    public void y() {}
    public void z() {}
    public void A() {}
}
