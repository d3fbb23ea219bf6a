// Stand-in for the Unity Ads SDK, which no registry here serves: only what the app calls.
// Initializing always succeeds, every placement is ready once initialized, and showing an ad
// reports its start and then its completion at once, or a failure when the activity is finishing.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class UnityAds {
    /**
     * These two error enums have no constants here, unlike the SDK's, so no error can be reported
     * through them.
     */
    public enum UnityAdsError {}

    public enum FinishState { COMPLETED }

    public enum UnityAdsInitializationError {}

    public enum UnityAdsShowError { INVALID_ARGUMENT }

    public enum UnityAdsShowCompletionState { COMPLETED }

    private static final List<IUnityAdsListener> listeners = new ArrayList<>();
    private static boolean initialized;

    private UnityAds() {
    }

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        initialized = true;
        listener.onInitializationComplete();
    }

    public static boolean isReady(String placementId) {
        return initialized;
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        if (activity.isFinishing()) {
            listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.INVALID_ARGUMENT, "Activity is finishing");
            return;
        }
        for (IUnityAdsListener l : listeners) {
            l.onUnityAdsStart(placementId);
        }
        listener.onUnityAdsShowStart(placementId);
        for (IUnityAdsListener l : listeners) {
            l.onUnityAdsFinish(placementId, FinishState.COMPLETED);
        }
        listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
    }
}
