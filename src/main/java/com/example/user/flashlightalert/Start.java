/*
 * Builds and starts loading one interstitial into a static field when the launcher is created,
 * then shows a plain list of titles. A tap's position indexes a parallel array of activity
 * classes, and that class is started.
 */
package com.example.user.flashlightalert;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The launcher. It loads the interstitial that the alert screens show when they open, and lists
 * the app's screens, opening the one chosen.
 */
public class Start extends ListActivity {
    public static InterstitialAd mInterstitialAd;
    String[] names = {"Torch", "Quick switches", "Alert rules", "Call alerts", "Message alerts", "About"};
    /**
     * Kept in the same order and length as names: position 2, "Alert rules", opens ManageALerts.
     */
    Class<?>[] screens = {FlashLIghtActivity.class, MainActivity.class, ManageALerts.class, ManageCalls.class, ManageMessages.class, AboutUS.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitialid_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // The position comes straight from the adapter over names, so a title added to one array
        // needs its class at the same index in the other.
        startActivity(new Intent(this, screens[position]));
    }
}
