// Stand-in for the ad SDK, which can't be had here: the show options, which hold nothing.
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
