// Stand-in for the StartApp SDK's ad, handed to an AdDisplayListener.
package com.startapp.sdk.adsbase;

public class Ad {
}
