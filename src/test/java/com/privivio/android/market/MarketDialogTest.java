/*
 * Checks MarketDialog. The positive button of showMarketDialog calls onConfirmed and opens a
 * market details view for the package. Its negative button calls onCancelled and opens nothing.
 * openMarket falls back to an app-center URI when only that resolves, and shows the no_app_market
 * toast when neither resolves. Callback events are appended to one string, so their order is
 * checked too.
 */
package com.privivio.android.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.privivio.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MarketDialogTest
{
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final StringBuilder events = new StringBuilder();
	private final MarketDialogCallback callback = new MarketDialogCallback()
	{
		public void onConfirmed()
		{
			events.append("confirmed ");
		}

		public void onCancelled()
		{
			events.append("cancelled ");
		}
	};

	@Test
	public void yesOpensTheMarketAndNoCancels()
	{
		MarketDialog.showMarketDialog(activity, "Rate it?", "org.example.app", callback, Markets.markets);
		click(AlertDialog.BUTTON_POSITIVE);
		final Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("market://details?id=org.example.app", opened.getDataString());

		MarketDialog.showMarketDialog(activity, "Rate it?", "org.example.app", callback, Markets.markets);
		click(AlertDialog.BUTTON_NEGATIVE);
		// getNextStartedActivity removes what it returns, so after the first intent was taken,
		// null means the negative button started nothing.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("confirmed cancelled ", events.toString());
	}

	@Test
	public void openMarketFallsBackToTheAppCenterThenToAToast()
	{
		// checkActivities(true) makes unresolved intents fail to start. Only the app-center intent
		// registered below can then start, and the market URI has no handler.
		shadowOf(activity.getApplication()).checkActivities(true);
		final Intent appCenter = new Intent(Intent.ACTION_VIEW, Uri.parse("appcenter://package/org.example.app"));
		final ResolveInfo resolveInfo = new ResolveInfo();
		resolveInfo.activityInfo = new ActivityInfo();
		resolveInfo.activityInfo.packageName = "org.example.appcenter";
		resolveInfo.activityInfo.name = "AppCenterActivity";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(appCenter, resolveInfo);

		MarketDialog.openMarket("org.example.app", activity, Markets.markets);
		assertEquals(appCenter.getData(), shadowOf(activity).getNextStartedActivity().getData());
		assertNull(ShadowToast.getLatestToast());

		// No resolve info exists for org.example.other, so neither URI resolves and the toast is
		// shown instead.
		MarketDialog.openMarket("org.example.other", activity, Markets.markets);
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(activity.getString(R.string.no_app_market), ShadowToast.getTextOfLatestToast());
	}

	private static void click(final int button)
	{
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Idle runs the click handling that the button posts, before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
