/*
 * Shows the saved friends in a list with an ad banner placed below it, then opens full-screen
 * interstitials on a timer. onCreate fills the list and schedules showAds on a main-looper
 * handler. Each run shows one interstitial and schedules the next until the count is reached, and
 * onDestroy drops any run still pending.
 */
package com.ellevan.download;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ellevan.download.commun.ADSNetwork;
import com.ellevan.download.commun.AppConstantes;
import com.ellevan.download.models.DataManager;
import com.ellevan.download.models.MyfriendListAdapter;

public class MainActivity extends Activity {

	// Google's published sample ad unit ids.
	public static final String ADMOB_BANNER = "ca-app-pub-3940256099942544/6300978111";
	public static final String ADMOB_INTERSTITIAL = "ca-app-pub-3940256099942544/1033173712";

	/**
	 * Bound to the main looper, so showAds runs on the UI thread, the same thread that reads and
	 * writes timesAdsShown.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private ADSNetwork adsNetwork;
	private int timesAdsShown;

	/**
	 * The first run comes timeToShowAds after onCreate. With numberOfTimeToShowAds at 3, it shows
	 * at one, two and three delays; the third run makes the count 3, 3 < 3 fails, and it stops.
	 * The show happens before the check, so a limit of 0 or less still gives one interstitial.
	 */
	private final Runnable showAds = new Runnable() {

		@Override
		public void run() {
			adsNetwork.showFullInterstitial();
			if (++timesAdsShown < AppConstantes.numberOfTimeToShowAds) {
				handler.postDelayed(this, AppConstantes.timeToShowAds);
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		ListView friendList = findViewById(R.id.lvFriends);
		friendList.setAdapter(new MyfriendListAdapter(this, new DataManager().findAllFriends()));

		// The list's parent must be a LinearLayout or the cast throws. The banner is appended
		// after the list, as the parent's last child.
		adsNetwork = new ADSNetwork(this);
		((LinearLayout) friendList.getParent()).addView(adsNetwork.banner(), LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		handler.postDelayed(showAds, AppConstantes.timeToShowAds);
	}

	@Override
	protected void onDestroy() {
		// Without this, a pending run could still ask for an interstitial after the activity is
		// destroyed.
		handler.removeCallbacks(showAds);
		super.onDestroy();
	}
}
