/*
 * Finishes the intro activity when its quit button is clicked.
 */
package com.privivio.android.help;

import android.view.View;

class QuitListener implements View.OnClickListener
{
	final IntroActivity intro;

	QuitListener(final IntroActivity intro)
	{
		this.intro = intro;
	}

	@Override
	public void onClick(final View view)
	{
		intro.finish();
	}
}
