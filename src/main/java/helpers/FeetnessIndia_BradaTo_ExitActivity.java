/*
 * Inflates the exit layout and wires its two buttons. Nothing else runs on create, so the screen
 * waits for a tap.
 */
package helpers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bradato.fitindia.helthyindia.FeetnessIndia_BradaTo_StartActivity;
import com.bradato.fitindia.helthyindia.R;

/**
 * Asks whether to exit: yes closes the app, no goes back to the start screen.
 */
public class FeetnessIndia_BradaTo_ExitActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feetnessindia_golden_media_app_helper_activity_exit);

		findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// finishAffinity closes this screen together with the activities beneath it in the
				// task, so no earlier screen comes back.
				finishAffinity();
			}
		});

		findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(FeetnessIndia_BradaTo_ExitActivity.this, FeetnessIndia_BradaTo_StartActivity.class));
				// Finishing here keeps the exit screen off the back stack behind the reopened
				// start screen.
				finish();
			}
		});
	}
}
