/*
 * Reports how a rating prompt ended, or that it was skipped.
 */
package com.privivio.android.market;

/**
 * Callback for RatingPrompt.
 */
public interface RatingCallback
{
	void onRated();

	void onDeclined();

	void onNeverAsk();

	void onSkipped();
}
