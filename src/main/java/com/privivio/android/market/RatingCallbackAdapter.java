package com.privivio.android.market;

/**
 * Adapter for RatingCallbacks, allows you to ignore subevents and listen just to onEvent events.
 */
public abstract class RatingCallbackAdapter implements RatingCallback
{
	/**
	 * All four outcomes are final and funnel here, so one override covers them all.
	 */
	public abstract void onEvent();

	@Override
	public final void onRated()
	{
		onEvent();
	}

	@Override
	public final void onDeclined()
	{
		onEvent();
	}

	@Override
	public final void onNeverAsk()
	{
		onEvent();
	}

	@Override
	public final void onSkipped()
	{
		onEvent();
	}
}
