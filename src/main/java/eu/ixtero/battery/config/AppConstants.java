/*
 * Package-private constants; AppConfig reads startYear from here and returns its own literals for
 * the rest.
 */
package eu.ixtero.battery.config;

interface AppConstants {

    String marketUrl = "market://details?id=com.example.battery";

    String bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";

    String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";

    String startYear = "2013";

}
