package com.prineren.survivalgame;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.util.Random;

public class UnityHelpAds {
    String TAG = "NGLog";
    private static UnityHelpAds instance;

    private String idUnity = "YOUR_UNITY_GAME_ID";
    private String placementID = "Interstitial_Android";
    private boolean testMODE = false;
    private AdCalbackListener adCalbackListener;

    public static long TimeReload = 3 * 1000;
    public static long timeLoad = 0;

    private UnityHelpAds() {

    }

    public static UnityHelpAds getInstance() {
        if (instance == null) {
            instance = new UnityHelpAds();
        }
        return instance;
    }

    public void init(Context context) {
        try {
            UnityAds.addListener(new IUnityAdsListener() {
                @Override
                public void onUnityAdsReady(String placementId) {
                    Log.d(TAG, "onUnityAdsReady- " + placementId);
                }

                @Override
                public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {

                }

                @Override
                public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {

                }

                @Override
                public void onUnityAdsStart(String placementId) {

                }
            });
            UnityAds.initialize(context, idUnity, testMODE, new IUnityAdsInitializationListener() {
                @Override
                public void onInitializationComplete() {

                }

                @Override
                public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String message) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showAd(Context context, AdCalbackListener aL) {
        try {
            if (new Random().nextBoolean()) {
                placementID = "Interstitial_Android";
            } else {
                placementID = "Rewarded_Android";
            }

            if (timeLoad + TimeReload < System.currentTimeMillis()) {
                if (UnityAds.isReady(this.placementID)) {
                    adCalbackListener = aL;
                    UnityAds.show((Activity) context, this.placementID, new IUnityAdsShowListener() {
                        @Override
                        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
                            Log.d(TAG, "inter_onUnityAdsShowFailure");
                            if (adCalbackListener != null) {
                                adCalbackListener.onAdClosed();
                            }
                        }

                        @Override
                        public void onUnityAdsShowStart(String placementId) {
                            Log.d(TAG, "inter_onUnityAdsShowStart");
                        }

                        @Override
                        public void onUnityAdsShowClick(String placementId) {
                            Log.d(TAG, "inter_onUnityAdsShowClick");
                        }

                        @Override
                        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                            Log.d(TAG, "inter_onUnityAdsShowComplete");
                            if (adCalbackListener != null) {
                                adCalbackListener.onAdClosed();
                            }
                        }
                    });
                    timeLoad = System.currentTimeMillis();
                } else {
                    aL.onAdClosed();
                }
            } else {
                aL.onAdClosed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface AdCalbackListener {
        void onAdClosed();
    }
}
