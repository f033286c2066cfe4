package com.privivio.android.license.api;

import android.content.Context;

import java.util.List;

/**
 * Callback interface for license checker. Classes that implement this interface
 * receive the completion and error callbacks and provide context, salt,
 * public key and market information.
 *
 */
public interface LicenseCallback {
	/**
	 * Returns the android context from which this callback was generated.
	 * 
	 * @return The Android context
	 */
	public Context getContext();
	
	/**
	 * Returns the salt to be used toward a robust authentication within the license checker.
	 * @return a byte array of arbitrary size 
	 */
	public byte[] getSalt();
	
	/**
	 * Returns the public key to be used within the license checker.
	 * @return the public key
	 */
	public String getPublicKey();
	
	/**
	 * Called by the license checker to notify that authentication by the target market has finished
	 */
	public void onFinished(boolean hidePromotions);

	/**
	 * Called by the license checker to notify that authentication by the target market has encountered an exception
	 */
	public void onError(LicenseError e);
	
	/**
	 * Returns the target markets to be checked.
	 * 
	 * @return a List<Market> of Markets to be checked
	 */
	public List getMarkets();
	
	/**
	 * Checks if the market manage license check in licensed mode.
	 * @return 
	 * 			the result of check, true if licensed
	 */
	public boolean isLicensed();
}
