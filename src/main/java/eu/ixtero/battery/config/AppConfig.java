package eu.ixtero.battery.config;

/**
 * getStartYear reads AppConstants, but getEndYear returns its own literal; edit each separately.
 */
public class AppConfig {

    public static String getBannerAdUnitId() {
        return "YOUR_BANNER_AD_UNIT_ID";
    }

    public static String getMarketUrl() {
        return "market://details?id=com.example.battery";
    }

    public static String getInterstitialAdUnitId() {
        return "YOUR_INTERSTITIAL_AD_UNIT_ID";
    }

    public static String getStartYear() {
        return AppConstants.startYear;
    }

    public static String getEndYear() {
        return "2020";
    }

}
