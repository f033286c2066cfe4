package androidmarket.licensing;

import android.content.Context;

/**
 * STAND-IN for the Android Market licensing service, which no package registry serves. It
 * holds only the call that LicenseChecker's MarketTask makes and answers like a licence server
 * that always refuses: a check never comes back licensed. It is not a licensing client.
 */
public final class MarketLicensingClient {

    /**
     * Why a check could not be answered.
     */
    public enum Reason {
        INVALID_PUBLIC_KEY
    }

    public static final class LicensingException extends Exception {
        public final Reason reason;

        LicensingException(final Reason reason) {
            super(reason.name());
            this.reason = reason;
        }
    }

    private MarketLicensingClient() {
    }

    /**
     * Checks the licence of the context's package for the device. Without a public key the check
     * cannot be made; otherwise the answer is always "not licensed".
     */
    public static boolean checkLicense(final Context context, final String publicKey, final byte[] salt, final String deviceId) throws LicensingException {
        if (publicKey == null || publicKey.length() == 0) {
            throw new LicensingException(Reason.INVALID_PUBLIC_KEY);
        }
        return false;
    }
}
