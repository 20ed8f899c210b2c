// Stand-in for Facebook's Audience Network SDK: an ad that the app can destroy.
package com.facebook.ads;

public interface Ad {
    void destroy();
}
