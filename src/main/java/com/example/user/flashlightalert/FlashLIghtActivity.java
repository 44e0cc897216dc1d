/*
 * Runs a torch screen around one button. Each press flips flashlightonoff between 0 and 1 and
 * plays a tick sound. It then posts a Runnable that swaps both button images and either opens the
 * camera in torch flash mode with a running preview or stops and releases it. tf is set right
 * after Camera.open() succeeds and cleared before release, and the back and destroy paths read it.
 * The same press counter shows a Unity video ad on every fifth press when one is ready, while a
 * banner ad loads once in onCreate.
 */
package com.example.user.flashlightalert;

import android.Manifest;
import android.app.Activity;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Torch screen with one on/off button. tf records whether the camera is open, so a back press or
 * the screen's end releases it only after it was opened.
 */
public class FlashLIghtActivity extends Activity{
    /**
     * Large image that shows the torch state; its background is always swapped together with
     * onoff1's.
     */
    ImageView onoff;
    /**
     * Toggle state, 0 for off and 1 for on; it flips at the press itself, before the posted camera
     * work runs, and that work's catch sets it back to 0 when the camera could not be opened.
     */
    int flashlightonoff = 0;

    Camera camera;
    boolean tf;
    Button onoff1;

    UnityAds unityAds;
    /**
     * All four callbacks have empty bodies; the click handler polls isReady() before showing an ad
     * instead.
     */
    private class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }

    /**
     * Counts presses toward the next video ad and goes back to 0 on the fifth.
     */
    int adcounter=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flash_light);


        // Asks for six permissions in one dialog with request code 1; the click handler does not
        // wait for the answer, so without the camera permission Camera.open() can throw, and the
        // catch then shows the off state.
        ActivityCompat.requestPermissions(FlashLIghtActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.WRITE_SECURE_SETTINGS, Manifest.permission.WRITE_SETTINGS, Manifest.permission.RECEIVE_SMS},
                1);

        UnityAdsListener unityAdsListener = new UnityAdsListener();
        unityAds = new UnityAds();
        // The game id comes from the unity_id string resource.
        unityAds.initialize(FlashLIghtActivity.this,getString(R.string.unity_id),unityAdsListener);


        // Banner ad, requested once when the screen is created.
        AdView mAdView = findViewById(R.id.adViewflash);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        onoff=findViewById(R.id.onoffbutton);

        onoff1 = findViewById(R.id.onoffbutton1);
        onoff1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: presses one to four only count; on the fifth the "video" placement
                // shows if loaded, and the counter returns to 0 either way, so the next chance is
                // the tenth press.
                adcounter = adcounter + 1;
                if (adcounter == 5) {
                    if (unityAds.isReady()) {
                        unityAds.show(FlashLIghtActivity.this, "video");
                    }
                    adcounter = 0;
                }
                if (flashlightonoff == 0) {
                    flashlightonoff = 1;
                } else if (flashlightonoff == 1) {
                    flashlightonoff = 0;
                }

                if (flashlightonoff == 1) {
                    final MediaPlayer mPlayer;
                    // A new player is made on every press, so quick presses can overlap ticks;
                    // each player is freed by its own completion listener.
                    mPlayer = MediaPlayer.create(FlashLIghtActivity.this, R.raw.tick);
                    mPlayer.start();
                    // Released once the tick has played.
                    mPlayer.setOnCompletionListener(MediaPlayer::release);
                    // A zero delay still defers the camera work until the click handler returns,
                    // because a Handler built here posts to the current thread's message queue.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            try {
                                // Both images change before Camera.open(); if opening the camera
                                // throws, tf stays false and the catch puts them and the state
                                // back to off.
                                onoff.setBackgroundResource(R.drawable.onflash);
                                onoff1.setBackgroundResource(R.drawable.onbuttoonn);
                                camera = Camera.open();
                                tf = true;
                                // Flash mode is changed on a copy of the parameters and takes
                                // effect only once setParameters() applies it.
                                Camera.Parameters p = camera.getParameters();
                                p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                camera.setParameters(p);
                                camera.startPreview();
                            } catch (Exception ex) {
                                // With tf already true the exception came after Camera.open(), so
                                // the on state is kept and the back and destroy paths can still
                                // release the camera.
                                if (!tf) {
                                    flashlightonoff = 0;
                                    onoff.setBackgroundResource(R.drawable.offflash);
                                    onoff1.setBackgroundResource(R.drawable.offbutonn);
                                }
                            }
                        }
                    }, 0);
                } else if (flashlightonoff == 0) {
                    final MediaPlayer mPlayer;
                    mPlayer = MediaPlayer.create(FlashLIghtActivity.this, R.raw.tick);
                    mPlayer.start();
                    // Released once the tick has played.
                    mPlayer.setOnCompletionListener(MediaPlayer::release);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            try {
                                onoff.setBackgroundResource(R.drawable.offflash);
                                onoff1.setBackgroundResource(R.drawable.offbutonn);
                                // tf is cleared before release; an exception from stopPreview or
                                // release is swallowed after the off images are already set.
                                tf = false;
                                camera.stopPreview();
                                camera.release();
                            } catch (Exception ex) {
                            }
                        }
                    }, 0);
                }
            }
        });
    }
    @Override
    public void onBackPressed() {
        // The camera is stopped and released before super.onBackPressed() ends the screen, and
        // only when tf shows it was opened.
        if (tf) {
            try {
                camera.stopPreview();
                camera.release();
            }
            catch (Exception ex){

            }
        }


        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // A screen that ends without a back press, for example on rotation, releases an open
        // camera too, so other apps can open it.
        if (tf) {
            try {
                camera.stopPreview();
                camera.release();
            }
            catch (Exception ex){

            }
        }
        super.onDestroy();
    }
}
