/*
 * Asserts the outputs of several helper calls for valid, boundary and invalid inputs, including a
 * fallback string for an unknown type, an expected IllegalArgumentException and a fixed list of
 * three names.
 */
package com.google.android.gms.games.internal.s;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The s/ helpers' names, defaults and errors (Robolectric: the unknown request type is logged). */
@RunWith(RobolectricTestRunner.class)
public class GamesHelpersTest {
    @Test
    public void g9Helpers() {
        assertEquals("PUBLIC", h.a(0));
        assertEquals("SOCIAL", h.a(1));
        assertThrows(IllegalArgumentException.class, () -> h.a(2));
        assertEquals("GIFT", r.a(1));
        assertEquals("WISH", r.a(2));
        assertEquals("UNKNOWN_TYPE", r.a(3));
        assertTrue(s.a(0) && s.a(3));
        // -1 and 4 lie just outside 0 and 3, so together the two lines test both ends of the
        // accepted range.
        assertFalse(s.a(-1) || s.a(4));
        assertEquals(List.of("ibb", "rtp", "unreliable_ping"), d.a);
    }
}
