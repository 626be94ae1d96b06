/*
 * Handles an install-referrer intent on the IntentService worker thread. It passes the "referrer"
 * extra to d0.a together with B0 or, when B0 is null, the application context, and then forwards
 * the whole intent to a CampaignTrackingService.
 */
package com.google.android.gms.tagmanager;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.analytics.CampaignTrackingService;

public final class InstallReferrerService extends IntentService {
  CampaignTrackingService A0;
  Context B0;

  public InstallReferrerService() {
    super("InstallReferrerService");
  }

  public InstallReferrerService(String name) {
    super(name);
  }

  private void a(Context ctx,
      Intent intent) {
    // The tracking service is created on the first intent and reused for every later one.
    if (A0 == null) {
      A0 = new CampaignTrackingService();
    }
    A0.a(ctx, intent);
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    String referrer = intent.getStringExtra("referrer");
    Context appCtx = B0 == null ? getApplicationContext() : B0;
    d0.a(appCtx, referrer);
    a(appCtx, intent);
  }
}
