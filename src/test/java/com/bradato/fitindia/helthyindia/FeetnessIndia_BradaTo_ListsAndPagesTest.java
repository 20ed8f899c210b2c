/*
 * Robolectric tests that build the Hindi and English list screens and the two page screens, then
 * drive them with clicks and back presses. Each result is read from the next started intent
 * through the activity's shadow. The tests also read static state that the screens share: the ad
 * switch and ad objects in CommonUtilities, and the current page index and page URL arrays in
 * Glob. Because those statics outlive a single test, each test sets the ad switch before it runs.
 */
package com.bradato.fitindia.helthyindia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import helpers.FeetnessIndia_BradaTo_CommonUtilities;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The Hindi and English lists, and the pages that they open.
 */
@RunWith(RobolectricTestRunner.class)
public class FeetnessIndia_BradaTo_ListsAndPagesTest
{
	/**
	 * AdsStatus is a static that other tests switch off. Turning it back on before each test keeps
	 * the banner and interstitial checks independent of test order.
	 */
	@Before
	public void adsOn()
	{
		FeetnessIndia_BradaTo_CommonUtilities.AdsStatus = true;
	}

	static String startedClass(Activity activity)
	{
		// Fails with a NullPointerException when nothing was started, which makes "no screen
		// opened" show up as an error instead of a wrong class name.
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	static Activity pages(Class<? extends Activity> screen, int position)
	{
		// The "position" extra is the index tapped in a list; the page screens open at that index.
		return Robolectric.buildActivity(screen, new Intent().putExtra("position", position)).setup().get();
	}

	/**
	 * The pager keeps only some pages as child views. Callers therefore check whether a URL is
	 * among those loaded, not at which child it sits.
	 */
	static List<String> loadedUrls(ViewPager pager)
	{
		List<String> urls = new ArrayList<>();
		for (int i = 0; i < pager.getChildCount(); i++)
			urls.add(shadowOf((WebView) pager.getChildAt(i).findViewById(R.id.rank)).getLastLoadedUrl());
		return urls;
	}

	@Test
	public void hindiListShowsTitlesAndBannerAndOpensPagesAtTappedIndex()
	{
		Activity list = Robolectric.buildActivity(FeetnessIndia_BradaTo_MainActivity.class).setup().get();
		ListView listView = list.findViewById(R.id.lvlist);
		// The Hindi list has one row per title; 88 is the expected count.
		assertEquals(88, listView.getCount());
		View row = listView.getAdapter().getView(31, null, listView);
		// Row 31 is the one row drawn black with white text. Row 30, checked next, has no
		// background at all, which shows the highlight is tied to that single index.
		assertEquals(FeetnessIndia_BradaTo_Glob.list_Hindi[31], ((TextView) row.findViewById(R.id.item)).getText().toString());
		assertEquals(Color.BLACK, ((ColorDrawable) row.findViewById(R.id.main).getBackground()).getColor());
		assertEquals(Color.WHITE, ((TextView) row.findViewById(R.id.item)).getCurrentTextColor());
		assertNull(listView.getAdapter().getView(30, null, listView).findViewById(R.id.main).getBackground());

		ViewGroup banner = list.findViewById(R.id.adView);
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertEquals(1, banner.getChildCount());

		// The position passed here becomes the "position" extra of the page screen, so the intent
		// must carry 31.
		listView.performItemClick(row, 31, 31);
		Intent open = shadowOf(list).getNextStartedActivity();
		assertEquals(FeetnessIndia_BradaTo_Html_Display.class.getName(), open.getComponent().getClassName());
		assertEquals(31, open.getIntExtra("position", -1));

		// The back control sits in the action bar's custom view. It opens the start screen and
		// finishes the list.
		list.getActionBar().getCustomView().findViewById(R.id.iv_back).performClick();
		assertEquals(FeetnessIndia_BradaTo_StartActivity.class.getName(), startedClass(list));
		assertTrue(list.isFinishing());
	}

	@Test
	public void englishListOpensEnglishPagesAndBackLeadsToStartScreen()
	{
		Activity list = Robolectric.buildActivity(FeetnessIndia_BradaTo_MainENActivity.class).setup().get();
		ListView listView = list.findViewById(R.id.lvlist);
		assertEquals(14, listView.getCount());
		listView.performItemClick(listView.getAdapter().getView(13, null, listView), 13, 13);
		Intent open = shadowOf(list).getNextStartedActivity();
		assertEquals(FeetnessIndia_BradaTo_Html_En_Display.class.getName(), open.getComponent().getClassName());
		assertEquals(13, open.getIntExtra("position", -1));

		list.onBackPressed();
		assertEquals(FeetnessIndia_BradaTo_StartActivity.class.getName(), startedClass(list));
	}

	@Test
	public void pagesTurnFromTappedIndexWithAdsThatGoWithTheScreen()
	{
		// The controller is kept so the screen can be destroyed at the end and its ad cleanup
		// checked.
		ActivityController<FeetnessIndia_BradaTo_Html_Display> controller = Robolectric.buildActivity(
				FeetnessIndia_BradaTo_Html_Display.class, new Intent().putExtra("position", 5)).setup();
		Activity pages = controller.get();
		ViewPager pager = pages.findViewById(R.id.viewPager);
		assertEquals(5, pager.getCurrentItem());
		assertTrue(loadedUrls(pager).contains(FeetnessIndia_BradaTo_Glob.Fitness_data[5]));

		pages.findViewById(R.id.bnext).performClick();
		// Glob.pos follows the page shown: next from 5 gives 6, and two taps on previous from 6
		// give 4.
		assertEquals(6, FeetnessIndia_BradaTo_Glob.pos);
		pages.findViewById(R.id.bprevious).performClick();
		pages.findViewById(R.id.bprevious).performClick();
		assertEquals(4, FeetnessIndia_BradaTo_Glob.pos);
		assertTrue(loadedUrls(pager).contains(FeetnessIndia_BradaTo_Glob.Fitness_data[4]));

		// The banner's parent is the screen's banner container, which GetBannerAds makes visible.
		assertEquals(View.VISIBLE, ((View) FeetnessIndia_BradaTo_CommonUtilities.adViewBanner.getParent()).getVisibility());
		assertNotNull(FeetnessIndia_BradaTo_CommonUtilities.interstitialAd);
		pages.onBackPressed();
		assertEquals(FeetnessIndia_BradaTo_MainActivity.class.getName(), startedClass(pages));
		// Back returns to the Hindi list and resets the shared page index to 0 for the next screen
		// that opens.
		assertEquals(0, FeetnessIndia_BradaTo_Glob.pos);
		controller.destroy();
		// After destroy both static ad fields are null, so no ad object outlives the screen that
		// made it.
		assertNull(FeetnessIndia_BradaTo_CommonUtilities.adViewBanner);
		assertNull(FeetnessIndia_BradaTo_CommonUtilities.interstitialAd);
	}

	@Test
	public void pagerStaysOnFirstAndLastPage()
	{
		// Previous on page 0 leaves the pager at 0; the English screen checked next stays on its
		// last index, 13, when next is tapped.
		Activity pages = pages(FeetnessIndia_BradaTo_Html_Display.class, 0);
		pages.findViewById(R.id.bprevious).performClick();
		assertEquals(0, ((ViewPager) pages.findViewById(R.id.viewPager)).getCurrentItem());

		pages = pages(FeetnessIndia_BradaTo_Html_En_Display.class, 13);
		pages.findViewById(R.id.bnext).performClick();
		ViewPager pager = pages.findViewById(R.id.viewPager);
		assertEquals(13, pager.getCurrentItem());
		assertTrue(loadedUrls(pager).contains(FeetnessIndia_BradaTo_Glob.Fitness_en_data[13]));
		pages.onBackPressed();
		assertEquals(FeetnessIndia_BradaTo_MainENActivity.class.getName(), startedClass(pages));
	}

	@Test
	public void everyPageIsInAssets() throws Exception
	{
		List<String> urls = new ArrayList<>(List.of(FeetnessIndia_BradaTo_Glob.Fitness_data));
		urls.addAll(List.of(FeetnessIndia_BradaTo_Glob.Fitness_en_data));
		for (String url : urls)
			RuntimeEnvironment.getApplication().getAssets().open(url.substring("file:///android_asset/".length())).close();
	}

	@Test
	public void shareSavesSnapshotAndSendsStoreLinkAndImage()
	{
		// Both page screens share the same share flow and are checked one after the other at page
		// 2.
		for (Class<? extends Activity> screen : List.of(FeetnessIndia_BradaTo_Html_Display.class, FeetnessIndia_BradaTo_Html_En_Display.class)) {
			Activity pages = pages(screen, 2);
			View share = pages.getActionBar().getCustomView().findViewById(R.id.bshare);
			assertEquals(View.VISIBLE, share.getVisibility());
			share.performClick();
			// The snapshot is written to a fixed folder and name in external storage, so a second
			// share overwrites the first.
			File saved = new File(Environment.getExternalStorageDirectory(), "Mission Fit India/Mission Fit India.jpg");
			assertTrue(saved.exists());
			// The started intent is a chooser, and the send intent is inside it as EXTRA_INTENT.
			Intent send = shadowOf(pages).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, send.getAction());
			assertEquals("Mission Fit India Create By : https://play.google.com/store/apps/details?id=com.bradato.fitindia.helthyindia",
					send.getStringExtra(Intent.EXTRA_TEXT));
			// The receiving app may read the saved image and finds it through the stream's URI.
			assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
			try (Cursor image = pages.getContentResolver().query(send.getParcelableExtra(Intent.EXTRA_STREAM), null, null, null, null)) {
				assertTrue(image.moveToFirst());
				// The size reported for the stream URI must equal the file's length, which shows
				// the URI points at the saved snapshot.
				assertEquals(saved.length(), image.getLong(image.getColumnIndex(OpenableColumns.SIZE)));
			}
		}
	}
}
