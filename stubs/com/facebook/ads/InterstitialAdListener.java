// Stand-in for Facebook's Audience Network SDK: told when an interstitial has loaded.
package com.facebook.ads;

/**
 * Only onAdLoaded; the SDK interface has more callbacks.
 */
public interface InterstitialAdListener {
    void onAdLoaded(Ad ad);
}
