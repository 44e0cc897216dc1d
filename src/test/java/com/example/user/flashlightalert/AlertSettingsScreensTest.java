/*
 * Runs one set of checks against both alert settings screens by passing a Screen. A Screen holds
 * that screen's view ids, how to reach its camera and demo dialog, and how to read its four stored
 * values. Each check opens the screen, drives its switch, text fields, seek bars and buttons, then
 * compares toasts, view state, the torch pattern and the database rows. The paired test methods at
 * the end call each check once per screen.
 */
package com.example.user.flashlightalert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.hardware.Camera;
import android.support.v7.widget.AppCompatCheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Switch;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** ManageCalls and ManageMessages, each through the same steps with its own ids and tables. */
@RunWith(RobolectricTestRunner.class)
public class AlertSettingsScreensTest {

    /** One screen's ids, and how its camera, dialog and stored values are read. */
    static abstract class Screen {
        /**
         * The activity to open. The ints are resource ids of its switch, its on, off and count
         * seek bars and text fields, and its save, cancel and demo buttons.
         */
        Class<? extends Activity> type;
        int toggle, onBar, offBar, countBar, onField, offField, countField, save, cancel, demo;

        abstract Camera camera(Activity a);

        abstract Dialog demoDialog(Activity a);

        /** Switch, on seconds, off seconds, flash count as stored. */
        abstract String[] stored(DtabaeHelper db);
    }

    /**
     * The instance initializer fills the ids. Camera and dialog are read straight from the
     * activity's fields, so those fields have to stay visible to this package.
     */
    static final Screen CALLS = new Screen() {
        {
            type = ManageCalls.class;
            toggle = R.id.calltoggle; onBar = R.id.oncallsseekbar; offBar = R.id.offcallsseekbar;
            countBar = R.id.flashcallsseekbar; onField = R.id.oncallsnumbers; offField = R.id.offcallsnumbers;
            countField = R.id.flashcallsnumbers; save = R.id.callsave; cancel = R.id.callcancel; demo = R.id.calldemo;
        }

        Camera camera(Activity a) { return ((ManageCalls) a).camera; }

        Dialog demoDialog(Activity a) { return ((ManageCalls) a).dialog; }

        String[] stored(DtabaeHelper db) {
            return new String[]{only(db.checkcall()), only(db.checkcallon()), only(db.checkcalloff()), only(db.checkcallflash())};
        }
    };

    static final Screen MESSAGES = new Screen() {
        {
            type = ManageMessages.class;
            toggle = R.id.messagetoggle; onBar = R.id.oncallsseekbarm; offBar = R.id.offcallsseekbarm;
            countBar = R.id.flashcallsseekbarm; onField = R.id.oncallsnumbersm; offField = R.id.offcallsnumbersm;
            countField = R.id.flashcallsnumbersm; save = R.id.callsavem; cancel = R.id.callcancelm; demo = R.id.calldemom;
        }

        Camera camera(Activity a) { return ((ManageMessages) a).camera; }

        Dialog demoDialog(Activity a) { return ((ManageMessages) a).dialog; }

        String[] stored(DtabaeHelper db) {
            return new String[]{only(db.checkmessage()), only(db.checkcallonm()), only(db.checkcalloffm()), only(db.checkcallflashm())};
        }
    };

    /**
     * Reads a settings cursor through the same helper MainActivityTest uses, so both tests turn a
     * stored row into a string the same way.
     */
    static String only(android.database.Cursor cursor) {
        return MainActivityTest.stored(cursor);
    }

    static String text(Activity a, int id) {
        return ((EditText) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    void opensWithInterstitialAndSeedsThenRestores(Screen s) {
        Activity first = Screens.open(s.type);
        // The interstitial Start loaded must no longer report loaded once the screen has opened,
        // which the message takes as it having been shown.
        assertFalse("the loaded interstitial was shown", Start.mInterstitialAd.isLoaded());
        assertFalse(((Switch) first.findViewById(s.toggle)).isChecked());
        assertEquals("2", text(first, s.onField));
        assertEquals(2, ((SeekBar) first.findViewById(s.countBar)).getProgress());
        DtabaeHelper db = new DtabaeHelper(first);
        // A first open against an empty database stores the defaults: switch "off", and "2" for on
        // seconds, off seconds and flash count, matching the views checked above.
        assertEquals(java.util.Arrays.asList("off", "2", "2", "2"), java.util.Arrays.asList(s.stored(db)));

        ((Switch) first.findViewById(s.toggle)).setChecked(true);
        type(first, s.onField, "3");
        type(first, s.offField, "1");
        type(first, s.countField, "4");
        first.findViewById(s.save).performClick();
        assertEquals("YOUR SETTING HAS BEEN SAVED....", ShadowToast.getTextOfLatestToast());
        // Saving writes the typed text as it stands: "3", "1" and "4" land in the on, off and
        // count tables, and the switch stores "on".
        assertEquals(java.util.Arrays.asList("on", "3", "1", "4"), java.util.Arrays.asList(s.stored(db)));

        Activity again = Screens.open(s.type);
        assertTrue(((Switch) again.findViewById(s.toggle)).isChecked());
        assertEquals("3", text(again, s.onField));
        // Reopening restores the views from the rows, so the off seek bar shows progress 1 from
        // the stored "1".
        assertEquals(1, ((SeekBar) again.findViewById(s.offBar)).getProgress());
        assertEquals("4", text(again, s.countField));
    }

    /**
     * Moving a seek bar writes its progress into the paired field (7, 5, 9). Cancel finishes
     * without saving, so stored on seconds stays at the default 2.
     */
    void seekBarsFillFieldsAndCancelCloses(Screen s) {
        Activity screen = Screens.open(s.type);
        ((SeekBar) screen.findViewById(s.onBar)).setProgress(7);
        ((SeekBar) screen.findViewById(s.offBar)).setProgress(5);
        ((SeekBar) screen.findViewById(s.countBar)).setProgress(9);
        assertEquals("7", text(screen, s.onField));
        assertEquals("5", text(screen, s.offField));
        assertEquals("9", text(screen, s.countField));
        screen.findViewById(s.cancel).performClick();
        assertTrue(screen.isFinishing());
        assertEquals("2", s.stored(new DtabaeHelper(screen))[1]);
    }

    void demoFlashesThePatternThenReleases(Screen s) {
        Activity screen = Screens.open(s.type);
        type(screen, s.onField, "2");
        type(screen, s.offField, "1");
        type(screen, s.countField, "2");
        screen.findViewById(s.demo).performClick();
        assertTrue(s.demoDialog(screen).isShowing());
        // Fields 2, 1 and 2 give two pulses of 2000 ms lit and 1000 ms dark, which is the typed
        // seconds times 1000.
        Torch.assertPattern(() -> s.camera(screen), 2, 2000, 1000);
        // The dialog shown for the demo is gone once the pattern ends.
        assertFalse(s.demoDialog(screen).isShowing());
    }

    void demoRefusesZeroAndNoFieldMayBeEmpty(Screen s) {
        Activity screen = Screens.open(s.type);
        // An off value of 0 is refused before any flashing. After 5000 ms the camera field is
        // still null and no dialog has been shown.
        type(screen, s.offField, "0");
        screen.findViewById(s.demo).performClick();
        assertEquals("Values should not be less than 1", ShadowToast.getTextOfLatestToast());
        Torch.advance(5000);
        assertNull(s.camera(screen));
        assertFalse(s.demoDialog(screen).isShowing());

        // An empty on field gets its own toast. Saving with it leaves stored on seconds at 2, and
        // a reopened screen shows 2.
        type(screen, s.onField, "");
        screen.findViewById(s.demo).performClick();
        assertEquals("Please enter a number", ShadowToast.getTextOfLatestToast());
        assertFalse(s.demoDialog(screen).isShowing());
        screen.findViewById(s.save).performClick();
        assertEquals("2", s.stored(new DtabaeHelper(screen))[1]);
        assertEquals("2", text(Screens.open(s.type), s.onField));
    }

    /**
     * Takes only the activity class. The prompt's flag lives in the "ProtectedApps" preferences,
     * the same store for both screens.
     */
    static void protectedAppsPrompt(Class<? extends Activity> screen) {
        Context app = RuntimeEnvironment.getApplication();
        Screens.open(screen);
        // With no vendor protect activity installed, opening shows no dialog but still sets the
        // skip flag.
        assertNull("no vendor activity, no prompt", ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(app.getSharedPreferences("ProtectedApps", 0).getBoolean("skipProtectedAppsMessage", false));

        // Clears the flag the first open stored, then registers the vendor component so the
        // package manager can resolve it.
        app.getSharedPreferences("ProtectedApps", 0).edit().clear().commit();
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName(
                "com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));
        Screens.open(screen);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        // The prompt is up and the flag stays false until its checkbox is ticked; ticking it
        // writes true at once.
        assertFalse(app.getSharedPreferences("ProtectedApps", 0).getBoolean("skipProtectedAppsMessage", false));
        ((AppCompatCheckBox) shadowOf(prompt).getView()).setChecked(true);
        assertTrue(app.getSharedPreferences("ProtectedApps", 0).getBoolean("skipProtectedAppsMessage", false));
    }

    @Test public void callsOpenAndSave() { opensWithInterstitialAndSeedsThenRestores(CALLS); }

    @Test public void messagesOpenAndSave() { opensWithInterstitialAndSeedsThenRestores(MESSAGES); }

    @Test public void callsSeekBarsAndCancel() { seekBarsFillFieldsAndCancelCloses(CALLS); }

    @Test public void messagesSeekBarsAndCancel() { seekBarsFillFieldsAndCancelCloses(MESSAGES); }

    @Test public void callsDemo() { demoFlashesThePatternThenReleases(CALLS); }

    @Test public void messagesDemo() { demoFlashesThePatternThenReleases(MESSAGES); }

    @Test public void callsDemoRefusesZeroAndNoFieldMayBeEmpty() { demoRefusesZeroAndNoFieldMayBeEmpty(CALLS); }

    @Test public void messagesDemoRefusesZeroAndNoFieldMayBeEmpty() { demoRefusesZeroAndNoFieldMayBeEmpty(MESSAGES); }

    @Test public void callsProtectedAppsPrompt() { protectedAppsPrompt(CALLS.type); }

    @Test public void messagesProtectedAppsPrompt() { protectedAppsPrompt(MESSAGES.type); }
}
