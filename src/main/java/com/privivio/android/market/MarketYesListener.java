/*
 * Handles Yes in the market dialog by trying the markets, closing the dialog and then calling
 * onConfirmed if a callback was given.
 */
package com.privivio.android.market;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.List;

class MarketYesListener implements DialogInterface.OnClickListener
{
	private final String marketPackageName;
	private final Activity activity;
	private final MarketDialogCallback callback;
	private final List markets;

	MarketYesListener(final String marketPackageName, final Activity activity, final List markets, final MarketDialogCallback callback)
	{
		this.marketPackageName = marketPackageName;
		this.activity = activity;
		this.markets = markets;
		this.callback = callback;
	}

	@Override
	public void onClick(final DialogInterface dialog, int which)
	{
		// The market is tried before the dialog is closed. onConfirmed still runs when no market
		// opened, because openMarket only shows a toast in that case.
		MarketDialog.openMarket(marketPackageName, activity, markets);
		dialog.cancel();
		if (callback != null)
		{
			callback.onConfirmed();
		}
	}
}
