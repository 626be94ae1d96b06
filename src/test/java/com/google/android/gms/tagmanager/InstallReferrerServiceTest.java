/*
 * Calls onHandleIntent directly on a service built with new and passes a referrer extra. It then
 * checks that the referrer string lands in the install_referrer shared preferences and that the A0
 * field is set afterwards.
 */
package com.google.android.gms.tagmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The referrer goes to the tag-manager cache and the intent to campaign tracking. */
@RunWith(RobolectricTestRunner.class)
public class InstallReferrerServiceTest {
    @Test
    public void g11ReferrerPassedOn() {
        Context context = RuntimeEnvironment.getApplication();
        InstallReferrerService service = new InstallReferrerService();
        // The system does not create this instance, so B0 is given the application context by hand
        // before the call.
        service.B0 = context;
        service.onHandleIntent(new Intent().putExtra("referrer", "utm_source=test"));
        assertEquals("utm_source=test",
                context.getSharedPreferences("install_referrer", Context.MODE_PRIVATE).getString("referrer", null));
        assertNotNull(service.A0);
    }
}
