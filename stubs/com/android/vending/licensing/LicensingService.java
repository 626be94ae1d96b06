// Stand-in for Google Play's licensing service: this host has no Play Store, so it refuses every
// package, always. No key, setting or date changes that.
package com.android.vending.licensing;

public final class LicensingService {

    /** The service's answer for a package that is not licensed to the user. */
    public static final int NOT_LICENSED = 0x1;

    private LicensingService() {
    }

    public static void checkLicense(String packageName, ResultListener listener) {
        listener.verifyLicense(NOT_LICENSED);
    }

    public interface ResultListener {
        void verifyLicense(int responseCode);
    }
}
