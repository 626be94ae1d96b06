// Stand-in for the analytics campaign tracker: no analytics server on this host, so the campaign intent is only logged.
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class CampaignTrackingService {
    public void a(Context context, Intent intent) {
        Log.i("CampaignTracking", "campaign not sent (no analytics server): " + intent);
    }
}
