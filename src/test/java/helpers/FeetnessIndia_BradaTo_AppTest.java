/*
 * Robolectric tests of the app's start, each with a real settings server on a free local port that
 * SERVER_URL points to. Offline runs are made by clearing the active network. startScreen walks
 * the launcher splash through Run.startFromLauncher, checks that it moved on to the start screen,
 * and launches that screen. The tests then check what the settings left in CommonUtilities and in
 * the "MyPREFERENCES" preferences. The AppStatus and AdsStatus statics are reset before each test
 * because earlier tests may have changed them.
 */
package helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradato.fitindia.helthyindia.FeetnessIndia_BradaTo_Glob;
import com.bradato.fitindia.helthyindia.FeetnessIndia_BradaTo_MainActivity;
import com.bradato.fitindia.helthyindia.FeetnessIndia_BradaTo_MainENActivity;
import com.bradato.fitindia.helthyindia.FeetnessIndia_BradaTo_StartActivity;
import com.bradato.fitindia.helthyindia.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.SettingsServer;

/**
 * The app's start: process, splash, settings from the server or from preferences, closing note,
 * and the start screen's controls.
 */
@RunWith(RobolectricTestRunner.class)
public class FeetnessIndia_BradaTo_AppTest
{
	HttpServer server;
	Context app = RuntimeEnvironment.getApplication();

	@Before
	public void startServer() throws Exception
	{
		// Port 0 lets the system pick a free port, which is then read back to build SERVER_URL.
		server = SettingsServer.start(0);
		FeetnessIndia_BradaTo_CommonUtilities.SERVER_URL = "http://localhost:" + server.getAddress().getPort() + "/";
		FeetnessIndia_BradaTo_CommonUtilities.AppStatus = true;
		FeetnessIndia_BradaTo_CommonUtilities.AdsStatus = true;
	}

	@After
	public void stopServer()
	{
		// A delay of 0 stops the server at once, so the next test's server starts without waiting.
		server.stop(0);
	}

	void goOffline()
	{
		// With no active network the app sees itself as offline, and the splash takes its offline
		// start.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	Activity startScreen() throws Exception
	{
		// Fails here if the splash showed the closing note or never finished, because the next
		// intent must name the start screen.
		Activity splash = FeetnessIndia_BradaTo_Run.startFromLauncher();
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(FeetnessIndia_BradaTo_StartActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		return FeetnessIndia_BradaTo_Run.launch(next);
	}

	Intent click(Activity activity, int id)
	{
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void processStartsAudienceNetworkOnceAndNotInItsAdsProcess()
	{
		// Exactly one log line comes from the single app start of this test. After the process is
		// renamed to the ads process, a second onCreate must add none.
		assertEquals(1, ShadowLog.getLogsForTag("AudienceNetworkAds").size());
		ShadowApplication.setProcessName(app.getPackageName() + ":adnw");
		new FeetnessIndia_BradaTo_Application().onCreate();
		assertEquals(1, ShadowLog.getLogsForTag("AudienceNetworkAds").size());
	}

	@Test
	public void splashSpinsAndAsksAgainWhileThePermissionsCanStillBeGiven()
	{
		goOffline();
		Activity splash = Robolectric.buildActivity(FeetnessIndia_BradaTo_AutoSplashActivity.class).setup().get();
		assertTrue(splash.findViewById(R.id.iv_loading).getAnimation().hasStarted());
		ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
		// The splash asks for both storage permissions in one request.
		assertEquals(2, asked.requestedPermissions.length);

		shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
		// A denied permission that may still be asked for brings a toast. After 3 seconds of
		// main-looper time there is a new request, and the splash stays open.
		splash.onRequestPermissionsResult(1, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
		assertEquals("Please Give Permission To Use Application", ShadowToast.getTextOfLatestToast());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertNotSame(asked, shadowOf(splash).getLastRequestedPermission());
		assertFalse(splash.isFinishing());

		// "Don't ask again", or an Android version that never grants them: the splash goes on.
		shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, false);
		splash = Robolectric.buildActivity(FeetnessIndia_BradaTo_AutoSplashActivity.class).setup().get();
		asked = shadowOf(splash).getLastRequestedPermission();
		splash.onRequestPermissionsResult(1, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		// When the rationale can no longer be shown, the same request stays the last one: no new
		// request is made, and the splash finishes and goes on.
		assertSame(asked, shadowOf(splash).getLastRequestedPermission());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void onlineStartKeepsTheServersSettingsForTheOfflineStart() throws Exception
	{
		startScreen();
		// The online start fills the listed apps and the banner placement from the server's
		// answer.
		assertEquals(3, FeetnessIndia_BradaTo_CommonUtilities.arrSpecialAppList.size());
		assertEquals("000000000000000_000000000000001", FeetnessIndia_BradaTo_CommonUtilities.BannerAds);

		// Clearing the statics before the offline start proves the second run reloads them from
		// preferences, not from memory.
		FeetnessIndia_BradaTo_CommonUtilities.BannerAds = "";
		FeetnessIndia_BradaTo_CommonUtilities.SharingText = "";
		goOffline();
		startScreen();
		assertEquals("000000000000000_000000000000001", FeetnessIndia_BradaTo_CommonUtilities.BannerAds);
		assertTrue(FeetnessIndia_BradaTo_CommonUtilities.SharingText.startsWith("Mission Fit India has moved"));
	}

	@Test
	public void onlineStartWithoutServerStillOpensStartScreen() throws Exception
	{
		server.stop(0);
		FeetnessIndia_BradaTo_CommonUtilities.arrSpecialAppList.clear();
		// registerToServer catches the failed request and still posts the step that opens the
		// start screen. The cleared list then gives an empty grid.
		GridView grid = startScreen().findViewById(R.id.grid_view);
		assertEquals(0, grid.getCount());
	}

	@Test
	public void offlineStartKeepsAdUnitsUnlessChangeAdsStatusWasSaved() throws Exception
	{
		app.getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE).edit()
				.putBoolean("changeAdsStatus", false).putString("bannerAds", "saved").putBoolean("adsStatus", false).commit();
		FeetnessIndia_BradaTo_CommonUtilities.BannerAds = "current";
		goOffline();
		startScreen();
		// With changeAdsStatus saved as false the ad unit already held is kept, while the saved
		// adsStatus still switches ads off.
		assertEquals("current", FeetnessIndia_BradaTo_CommonUtilities.BannerAds);
		assertFalse(FeetnessIndia_BradaTo_CommonUtilities.AdsStatus);
	}

	@Test
	public void switchedOffAppShowsClosingNoteThatLeadsToTheNewApp() throws Exception
	{
		app.getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE).edit()
				.putBoolean("appStatus", false).putString("sharingText", "We moved").putString("newAppLink", "market://details?id=new.app").commit();
		goOffline();
		Activity splash = FeetnessIndia_BradaTo_Run.startFromLauncher();
		AlertDialog note = (AlertDialog) ShadowDialog.getLatestDialog();
		// With appStatus false the splash shows the closing note instead of the start screen, and
		// it stays open until the button is tapped.
		assertEquals("We moved", shadowOf(note).getMessage());
		assertFalse(splash.isFinishing());

		note.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The button's start of the link and the finish are processed only once the main looper
		// runs.
		shadowOf(Looper.getMainLooper()).idle();
		Intent link = shadowOf(splash).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("market://details?id=new.app", link.getDataString());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void gridShowsListedAppsAndOpensTheirStorePage() throws Exception
	{
		GridView grid = startScreen().findViewById(R.id.grid_view);
		View cell = grid.getAdapter().getView(1, null, grid);
		assertEquals("Healthy Diet Plan", ((TextView) cell.findViewById(R.id.txt_title)).getText().toString());
		ImageView image = cell.findViewById(R.id.iv);
		// The cell image loads in the background. Polling waits up to 100 × 50 ms, about 5
		// seconds, and idles the main looper each time so the posted bitmap can be set.
		for (int i = 0; i < 100 && !(image.getDrawable() instanceof BitmapDrawable); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(image.getDrawable() instanceof BitmapDrawable);

		cell.performClick();
		// The store page is started through the application context, so it is read from the
		// application's shadow.
		Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("market://details?id=com.example.dietplan", market.getDataString());
	}

	@Test
	public void gameAndRateOpenTheirPages() throws Exception
	{
		Activity start = Robolectric.buildActivity(FeetnessIndia_BradaTo_StartActivity.class).setup().get();
		Intent game = click(start, R.id.btn_game);
		assertEquals(Intent.ACTION_VIEW, game.getAction());
		assertEquals("https://www.gamezop.com/?id=dLXcqP8L", game.getDataString());
		// The session extra shows the game page opens as a custom tab rather than a plain browser
		// view.
		assertTrue(game.hasExtra("android.support.customtabs.extra.SESSION"));

		assertEquals("market://details?id=com.bradato.fitindia.helthyindia", click(start, R.id.btn_rate).getDataString());
	}

	@Test
	public void startButtonsShowLoadedInterstitialFirstOrOpenListAtOnce()
	{
		Activity start = Robolectric.buildActivity(FeetnessIndia_BradaTo_StartActivity.class).setup().get();
		// With ads on, nothing starts at the click, and Glob's interstitial is already null. The
		// Hindi list starts only once the main looper runs.
		assertNull(click(start, R.id.btn_hi_start));
		assertNull(FeetnessIndia_BradaTo_Glob.interstitialAd);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(FeetnessIndia_BradaTo_MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());

		FeetnessIndia_BradaTo_CommonUtilities.AdsStatus = false;
		start = Robolectric.buildActivity(FeetnessIndia_BradaTo_StartActivity.class).setup().get();
		// With ads off, the English list opens directly at the click.
		assertEquals(FeetnessIndia_BradaTo_MainENActivity.class.getName(), click(start, R.id.btn_en_start).getComponent().getClassName());
	}

	@Test
	public void backOnStartScreenOpensExitScreen()
	{
		Activity start = Robolectric.buildActivity(FeetnessIndia_BradaTo_StartActivity.class).setup().get();
		// Back on the start screen opens the exit screen and finishes the start screen.
		start.onBackPressed();
		Intent exit = shadowOf(start).getNextStartedActivity();
		assertEquals(FeetnessIndia_BradaTo_ExitActivity.class.getName(), exit.getComponent().getClassName());
		assertTrue(start.isFinishing());

		// Each answer gets a fresh exit screen, since both buttons finish the screen they are on.
		Activity exitScreen = Robolectric.buildActivity(FeetnessIndia_BradaTo_ExitActivity.class, exit).setup().get();
		assertEquals(FeetnessIndia_BradaTo_StartActivity.class.getName(), click(exitScreen, R.id.btn_no).getComponent().getClassName());
		assertTrue(exitScreen.isFinishing());

		exitScreen = Robolectric.buildActivity(FeetnessIndia_BradaTo_ExitActivity.class, exit).setup().get();
		exitScreen.findViewById(R.id.btn_yes).performClick();
		assertTrue(exitScreen.isFinishing());
	}
}
