/* Stand-in for the Google Mobile Ads service: BANNER is 320 x 50 dp, SMART_BANNER the full width. */
package com.google.android.gms.ads;

/**
 * Carries no width or height, unlike the real AdSize; AdView tells sizes apart by identity.
 */
public class AdSize {
	public static final AdSize BANNER = new AdSize();
	public static final AdSize SMART_BANNER = new AdSize();
}
