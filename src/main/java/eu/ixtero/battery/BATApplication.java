package eu.ixtero.battery;

import android.app.Application;

import app.ads.ConsentManager;

public class BATApplication extends Application {
		
	public static final String TAG = BATApplication.class.getSimpleName();
	
	@Override
	public void onCreate() {
		super.onCreate();
		
		// Initialize consent handling with the publisher id and privacy policy.
        ConsentManager.initialize(this, "pub-0000000000000000", "http://www.appmaker.example/publicinfo/privacypolicy", true, false);
        
	}
	
	public static BATApplication getInstance() {
		return InstanceHolder.INSTANCE;
	}
	
	/**
	 * The holder is initialized only on the first getInstance call, and class initialization runs
	 * once, so every caller gets the same instance.
	 */
	private static class InstanceHolder {
		private static final BATApplication INSTANCE = new BATApplication();
	}
}
