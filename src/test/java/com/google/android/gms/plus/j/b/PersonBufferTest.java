/*
 * Builds two empty data holders, one with a boolean flag in its metadata bundle and one without,
 * and checks which type the row at position 0 has in each case.
 */
package com.google.android.gms.plus.j.b;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.pi;
import com.google.android.gms.internal.td;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The person buffer takes the entity path only when the metadata flag is set. */
@RunWith(RobolectricTestRunner.class)
public class PersonBufferTest {
    @Test
    public void g10EntityByMetadataFlag() {
        DataHolder flagged = DataHolder.b(0);
        // The key must match exactly; without the flag, the row is a td and not a pi.
        flagged.c().putBoolean("com.google.android.gms.plus.IsSafeParcelable", true);
        assertTrue(new b_2(flagged).c(0) instanceof pi);

        a_2 row = new b_2(DataHolder.b(0)).c(0);
        assertTrue(row instanceof td);
        assertFalse(row instanceof pi);
    }
}
