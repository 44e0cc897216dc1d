/*
 * Opens a screen the way a user would, by clicking its row in Start's list. The row index is the
 * class's position in start.screens, so the class has to be listed there. The screen is then built
 * from the intent Start fired, so it receives whatever Start put in it.
 */
package com.example.user.flashlightalert;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.robolectric.Robolectric;

/** Test helper: opens a screen the way the launcher does. */
class Screens {

    static <T extends Activity> T open(Class<T> screen) {
        Start start = Robolectric.setupActivity(Start.class);
        ListView list = start.getListView();
        shadowOf(list).performItemClick(java.util.Arrays.asList(start.screens).indexOf(screen));
        Intent opened = shadowOf(start).getNextStartedActivity();
        return Robolectric.buildActivity(screen, opened).setup().get();
    }
}
