/*
 * Splash screen that spins a loading icon, asks for storage read and write permissions on Android
 * 6.0 and later, and then calls openActivity. When online, openActivity hands the rest of startup
 * to CommonUtilities.registerToServer. When offline, it copies the last saved settings from the
 * MyPREFERENCES store into the static fields of CommonUtilities. Then, unless the app is flagged
 * off, it opens the start screen after three seconds.
 */
package helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Toast;

import com.bradato.fitindia.helthyindia.FeetnessIndia_BradaTo_StartActivity;
import com.bradato.fitindia.helthyindia.R;

public class FeetnessIndia_BradaTo_AutoSplashActivity extends Activity
{
	/**
	 * The order matters, because onRequestPermissionsResult checks the rationale for index 0 and
	 * index 1 of this array.
	 */
	public String[] permissions = new String[]
	{
	android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

	FeetnessIndia_BradaTo_ConnectionDetector cd;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feetnessindia_golden_media_app_helper_activity_auto_splash);

		try
		{
			// The icon makes one full turn every 3000 ms around its own centre (0.5, 0.5 relative
			// to itself), repeating forever at a constant speed.
			RotateAnimation rotateAnimation = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
			rotateAnimation.setInterpolator(new LinearInterpolator());
			rotateAnimation.setRepeatCount(Animation.INFINITE);
			rotateAnimation.setDuration(3000L);
			findViewById(R.id.iv_loading).startAnimation(rotateAnimation);
		}
		catch (Exception exception)
		{
			exception.getStackTrace();
		}

		cd = new FeetnessIndia_BradaTo_ConnectionDetector(getApplicationContext());

		// Runtime permissions exist only above API 22; older versions grant them at install, so
		// startup goes straight on.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
			if((checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED)
			&& (checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED)) {
				openActivity();
			}else{
				requestPermissions(permissions, 1);
			}
		}else{
			openActivity();
		}
	}

	@Override
	public void onRequestPermissionsResult(final int permsRequestCode, String[] permissions, int[] grantResults){
		// Both results must be granted. With fewer than two results, such as an empty array from
		// an interrupted request, neither condition holds, so the code falls through to the toast
		// and the retry.
		if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
			openActivity();
		}else if (grantResults.length > 1 && !shouldShowRequestPermissionRationale(this.permissions[0])
				&& !shouldShowRequestPermissionRationale(this.permissions[1])) {
			// The system won't ask again ("don't ask again", or a version that never grants these),
			// so it goes on without them.
			openActivity();
		}else{
			Toast.makeText(getApplicationContext(), "Please Give Permission To Use Application", Toast.LENGTH_SHORT).show();
			// On denial it asks again after 3 seconds, while the system can still ask.
			new android.os.Handler().postDelayed(new Runnable() {
                  public void run() { requestPermissions(permissions,permsRequestCode); } }, 3000);
		}
	}

	void openActivity(){
		// When online, startup continues in registerToServer with an empty second argument; this
		// method starts nothing else on that path.
		if (cd.isConnectingToInternet())
		FeetnessIndia_BradaTo_CommonUtilities.registerToServer(this, "");
		else
		{
			SharedPreferences sharedpreferences =  getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);

			// These defaults apply when nothing has been saved yet: ads and app enabled, and empty
			// sharing text and link.
			FeetnessIndia_BradaTo_CommonUtilities.SharingText = sharedpreferences.getString("sharingText", "");
			FeetnessIndia_BradaTo_CommonUtilities.AdsStatus = sharedpreferences.getBoolean("adsStatus", true);
			FeetnessIndia_BradaTo_CommonUtilities.AppStatus = sharedpreferences.getBoolean("appStatus", true);
			FeetnessIndia_BradaTo_CommonUtilities.NewAppLink = sharedpreferences.getString("newAppLink", "");

			// Saved ad unit ids replace the current ones only when this flag was saved as true;
			// otherwise the current values stay.
			boolean changeAdsStatus = sharedpreferences.getBoolean("changeAdsStatus", false);

			if (changeAdsStatus)
			{
				FeetnessIndia_BradaTo_CommonUtilities.BannerAds = sharedpreferences.getString("bannerAds", "");
				FeetnessIndia_BradaTo_CommonUtilities.FullAds = sharedpreferences.getString("fullAds", "");
				FeetnessIndia_BradaTo_CommonUtilities.NativeAds = sharedpreferences.getString("nativeAds", "");
				FeetnessIndia_BradaTo_CommonUtilities.AccountIdAds = sharedpreferences.getString("accountIdAds", "");
			}

			// When the app is flagged off, the note is shown with the saved text and link, and the
			// start screen is not opened.
			if (!FeetnessIndia_BradaTo_CommonUtilities.AppStatus)
				FeetnessIndia_BradaTo_CommonUtilities.openCloseAddNote(FeetnessIndia_BradaTo_AutoSplashActivity.this,
				FeetnessIndia_BradaTo_CommonUtilities.SharingText, FeetnessIndia_BradaTo_CommonUtilities.NewAppLink);
			else{
				// No Internet Connection , Display Pref Data
				new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					startActivity(new Intent(getApplicationContext(), FeetnessIndia_BradaTo_StartActivity.class));
					// finish removes the splash from the back stack, so the user cannot return to
					// it from the start screen.
					finish();
				}
				}, 3000);
			}
		}

	}
}
