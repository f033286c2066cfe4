/*
 * Shows a yes/no dialog that offers to open an app market, and opens the first market that can
 * handle the package. showMarketDialogById resolves a string resource, showMarketDialogNoCallback
 * passes a null callback, and both lead to showMarketDialog. A Yes click goes through
 * MarketYesListener to openMarket. The markets list sets the order in which markets are tried.
 */
package com.privivio.android.market;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.privivio.android.R;

import java.util.List;

/**
 * Utility class for showing a dialog which asks the user to go to the market.
 */
public final class MarketDialog
{
	public static void showMarketDialogById(final Activity activity, final int message, final String marketPackageName, final MarketDialogCallback callback, final List markets)
	{
		final String messageText = activity.getString(message);
		showMarketDialog(activity, messageText, marketPackageName, callback, markets);
	}

	public static void showMarketDialog(final Activity activity, final String message, final String marketPackageName, final MarketDialogCallback callback, final List markets)
	{
		final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		// Not cancelable, so the dialog closes only through Yes or No and one of the listeners
		// always runs.
		builder.setCancelable(false);
		builder.setMessage(message);

		builder.setPositiveButton(R.string.yes, new MarketYesListener(marketPackageName, activity, markets, callback));
		builder.setNegativeButton(R.string.no, new MarketNoListener(callback));

		builder.create().show();
	}

	public static void showMarketDialogNoCallback(final Activity activity, final String message, final String marketPackageName, final List markets)
	{
		showMarketDialog(activity, message, marketPackageName, null, markets);
	}

	public static void openMarket(final String marketPackageName, final Activity activity, final List markets)
	{
		boolean success = false;
		if (markets != null)
		{
			for (final Object market : markets)
			{
				MarketType marketType = (MarketType) market;
				Log.d("MarketDialog", "Trying " + marketType);
				String marketUri;
				switch (marketType)
				{
					case ANDROID_MARKET:
						marketUri = "market://details?id=" + marketPackageName;
						break;
					case ANDROIDPIT_APP_CENTER:
						marketUri = "appcenter://package/" + marketPackageName;
						break;
					default:
						// Other types get no URI and are skipped without a try.
						marketUri = null;
				}
				if (marketUri != null)
				{
					try
					{
						activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUri)));
						Log.d("MarketDialog", marketType + " successfully opened");
						success = true;
						break;
					}
					catch (final ActivityNotFoundException ex)
					{
						// Only a missing handler is caught here; the loop then goes on to the next
						// market.
						Log.d("MarketDialog", "Could not open " + marketUri);
					}
				}
			}
		}
		// This is also reached when markets is null or empty, so the user always gets some
		// feedback.
		if (!success)
		{
			Toast.makeText(activity, R.string.no_app_market, Toast.LENGTH_LONG).show();
		}
	}
}
