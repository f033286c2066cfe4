/*
 * Handles No in the market dialog by closing it and, if a callback was given, reporting the
 * cancel.
 */
package com.privivio.android.market;

import android.content.DialogInterface;

class MarketNoListener implements DialogInterface.OnClickListener
{
	private final MarketDialogCallback callback;

	MarketNoListener(final MarketDialogCallback callback)
	{
		this.callback = callback;
	}

	@Override
	public void onClick(final DialogInterface dialog, int which)
	{
		dialog.cancel();
		if (callback != null)
		{
			callback.onCancelled();
		}
	}
}
