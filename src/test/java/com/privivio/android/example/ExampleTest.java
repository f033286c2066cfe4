/*
 * Drives the example intro and help activities under Robolectric. The test checks the intro texts
 * and then the market dialog, which must not be cancelable and is dismissed with its negative
 * button. "Show me how" starts the help activity. Its back and forward buttons are walked over
 * every page and once past each end, and pause and resume are checked. Close and quit must finish
 * both activities. Each screen's state is printed as it is checked.
 */
package com.privivio.android.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.privivio.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Walks the example app as a user would: the intro screen, its market dialog, the help screens.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleTest
{
	@Test
	public void introAndHelpScreens()
	{
		final ExampleIntroActivity intro = Robolectric.buildActivity(ExampleIntroActivity.class).setup().get();
		final String header = text(intro, R.id.startHeader);
		final String startText = text(intro, R.id.txtStartText);
		System.out.println("Intro: " + header + " | " + startText + " | picture " + colour(intro, R.id.imgPromoPicture) + " | buttons " + text(intro, R.id.btnStartShowMeHow) + ", " + text(intro, R.id.btnStartQuit));
		assertEquals("Example Calendar Import", header);
		assertEquals("Import calendar files into your calendar in three steps.", startText);
		assertEquals("Show me how", text(intro, R.id.btnStartShowMeHow));

		// The intro shows its rating dialog during setup, so the latest alert dialog carries
		// getRatingMessage's text.
		final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		final String question = shadowOf(dialog).getMessage().toString();
		System.out.println("Market dialog: " + question);
		assertEquals("Do you like Example Calendar Import? Rate it in the market.", question);
		assertFalse(shadowOf(dialog).isCancelable());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// The click's dismissal runs through the main looper, so it is idled before isShowing is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());

		intro.findViewById(R.id.btnStartShowMeHow).performClick();
		final Intent showMeHow = shadowOf(intro).getNextStartedActivity();
		assertEquals(ExampleHelpActivity.class.getName(), showMeHow.getComponent().getClassName());

		final ActivityController<ExampleHelpActivity> controller = Robolectric.buildActivity(ExampleHelpActivity.class, showMeHow).setup();
		final ExampleHelpActivity help = controller.get();
		final Button previous = help.findViewById(R.id.btnHelpBack);
		final Button next = help.findViewById(R.id.btnHelpForward);
		final String[] descriptions = { "1. Open a calendar file.", "2. Pick the calendar to import into.", "3. Check the imported entries." };
		// Opaque ARGB values of Color.RED, GREEN and BLUE, in the page order of
		// ExampleHelpActivity's screenshots.
		final int[] colours = { 0xffff0000, 0xff00ff00, 0xff0000ff };
		// forward to the end, once more to test the clamp, then back to the start and once more
		final int[] pages = { 0, 1, 2, 2, 1, 0, 0 };
		for (int step = 0; step < pages.length; step++)
		{
			// Steps 1 to 3 press next and steps 4 to 6 press previous. Step 3 presses next on the
			// last page and pages[3] stays 2; step 6 presses previous on the first page and stays
			// 0.
			if (step > 0)
			{
				(step <= 3 ? next : previous).performClick();
			}
			final int page = pages[step];
			System.out.println("Help page " + (page + 1) + ": " + text(help, R.id.txtDescription) + " | picture " + colour(help, R.id.imgScreenShots) + " | previous " + previous.isEnabled() + ", next " + next.isEnabled());
			assertEquals(descriptions[page], text(help, R.id.txtDescription));
			assertEquals(colours[page], ((ColorDrawable) ((ImageView) help.findViewById(R.id.imgScreenShots)).getDrawable()).getColor());
			// Previous is enabled only away from the first page and next only before the last,
			// over the page range 0 to 2.
			assertEquals(page > 0, previous.isEnabled());
			assertEquals(page < 2, next.isEnabled());
		}

		next.performClick();
		// The loop ends on page 0, so next moves to page 1. The check after pause and resume
		// expects the first description, so resuming shows page 1 again.
		controller.pause().resume();
		assertEquals(descriptions[0], text(help, R.id.txtDescription));

		help.findViewById(R.id.btnHelpClose).performClick();
		assertTrue(help.isFinishing());
		intro.findViewById(R.id.btnStartQuit).performClick();
		assertTrue(intro.isFinishing());
	}

	private static String text(final android.app.Activity activity, final int id)
	{
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static String colour(final android.app.Activity activity, final int id)
	{
		// %08x prints all four ARGB bytes, so red appears as #ffff0000.
		return String.format("#%08x", ((ColorDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getColor());
	}
}
