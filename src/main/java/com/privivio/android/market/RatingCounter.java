/*
 * Keeps the rating prompt state in preferences through inherited get/put methods. It tracks how
 * often the prompt was asked for, how often it was shown, and a never-show flag.
 */
package com.privivio.android.market;

import android.content.Context;
import android.util.Log;

import com.privivio.android.prefs.SharedPreferenceHelper;

final class RatingCounter extends SharedPreferenceHelper
{
	final RatingPrompt owner;

	RatingCounter(final RatingPrompt owner, final Context context)
	{
		super(context);
		this.owner = owner;
	}

	final int incrementCounter()
	{
		// A missing value counts as 0, so the first call returns 1.
		int currentCount = getInt("com.privivio.market.rating.counter", 0);
		currentCount++;
		putInt("com.privivio.market.rating.counter", currentCount);
		Log.d("MarketRating", "Counter updated to " + currentCount);
		return currentCount;
	}

	final int incrementVisibleCounter()
	{
		int currentCount = getInt("com.privivio.market.rating.visiblecounter", 0);
		currentCount++;
		putInt("com.privivio.market.rating.visiblecounter", currentCount);
		Log.d("MarketRating", "Visible counter updated to " + currentCount);
		return currentCount;
	}

	final void disableRating()
	{
		// Once set, this flag stays true; nothing shown here clears it.
		putBoolean("com.privivio.market.rating.shownever", true);
		Log.d("MarketRating", "Not showing the MarketRating dialog any more");
	}

	final boolean isRatingDisabled()
	{
		return getBoolean("com.privivio.market.rating.shownever", false);
	}
}
