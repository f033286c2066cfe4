package com.privivio.android.license;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.provider.Settings;
import android.widget.Toast;

import com.privivio.android.license.api.LicenseCallback;
import com.privivio.android.license.api.LicenseConfig;
import com.privivio.android.license.api.LicenseError;
import com.privivio.android.license.api.Market;
import com.privivio.android.res.Strings;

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
     * @see Market
     */
    public static final List markets = new ArrayList(2);
    static {
        markets.add(Market.ANDROID_MARKET);
        markets.add(Market.ANDROIDPIT_APP_CENTER);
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
                        // falls through: handled like ELSE_BUT_ALLOW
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
        if (callback != null && callback.getMarkets() != null && callback.getMarkets().contains(Market.ANDROIDPIT_APP_CENTER)) {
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
}
