/*
 * Tests LicenseChecker against a Config that stores its last callback as a string. The first test
 * starts a check for a one-market list and for LicenseChecker.markets, pumps the main looper until
 * a result arrives, and expects onFinished(false) with the progress dialog gone. The second test
 * posts LicenseErrors straight to the checker's errorHandler. In licensed mode, ELSE_BUT_ALLOW
 * finishes with true and other errors reach onError, each with a toast. In unlicensed mode the
 * error reaches onError with no toast.
 */
package com.privivio.android.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Looper;

import com.privivio.android.license.api.LicenseConfig;
import com.privivio.android.license.api.LicenseError;
import com.privivio.android.market.MarketType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LicenseCheckerTest {

    @Test
    public void checkOfEachMarketListFinishesUnlicensedThroughTheStandIn() throws InterruptedException {
        // A raw List array; the second entry is the checker's own markets list.
        List[] marketLists = { Arrays.asList(MarketType.ANDROID_MARKET), LicenseChecker.markets };
        for (List marketList : marketLists) {
            Config config = new Config(true, marketList);
            new LicenseChecker(config).startCheck();
            ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
            assertEquals("Checking the license", shadowOf(progress).getMessage().toString());
            // The check ends asynchronously, so the loop sleeps and idles the main looper up to
            // 500 times, about five seconds, and stops as soon as result is set.
            for (int i = 0; i < 500 && config.result == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // getPublicKey is non-empty, so the licensing clients' checkLicense returns false
            // rather than throwing. The assertion, labelled with the list, expects this to end as
            // onFinished(false).
            assertEquals(marketList.toString(), "finished false", config.result);
            assertFalse(progress.isShowing());
        }
    }

    @Test
    public void errorsAllowOrBlockAndToastOnlyInLicensedMode() {
        Config config = new Config(true, LicenseChecker.markets);
        Context context = config.getContext();
        String common = context.getString(com.privivio.android.R.string.license_error_common) + ": ";
        Object[][] cases = {
            { LicenseError.ELSE_BUT_ALLOW, "finished true", com.privivio.android.R.string.license_error_else_but_allow },
            { LicenseError.SERVER_FAILURE, "error SERVER_FAILURE", com.privivio.android.R.string.license_error_server_failure },
            { LicenseError.NOT_CONNECTED, "error NOT_CONNECTED", com.privivio.android.R.string.license_error_not_connected },
        };
        for (Object[] c : cases) {
            LicenseChecker checker = new LicenseChecker(config);
            // Posting the error straight to errorHandler skips the check itself; idle then
            // delivers the message on the main looper.
            checker.errorHandler.obtainMessage(0, c[0]).sendToTarget();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(c[1], config.result);
            // The toast is the common prefix, a colon and a space, then the error's own string,
            // for example common plus the server-failure text.
            assertEquals(common + context.getString((Integer) c[2]), ShadowToast.getTextOfLatestToast());
        }

        // Cleared so that the null check below sees only toasts raised by the unlicensed checker.
        ShadowToast.reset();
        Config unlicensed = new Config(false, LicenseChecker.markets);
        new LicenseChecker(unlicensed).errorHandler.obtainMessage(0, LicenseError.SERVER_FAILURE).sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("error SERVER_FAILURE", unlicensed.result);
        assertNull(ShadowToast.getLatestToast());
    }

    /**
     * A config as an app writes it, recording the last callback.
     */
    static final class Config implements LicenseConfig {
        /**
         * Each Config builds its own activity, which getContext returns to the checker.
         */
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final boolean licensed;
        final List markets;
        /**
         * Volatile so that a result written on another thread is seen by the polling loop.
         */
        volatile String result;

        Config(boolean licensed, List markets) {
            this.licensed = licensed;
            this.markets = markets;
        }

        public String getProgressMessage() {
            return "Checking the license";
        }

        public Context getContext() {
            return activity;
        }

        public byte[] getSalt() {
            return new byte[] { 1, 2, 3 };
        }

        public String getPublicKey() {
            return "example-public-key";
        }

        public void onFinished(boolean hidePromotions) {
            result = "finished " + hidePromotions;
        }

        public void onError(LicenseError e) {
            result = "error " + e;
        }

        public List getMarkets() {
            return markets;
        }

        public boolean isLicensed() {
            return licensed;
        }
    }
}
