/*
 * Robolectric tests of ADSNetwork and the Commun helpers on a bare activity. They check that an
 * interstitial shows only after its load completes on the main looper, and that it shows again
 * after closing. They check the measured widths of the two banner kinds, the app font, and
 * preference reads by type code.
 */
package com.ellevan.download.commun;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CommunTest {

	private final Activity context = Robolectric.buildActivity(Activity.class).setup().get();
	private final ADSNetwork adsNetwork = new ADSNetwork(context);

	@Test
	public void interstitialShowsOnceLoadedAndReloadsAfterClosing() {
		// Nothing has loaded yet, because the load waits for the main looper, so no dialog opens.
		adsNetwork.showFullInterstitial();
		assertNull(ShadowDialog.getLatestDialog());

		shadowOf(Looper.getMainLooper()).idle();
		adsNetwork.showFullInterstitial();
		// Dismissing closes the ad, after which a new load is pending. The idle that follows
		// completes it, so the third call shows a second dialog, for 2 shown in all.
		ShadowDialog.getLatestDialog().dismiss();
		shadowOf(Looper.getMainLooper()).idle();
		adsNetwork.showFullInterstitial();
		assertEquals(2, ShadowDialog.getShownDialogs().size());
	}

	/**
	 * With a 640dp-wide screen, the plain banner measures 320, which is 320 times a density of 1.
	 * The smart banner takes the full width of 640.
	 */
	@Test
	@Config(qualifiers = "w640dp")
	public void bannersHoldLoadedAdsOfTheirSize() {
		TextView banner = (TextView) adsNetwork.banner().getChildAt(0);
		TextView smartBanner = (TextView) adsNetwork.smartBanner().getChildAt(0);
		// A spec of 0 is UNSPECIFIED, so each view measures to the width its loadAd set.
		banner.measure(0, 0);
		smartBanner.measure(0, 0);
		assertEquals("Ad", banner.getText().toString());
		assertEquals(320, banner.getMeasuredWidth());
		assertEquals(640, smartBanner.getMeasuredWidth());
	}

	@Test
	public void getFaceLoadsTheAppFont() {
		assertNotNull(Commun.getFace(context));
	}

	@Test
	public void getPreferenceValueReadsByTypeCode() {
		// Nothing is stored yet, so defaults come back: "0" for code si, 0 for i and 0f for f.
		assertEquals("0", Commun.getPreferenceValue(context, "s", "si"));
		assertEquals(0, Commun.getPreferenceValue(context, "i", "i"));
		assertEquals(0f, Commun.getPreferenceValue(context, "f", "f"));
		// apply() updates the in-memory preferences at once, so the reads right after it see the
		// new values.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("s", "7").putBoolean("b", true)
				.putLong("l", 9L).apply();
		assertEquals("7", Commun.getPreferenceValue(context, "s", "s"));
		assertEquals(true, Commun.getPreferenceValue(context, "b", "b"));
		assertEquals(9L, Commun.getPreferenceValue(context, "l", "l"));
		// An unknown type code gives null.
		assertNull(Commun.getPreferenceValue(context, "s", "x"));
	}
}
