// Stand-in for the Unity Ads SDK's description of a banner that failed to load.
package com.unity3d.services.banners;

public class BannerErrorInfo {
}
