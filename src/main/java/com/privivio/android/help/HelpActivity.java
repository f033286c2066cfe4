/*
 * Base activity for a paged help screen that shows one screenshot with its description at a time.
 * onCreate wires the buttons to listeners and loads both arrays from the subclass. onResume resets
 * to the first page. The listeners change the shared index field and then call
 * showCurrentScreenshot, which redraws the page and the buttons.
 */
package com.privivio.android.help;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.privivio.android.R;

/**
 * Abstract implementation of a help activity showing some screenshots and additional descriptions,
 * requires both resources of the same size.
 */
public abstract class HelpActivity extends Activity
{
	private Drawable[] screenshots;
	private String[] descriptions;
	/**
	 * Package-private so the listeners can read it for clamping; set once in onCreate.
	 */
	int screenshotCount;
	/**
	 * Zero-based page number, shared with and written by the previous and next listeners.
	 */
	int index;
	private Button closeButton;
	private Button nextButton;
	private Button previousButton;
	private ImageView screenshotView;
	private TextView descriptionView;

	/**
	 * With three screenshots, index 0 disables Previous and index 2 disables Next, so the buttons
	 * never point past either end.
	 */
	void showCurrentScreenshot()
	{
		screenshotView.setImageDrawable(screenshots[index]);
		descriptionView.setText(descriptions[index]);
		previousButton.setEnabled(index != 0);
		nextButton.setEnabled(index < screenshotCount - 1);
	}

	protected abstract Drawable[] loadScreenshots();

	protected abstract String[] loadDescriptions();

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);
		previousButton = (Button) findViewById(R.id.btnHelpBack);
		nextButton = (Button) findViewById(R.id.btnHelpForward);
		closeButton = (Button) findViewById(R.id.btnHelpClose);
		screenshotView = (ImageView) findViewById(R.id.imgScreenShots);
		descriptionView = (TextView) findViewById(R.id.txtDescription);

		closeButton.setOnClickListener(new HelpCloseListener(this));
		previousButton.setOnClickListener(new HelpPreviousListener(this));
		nextButton.setOnClickListener(new HelpNextListener(this));

		screenshots = loadScreenshots();
		descriptions = loadDescriptions();
		// Both arrays are indexed by the same index, so they need equal lengths; an empty or
		// mismatched pair stops onCreate here.
		if (screenshots == null || descriptions == null || screenshots.length == 0 || descriptions.length == 0 || screenshots.length != descriptions.length)
		{
			throw new RuntimeException("screenshotResourceIds and screenshotDescriptions must not be null, empty or have a different length");
		}
		screenshotCount = screenshots.length;
	}

	@Override
	public final void onResume()
	{
		super.onResume();
		// Each resume, including a return from another screen, starts again at the first page.
		index = 0;
		showCurrentScreenshot();
	}
}
