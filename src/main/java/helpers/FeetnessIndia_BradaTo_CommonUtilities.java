package helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.bradato.fitindia.helthyindia.FeetnessIndia_BradaTo_Glob;
import com.bradato.fitindia.helthyindia.FeetnessIndia_BradaTo_Html_Display;
import com.bradato.fitindia.helthyindia.FeetnessIndia_BradaTo_StartActivity;
import com.bradato.fitindia.helthyindia.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Settings from the settings server, the listed apps, the closing note and the Audience Network
 * ads of the page screens.
 */
public class FeetnessIndia_BradaTo_CommonUtilities
{
	/**
	 * The settings server; it runs on this machine unless set otherwise.
	 */
	public static String SERVER_URL = "http://localhost:8080/";

	/**
	 * Filled by registerToServer or from "MyPREFERENCES"; the four ad unit fields change only when
	 * changeAdsStatus is true.
	 */
	public static String SharingText = "", NewAppLink = "", BannerAds = "", FullAds = "", NativeAds = "", AccountIdAds = "";
	/**
	 * Both start true, so with no reply and nothing saved the start screen opens with ads on.
	 */
	public static boolean AdsStatus = true, AppStatus = true;

	/**
	 * A successful fetch replaces the whole list and never appends to it; an empty "apps" array
	 * empties it.
	 */
	public static ArrayList<FeetnessIndia_BradaTo_AppList> arrSpecialAppList = new ArrayList<>();

	public static AdView adViewBanner;
	public static InterstitialAd interstitialAd;

	public static boolean isOnline(Context context)
	{
		return FeetnessIndia_BradaTo_Glob.isOnline(context);
	}

	/**
	 * Off the main thread, gets this app's settings and listed apps, keeps them here and in
	 * "MyPREFERENCES", then opens the closing note or the start screen. When the server can't be
	 * reached or answers badly, the settings already held are used.
	 */
	public static void registerToServer(final Activity activity, final String regId)
	{
		// Android refuses network calls on its main thread, so only the screen change goes back to
		// that thread.
		new Thread(new Runnable() {
			public void run() {
				try {
					// A null regId makes encode throw. Like an unreachable server or bad JSON, it
					// is caught, and the held settings stay.
					JSONObject json = new JSONObject(FeetnessIndia_BradaTo_Html_Display.convertStreamToString(
							new URL(SERVER_URL + "settings?package=" + URLEncoder.encode(activity.getPackageName(), "UTF-8")
									+ "&regId=" + URLEncoder.encode(regId, "UTF-8")).openStream()));

					ArrayList<FeetnessIndia_BradaTo_AppList> appList = new ArrayList<>();
					JSONArray apps = json.getJSONArray("apps");
					for (int i = 0; i < apps.length(); i++) {
						JSONObject app = apps.getJSONObject(i);
						appList.add(new FeetnessIndia_BradaTo_AppList(app.getInt("code"), app.getString("title"),
								app.getString("packageName"), app.getString("imgPath"), app.getString("buttonColor")));
					}

					// Every key has been read before apply, so a reply missing one throws first
					// and nothing is saved or assigned.
					SharedPreferences.Editor editor = activity.getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE).edit();
					for (String key : new String[] {"sharingText", "newAppLink", "bannerAds", "fullAds", "nativeAds", "accountIdAds"})
						editor.putString(key, json.getString(key));
					for (String key : new String[] {"adsStatus", "appStatus", "changeAdsStatus"})
						editor.putBoolean(key, json.getBoolean(key));
					editor.apply();

					arrSpecialAppList = appList;
					SharingText = json.getString("sharingText");
					NewAppLink = json.getString("newAppLink");
					AdsStatus = json.getBoolean("adsStatus");
					AppStatus = json.getBoolean("appStatus");
					// As on the offline path, the ad units change only when the server says so.
					if (json.getBoolean("changeAdsStatus")) {
						BannerAds = json.getString("bannerAds");
						FullAds = json.getString("fullAds");
						NativeAds = json.getString("nativeAds");
						AccountIdAds = json.getString("accountIdAds");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				// This also runs after a failure, with AppStatus as it was before this fetch.
				activity.runOnUiThread(new Runnable() {
					public void run() {
						if (!AppStatus)
							openCloseAddNote(activity, SharingText, NewAppLink);
						else {
							activity.startActivity(new Intent(activity, FeetnessIndia_BradaTo_StartActivity.class));
							activity.finish();
						}
					}
				});
			}
		}).start();
	}

	/**
	 * Shows the sharing text; its button opens the new app's link and closes this app.
	 */
	public static void openCloseAddNote(final Activity activity, String sharingText, final String newAppLink)
	{
		// Not cancelable, so back can't dismiss it; the activity stays open until the button
		// finishes it.
		new AlertDialog.Builder(activity)
				.setMessage(sharingText)
				.setCancelable(false)
				.setPositiveButton("Open", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(newAppLink)));
						activity.finish();
					}
				})
				.show();
	}

	/**
	 * Puts a banner with the BannerAds placement in the screen's banner container.
	 */
	public static void GetBannerAds(Activity activity)
	{
		if (!AdsStatus)
			return;
		// The screen's layout must hold R.id.adView.
		ViewGroup container = activity.findViewById(R.id.adView);
		container.setVisibility(View.VISIBLE);
		// Each call replaces adViewBanner and adds one more banner to the container.
		adViewBanner = new AdView(activity, BannerAds, AdSize.BANNER_HEIGHT_50);
		container.addView(adViewBanner);
		adViewBanner.loadAd();
	}

	/**
	 * Loads an interstitial with the FullAds placement and shows it once loaded.
	 */
	public static void GetInterstitialAds(Activity activity)
	{
		if (!AdsStatus)
			return;
		// Each call replaces interstitialAd.
		interstitialAd = new InterstitialAd(activity, FullAds);
		interstitialAd.setAdListener(new InterstitialAdListener() {
			public void onAdLoaded(Ad ad) {
				((InterstitialAd) ad).show();
			}
		});
		interstitialAd.loadAd();
	}
}
