/*
 * Handles Never in the rating prompt by disabling later prompts, closing the dialog and reporting
 * onNeverAsk.
 */
package com.privivio.android.market;

import android.content.DialogInterface;

class RatingNeverListener implements DialogInterface.OnClickListener
{
	private final RatingCounter counter;
	private final RatingCallback callback;

	RatingNeverListener(final RatingCounter counter, final RatingCallback callback)
	{
		this.counter = counter;
		this.callback = callback;
	}

	@Override
	public void onClick(final DialogInterface dialog, int which)
	{
		// The flag is stored before the callback runs, so a prompt started from onNeverAsk is
		// already suppressed.
		counter.disableRating();
		dialog.cancel();
		if (callback != null)
		{
			callback.onNeverAsk();
		}
	}
}
