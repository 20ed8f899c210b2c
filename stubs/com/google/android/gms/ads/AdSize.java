// Stand-in for Google Mobile Ads (not served here): the members that the app calls, no ad network.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
