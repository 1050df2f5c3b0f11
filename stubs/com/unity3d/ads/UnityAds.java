// Stand-in for the Unity Ads SDK: there is no ad server here, so no placement is ever ready;
// load and show tell the listener so through onUnityAdsError.
package com.unity3d.ads;

import android.app.Activity;

public final class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, SHOW_ERROR }

    private static IUnityAdsListener listener;

    private UnityAds() {
    }

    public static void setListener(IUnityAdsListener adsListener) {
        listener = adsListener;
    }

    public static boolean isReady(String placementId) {
        return false;
    }

    public static void load(String placementId) {
        reportError(UnityAdsError.NOT_INITIALIZED, "No ad server: " + placementId + " was not loaded");
    }

    public static void show(Activity activity, String placementId) {
        reportError(UnityAdsError.SHOW_ERROR, "No ad server: " + placementId + " is not ready");
    }

    private static void reportError(UnityAdsError error, String message) {
        if (listener != null) {
            listener.onUnityAdsError(error, message);
        }
    }
}
