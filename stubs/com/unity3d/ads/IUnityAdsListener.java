// Stand-in for the Unity Ads SDK, which no registry here serves: only what the app calls.
package com.unity3d.ads;

public interface IUnityAdsListener {
    void onUnityAdsReady(String placementId);

    void onUnityAdsError(UnityAds.UnityAdsError error, String message);

    void onUnityAdsFinish(String placementId, UnityAds.FinishState result);

    void onUnityAdsStart(String placementId);
}
