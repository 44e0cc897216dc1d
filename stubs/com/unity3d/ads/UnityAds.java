// Stand-in for the video ad SDK: it shows nothing and reaches no network. It is ready once
// initialized, and show() reports the placement started and finished to the listener.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {

    public enum FinishState { COMPLETED }

    public enum UnityAdsError { }

    private IUnityAdsListener listener;
    private boolean initialized;

    public void initialize(Activity activity, String gameId, IUnityAdsListener unityAdsListener) {
        listener = unityAdsListener;
        initialized = true;
    }

    public boolean isReady() {
        return initialized;
    }

    public void show(Activity activity, String placementId) {
        listener.onUnityAdsStart(placementId);
        listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
    }
}
