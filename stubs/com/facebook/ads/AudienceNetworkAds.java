// Stand-in for Facebook's Audience Network SDK (served, but its own dependencies are not): the
// members that the app calls, no ad network. Its ads process is the app's process named ":adnw".
package com.facebook.ads;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {
    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public static class InitResult {
    }

    public static class InitSettingsBuilder {
        private InitListener initListener;

        public InitSettingsBuilder withInitListener(InitListener listener) {
            initListener = listener;
            return this;
        }

        /**
         * Calls back at once; the SDK initializes in the background.
         */
        public void initialize() {
            Log.i("AudienceNetworkAds", "initialized");
            if (initListener != null) {
                initListener.onInitialized(new InitResult());
            }
        }
    }

    public static boolean isInAdsProcess(Context context) {
        return String.valueOf(Application.getProcessName()).endsWith(":adnw");
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }
}
