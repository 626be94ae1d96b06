package app.lib.common.license;

import android.content.Context;

import com.android.vending.licensing.LicensingService;

/**
 * Asks the licensing service whether this package is licensed to the user. The listener hears
 * onChecking at the start and onLicensed only when the service allows the package; any other
 * answer leaves the check unfinished.
 */
public class LicenseChecker {

    /** The service's answer for a licensed package. */
    private static final int LICENSED = 0x0;

    private final Context context;
    private final LicenseListener listener;

    public LicenseChecker(Context context, LicenseListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void check() {
        listener.onChecking();
        LicensingService.checkLicense(context.getPackageName(),
                new LicensingService.ResultListener() {
                    @Override
                    public void verifyLicense(int responseCode) {
                        if (responseCode == LICENSED) {
                            listener.onLicensed();
                        }
                    }
                });
    }

    public interface LicenseListener {
        void onLicensed();

        void onChecking();
    }
}
