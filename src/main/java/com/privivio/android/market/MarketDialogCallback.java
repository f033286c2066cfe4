package com.privivio.android.market;

/**
 * Callback for MarketDialog.
 */
public interface MarketDialogCallback
{
	/**
	 * Called after yes, once opening a market has been tried.
	 */
	void onConfirmed();

	/**
	 * Called after no.
	 */
	void onCancelled();
}
