/*
 * Checks RatingPrompt's counting. showRatingPromptWhen with 2 and 2 prompts on every second call
 * and reports the other calls as skipped. From the second prompt on, it shows the neutral Never
 * button. No reports declined; Never reports never and stops later prompts. showRatingPrompt with
 * a RatingCallbackAdapter routes each callback to onEvent, and Yes opens the app's market page and
 * ends the prompts.
 */
package com.privivio.android.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RatingPromptTest
{
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final StringBuilder events = new StringBuilder();
	private final RatingCallback callback = new RatingCallback()
	{
		public void onRated()
		{
			events.append("rated ");
		}

		public void onDeclined()
		{
			events.append("declined ");
		}

		public void onNeverAsk()
		{
			events.append("never ");
		}

		public void onSkipped()
		{
			events.append("skipped ");
		}
	};

	@Test
	public void promptsOnEveryNthCallOffersNeverFromTheMthAndNeverEndsThem()
	{
		call();
		AlertDialog prompt = call();
		assertEquals(View.GONE, prompt.getButton(AlertDialog.BUTTON_NEUTRAL).getVisibility());
		click(prompt, AlertDialog.BUTTON_NEGATIVE);

		call();
		prompt = call();
		assertEquals(View.VISIBLE, prompt.getButton(AlertDialog.BUTTON_NEUTRAL).getVisibility());
		click(prompt, AlertDialog.BUTTON_NEUTRAL);

		call();
		call();
		// Call 1 is skipped, call 2 prompts and is declined, call 3 is skipped, call 4 prompts and
		// gets Never, and calls 5 and 6 are skipped without a prompt.
		assertEquals("skipped declined skipped never skipped skipped ", events.toString());
	}

	@Test
	public void yesOpensTheStorePageAndEndsThePromptsForAnAdapter()
	{
		final int[] adapterEvents = new int[1];
		final RatingCallbackAdapter adapter = new RatingCallbackAdapter()
		{
			@Override
			public void onEvent()
			{
				adapterEvents[0]++;
			}
		};
		for (int call = 1; call <= 5; call++)
		{
			RatingPrompt.showRatingPrompt(activity, adapter);
		}
		// The first four calls each give an event. The fifth shows the prompt, and clicking Yes on
		// it gives the fifth event.
		assertEquals(4, adapterEvents[0]);
		click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
		assertEquals(5, adapterEvents[0]);

		ShadowAlertDialog.reset();
		for (int call = 6; call <= 10; call++)
		{
			RatingPrompt.showRatingPrompt(activity, adapter);
		}
		// After Yes, calls 6 to 10 still each give an event. Since the reset, a null latest dialog
		// shows that none of them prompted.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(10, adapterEvents[0]);
	}

	/**
	 * One call with a prompt on every 2nd call and Never from the 2nd shown prompt; returns the
	 * latest prompt.
	 */
	private AlertDialog call()
	{
		// The first 2 sets the call interval between prompts, and the second sets the shown prompt
		// from which Never appears.
		RatingPrompt.showRatingPromptWhen(activity, callback, 2, 2);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void click(final AlertDialog prompt, final int button)
	{
		prompt.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
