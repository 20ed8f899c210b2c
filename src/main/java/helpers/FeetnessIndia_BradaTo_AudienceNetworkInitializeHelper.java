/*
 * Starts Audience Network SDK initialization with a new instance of this class as the listener.
 * The result callback is empty, so success or failure changes nothing here.
 */
package helpers;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

public class FeetnessIndia_BradaTo_AudienceNetworkInitializeHelper implements AudienceNetworkAds.InitListener {

  static void initialize(Context context) {
    AudienceNetworkAds.buildInitSettings(context)
        .withInitListener(new FeetnessIndia_BradaTo_AudienceNetworkInitializeHelper())
        .initialize();
  }

  @Override
  public void onInitialized(AudienceNetworkAds.InitResult result) {}
}
