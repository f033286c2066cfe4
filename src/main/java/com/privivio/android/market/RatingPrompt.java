package com.privivio.android.market;

import android.app.Activity;
import android.app.AlertDialog;

import com.privivio.android.R;

/**
 * Utility class for showing a dialog which asks the user to rate the app.
 */
public final class RatingPrompt
{
	private static final RatingPrompt instance = new RatingPrompt();

	private RatingPrompt()
	{
	}

	public static void showRatingPrompt(final Activity activity, final RatingCallback callback)
	{
		// Defaults: prompt on every 5th call, with Never offered from the 3rd shown prompt.
		showRatingPromptWhen(activity, callback, 5, 3);
	}

	/**
	 * Show a Market rating prompt on every repeatInterval-th call to this method, unless the
	 * user has already rated or chosen never to be asked again.
	 *
	 * @param activity        The activity using this method.
	 * @param callback        Callback if you want to get informed about user-choices.
	 * @param repeatInterval  Show the prompt on every repeatInterval-th call, -1 for asking
	 *                        the user on every call.
	 * @param visibleThreshold Show the Never-Button once the prompt has been shown that many
	 *                         times, -1 for immediate visibility of the Never-Button.
	 */
	public static void showRatingPromptWhen(final Activity activity, final RatingCallback callback, final int repeatInterval, final int visibleThreshold)
	{
		// A null activity does nothing, and onSkipped is not called either.
		if (activity != null)
		{
			final RatingCounter counter = new RatingCounter(instance, activity);
			// Counted on every call, even when rating is disabled, and the count is kept between
			// calls.
			int currentCount = counter.incrementCounter();
			// repeatInterval must be -1 or positive. With 5, the prompt appears on calls 5, 10, 15
			// and so on.
			if (!counter.isRatingDisabled() && (repeatInterval == -1 || currentCount % repeatInterval == 0))
			{
				// How many times the prompt has been shown, including this one.
				final int shownCount = counter.incrementVisibleCounter();
				final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				builder.setMessage(R.string.rating_question);
				builder.setCancelable(false);

				builder.setPositiveButton(R.string.yes, new RatingYesListener(activity, counter, callback));
				builder.setNegativeButton(R.string.no, new RatingNoListener(callback));

				// With visibleThreshold 3, Never appears from the third shown prompt onward.
				if (visibleThreshold == -1 || shownCount >= visibleThreshold)
				{
					builder.setNeutralButton(R.string.never, new RatingNeverListener(counter, callback));
				}

				builder.create().show();
			}
			else if (callback != null)
			{
				callback.onSkipped();
			}
		}
	}

	/**
	 * Uses the app's own package name and the default market order.
	 */
	static void openMarketPage(Activity activity)
	{
		MarketDialog.openMarket(activity.getPackageName(), activity, Markets.markets);
	}
}
