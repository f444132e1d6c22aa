/* Stand-in for the Google Mobile Ads service: ad events. */
package com.google.android.gms.ads;

/**
 * The real listener also has onAdLoaded and onAdOpened.
 */
public abstract class AdListener {
	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
