/*
 * Supplies HelpActivity with three screenshots and three descriptions, paired by index, so
 * ExampleTest expects red, green and blue on pages 1 to 3 with the matching texts.
 */
package com.privivio.android.example;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.privivio.android.help.HelpActivity;

/**
 * The example app's help screens: each screenshot is a plain placeholder colour.
 */
public class ExampleHelpActivity extends HelpActivity
{
	@Override
	protected Drawable[] loadScreenshots()
	{
		return new Drawable[] { new ColorDrawable(Color.RED), new ColorDrawable(Color.GREEN), new ColorDrawable(Color.BLUE) };
	}

	@Override
	protected String[] loadDescriptions()
	{
		return new String[] { "1. Open a calendar file.", "2. Pick the calendar to import into.", "3. Check the imported entries." };
	}
}
