/* Stand-in for the Google Mobile Ads service: a grey "Ad" box of its size, once loaded. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.widget.TextView;

/**
 * The real AdView is a ViewGroup, not a TextView.
 */
public class AdView extends TextView {
	private AdSize adSize;

	public AdView(Context context) {
		super(context);
	}

	// No ad is fetched: the id goes unused.
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void loadAd(AdRequest request) {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		setWidth(adSize == AdSize.SMART_BANNER ? metrics.widthPixels : Math.round(320 * metrics.density));
		setHeight(Math.round(50 * metrics.density));
		setBackgroundColor(Color.DKGRAY);
		setTextColor(Color.WHITE);
		setText("Ad");
	}
}
