// Stand-in for the StartApp SDK's interstitial: there is no ad server here, so no ad is ever
// loaded, and showAd tells its listener that the ad was not displayed.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppAd extends Ad {
    public StartAppAd(Context context) {
    }

    public void showAd(AdDisplayListener listener) {
        listener.adNotDisplayed(this);
    }
}
