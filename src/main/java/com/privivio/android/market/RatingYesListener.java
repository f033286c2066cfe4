/*
 * Handles Yes in the rating prompt by opening the app's own market page, disabling later prompts
 * and reporting onRated.
 */
package com.privivio.android.market;

import android.app.Activity;
import android.content.DialogInterface;

class RatingYesListener implements DialogInterface.OnClickListener
{
	private final Activity activity;
	private final RatingCounter counter;
	private final RatingCallback callback;

	RatingYesListener(final Activity activity, final RatingCounter counter, final RatingCallback callback)
	{
		this.activity = activity;
		this.counter = counter;
		this.callback = callback;
	}

	@Override
	public void onClick(final DialogInterface dialog, int which)
	{
		dialog.cancel();
		RatingPrompt.openMarketPage(activity);
		// Rating is disabled even when no market could be opened, since openMarketPage returns
		// nothing to check.
		counter.disableRating();
		if (callback != null)
		{
			callback.onRated();
		}
	}
}
