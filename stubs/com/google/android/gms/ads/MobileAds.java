// Stand-in for Google Mobile Ads (not served here): the members that the app calls, no ad network.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * No-op; the SDK initializes itself here.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
