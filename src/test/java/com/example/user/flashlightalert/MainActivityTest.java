/*
 * Checks the main screen's five toggles against the rows DtabaeHelper keeps. A fresh install seeds
 * each toggle's row as "off". A switch change is written at once and read back by the next launch.
 * An upgrade from version 1 to 2 keeps the stored values.
 */
package com.example.user.flashlightalert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Shared with ManageALertsTest: each setting lives in a single row, so any count other than
     * one fails here, and column 1 holds the value text.
     */
    static String stored(Cursor cursor) {
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        return cursor.getString(1);
    }

    @Test
    public void firstOpenSeedsOffAndToggleIsRestored() {
        MainActivity first = Robolectric.setupActivity(MainActivity.class);
        int[] ids = {R.id.calltoggle, R.id.messagetoggle, R.id.silenttoggle, R.id.volumetoggle, R.id.vibratetoggle};
        for (int id : ids) {
            assertFalse(((Switch) first.findViewById(id)).isChecked());
        }
        DtabaeHelper db = new DtabaeHelper(first);
        assertEquals("off", stored(db.checkcall()));
        assertEquals("off", stored(db.checkmessage()));
        assertEquals("off", stored(db.checksilent()));
        assertEquals("off", stored(db.checkvolume()));
        assertEquals("off", stored(db.checkvibrate()));

        ((Switch) first.findViewById(R.id.silenttoggle)).setChecked(true);
        // setChecked fires the switch listener synchronously, so the row already reads "on"
        // without running the looper.
        assertEquals("on", stored(db.checksilent()));

        MainActivity again = Robolectric.setupActivity(MainActivity.class);
        assertTrue(((Switch) again.findViewById(R.id.silenttoggle)).isChecked());
        assertFalse(((Switch) again.findViewById(R.id.calltoggle)).isChecked());
    }

    @Test
    public void aNewerVersionOpensTheStoredSettings() {
        MainActivity first = Robolectric.setupActivity(MainActivity.class);
        ((Switch) first.findViewById(R.id.calltoggle)).setChecked(true);
        DtabaeHelper db = new DtabaeHelper(first);
        // Calling onUpgrade on the live database stands for a newer app version opening old data;
        // the call row set to "on" above must come through it.
        db.onUpgrade(db.getWritableDatabase(), 1, 2);
        assertEquals("on", stored(db.checkcall()));
    }
}
