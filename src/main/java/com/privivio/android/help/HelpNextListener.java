/*
 * Moves the help activity one page forward, stopping at the last page.
 */
package com.privivio.android.help;

import android.view.View;

class HelpNextListener implements View.OnClickListener
{
	final HelpActivity help;

	HelpNextListener(final HelpActivity help)
	{
		this.help = help;
	}

	@Override
	public void onClick(final View view)
	{
		help.index += 1;
		// Keeps the index at most screenshotCount - 1, so a click at the end just redraws the last
		// page.
		if (help.index >= help.screenshotCount)
		{
			help.index = help.screenshotCount - 1;
		}
		help.showCurrentScreenshot();
	}
}
