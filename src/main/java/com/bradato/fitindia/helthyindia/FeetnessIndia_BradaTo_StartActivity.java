/*
 * Runs the launch screen: a grid of promoted apps, two buttons that open one of two main screens,
 * a button that opens a web page in a Custom Tab, and a button that opens this app's store
 * listing. Before either main screen opens, an interstitial ad is shown if one has loaded, and the
 * screen is then started from the ad's close callback; otherwise it starts at once. The target
 * screen is kept in nextActivity, so each start button sets it before calling ShowInterstitialAds.
 * The ad itself is kept in a static slot on the global class, so a later load reuses it instead of
 * requesting another.
 */
package com.bradato.fitindia.helthyindia;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.squareup.picasso.Picasso;

import helpers.FeetnessIndia_BradaTo_AppList;
import helpers.FeetnessIndia_BradaTo_CommonUtilities;
import helpers.FeetnessIndia_BradaTo_ExitActivity;

import java.util.Random;

public class FeetnessIndia_BradaTo_StartActivity extends Activity {
    private GridView grid_view;
    /**
     * Screen to open after the ad. Each start button sets it right before ShowInterstitialAds, and
     * StartActivity reads it.
     */
    Intent nextActivity;
    /**
     * Stays null unless ads are on, the device is online and building the request succeeds; while
     * it is null, LoadInterstitialAds requests nothing.
     */
    AdRequest adRequest=null;
    InterstitialAd interstitialAd;
    private Random randomGenerator;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feetnessindia_golden_media_app_helper_activity_start);
        grid_view = findViewById(R.id.grid_view);
        CustomGrid grid =new CustomGrid(FeetnessIndia_BradaTo_StartActivity.this);
        grid_view.setAdapter(grid);


        // This unconfigured instance gives ShowInterstitialAds an object to query even when ads
        // are off or the device is offline, because no load is ever started for it then.
        interstitialAd = new InterstitialAd(FeetnessIndia_BradaTo_StartActivity.this);
        if (FeetnessIndia_BradaTo_CommonUtilities.AdsStatus) {
            if (FeetnessIndia_BradaTo_Glob.isOnline(FeetnessIndia_BradaTo_StartActivity.this)) {
                MobileAds.initialize(this, FeetnessIndia_BradaTo_Glob.AD_UNIT_APP_ID);
                try
                {
                    // If this throws, adRequest stays null and no ad is loaded for this screen.
                    adRequest = new AdRequest.Builder().build();
                }
                catch (Exception e) {}
                LoadInterstitialAds();
            }
        }

        findViewById(R.id.btn_game).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                // Adds the default share entry to the Custom Tab's menu.
                builder.addDefaultShareMenuItem();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT,"https://www.gamezop.com/?id=dLXcqP8L");
                PendingIntent pi = PendingIntent.getActivity(FeetnessIndia_BradaTo_StartActivity.this,100,intent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                CustomTabsIntent customTabsIntent = builder.build();
                // The page opens in a Custom Tab built from the builder above, so it carries the
                // share menu item.
                customTabsIntent.launchUrl(FeetnessIndia_BradaTo_StartActivity.this, Uri.parse("https://www.gamezop.com/?id=dLXcqP8L"));
            }
        });

        findViewById(R.id.btn_hi_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target must be set before the ad is shown, because both the close callback
                // and the direct path start whatever nextActivity holds at that moment.
                nextActivity = new Intent(FeetnessIndia_BradaTo_StartActivity.this, FeetnessIndia_BradaTo_MainActivity.class);
                ShowInterstitialAds();
            }
        });

        findViewById(R.id.btn_en_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextActivity = new Intent(FeetnessIndia_BradaTo_StartActivity.this, FeetnessIndia_BradaTo_MainENActivity.class);
                ShowInterstitialAds();
            }
        });
        findViewById(R.id.btn_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try
                {
                    // Uses this app's own package name, so the store opens this app's listing.
                    String app_id = getApplication().getPackageName();
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app_id));
                    try
                    {
                        // When no app handles the market ACTION_VIEW, the inner catch logs it and
                        // the screen stays where it is.
                        startActivity(marketIntent);
                    }
                    catch (ActivityNotFoundException exception)
                    {
                        exception.printStackTrace();
                    }
                }
                catch (Exception exception)
                {
                    exception.printStackTrace();
                }

            }
        });

    }
    /**
     * Takes the ad from the global slot first, which overwrites the field even when the slot is
     * null. Only when the slot is empty does it create a new ad, set the test or live unit id by
     * the global isTestAdsApp flag, start loading it and store it in the slot. A second call
     * therefore reuses the same ad until the slot is cleared.
     */
    public void LoadInterstitialAds() {
        try {
            if(adRequest != null) {
                interstitialAd = FeetnessIndia_BradaTo_Glob.interstitialAd;
                if(interstitialAd == null){
                    interstitialAd = new InterstitialAd(FeetnessIndia_BradaTo_StartActivity.this);
                    interstitialAd.setAdUnitId(FeetnessIndia_BradaTo_Glob.isTestAdsApp
                            ? FeetnessIndia_BradaTo_Glob.AD_UNIT_ID_full_TEST
                            : FeetnessIndia_BradaTo_Glob.AD_UNIT_ID_full);
                    interstitialAd.loadAd(adRequest);
                    FeetnessIndia_BradaTo_Glob.interstitialAd = interstitialAd;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void ShowInterstitialAds() {
        try {
            // When the ad is ready, it is shown and the target opens only from onAdClosed. The
            // global slot is cleared so the next LoadInterstitialAds call requests a fresh ad
            // instead of reusing this one.
            if(interstitialAd.isLoaded() && interstitialAd != null) {
                interstitialAd.show();
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        StartActivity();
                    }
                });
                FeetnessIndia_BradaTo_Glob.interstitialAd = null;
            }else {
                // No ad is ready (not loaded yet, or never requested), so the target opens at
                // once.
                StartActivity();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the screen chosen by the last button press, so nextActivity must be set before this
     * runs.
     */
    public void StartActivity(){
        startActivity(nextActivity);
    }

    @Override
    public void onBackPressed() {
        // Back opens the exit screen and closes this one instead of simply leaving the app.
        startActivity(new Intent(FeetnessIndia_BradaTo_StartActivity.this, FeetnessIndia_BradaTo_ExitActivity.class));
        finish();
        super.onBackPressed();
    }

    /**
     * Grid adapter over the shared special-app list in CommonUtilities. Each cell shows a title
     * and an image, and tapping it opens that app's store page.
     */
    public class CustomGrid extends BaseAdapter
    {
        private Context mContext;
        public CustomGrid(Context c)
        {
            mContext = c;
        }
        public int getCount()
        {
            // The size is read on every call, so the grid follows the list's current contents; an
            // empty list shows no cells.
            return FeetnessIndia_BradaTo_CommonUtilities.arrSpecialAppList.size();
        }
        public Object getItem(int position)
        {
            return null;
        }
        public long getItemId(int position)
        {
            return 0;
        }
        public View getView(int position, View convertView, ViewGroup parent)
        {
            LayoutInflater inflater =(LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            FeetnessIndia_BradaTo_AppList bean = FeetnessIndia_BradaTo_CommonUtilities.arrSpecialAppList.get(position);

            // A new cell is inflated for every position; convertView is not reused.
            View grid = inflater.inflate(R.layout.feetnessindia_golden_media_app_helper_adaper_gridview, null);
            TextView txt_title = grid.findViewById(R.id.txt_title);
            ImageView iv = grid.findViewById(R.id.iv);

            // The package name is stored in the view's tag so the click listener can read it back
            // from the clicked view.
            grid.setTag(bean.getPackageName());
            grid.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View view)
                {
                    try
                    {
                        Intent gotoMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + view.getTag()));
                        startActivity(gotoMarket);
                    }
                    catch (Exception e)
                    {
                        e.getStackTrace();
                    }
                }
            });

            txt_title.setText(bean.getTitle());
            // Picasso loads the image path into the cell's ImageView asynchronously.
            Picasso.with(mContext).load(bean.getImgPath()).into(iv);

            return grid;
        }
    }
}
