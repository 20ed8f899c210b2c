package helpers;

import android.content.Context;

import com.bradato.fitindia.helthyindia.FeetnessIndia_BradaTo_Glob;

/**
 * Tells the splash whether to take the online or the offline start.
 */
public class FeetnessIndia_BradaTo_ConnectionDetector
{
	private Context context;

	public FeetnessIndia_BradaTo_ConnectionDetector(Context context)
	{
		this.context = context;
	}

	/**
	 * Asks anew on each call; nothing is cached.
	 */
	public boolean isConnectingToInternet()
	{
		return FeetnessIndia_BradaTo_Glob.isOnline(context);
	}
}
