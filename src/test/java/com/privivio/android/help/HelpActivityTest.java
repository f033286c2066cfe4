/*
 * Checks that setting up a HelpActivity fails with a RuntimeException naming the rule when
 * loadScreenshots and loadDescriptions return empty arrays or arrays of different lengths.
 */
package com.privivio.android.help;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest
{
	@Test
	public void emptyOrUnequalArraysFailCreation()
	{
		// Both subclasses go through the same assertion, and the class's simple name labels
		// whichever one fails.
		for (final Class<? extends HelpActivity> help : List.of(EmptyHelp.class, UnequalHelp.class))
		{
			final RuntimeException e = assertThrows(RuntimeException.class, () -> Robolectric.buildActivity(help).setup());
			assertTrue(help.getSimpleName(), e.getMessage().contains("must not be null, empty or have a different length"));
		}
	}

	public static class EmptyHelp extends HelpActivity
	{
		@Override
		protected Drawable[] loadScreenshots()
		{
			return new Drawable[0];
		}

		@Override
		protected String[] loadDescriptions()
		{
			return new String[0];
		}
	}

	/**
	 * Two screenshots against one description: neither array is empty, but their lengths of 2 and
	 * 1 differ.
	 */
	public static class UnequalHelp extends HelpActivity
	{
		@Override
		protected Drawable[] loadScreenshots()
		{
			return new Drawable[] { new ColorDrawable(), new ColorDrawable() };
		}

		@Override
		protected String[] loadDescriptions()
		{
			return new String[] { "only one" };
		}
	}
}
