/*
 * Base start screen whose header, text and picture come from the subclass. Its buttons either
 * launch the subclass's Intent or finish the activity. On every resume it may also open the market
 * dialog, using the subclass's message and package name and the default market order.
 */
package com.privivio.android.help;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.privivio.android.R;
import com.privivio.android.market.MarketDialog;
import com.privivio.android.market.Markets;

/**
 * Shows an overview and enables the user to ask for the Help pages, or quit.
 */
public abstract class IntroActivity extends Activity
{
	protected abstract String getHeader();

	protected abstract String getStartText();

	protected abstract Drawable getPromoPicture();

	protected abstract boolean shouldShowIntro();

	protected abstract String getRatingMessage();

	protected abstract String getMarketPackageName();

	protected abstract Intent getShowMeHowIntent();

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById lookups below, or they return no views.
		setContentView(R.layout.start);
		((TextView) findViewById(R.id.startHeader)).setText(getHeader());
		((TextView) findViewById(R.id.txtStartText)).setText(getStartText());
		((ImageView) findViewById(R.id.imgPromoPicture)).setImageDrawable(getPromoPicture());

		((Button) findViewById(R.id.btnStartShowMeHow)).setOnClickListener(new ShowMeHowListener(this));
		((Button) findViewById(R.id.btnStartQuit)).setOnClickListener(new QuitListener(this));
	}

	@Override
	public final void onResume()
	{
		super.onResume();
		// This is checked on each resume, so the dialog can appear again after returning to the
		// screen while it stays true.
		if (shouldShowIntro())
		{
			// No callback is passed, so the user's answer is not reported back to this activity.
			MarketDialog.showMarketDialogNoCallback(this, getRatingMessage(), getMarketPackageName(), Markets.markets);
		}
	}
}
