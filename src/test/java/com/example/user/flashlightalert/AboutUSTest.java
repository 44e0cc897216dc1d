/*
 * Opens the about screen, clicks its read-more view and checks that the intent it fires is a view
 * action on an https address.
 */
package com.example.user.flashlightalert;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUSTest {

    @Test
    public void readMoreOpensThePage() {
        AboutUS about = Robolectric.setupActivity(AboutUS.class);
        about.findViewById(R.id.readmore).performClick();
        // Robolectric records started activities instead of running them, and this pops the one
        // the click fired.
        Intent view = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https", view.getData().getScheme());
    }
}
