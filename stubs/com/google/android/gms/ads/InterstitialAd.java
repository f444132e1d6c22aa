/* Stand-in for the Google Mobile Ads service: a load completes on the main looper; show() opens
 * a full-screen "Ad" that a tap or Back closes. */
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class InterstitialAd {
	private final Context context;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	// No ad is fetched: the id goes unused.
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * The load never fails, so onAdFailedToLoad is never called, unlike a real load.
	 */
	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(() -> loaded = true);
	}

	public void show() {
		loaded = false;
		Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		TextView ad = new TextView(context);
		ad.setText("Ad");
		ad.setOnClickListener(view -> dialog.dismiss());
		dialog.setContentView(ad);
		dialog.setOnDismissListener(closed -> listener.onAdClosed());
		dialog.show();
	}
}
