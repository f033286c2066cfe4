/*
 * Starts whatever Intent the intro subclass supplies when its show-me-how button is clicked.
 */
package com.privivio.android.help;

import android.content.Intent;
import android.view.View;

class ShowMeHowListener implements View.OnClickListener
{
	final IntroActivity intro;

	ShowMeHowListener(final IntroActivity intro)
	{
		this.intro = intro;
	}

	@Override
	public void onClick(final View view)
	{
		final Intent intent = intro.getShowMeHowIntent();
		intro.startActivity(intent);
	}
}
