/*
 * Fills IntroActivity's hooks with the example app's header, start text, placeholder promo picture
 * and rating message. ExampleTest checks these texts on the intro screen and in its market dialog.
 */
package com.privivio.android.example;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.privivio.android.help.IntroActivity;

/**
 * The example app's intro screen: its promo picture is a plain placeholder colour.
 */
public class ExampleIntroActivity extends IntroActivity
{
	@Override
	protected String getHeader()
	{
		return "Example Calendar Import";
	}

	@Override
	protected String getStartText()
	{
		return "Import calendar files into your calendar in three steps.";
	}

	@Override
	protected Drawable getPromoPicture()
	{
		return new ColorDrawable(Color.DKGRAY);
	}

	@Override
	protected boolean shouldShowIntro()
	{
		return true;
	}

	@Override
	protected String getRatingMessage()
	{
		return "Do you like Example Calendar Import? Rate it in the market.";
	}

	@Override
	protected String getMarketPackageName()
	{
		return getPackageName();
	}

	@Override
	protected Intent getShowMeHowIntent()
	{
		// ExampleTest clicks "Show me how" and checks that the started intent targets
		// ExampleHelpActivity, then launches the help screens with that same intent.
		return new Intent(this, ExampleHelpActivity.class);
	}
}
