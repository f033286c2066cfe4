/*
 * Moves the help activity one page back, stopping at the first page.
 */
package com.privivio.android.help;

import android.view.View;

class HelpPreviousListener implements View.OnClickListener
{
	final HelpActivity help;

	HelpPreviousListener(final HelpActivity help)
	{
		this.help = help;
	}

	@Override
	public void onClick(final View view)
	{
		help.index -= 1;
		if (help.index < 0)
		{
			help.index = 0;
		}
		help.showCurrentScreenshot();
	}
}
