/*
 * Lists FeetnessIndia_BradaTo_Glob.list_English and opens the tapped entry in
 * FeetnessIndia_BradaTo_Html_En_Display. When the global ads switch is on and a connection exists,
 * onCreate initialises Mobile Ads, builds a single AdRequest and shows a banner before building
 * the action bar and list. A tap records the row in Glob.listview_pos, sets Glob.pass_data to
 * "english" and sends the row as the "position" extra, which becomes the pager's first page. The
 * toolbar back icon and the back key both return to the start screen.
 */
package com.bradato.fitindia.helthyindia;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import helpers.FeetnessIndia_BradaTo_CommonUtilities;

public class FeetnessIndia_BradaTo_MainENActivity extends Activity {
	ListView listview1;
	/**
	 * Built only in the ads branch of onCreate and used by LoadNShowBanner; it is null otherwise.
	 */
	AdRequest adRequest = null;	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feetnessindia_golden_media_app_activity_main);


		// Ads are skipped entirely, with no banner view created, unless both conditions hold.
		if (FeetnessIndia_BradaTo_CommonUtilities.AdsStatus && FeetnessIndia_BradaTo_CommonUtilities.isOnline(this)) {
			MobileAds.initialize(this, FeetnessIndia_BradaTo_Glob.AD_UNIT_APP_ID);
			try {
				adRequest = new AdRequest.Builder().build();
			}catch (Exception e){
			}
			LoadNShowBanner();
		}


		FeetnessIndia_BradaTo_Customlistadapter listAdapter = new FeetnessIndia_BradaTo_Customlistadapter(this,
				FeetnessIndia_BradaTo_Glob.list_English);

		ActionBar actionBar = getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

		LayoutInflater mInflater = getLayoutInflater();

		View customView = mInflater.inflate(
				R.layout.feetnessindia_golden_media_app_custome_toolbar, null);

		actionBar.setCustomView(customView);

		// Starts the start screen plainly, without the CLEAR_TOP flag that the back key uses.
		customView.findViewById(R.id.iv_back).setOnClickListener(
				new OnClickListener() {
					public void onClick(View v) {
						Intent n= new Intent(FeetnessIndia_BradaTo_MainENActivity.this,FeetnessIndia_BradaTo_StartActivity.class);
						startActivity(n);
						finish();
					}
				});


		listview1 = findViewById(R.id.lvlist);

		listview1.setAdapter(listAdapter);

		listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> l, View v, int position,
									long id) {
				try {
					Intent i = new Intent(FeetnessIndia_BradaTo_MainENActivity.this,
							FeetnessIndia_BradaTo_Html_En_Display.class);
					FeetnessIndia_BradaTo_Glob.listview_pos = position;
					FeetnessIndia_BradaTo_Glob.pass_data = "english";
					i.putExtra("position", position);
					startActivity(i);
				} catch (NullPointerException e) {

				}

			}

		});



	}

	/**
	 * Makes the adView container visible, creates a smart banner in code and loads it with the
	 * shared request. It picks the test unit id when isTestAdsApp is set. Exceptions are printed,
	 * leaving no banner.
	 */
	public void LoadNShowBanner() {
		try {
			RelativeLayout adLayout = findViewById(R.id.adView);
			adLayout.setVisibility(View.VISIBLE);
			final AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId(FeetnessIndia_BradaTo_Glob.isTestAdsApp ? FeetnessIndia_BradaTo_Glob.AD_UNIT_ID_banner_TEST : FeetnessIndia_BradaTo_Glob.AD_UNIT_ID_banner);
			adLayout.addView(adView);
			adView.loadAd(adRequest);
		}catch (Exception exception){
			exception.printStackTrace();
		}
	}

	/**
	 * After super.onBackPressed finishes this screen, the start screen is launched with CLEAR_TOP,
	 * which closes the activities above an existing instance.
	 */
	public void onBackPressed() {
		super.onBackPressed();
		try {
			Intent n = new Intent(getApplicationContext(),FeetnessIndia_BradaTo_StartActivity.class);
			n.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();
			startActivity(n);
		} catch (NullPointerException e) {
		}
	}

}
