/*
 * Test helper and entry point that starts the app under Robolectric the way the launcher does. It
 * grants the storage permissions, then advances time until the splash either finishes or shows the
 * closing note. launch builds any started intent into its activity with that intent's extras. The
 * run test uses both helpers and prints the closing note's text, or else the start screen's name
 * and the title of each listed app.
 */
package helpers;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.bradato.fitindia.helthyindia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Starts the app under Robolectric from the manifest's launcher activity, as a user who allows the
 * storage permissions, and prints the screen that it reaches. The README's run command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class FeetnessIndia_BradaTo_Run
{
	static Activity launch(Intent intent) throws ClassNotFoundException
	{
		// The class comes from the intent's component, so any intent an activity started can be
		// built with its own extras.
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
	}

	/** Launches the splash, allows both permissions and runs its work and timers. */
	static Activity startFromLauncher() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		Activity splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
		// The permissions are granted in the shadow before the result is delivered, so the splash
		// sees them as held when it checks again.
		shadowOf(app).grantPermissions(storage);
		splash.onRequestPermissionsResult(1, storage, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
		// Waits at most 100 rounds of 50 ms real time and 100 ms of main-looper time. Both are
		// needed: the settings request runs on its own thread, while the splash's timers and UI
		// steps run on the main looper.
		for (int i = 0; i < 100 && !splash.isFinishing() && ShadowDialog.getLatestDialog() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		return splash;
	}

	@Test
	public void run() throws Exception
	{
		Activity splash = startFromLauncher();
		AlertDialog note = (AlertDialog) ShadowDialog.getLatestDialog();
		// A closing note means the app is switched off, and no start screen was started to print.
		if (note != null) {
			System.out.println("Closing note: " + shadowOf(note).getMessage());
			return;
		}
		Activity screen = launch(shadowOf(splash).getNextStartedActivity());
		GridView grid = screen.findViewById(R.id.grid_view);
		System.out.println("Screen: " + screen.getLocalClassName() + ", listed apps: " + grid.getCount());
		// Each cell's title comes from the grid's adapter, in grid order.
		for (int i = 0; i < grid.getCount(); i++) {
			TextView title = grid.getAdapter().getView(i, null, grid).findViewById(R.id.txt_title);
			System.out.println("  " + title.getText());
		}
	}
}
