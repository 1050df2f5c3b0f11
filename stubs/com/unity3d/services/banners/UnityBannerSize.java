// Stand-in for the Unity Ads SDK's banner size, in dp; with no ad to show, nothing reads it.
package com.unity3d.services.banners;

public class UnityBannerSize {
    public UnityBannerSize(int width, int height) {
    }
}
