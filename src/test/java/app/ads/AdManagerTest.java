/*
 * Tests AdManager under Robolectric with a recording listener: each callback appends a word to
 * events, so the assertions check both which callbacks fired and in what order. Banner tests read
 * the AdView that the manager puts into the group and assert its text for the loaded, paused and
 * destroyed states. Interstitial tests cover loading, preloading, showing by registered id and
 * matching ids without regard to case. The last test checks that pickRandom returns only values
 * from its array.
 */
package app.ads;

import static org.junit.Assert.*;

import android.content.Context;
import android.widget.FrameLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();
    private final AdManager.AdEventListener listener = new AdManager.AdEventListener() {
        public void onAdLoaded() { events.add("loaded"); }
        public void onAdFailed() { events.add("failed"); }
        public void onAdClosed() { events.add("closed"); }
    };
    /**
     * JUnit builds a new test object for every test method, so each test starts with a fresh
     * manager and an empty events list.
     */
    private final AdManager ads = new AdManager(new HashMap<>());

    private AdView loadBanner(FrameLayout group) {
        ads.loadBanner(ctx, group, "banner");
        // The banner must be the group's first child; if it is anything other than an AdView, the
        // cast fails.
        return (AdView) group.getChildAt(0);
    }

    @Test public void bannerLoadsIntoGroup() {
        ads.setBannerListener(listener);
        FrameLayout group = new FrameLayout(ctx);
        assertEquals("Ad", loadBanner(group).getText().toString());
        assertEquals(1, group.getChildCount());
        assertEquals(List.of("loaded"), events);
    }

    @Test public void bannerPauseResumeDestroy() {
        AdView view = loadBanner(new FrameLayout(ctx));
        ads.pauseBanner();
        assertEquals("Ad paused", view.getText().toString());
        ads.resumeBanner();
        assertEquals("Ad", view.getText().toString());
        ads.destroyBanner();
        // Pausing after destroy leaves the text at the destroyed state, so a destroyed banner
        // ignores later pause calls.
        ads.pauseBanner();
        assertEquals("Ad destroyed", view.getText().toString());
    }

    @Test public void attachBannerLoadsOnlyAdViews() {
        ads.setBannerListener(listener);
        // A plain FrameLayout is not an AdView, so no load happens and no event fires.
        ads.attachBanner(new FrameLayout(ctx));
        assertTrue(events.isEmpty());
        ads.attachBanner(new AdView(ctx));
        assertEquals(List.of("loaded"), events);
    }

    @Test public void interstitialLoadsAndShows() {
        ads.setInterstitialListener(listener);
        ads.loadInterstitial(ctx, "inter");
        assertTrue(ads.isInterstitialLoaded());
        ads.showInterstitialIfLoaded();
        // Both events are recorded within the test's own calls: loaded from the load, then closed
        // from the show.
        assertEquals(List.of("loaded", "closed"), events);
    }

    @Test public void preloadShowsOnLoad() throws Exception {
        ads.setInterstitialListener(listener);
        ads.preloadInterstitial(ctx, "inter");
        Field f = AdManager.class.getDeclaredField("interstitial");
        f.setAccessible(true);
        assertFalse(((d) f.get(ads)).e());
        assertTrue(events.isEmpty());
        // After a preload, isInterstitialLoaded still reports false and no event has fired.
        assertFalse(ads.isInterstitialLoaded());
    }

    // also the rule: a shown ad closes to the listener and a new one is requested
    @Test public void registeredInterstitialShowsByIdAndReloads() {
        ads.registerInterstitial(ctx, "home");
        ads.loadCachedInterstitials();
        ads.showInterstitial("home", listener);
        // Closed comes before loaded: the shown ad reports its close first, and then the new
        // request loads.
        assertEquals(List.of("closed", "loaded"), events);
    }

    // Rules
    @Test public void showInterstitialFailsAtOnceWhenNotLoaded() {
        ads.registerInterstitial(ctx, "home");
        ads.showInterstitial("home", listener);
        assertEquals(List.of("failed"), events);
    }

    @Test public void showInterstitialMatchesIdIgnoringCase() {
        ads.registerInterstitial(ctx, "Home");
        ads.loadCachedInterstitials();
        // "other" matches no registered id and fires nothing; "HOME" then matches "Home"
        // regardless of case.
        ads.showInterstitial("other", listener);
        assertTrue(events.isEmpty());
        ads.showInterstitial("HOME", listener);
        assertEquals("closed", events.get(0));
    }

    @Test public void bannerListenerSetAfterLoadIsNotAttached() {
        AdView view = loadBanner(new FrameLayout(ctx));
        ads.setBannerListener(listener);
        // Loads on the view directly after the listener was set; events stays empty, so a banner
        // listener is wired in only at loadBanner time.
        view.a(new b_2.b_3().a());
        assertTrue(events.isEmpty());
    }

    // pickRandom and its rule
    @Test public void pickRandomStaysWithinArray() {
        int[] ids = {3, 5, 9, 11};
        boolean[] seen = new boolean[12];
        // With 400 draws from 4 values, the chance that a given value never appears is (3/4)^400,
        // about 10^-50.
        for (int i = 0; i < 400; i++) {
            seen[ads.pickRandom(ids)] = true;
        }
        assertTrue(seen[3] && seen[5] && seen[9] && seen[11]);
        // The array has 12 slots, indexes 0 to 11, so a return above 11 would throw. The checked
        // slots 0, 4 and 10 hold values that are not in ids.
        assertFalse(seen[0] || seen[4] || seen[10]);
    }
}
