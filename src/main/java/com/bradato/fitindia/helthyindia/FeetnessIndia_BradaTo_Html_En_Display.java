/*
 * Pages through FeetnessIndia_BradaTo_Glob.Fitness_en_data and shares a snapshot of the visible
 * page. onCreate builds the custom action bar, binds the ViewPager to that list and jumps to the
 * "position" extra given by FeetnessIndia_BradaTo_MainENActivity. The previous and next buttons
 * move one page at a time. Every page selection is stored in the static
 * FeetnessIndia_BradaTo_Glob.pos. The back key resets that index and returns to the English list
 * screen. Ads are requested through FeetnessIndia_BradaTo_CommonUtilities when a connection
 * exists, and the static ad objects are torn down in onDestroy.
 */
package com.bradato.fitindia.helthyindia;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import helpers.FeetnessIndia_BradaTo_CommonUtilities;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public class FeetnessIndia_BradaTo_Html_En_Display extends Activity {
	PagerAdapter adapter;

	LinearLayout savelayout;

	ViewPager mpager;

	/**
	 * Holds only the start page from the intent; swipes update FeetnessIndia_BradaTo_Glob.pos
	 * instead, because onPageSelected's parameter shadows this name.
	 */
	int position;

	Button previous, next;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feetnessindia_golden_media_app_html_display_activity);

		ActionBar actionBar = getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

		LayoutInflater mInflater = getLayoutInflater();

		View customView = mInflater.inflate(
				R.layout.feetnessindia_golden_media_app_custome_toolbar, null);

		actionBar.setCustomView(customView);

		customView.findViewById(R.id.iv_back).setOnClickListener(
				new OnClickListener() {
					public void onClick(View v) {
						finish();
					}
				});

		// The shared toolbar layout is also used by the list screens, which leave this button
		// alone, so this screen reveals it.
		customView.findViewById(R.id.bshare).setVisibility(View.VISIBLE);

		customView.findViewById(R.id.bshare).setOnClickListener(
				new OnClickListener() {
					public void onClick(View v) {
						// If sharing raises NoSuchMethodError it is caught and ignored, so the tap
						// has no effect.
						try {
							shareimg();
						} catch (NoSuchMethodError e) {
						}
					}
				});

		savelayout = findViewById(R.id.savelayout);

		mpager = findViewById(R.id.viewPager);

		next = findViewById(R.id.bnext);

		previous = findViewById(R.id.bprevious);
		
		// Indexes into Fitness_en_data, so the intent's position, Glob.pos and the previous/next
		// steps all refer to that list's order.
		adapter = new FeetnessIndia_BradaTo_ViewPagerAdapter(
				FeetnessIndia_BradaTo_Html_En_Display.this,
				FeetnessIndia_BradaTo_Glob.Fitness_en_data);
		mpager.setAdapter(adapter);
		Intent i = getIntent();
		// With no "position" extra the pager opens on page 0.
		position = i.getIntExtra("position", 0);
		mpager.setCurrentItem(position);



		previous.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// ViewPager clamps the index to the valid range, so stepping before page 0 or past
				// the last page keeps the current page.
				mpager.setCurrentItem(mpager.getCurrentItem() - 1);
			}
		});

		next.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mpager.setCurrentItem(mpager.getCurrentItem() + 1);
			}
		});

		mpager.setOnPageChangeListener(new OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// Shared static that tracks the visible page; onBackPressed sets it back to 0.
				FeetnessIndia_BradaTo_Glob.pos = position;
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});


		// Ads load only when the Glob connectivity check passes. Exceptions from the ad helpers
		// are printed, and the pages still display.
		if (FeetnessIndia_BradaTo_Glob.isOnline(this)) {
			try {
				FeetnessIndia_BradaTo_CommonUtilities.GetBannerAds(this);
				FeetnessIndia_BradaTo_CommonUtilities.GetInterstitialAds(this);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Returns false when getActiveNetworkInfo is null, that is when there is no active network.
	 * Otherwise it reports whether that network is connected or connecting.
	 */
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		return (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting());
	}

	/**
	 * Collects the stream as UTF-8 text, 2048 chars per read, until read returns -1. An empty
	 * stream yields "", and the stream is closed in finally on success or error.
	 */
	public static String convertStreamToString(InputStream is)
			throws IOException {
		final int bufferSize = 2048;
		Writer writer = new StringWriter();

		char[] buffer = new char[bufferSize];
		try {
			Reader reader = new BufferedReader(new InputStreamReader(is,
					"UTF-8"));
			int n;
			while ((n = reader.read(buffer)) != -1) {
				writer.write(buffer, 0, n);
			}
		} finally {
			is.close();
		}

		return writer.toString();
	}

	// Saves a snapshot of the page layout to external storage and shares it.
	private void shareimg() {
		// The drawing cache must be on for getDrawingCache to return a bitmap of the layout as
		// drawn.
		savelayout.setDrawingCacheEnabled(true);
		Bitmap bitmap = savelayout.getDrawingCache();

		String path = Environment.getExternalStorageDirectory() + "/"
				+ FeetnessIndia_BradaTo_Glob.app_name;
		File dir = new File(path);
		dir.mkdirs();
		File file = new File(dir, FeetnessIndia_BradaTo_Glob.app_name + ".jpg");
		// The single file under the app_name folder is replaced on every share, so earlier
		// snapshots are not kept.
		if (file.exists()) {
			file.delete();
		}
		try {
			if (!file.exists()) {
				file.createNewFile();
			}
			FileOutputStream ostream = new FileOutputStream(file);
			try {
				// The quality value 10 is ignored for PNG output, which is lossless.
				bitmap.compress(Bitmap.CompressFormat.PNG, 10, ostream);
			} finally {
				// Runs whether or not compress succeeds, closing the file and turning the layout's
				// cache back off.
				ostream.close();
				savelayout.setDrawingCacheEnabled(false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		String urlstring = FeetnessIndia_BradaTo_Glob.package_name;

		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_SEND);
		// A content URI from the app's FileProvider, which the receiving app is allowed to read.
		Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
		// The authority packageName + ".fileprovider" must match the manifest's FileProvider, and
		// a file outside its configured paths makes getUriForFile throw IllegalArgumentException.
		// This flag carries the read grant for the URI.
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		intent.setType("image/*");
		intent.putExtra(Intent.EXTRA_TEXT, FeetnessIndia_BradaTo_Glob.app_name
				+ " Create By : " + urlstring);
		intent.putExtra(Intent.EXTRA_STREAM, uri);
		// Shows the system chooser so the user picks the target app.
		Intent c = Intent.createChooser(intent, "Share image using");
		startActivity(c);

	}



	@Override
	public void onDestroy() {
		// The banner and interstitial are static fields shared by all screens, so they are
		// destroyed and nulled before super.onDestroy, and later screens create new ones.
		if (FeetnessIndia_BradaTo_CommonUtilities.interstitialAd != null) {
			FeetnessIndia_BradaTo_CommonUtilities.interstitialAd.destroy();
			FeetnessIndia_BradaTo_CommonUtilities.interstitialAd = null;
		}

		if (FeetnessIndia_BradaTo_CommonUtilities.adViewBanner != null) {
			FeetnessIndia_BradaTo_CommonUtilities.adViewBanner.destroy();
			FeetnessIndia_BradaTo_CommonUtilities.adViewBanner = null;
		}

		super.onDestroy();
	}

	public void onBackPressed() {
		// super.onBackPressed finishes this activity. Then FeetnessIndia_BradaTo_MainENActivity is
		// started with CLEAR_TOP, which closes any activities above an existing instance in the
		// task.
		super.onBackPressed();
		try {
            Intent i = new Intent(getApplicationContext(),FeetnessIndia_BradaTo_MainENActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            FeetnessIndia_BradaTo_Glob.pos = 0;
            finish();
            startActivity(i);
        } catch (java.lang.NoClassDefFoundError e) {
        }

	}

}
