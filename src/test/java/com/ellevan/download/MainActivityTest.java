/*
 * Robolectric tests of the friend store and the main screen. Each test first saves Ann, a
 * favourite, and Bob, who is not, then builds MainActivity, so its list shows those two rows. One
 * test checks the store's find and delete calls. Another checks the row contents, the banner and
 * the interstitial timer. The last checks that tapping a row's favourite button toggles, saves and
 * redraws it.
 */
package com.ellevan.download;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ellevan.download.commun.AppConstantes;
import com.ellevan.download.models.DataManager;
import com.ellevan.download.models.Myfriend;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private final DataManager dataManager = new DataManager();
	private Long annId;
	private ListView friendList;

	@Before
	public void start() {
		annId = dataManager.saveMyFriend(new Myfriend("Ann", "Lee", true));
		dataManager.saveMyFriend(new Myfriend("Bob", "Ray", false));
		// The friends must be saved before this line, because the activity reads them once, in
		// onCreate. setup() takes it through create, start, resume and visible.
		friendList = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.lvFriends);
	}

	private TextView favoriButton(int row) {
		return friendList.getChildAt(row).findViewById(R.id.btnFriendFavori);
	}

	/**
	 * Returns the resource id the button's background was created from, which tells favori_on from
	 * favori_off.
	 */
	private int favoriDrawn(int row) {
		return shadowOf(favoriButton(row).getBackground()).getCreatedFromResId();
	}

	@Test
	public void dataManagerSavesFindsAndDeletesFriends() {
		Myfriend ann = dataManager.findMyFriend(annId);
		assertEquals("Ann Lee", ann.fullName());
		// Both friends are stored, but only Ann is active, so the active list holds just her.
		assertEquals(2, dataManager.findAllFriends().size());
		assertEquals("Ann", dataManager.findAllActiveFriends().get(0).firstname);
		assertEquals(1, dataManager.findAllActiveFriends().size());
		dataManager.deleteMyFriend(ann);
		assertNull(dataManager.findMyFriend(annId));
	}

	@Test
	public void showsFriendsBannerAndInterstitials() {
		friendList.getAdapter().getView(0, null, friendList);
		assertFalse(friendList.isLayoutRequested());
		assertEquals("Bob Ray", ((TextView) friendList.getChildAt(1).findViewById(R.id.tvFriendName)).getText().toString());
		assertEquals(R.drawable.favori_on, favoriDrawn(0));
		assertEquals(R.drawable.favori_off, favoriDrawn(1));
		// The banner container is the list parent's second child, because MainActivity adds it
		// after the list. The AdView is that container's first child.
		assertTrue(((ViewGroup) ((ViewGroup) friendList.getParent()).getChildAt(1)).getChildAt(0) instanceof AdView);

		// The loop runs one step past the limit, and each step advances the clock by one timer
		// delay. With a limit of 2: steps 0 and 1 each show a new interstitial. At step 2 no new
		// dialog appears, so the latest dialog is the one already dismissed, and it is not
		// showing.
		for (int i = 0; i <= AppConstantes.numberOfTimeToShowAds; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppConstantes.timeToShowAds));
			assertEquals(i < AppConstantes.numberOfTimeToShowAds, ShadowDialog.getLatestDialog().isShowing());
			// Closing the ad before the next step lets that step's check see only a newly shown
			// dialog.
			ShadowDialog.getLatestDialog().dismiss();
		}
	}

	@Test
	public void favoriButtonTogglesSavesAndRedrawsRows() {
		// Bob's row is tapped first, so the active count goes from 1 to 2. Tapping Ann's row then
		// takes it back to 1.
		favoriButton(1).performClick();
		assertEquals("Friend added to favourites", ShadowToast.getTextOfLatestToast());
		assertEquals(2, dataManager.findAllActiveFriends().size());

		favoriButton(0).performClick();
		assertEquals("Friend removed from favourites", ShadowToast.getTextOfLatestToast());
		assertEquals(1, dataManager.findAllActiveFriends().size());
		// The rows redraw only after pending main-looper work has run.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.drawable.favori_off, favoriDrawn(0));
		assertEquals(R.drawable.favori_on, favoriDrawn(1));
	}
}
