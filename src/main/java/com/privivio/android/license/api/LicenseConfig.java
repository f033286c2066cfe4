package com.privivio.android.license.api;

/**
 * Configuration interface for the android license library. Classes implementing
 * this interface should provide the ultimate settings for applying the Android
 * License Library to the user application.
 *
 */
public interface LicenseConfig extends LicenseCallback {
	/**
	 * Returns the message to display within the progress dialog once a license
	 * check is running.
	 * 
	 * @return A String with the message to be displayed for the user
	 */
	public String getProgressMessage();
}
