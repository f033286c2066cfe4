package com.privivio.android.license;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.widget.Toast;

import com.privivio.android.license.api.LicenseCallback;
import com.privivio.android.license.api.LicenseConfig;
import com.privivio.android.license.api.LicenseError;
import com.privivio.android.ical.res.Strings;
import com.privivio.android.market.MarketType;

import androidmarket.licensing.MarketLicensingClient;
import androidpit.licensing.AppCenterLicensingClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Android license checker for an application
 * 
 */
@SuppressLint("HandlerLeak")
public final class LicenseChecker {

    /**
     * markets supported by the license checker
     * 
     * @see MarketType
     */
    public static final List markets = new ArrayList(2);
    static {
        markets.add(MarketType.ANDROID_MARKET);
        markets.add(MarketType.ANDROIDPIT_APP_CENTER);
    }

    LicenseCallback callback;

    public LicenseChecker(final LicenseConfig callback) {
        // set fields
        this.callback = callback;
        this.showProgress = true;
        this.progressMessage = callback.getProgressMessage();
    }

    Handler resultHandler = new ResultHandler(this);

    Handler errorHandler = new ErrorHandler(this);

    private ProgressDialog progressDialog;
    private boolean showProgress; // show a progress dialog
    private String progressMessage; // message to show inside the progress
                                   // dialog

    private String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private void showError(LicenseError e) {

        if (this.showProgress && this.progressDialog != null) {
            this.progressDialog.cancel();
        }

        // something went wrong
        boolean allow = false;
        if (this.callback != null) { // don't show a toast if the callback
                                     // function shouldn't even be called

            // show an error toast if in licensed mode
            if (this.callback.isLicensed()) {
                Context context = this.callback.getContext();

                int errorMessageId;
                switch (e) {
                    case SERVER_FAILURE:
                        errorMessageId = Strings.license_error_server_failure;
                        break;
                    case ELSE_BUT_ALLOW:
                        allow = true;
                        errorMessageId = Strings.license_error_else_but_allow;
                        break;
                    case INVALID_PACKAGE_NAME:
                        errorMessageId = Strings.license_error_invalid_package;
                        break;
                    case INVALID_PUBLIC_KEY:
                        errorMessageId = Strings.license_error_invalid_public_key;
                        break;
                    case NOT_CONNECTED:
                        errorMessageId = Strings.license_error_not_connected;
                        break;
                    case NOT_MARKET_MANAGED:
                        errorMessageId = Strings.license_error_not_market_managed;
                        break;
                    default:
                        errorMessageId = Strings.license_error_else;
                        break;
                }

                String errorMessage = context.getString(Strings.license_error_common) + ": " + context.getString(errorMessageId);
                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
            }

            if (allow) {
                // allow access
                this.callback.onFinished(true);
            } else {
                // block access
                this.callback.onError(e);
            }
        }
    }

    private void finishCheck(boolean status) {

        if (this.showProgress && this.progressDialog != null) {
            this.progressDialog.cancel();
        }

        if (this.callback != null) {
            this.callback.onFinished(status);
        }
    }

    /**
     * Method to call in order to start the license check. After calling this
     * method, the checker will be running in a background thread to validate
     * the application license. Whenever a valid result is obtained,
     * {@link LicenseCallback#onFinished(boolean)} will be notified of this.
     * Nevertheless, in case of any Error, the {@link LicenseCallback#onError}
     * will be called instead to report the Exception.
     */
    public void startCheck() {
        Context context = callback.getContext();

        if (showProgress) {
            if (callback != null && progressMessage != null) {
                // show a progress dialog
                this.progressDialog = ProgressDialog.show(context, "", progressMessage, true, false);
            }
        }

        Runnable runner = null;
        if (callback != null && callback.getMarkets() != null && callback.getMarkets().contains(MarketType.ANDROIDPIT_APP_CENTER)) {
            // Use AndroidPit App Center license check
            runner = new AppCenterTask(this, context);
        } else {
            // Use Android Market license check
            runner = new MarketTask(this, context);
        }
        // run real license check
        if (runner != null) {
            Thread checkThread = new Thread(runner);
            checkThread.start();
        }
    }

    /**
     * Hands a result of the license check to {@link #finishCheck(boolean)} on the main thread.
     */
    static final class ResultHandler extends Handler {
        private final LicenseChecker checker;

        ResultHandler(final LicenseChecker checker) {
            super(Looper.getMainLooper());
            this.checker = checker;
        }

        @Override
        public void handleMessage(Message msg) {
            checker.finishCheck((Boolean) msg.obj);
        }
    }

    /**
     * Hands an error of the license check to {@link #showError(LicenseError)} on the main thread.
     */
    static final class ErrorHandler extends Handler {
        private final LicenseChecker checker;

        ErrorHandler(final LicenseChecker checker) {
            super(Looper.getMainLooper());
            this.checker = checker;
        }

        @Override
        public void handleMessage(Message msg) {
            checker.showError((LicenseError) msg.obj);
        }
    }

    /**
     * Android Market license check, run in the background thread of {@link #startCheck()}.
     */
    static final class MarketTask implements Runnable {
        private final LicenseChecker checker;
        private final Context context;

        MarketTask(final LicenseChecker checker, final Context context) {
            this.checker = checker;
            this.context = context;
        }

        public void run() {
            LicenseCallback callback = checker.callback;
            try {
                boolean licensed = MarketLicensingClient.checkLicense(context, callback.getPublicKey(), callback.getSalt(), checker.getAndroidId(context));
                checker.resultHandler.obtainMessage(0, licensed).sendToTarget();
            } catch (MarketLicensingClient.LicensingException e) {
                checker.errorHandler.obtainMessage(0, LicenseError.valueOf(e.reason.name())).sendToTarget();
            }
        }
    }

    /**
     * AndroidPIT App Center license check, run in the background thread of {@link #startCheck()}.
     */
    static final class AppCenterTask implements Runnable {
        private final LicenseChecker checker;
        private final Context context;

        AppCenterTask(final LicenseChecker checker, final Context context) {
            this.checker = checker;
            this.context = context;
        }

        public void run() {
            LicenseCallback callback = checker.callback;
            try {
                boolean licensed = AppCenterLicensingClient.checkLicense(context, callback.getPublicKey(), callback.getSalt());
                checker.resultHandler.obtainMessage(0, licensed).sendToTarget();
            } catch (AppCenterLicensingClient.LicensingException e) {
                checker.errorHandler.obtainMessage(0, LicenseError.valueOf(e.reason.name())).sendToTarget();
            }
        }
    }
}
