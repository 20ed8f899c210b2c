/*
 * Holds process-wide static data for the app. It keeps two pairs of arrays, each pairing bundled
 * asset page addresses with their list titles, plus shared position and text slots that any class
 * can read and write, ad unit identifiers, ad object slots and a connectivity check. Every field
 * is static and non-final, so a value written by one screen is what the next reader sees. No code
 * here resets any of them.
 */
package com.bradato.fitindia.helthyindia;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class FeetnessIndia_BradaTo_Glob
{


	/**
	 * Free-form text slot shared across the app; it is null until some caller assigns it.
	 */
	public static String pass_data;

	/**
	 * Addresses of the bundled pages under the www asset folder, opened with the file scheme.
	 * There are 88 entries, the first followed by pages 1 to 87, so every index from 0 to 87
	 * exists both here and in list_Hindi.
	 */
	public static String[] Fitness_data ={ "file:///android_asset/www/01.html","file:///android_asset/www/1.html","file:///android_asset/www/2.html",
			"file:///android_asset/www/3.html","file:///android_asset/www/4.html",
			"file:///android_asset/www/5.html","file:///android_asset/www/6.html",
			"file:///android_asset/www/7.html","file:///android_asset/www/8.html",
			"file:///android_asset/www/9.html","file:///android_asset/www/10.html",
			"file:///android_asset/www/11.html","file:///android_asset/www/12.html",
			"file:///android_asset/www/13.html","file:///android_asset/www/14.html",
			"file:///android_asset/www/15.html","file:///android_asset/www/16.html",
			"file:///android_asset/www/17.html","file:///android_asset/www/18.html",
			"file:///android_asset/www/19.html","file:///android_asset/www/20.html",
			"file:///android_asset/www/21.html","file:///android_asset/www/22.html",
			"file:///android_asset/www/23.html","file:///android_asset/www/24.html",
			"file:///android_asset/www/25.html","file:///android_asset/www/26.html",
			"file:///android_asset/www/27.html","file:///android_asset/www/28.html",
			"file:///android_asset/www/29.html","file:///android_asset/www/30.html",
			"file:///android_asset/www/31.html","file:///android_asset/www/32.html",
			"file:///android_asset/www/33.html","file:///android_asset/www/34.html",
			"file:///android_asset/www/35.html","file:///android_asset/www/36.html",
			"file:///android_asset/www/37.html","file:///android_asset/www/38.html",
			"file:///android_asset/www/39.html","file:///android_asset/www/40.html",
			"file:///android_asset/www/41.html","file:///android_asset/www/42.html",
			"file:///android_asset/www/43.html","file:///android_asset/www/44.html",
			"file:///android_asset/www/45.html","file:///android_asset/www/46.html",
			"file:///android_asset/www/47.html","file:///android_asset/www/48.html",
			"file:///android_asset/www/49.html","file:///android_asset/www/50.html",
			"file:///android_asset/www/51.html","file:///android_asset/www/52.html",
			"file:///android_asset/www/53.html","file:///android_asset/www/54.html",
			"file:///android_asset/www/55.html","file:///android_asset/www/56.html",
			"file:///android_asset/www/57.html","file:///android_asset/www/58.html",
			"file:///android_asset/www/59.html","file:///android_asset/www/60.html",
			"file:///android_asset/www/61.html","file:///android_asset/www/62.html",
			"file:///android_asset/www/63.html","file:///android_asset/www/64.html",
			"file:///android_asset/www/65.html","file:///android_asset/www/66.html",
			"file:///android_asset/www/67.html","file:///android_asset/www/68.html",
			"file:///android_asset/www/69.html","file:///android_asset/www/70.html",
			"file:///android_asset/www/71.html","file:///android_asset/www/72.html",
			"file:///android_asset/www/73.html","file:///android_asset/www/74.html",
			"file:///android_asset/www/75.html","file:///android_asset/www/76.html",
			"file:///android_asset/www/77.html","file:///android_asset/www/78.html",
			"file:///android_asset/www/79.html","file:///android_asset/www/80.html",
			"file:///android_asset/www/81.html","file:///android_asset/www/82.html",
			"file:///android_asset/www/83.html","file:///android_asset/www/84.html",
			"file:///android_asset/www/85.html","file:///android_asset/www/86.html",
			"file:///android_asset/www/87.html"

};

	/**
	 * Titles for the www pages, 88 entries that line up one for one by position with Fitness_data.
	 * Some entries are written as unicode escapes rather than literal characters, which the
	 * compiler turns into ordinary string characters.
	 */
	public static String[] list_Hindi = { "योगासनों से परिचय","उत्कटासन",
			"उत्तान कूर्मासन","उत्तानपादासन",
			"उदराकर्षासन","उपविष्टासन",
			"उर्ध्वहस्तोत्तानासन","उष्टासन",
			"उष्ट्रासन","ऊर्ध्व पद्मासन",
			"ऊर्ध्व हस्तोतानासन","\u090b\u0937\u094d\u092f\u093e\u0938\u0928",
			"एक पदासन","कंधरासन",
			"कटिचक्रासन","कर्ण पी\u095cासन",
			"कुक्कुटासन","कुर्सी आसन",
			"कूर्मासन","कोण संतुलनासन",
			"कोनासन","गरु\u095cासन",
			"गर्दन तिर्यक आकर्षण आसन","गर्भासन",
			"गृद्धासन","गोमुखासन",
			"गोरक्षासन, भद्रासन","चक्रासन",
			"चरण उदधृतासन","जानुशीर्षासन",
			"जानुसंधि आसन","\u091f\u093f\u091f\u093f\u094d\u091f\u092d\u093e\u0938\u0928",
			"ता\u095cासन","तितली आसन",
			"तुलासन","त्रिकोणासन",
			"त्रिबंधासन","त्रिभुजासन",
			"दण्डासन","द्विहस्त चक्रासन",
			"धनुरासन","नटराज आसन",
			"ना\u095cितान आसन","नावकासन",
			"पक्षी आसन","पद्मासन या कमलासन",
			"पर्यंकासन","पर्वतासन",
			"पश्चिमोत्तानासन","पादहस्तासन",
			"प्रार्थनासन","बद्ध-पद्मासन",
			"भद्रासन","भुजंगासन, सर्पासन या सर्पमुद्रा",
			"भूनमनासन","भृंगासन",
			"भ्रमणासन","मंडूकासन",
			"मत्स्यासन","मत्स्येन्द्रासन",
			"मयूरासन","महावीरासन",
			"वक्रानासन","वज्रासन",
			"वातायनासपन","शयनासन",
			"शलभासन","शवासन 1",
			"शवासन","शशांकासन",
			"शीर्षासन","संकटासन",
			"सन्तुलनासन","समत्त्वासन",
			"सर्वांग आसन","सिंहासन",
			"सिद्धासन","सुखासन",
			"सुप्त पवन मुक्तासन","सुप्त वज्रासन",
			"सूर्य नमस्कार आसन","स्तूपासन",
			"स्थित प्रार्थनासन","स्वास्तिकासन",
			"हंसासन","हनुमानासन",
			"हरिकासन","हस्तपादासन"};

	/**
	 * Fourteen titles that pair by position with the fourteen addresses in Fitness_en_data.
	 */
	public static String[] list_English = { "Yoga for Beginners","A New Dimension to Life",
			"Experts Help to Learn Yoga","Dress Comfortably!",
			"Be a Regular Yogi","Stay Light!",
			"Hitting the Yoga Mat","Smile To Take You",
			"Challenge Your Limits","Every Yoga Asana Is Unique",
			"Relax to Recharge!","Konasana or Sideways Bending Pose",
			"Katichakrasana or Standing Spinal Twist Pose","Hastapadasana"};

	/**
	 * Pages under the en asset folder numbered 1 to 14, so index 0 maps to 1.html and index 13
	 * maps to 14.html.
	 */
	public static String[] Fitness_en_data = {"file:///android_asset/en/1.html","file:///android_asset/en/2.html",
			                                  "file:///android_asset/en/3.html","file:///android_asset/en/4.html",
			                                  "file:///android_asset/en/5.html","file:///android_asset/en/6.html",
			                                  "file:///android_asset/en/7.html","file:///android_asset/en/8.html",
			                                  "file:///android_asset/en/9.html","file:///android_asset/en/10.html",
			                                  "file:///android_asset/en/11.html","file:///android_asset/en/12.html",
			                                  "file:///android_asset/en/13.html","file:///android_asset/en/14.html"};

	/**
	 * Shared integer slot starting at 0; because it is static, its value persists between screens
	 * for the life of the process.
	 */
	public static int pos = 0;

	/**
	 * Another shared integer slot starting at 0, kept separate from pos so the two values can
	 * differ.
	 */
	public static int listview_pos = 0;


	/**
	 * Built once when the class loads by appending the application id to a store details prefix,
	 * so it follows BuildConfig.APPLICATION_ID without further code. It is not final and can be
	 * reassigned later.
	 */
	public static String package_name = "https://play.google.com/store/apps/details?id="+BuildConfig.APPLICATION_ID;
	public static String app_name =  "Mission Fit India";


	public static String AD_UNIT_APP_ID = "ca-app-pub-0000000000000000~0000000000";

	public static String AD_UNIT_ID_banner = "ca-app-pub-0000000000000000/0000000000";

	public static String AD_UNIT_ID_full = "ca-app-pub-0000000000000000/0000000001";
	/**
	 * Single shared banner view reference; it stays null until a caller stores one.
	 */
	public static AdView adView;

	/**
	 * Returns true only when the system reports an active network whose state is connected or
	 * still connecting. With no active network, getActiveNetworkInfo returns null and the first
	 * check short-circuits to false before the second call runs.
	 */
	public static  boolean isOnline(Context context)
	{

		ConnectivityManager cm =
			(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

		return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();


	}

	/**
	 * Starts false and is not read anywhere in this class; the _TEST identifiers below are
	 * separate values kept next to the live ones.
	 */
	public static boolean isTestAdsApp = false;

	public static String AD_UNIT_ID_banner_TEST = "ca-app-pub-3940256099942544/6300978111";

	public static String AD_UNIT_ID_full_TEST = "ca-app-pub-3940256099942544/1033173712";

	/**
	 * Starts null, so any code that uses it must first assign an ad object or check for null.
	 */
	public static InterstitialAd interstitialAd = null;





}
