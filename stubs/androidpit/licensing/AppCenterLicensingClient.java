package androidpit.licensing;

import android.content.Context;

/**
 * STAND-IN for the AndroidPIT App Center licensing service, which no package registry serves.
 * It holds only the call that LicenseChecker's AppCenterTask makes and answers like a licence
 * server that always refuses: a check never comes back licensed. It is not a licensing client.
 */
public final class AppCenterLicensingClient {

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

    private AppCenterLicensingClient() {
    }

    /**
     * Checks the licence of the context's package. Without a public key the check cannot be
     * made; otherwise the answer is always "not licensed".
     */
    public static boolean checkLicense(final Context context, final String publicKey, final byte[] salt) throws LicensingException {
        if (publicKey == null || publicKey.length() == 0) {
            throw new LicensingException(Reason.INVALID_PUBLIC_KEY);
        }
        return false;
    }
}
