package com.privivio.android.license.api;

/**
 * Errors a license check can report to {@link LicenseCallback#onError(LicenseError)}.
 *
 */
public enum LicenseError {
	INVALID_PACKAGE_NAME,
	NOT_MARKET_MANAGED,
	INVALID_PUBLIC_KEY,
	SERVER_FAILURE,
	NOT_CONNECTED,
	ELSE_BUT_ALLOW
}
