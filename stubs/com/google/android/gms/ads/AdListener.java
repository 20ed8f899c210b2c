// Stand-in for Google Mobile Ads (not served here): the members that the app calls, no ad network.
package com.google.android.gms.ads;

/**
 * Only onAdClosed; the SDK class has more.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
