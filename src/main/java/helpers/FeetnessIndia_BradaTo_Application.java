/*
 * Initializes the Audience Network SDK on each app start, but returns early inside the separate
 * process that the SDK runs its ads in.
 */
package helpers;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

public class FeetnessIndia_BradaTo_Application extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        if (AudienceNetworkAds.isInAdsProcess(this)) {
            return;
        }

        // Initialize the Audience Network SDK
        FeetnessIndia_BradaTo_AudienceNetworkInitializeHelper.initialize(this);
    }
}
