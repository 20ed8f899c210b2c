// Stand-in for Facebook's Audience Network SDK: the banner size that the app asks for.
package com.facebook.ads;

/**
 * Holds no size, unlike the SDK's 50-high banner.
 */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
