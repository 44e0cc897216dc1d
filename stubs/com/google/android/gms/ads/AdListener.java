// Stand-in for the ad SDK's listener: the one callback that the app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
