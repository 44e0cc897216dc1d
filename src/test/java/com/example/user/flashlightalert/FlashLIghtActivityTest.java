/*
 * Tests the torch screen. Each tap on the round button is expected to play a tick sound through a
 * new MediaPlayer, switch both button backgrounds, and light or release the camera. The before
 * method teaches ShadowMediaPlayer the tick resource and collects each player created, so a test
 * can count them per tap. Other checks cover the video ad on every fifth tap and the camera being
 * released on back or on destroy.
 */
package com.example.user.flashlightalert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FlashLIghtActivityTest {

    List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void tickDecodes() {
        // The tick is 50 ms long with no preparation delay, so the shadow player can prepare and
        // start it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.tick), new ShadowMediaPlayer.MediaInfo(50, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    static int background(android.view.View view) {
        // Robolectric records which drawable resource made a view's background, so the tests
        // compare resource ids.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    static void tap(FlashLIghtActivity flash) {
        flash.findViewById(R.id.onoffbutton1).performClick();
        Torch.advance(0);
    }

    static void assertInWindow(android.view.View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        android.view.View window = view.getRootView();
        // Needs a non-zero height and both corners inside the root view, so the control is fully
        // on screen.
        assertTrue(view.getHeight() > 0 && at[0] >= 0 && at[1] >= 0);
        assertTrue(at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight());
    }

    static void assertTorchControlsInWindow(FlashLIghtActivity flash) {
        assertInWindow(flash.findViewById(R.id.onoffbutton));
        assertInWindow(flash.findViewById(R.id.onoffbutton1));
    }

    @Test
    public void tapsTurnTheTorchOnAndOff() {
        FlashLIghtActivity flash = Screens.open(FlashLIghtActivity.class);
        assertEquals(R.drawable.offflash, background(flash.findViewById(R.id.onoffbutton)));
        assertTorchControlsInWindow(flash);
        tap(flash);
        // Checked again after the tap, because the lit state swaps backgrounds and must still fit.
        assertTorchControlsInWindow(flash);
        assertEquals(1, players.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        assertEquals(R.drawable.onflash, background(flash.findViewById(R.id.onoffbutton)));
        assertEquals(R.drawable.onbuttoonn, background(flash.findViewById(R.id.onoffbutton1)));
        Camera camera = flash.camera;
        assertTrue(Torch.lit(camera));

        tap(flash);
        // Each tap makes a fresh player: one after the first tap, two after the second.
        assertEquals(2, players.size());
        assertEquals(R.drawable.offflash, background(flash.findViewById(R.id.onoffbutton)));
        assertEquals(R.drawable.offbutonn, background(flash.findViewById(R.id.onoffbutton1)));
        assertTrue(Torch.released(camera));
    }

    @Test
    public void everyFifthTapShowsTheVideoAd() {
        FlashLIghtActivity flash = Screens.open(FlashLIghtActivity.class);
        final List<String> shown = new ArrayList<>();
        // The listener records placement ids when an ad starts, so the list's size shows how often
        // the ad ran.
        flash.unityAds.initialize(flash, "game", new IUnityAdsListener() {
            public void onUnityAdsReady(String placementId) { }
            public void onUnityAdsStart(String placementId) { shown.add(placementId); }
            public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) { }
            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) { }
        });
        for (int i = 0; i < 4; i++) {
            tap(flash);
        }
        assertTrue(shown.isEmpty());
        // Taps 1–4 show nothing, tap 5 shows the "video" placement, and taps 6–10 add only one
        // more.
        tap(flash);
        assertEquals(1, shown.size());
        assertEquals("video", shown.get(0));
        for (int i = 0; i < 5; i++) {
            tap(flash);
        }
        assertEquals(2, shown.size());
    }

    @Test
    public void backOrDestroyReleasesAnOpenCamera() {
        FlashLIghtActivity flash = Screens.open(FlashLIghtActivity.class);
        tap(flash);
        Camera camera = flash.camera;
        assertNotNull(camera);
        flash.onBackPressed();
        assertTrue(Torch.released(camera));
        assertTrue(flash.isFinishing());

        FlashLIghtActivity unlit = Screens.open(FlashLIghtActivity.class);
        // Back with the torch never lit still finishes, and tf stays false.
        unlit.onBackPressed();
        assertTrue(unlit.isFinishing());
        assertFalse(unlit.tf);

        ActivityController<FlashLIghtActivity> destroyed = Robolectric.buildActivity(FlashLIghtActivity.class).setup();
        tap(destroyed.get());
        camera = destroyed.get().camera;
        // Destroying the activity releases the camera just as back does.
        destroyed.destroy();
        assertTrue(Torch.released(camera));
    }
}
