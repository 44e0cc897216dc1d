/*
 * Checks that Start has its interstitial loaded once setup finishes. It also checks that its list
 * shows one row per entry of screens, and that clicking each row starts exactly that class.
 */
package com.example.user.flashlightalert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void listOpensEachScreenAndLoadsTheInterstitial() {
        Start start = Robolectric.setupActivity(Start.class);
        assertTrue(Start.mInterstitialAd.isLoaded());
        ListView list = start.getListView();
        assertEquals(start.screens.length, list.getAdapter().getCount());
        for (int i = 0; i < start.screens.length; i++) {
            shadowOf(list).performItemClick(i);
            Intent opened = shadowOf(start).getNextStartedActivity();
            assertEquals(start.screens[i].getName(), opened.getComponent().getClassName());
            // Each started screen is also created and resumed with the intent Start made, so a
            // screen that fails on that launch fails this test.
            Robolectric.buildActivity(start.screens[i].asSubclass(Activity.class), opened).setup();
        }
    }
}
