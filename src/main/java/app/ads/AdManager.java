/*
 * Wraps one banner view, one single-slot interstitial and a map of interstitials keyed by ad id,
 * and forwards events from anonymous a_2 listeners to the nested AdEventListener. Every request
 * comes from buildAdRequest(true). Listeners must be set before the matching load call, because
 * loadBanner and attachBanner attach bannerAdListener only when bannerListener is already
 * non-null. The map path runs in order: registerInterstitial, then loadCachedInterstitials, then
 * showInterstitial.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class AdManager extends com.google.android.gms.ads.a_2 {
    /**
     * Last banner created by loadBanner or adopted by attachBanner; it is null after
     * destroyBanner, which turns pauseBanner and resumeBanner into no-ops.
     */
    private AdView adView;
    /**
     * Single slot shared by loadInterstitial and preloadInterstitial; each call replaces the
     * previous object.
     */
    private com.google.android.gms.ads.d interstitial;
    /**
     * Set only by interstitialAdListener, which only loadInterstitial attaches, so after
     * preloadInterstitial this flag keeps its old value.
     */
    private boolean interstitialLoaded = false;

    private AdEventListener bannerListener;
    private AdEventListener interstitialListener;
    /**
     * Keyed by the ad id string exactly as registered; the map constructor replaces it wholesale.
     */
    private Map<String, com.google.android.gms.ads.d> interstitials = new HashMap<>();

    private com.google.android.gms.ads.a_2 bannerAdListener = new com.google.android.gms.ads.a_2() {
        @Override
        public void a() {
            if (bannerListener != null) {
                bannerListener.onAdClosed();
            }
        }

        @Override
        public void a(int errorCode) {
            if (bannerListener != null) {
                bannerListener.onAdFailed();
            }
        }

        @Override
        public void c() {
            if (bannerListener != null) {
                bannerListener.onAdLoaded();
            }
        }
    };

    private com.google.android.gms.ads.a_2 interstitialAdListener = new com.google.android.gms.ads.a_2() {
        @Override
        public void a() {
            if (interstitialListener != null) {
                interstitialListener.onAdClosed();
            }
        }

        @Override
        public void a(int errorCode) {
            // Clearing the flag on a(int) and setting it on c() keeps isInterstitialLoaded in step
            // with this listener's last callback.
            interstitialLoaded = false;
            if (interstitialListener != null) {
                interstitialListener.onAdFailed();
            }
        }

        @Override
        public void c() {
            interstitialLoaded = true;
            if (interstitialListener != null) {
                interstitialListener.onAdLoaded();
            }
        }
    };

    public AdManager() {
    }

    /**
     * The bound is max - min + 1, which equals the length, so for length 3 nextInt(3) gives index
     * 0, 1 or 2. An empty array makes the bound 0, and nextInt then throws
     * IllegalArgumentException.
     */
    public int pickRandom(int[] listTestDevices) {
        int min = 0;
        int max = listTestDevices.length - 1;
        Random rand = new Random();
        return listTestDevices[rand.nextInt((max - min) + 1) + min];
    }

    private com.google.android.gms.ads.b_2 buildAdRequest(boolean add) {
        Bundle extras = new Bundle();
        if (add) {
            // Every caller passes true, so each request carries the npa extra set to "1".
            extras.putString("npa", "1");
        }
        return new com.google.android.gms.ads.b_2.b_3()
            .b(b.a.a.c.j.a_2.class, extras)
            .b("EB82372387CACBAEB5E9AB13DA6236A0")
            .b("C443C1342CFE1FAD9E88121EBF041529")
            .a();
    }

    public void loadBanner(Context context, ViewGroup adViewGroup, String adId) {
        adView = new AdView(context);
        adView.setAdUnitId(adId);
        adView.setAdSize(com.google.android.gms.ads.c_2.f);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        adView.setLayoutParams(lp);
        adViewGroup.addView(adView);

        // A listener set after this call never reaches this view, because it is attached only here
        // and in attachBanner.
        if (bannerListener != null) {
            adView.setAdListener(bannerAdListener);
        }
        adView.a(buildAdRequest(true));
    }

    public void attachBanner(View view) {
        // Views of any other type are ignored, and no request is made.
        if (view instanceof AdView) {
            adView = (AdView) view;
            if (bannerListener != null) {
                adView.setAdListener(bannerAdListener);
            }
            adView.a(buildAdRequest(true));
        }
    }

    public void setBannerListener(AdEventListener listener) {
        this.bannerListener = listener;
    }

    public void destroyBanner() {
        if (adView != null) {
            adView.a();
            adView = null;
        }
    }

    public void pauseBanner() {
        if (adView != null) {
            adView.b();
        }
    }

    public void resumeBanner() {
        if (adView != null) {
            adView.c();
        }
    }

    // Interstitial methods

    public void loadInterstitial(Context context, String adId) {
        interstitial = new com.google.android.gms.ads.d(context);
        interstitial.a(interstitialAdListener);
        interstitial.a(toAdUnitId(adId));
        interstitial.a(buildAdRequest(true));
    }

    public void showInterstitialIfLoaded() {
        if (interstitial != null && interstitial.e()) {
            interstitial.f();
        }
    }

    public void preloadInterstitial(Context context, String adId) {
        interstitial = new com.google.android.gms.ads.d(context);
        // This listener overrides only c(), so interstitialListener gets no events from this
        // object and interstitialLoaded is not changed.
        interstitial.a(new com.google.android.gms.ads.a_2() {
            @Override
            public void c() {
                showInterstitialIfLoaded();
            }
        });
        interstitial.a(toAdUnitId(adId));
        interstitial.a(buildAdRequest(true));
    }

    public boolean isInterstitialLoaded() {
        return interstitialLoaded;
    }

    public void setInterstitialListener(AdEventListener listener) {
        this.interstitialListener = listener;
    }

    /**
     * The given map is stored as is, not copied, so registerInterstitial writes into the caller's
     * map.
     */
    public AdManager(Map<String, com.google.android.gms.ads.d> interstitials) {
        this.interstitials = interstitials;
    }

    public void registerInterstitial(Context context, String adId) {
        com.google.android.gms.ads.d interstitial = new com.google.android.gms.ads.d(context);
        interstitial.a(toAdUnitId(adId));
        // Registering the same id again replaces the earlier object; no request is sent until
        // loadCachedInterstitials runs.
        interstitials.put(adId, interstitial);
    }

    public void loadCachedInterstitials() {
        for (Map.Entry<String, com.google.android.gms.ads.d> entry : interstitials.entrySet()) {
            entry.getValue().a(buildAdRequest(true));
        }
    }

    public void showInterstitial(String adId, final AdEventListener listener) {
        for (Map.Entry<String, com.google.android.gms.ads.d> entry : interstitials.entrySet()) {
            // Matching ignores case, so every key equal to adId apart from case is handled; if no
            // key matches, listener is never called.
            if (entry.getKey().equalsIgnoreCase(adId)) {
                final com.google.android.gms.ads.d ad = entry.getValue();
                // This replaces any listener set earlier on this object, so only the latest
                // caller's listener receives its events.
                ad.a(new com.google.android.gms.ads.a_2() {

                    @Override
                    public void a() {
                        if (listener != null) {
                            listener.onAdClosed();
                        }
                        // Issuing a fresh request after a() lets the same registered object be
                        // shown again on a later call.
                        ad.a(buildAdRequest(true));
                    }

                    @Override
                    public void a(int i) {
                        if (listener != null) {
                            listener.onAdFailed();
                        }
                    }

                    @Override
                    public void c() {
                        if (listener != null) {
                            listener.onAdLoaded();
                        }
                    }
                });
                if (ad.e()) {
                    ad.f();
                } else {
                    // When the e() check fails, failure is reported at once instead of waiting for
                    // a callback.
                    if (listener != null) {
                        listener.onAdFailed();
                    }
                }
            }
        }
    }

    private String toAdUnitId(String adId) {
        return adId;
    }

    public interface AdEventListener {
        void onAdLoaded();
        void onAdFailed();
        void onAdClosed();
    }
}
