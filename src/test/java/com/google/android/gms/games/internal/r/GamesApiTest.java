/*
 * Checks, for each group of calls, that the result coming back through api carries the
 * SERVICE_MISSING code. missing unwraps a pending result and asserts that code. run does the same
 * for a call object passed straight to api.a. Beyond the code, some tests assert single fields of
 * the failed result: a few must be present even on failure and others must be null.
 */
package com.google.android.gms.games.internal.r;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.c_2.c_3;

import org.junit.Test;

/** Each queued call comes back, through the stand-in games client, as the call's own failure result. */
public class GamesApiTest {
    /**
     * A new api for each test method, shared by every call within that test.
     */
    private final com.google.android.gms.common.api.g api = new com.google.android.gms.common.api.g();

    private static <R extends com.google.android.gms.common.api.j> R missing(com.google.android.gms.common.api.h<R> pending) {
        // Compares the value read from the result's status with SERVICE_MISSING before the result
        // is returned for further checks.
        assertEquals(com.google.android.gms.games.internal.c_2.SERVICE_MISSING, pending.get().getStatus().h0());
        return pending.get();
    }

    private com.google.android.gms.common.api.j run(c_3 call) {
        // For call objects built directly rather than obtained from a helper method.
        return missing(api.a(call));
    }

    @Test
    public void g1GameMetadata() {
        assertNotNull(missing(new e().a(api)).J());
        run(new e$a());
        run(new e$m());
        run(new e$j());
    }

    @Test
    public void g2Invitations() {
        assertNotNull(missing(new f().b(api)).x());
    }

    @Test
    public void g3Requests() {
        g requests = new g();
        assertNotNull(missing(requests.b(api, "account", 7L, "en")).B());
        assertNull(missing(requests.a(api, "player", 0, 10)).V());
        // var needs Java 10 or later for the test sources.
        var loaded = missing(requests.b(api, "recipient", 1, 2, 3));
        assertNull(loaded.D());
        assertNotNull(loaded.I());
        assertNotNull(missing(requests.a(api, true)).v());
    }

    @Test
    public void g4Notifications() {
        run(new i$a());
        run(new i$c());
        run(new i$d());
        run(new i$f());
        // For this call the result object is itself a Status.
        assertTrue(run(new i$e()) instanceof Status);
    }

    @Test
    public void g5Players() {
        assertNotNull(missing(new j().a(api, 10)).t());
        var checked = (com.google.android.gms.games.n.c_2) run(new j$s());
        assertFalse(checked.N());
        assertTrue(checked.f());
        assertTrue(run(new j$t()) instanceof Status);
    }

    @Test
    public void g6Quests() {
        k quests = new k();
        assertNotNull(missing(quests.a(api, true, "quest")).p());
        var claimed = missing(quests.a(api, "quest", "milestone"));
        assertNull(claimed.a0());
        assertNull(claimed.l());
        assertNull(missing(quests.c(api, "quest")).l());
    }

    @Test
    public void g7TurnBasedMatches() {
        o matches = new o();
        // The match id passed in comes back in the result even though the call failed.
        assertEquals("match", missing(matches.h(api, "match")).c());
        assertNotNull(missing(matches.a(api, new int[] {1})).n());
        assertNull(missing(matches.i(api, "match")).h());
        assertNull(missing(matches.c(api, "match")).h());
        assertNull(missing(matches.f(api, "match")).h());
        assertNull(missing(matches.d(api, "match")).h());
    }
}
