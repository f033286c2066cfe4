/*
 * Handles No in the rating prompt by closing the dialog and reporting onDeclined, without changing
 * any counter.
 */
package com.privivio.android.market;

import android.content.DialogInterface;

class RatingNoListener implements DialogInterface.OnClickListener
{
	private final RatingCallback callback;

	RatingNoListener(final RatingCallback callback)
	{
		this.callback = callback;
	}

	@Override
	public void onClick(final DialogInterface dialog, int which)
	{
		dialog.cancel();
		if (callback != null)
		{
			callback.onDeclined();
		}
	}
}
