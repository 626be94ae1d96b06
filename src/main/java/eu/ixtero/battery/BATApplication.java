package eu.ixtero.battery;

import android.app.Application;

import app.ads.ConsentManager;

public class BATApplication extends Application {
		
	public static final String TAG = BATApplication.class.getSimpleName();
	
	@Override
	public void onCreate() {
		super.onCreate();
		InstanceHolder.INSTANCE = this;
		
		// Initialize consent handling with the publisher id and privacy policy.
        ConsentManager.initialize(this, "pub-0000000000000000", "http://www.appmaker.example/publicinfo/privacypolicy", true, false);
        
	}
	
	public static BATApplication getInstance() {
		return InstanceHolder.INSTANCE;
	}
	
	/**
	 * Holds the application that the system created, set in onCreate, so every caller gets that
	 * instance.
	 */
	private static class InstanceHolder {
		private static BATApplication INSTANCE;
	}
}
