/*
 * Closes the owning help activity when its close button is clicked.
 */
package com.privivio.android.help;

import android.view.View;

class HelpCloseListener implements View.OnClickListener
{
	final HelpActivity help;

	HelpCloseListener(final HelpActivity help)
	{
		this.help = help;
	}

	@Override
	public void onClick(View view)
	{
		help.finish();
	}
}
