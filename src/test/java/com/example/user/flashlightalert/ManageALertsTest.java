/*
 * Drives the alert settings screen, opened through the launcher list, and checks each control
 * against DtabaeHelper rows. It covers seeding and restoring, the flash switch gating the other
 * controls, the battery dialog and the do-not-disturb period dialogs. It also covers the ad prompt
 * that must be answered yes before vibrate or the notification app list unlock, and the
 * interstitial shown on back. Dialogs open on top of each other, so each new one is taken with
 * ShadowDialog.getLatestDialog right after the click that opens it. Torch.advance moves the main
 * looper's clock so work the screen delays runs on demand.
 */
package com.example.user.flashlightalert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.support.v7.app.AlertDialog;
import android.widget.DatePicker;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ManageALertsTest {

    static String stored(Cursor cursor) {
        return MainActivityTest.stored(cursor);
    }

    static Switch switchOf(ManageALerts alerts, int id) {
        return alerts.findViewById(id);
    }

    /**
     * Activity and Dialog share no supertype with findViewById, so the lookup branches on which
     * one was passed.
     */
    static String text(Object screenOrDialog, int id) {
        TextView view = screenOrDialog instanceof Dialog ? ((Dialog) screenOrDialog).findViewById(id)
                : ((ManageALerts) screenOrDialog).findViewById(id);
        return view.getText().toString();
    }

    /**
     * Flash goes on first because with it off the screen keeps the dependent controls disabled, as
     * the first test shows.
     */
    static ManageALerts openWithFlashOn() {
        ManageALerts alerts = Screens.open(ManageALerts.class);
        switchOf(alerts, R.id.flashswitch).setChecked(true);
        return alerts;
    }

    /** Opens the start or end dialog with its button, picks a date and a time, and saves. */
    static void pickPeriodEnd(ManageALerts alerts, int button, int year, int month, int day, int hour, int minute) {
        // The period dialog uses the same ids for either button; only the date and time dialogs
        // differ, with the st* and *start ids for the start button and the end ids for any other.
        alerts.findViewById(button).performClick();
        Dialog period = ShadowDialog.getLatestDialog();
        period.findViewById(R.id.startshowdate).performClick();
        // DatePicker months count from zero, hence month - 1: March passed as 3 becomes
        // updateDate(2026, 2, 5), which the screen later stores as "05-3-2026".
        Dialog date = ShadowDialog.getLatestDialog();
        ((DatePicker) date.findViewById(button == R.id.startdisturbbutton ? R.id.stdatepicker : R.id.ddatepicker))
                .updateDate(year, month - 1, day);
        date.findViewById(button == R.id.startdisturbbutton ? R.id.stdokstart : R.id.okdend).performClick();
        period.findViewById(R.id.starttime).performClick();
        Dialog time = ShadowDialog.getLatestDialog();
        TimePicker picker = time.findViewById(button == R.id.startdisturbbutton ? R.id.timepickerstart : R.id.timepickerend);
        // setHour takes a 24-hour value, so 17 with minute 30 means 5:30 PM.
        picker.setHour(hour);
        picker.setMinute(minute);
        time.findViewById(button == R.id.startdisturbbutton ? R.id.okstart : R.id.okend).performClick();
        // Save comes only after both the date and the time dialog have been confirmed with their
        // ok buttons.
        period.findViewById(R.id.satrtsave).performClick();
    }

    /** Answers the watch-an-ad prompt. */
    static void answerAdPrompt(int button) {
        // The prompt must be the newest dialog, so this is called straight after the action that
        // raises it.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.getButton(button).performClick();
        // Running the looper for zero milliseconds executes tasks already due without moving the
        // clock, so whatever the answer posted takes effect before the test checks.
        Torch.advance(0);
    }

    @Test
    public void firstOpenSeedsThenRestoresAndFlashSwitchEnablesTheControls() {
        // A first open seeds the battery row as "10" and every other checked row as "off".
        ManageALerts alerts = Screens.open(ManageALerts.class);
        DtabaeHelper db = alerts.mydb;
        assertEquals("off", stored(db.checkflash()));
        assertEquals("10", stored(db.checkbattery()));
        assertEquals("off", stored(db.checksilent()));
        assertEquals("off", stored(db.checkvolume()));
        assertEquals("off", stored(db.checkvibrate()));
        assertEquals("off", stored(db.checkdisturbmode()));
        // With flash off, the silent and do-not-disturb switches and the battery control start
        // disabled.
        assertFalse(switchOf(alerts, R.id.silentswitch).isEnabled());
        assertFalse(switchOf(alerts, R.id.disturbswitch).isEnabled());
        assertFalse(alerts.findViewById(R.id.batterylevel).isEnabled());

        switchOf(alerts, R.id.flashswitch).setChecked(true);
        assertEquals("on", stored(db.checkflash()));
        assertTrue(switchOf(alerts, R.id.silentswitch).isEnabled());
        assertTrue(switchOf(alerts, R.id.disturbswitch).isEnabled());
        assertTrue(alerts.findViewById(R.id.batterylevel).isEnabled());
        // Flash enables the do-not-disturb switch, but the period button stays disabled until that
        // switch is on as well.
        assertFalse("the period stays off while do-not-disturb is", alerts.findViewById(R.id.startdisturbbutton).isEnabled());

        // Rows are written through the helper with row id "1", so the reopened screen has to read
        // them from the database.
        db.updatebattery("1", "30");
        db.updatevibrate("1", "on");
        db.updatedisturbmode("1", "on");
        ManageALerts again = Screens.open(ManageALerts.class);
        assertTrue(switchOf(again, R.id.flashswitch).isChecked());
        // The screen shows the level with a percent sign while the row keeps the bare number.
        assertEquals("30%", text(again, R.id.batteryedit));
        assertTrue(switchOf(again, R.id.vibrateswitch).isChecked());
        assertFalse(switchOf(again, R.id.silentswitch).isChecked());
        assertTrue(switchOf(again, R.id.disturbswitch).isChecked());
        assertTrue(again.findViewById(R.id.startdisturbbutton).isEnabled());

        // Turning flash off writes "off" and disables the period button and the vibrate switch
        // again, though they were enabled a moment before.
        switchOf(again, R.id.flashswitch).setChecked(false);
        assertEquals("off", stored(db.checkflash()));
        assertFalse(again.findViewById(R.id.startdisturbbutton).isEnabled());
        assertFalse(switchOf(again, R.id.vibrateswitch).isEnabled());
    }

    @Test
    public void batteryDialogSavesTheLevel() {
        ManageALerts alerts = openWithFlashOn();
        alerts.findViewById(R.id.batterylevel).performClick();
        assertTrue(alerts.dialog.isShowing());
        // The dialog opens showing the stored level, "10" on a first run.
        assertEquals("10", text(alerts.dialog, R.id.dilaognumbers));
        ((SeekBar) alerts.dialog.findViewById(R.id.dilaogseekbar)).setProgress(25);
        // Moving the seek bar updates the number text at once, before anything is saved.
        assertEquals("25", text(alerts.dialog, R.id.dilaognumbers));
        alerts.dialog.findViewById(R.id.dialogsave).performClick();
        assertEquals("25", stored(alerts.mydb.checkbattery()));
        assertEquals("25%", text(alerts, R.id.batteryedit));
        assertFalse(alerts.dialog.isShowing());

        // Cancel path: the bar moves to 60 but cancel closes the dialog and the row keeps 25.
        alerts.findViewById(R.id.batterylevel).performClick();
        ((SeekBar) alerts.dialog.findViewById(R.id.dilaogseekbar)).setProgress(60);
        alerts.dialog.findViewById(R.id.dialogcancel).performClick();
        assertFalse(alerts.dialog.isShowing());
        assertEquals("25", stored(alerts.mydb.checkbattery()));

        alerts.findViewById(R.id.batterylevel).performClick();
        ((TextView) alerts.dialog.findViewById(R.id.dilaognumbers)).setText("");
        // An empty number is refused with a toast and nothing is stored. Reopening after cancel
        // shows 25 again, so the dialog reloads the stored level rather than keeping the cleared
        // text.
        alerts.dialog.findViewById(R.id.dialogsave).performClick();
        assertEquals("Please enter a number", ShadowToast.getTextOfLatestToast());
        assertEquals("25", stored(alerts.mydb.checkbattery()));
        alerts.dialog.findViewById(R.id.dialogcancel).performClick();
        alerts.findViewById(R.id.batterylevel).performClick();
        assertEquals("25", text(alerts.dialog, R.id.dilaognumbers));
    }

    @Test
    public void silentAndNormalSwitchesStore() {
        ManageALerts alerts = openWithFlashOn();
        // Silent and normal can both be on; each keeps its own row, silent and volume.
        switchOf(alerts, R.id.silentswitch).setChecked(true);
        switchOf(alerts, R.id.normalswitch).setChecked(true);
        assertEquals("on", stored(alerts.mydb.checksilent()));
        assertEquals("on", stored(alerts.mydb.checkvolume()));
        switchOf(alerts, R.id.silentswitch).setChecked(false);
        assertEquals("off", stored(alerts.mydb.checksilent()));
    }

    @Test
    public void vibrateIsUnlockedByWatchingAnAd() {
        ManageALerts alerts = openWithFlashOn();
        // Checking vibrate does not stick: the switch falls back to unchecked and the ad prompt is
        // raised instead.
        switchOf(alerts, R.id.vibrateswitch).setChecked(true);
        assertFalse(switchOf(alerts, R.id.vibrateswitch).isChecked());
        // Answering no closes the prompt without the loading dialog and leaves the row "off".
        answerAdPrompt(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(switchOf(alerts, R.id.vibrateswitch).isChecked());
        assertFalse(alerts.dialogloading.isShowing());
        assertEquals("off", stored(alerts.mydb.checkvibrate()));

        switchOf(alerts, R.id.vibrateswitch).setChecked(true);
        // Yes shows the loading dialog, but vibrate turns on only after the main looper clock has
        // moved 5100 ms. Then the row becomes "on", the loading dialog closes and buyitem reads 0
        // again.
        answerAdPrompt(DialogInterface.BUTTON_POSITIVE);
        assertTrue(alerts.dialogloading.isShowing());
        assertFalse(switchOf(alerts, R.id.vibrateswitch).isChecked());
        Torch.advance(5100);
        assertTrue(switchOf(alerts, R.id.vibrateswitch).isChecked());
        assertEquals("on", stored(alerts.mydb.checkvibrate()));
        assertFalse(alerts.dialogloading.isShowing());
        assertEquals(0, alerts.buyitem);

        // appnotification raises the same prompt. A no there must not leave an unlock waiting that
        // the next vibrate change would act on, so the row stays "off" and a fresh screen shows
        // vibrate unchecked.
        alerts.appnotification(null);
        answerAdPrompt(DialogInterface.BUTTON_NEGATIVE);
        switchOf(alerts, R.id.vibrateswitch).setChecked(false);
        assertEquals("off after a NO leaves no ad pending", "off", stored(alerts.mydb.checkvibrate()));
        assertFalse(switchOf(Screens.open(ManageALerts.class), R.id.vibrateswitch).isChecked());
    }

    @Test
    public void doNotDisturbPeriodIsPickedAndSaved() {
        ManageALerts alerts = openWithFlashOn();
        // Turning do-not-disturb on stores "on" and enables the start date view.
        switchOf(alerts, R.id.disturbswitch).setChecked(true);
        assertEquals("on", stored(alerts.mydb.checkdisturbmode()));
        assertTrue(alerts.findViewById(R.id.startdisturbdate).isEnabled());

        alerts.findViewById(R.id.startdisturbbutton).performClick();
        // Saving a period with nothing picked shows a toast and writes neither a start time nor a
        // start date row.
        ShadowDialog.getLatestDialog().findViewById(R.id.satrtsave).performClick();
        assertEquals("PLease Select Time AND Date...", ShadowToast.getTextOfLatestToast());
        assertEquals(0, alerts.mydb.checkstarttime().getCount());
        assertEquals(0, alerts.mydb.checkstdate().getCount());
        ShadowDialog.getLatestDialog().findViewById(R.id.startcancel).performClick();

        // Only a start hour is picked before the dialog is left with back, so a later end save
        // must not take up that unfinished start choice.
        alerts.findViewById(R.id.startdisturbbutton).performClick();
        Dialog closedByBack = ShadowDialog.getLatestDialog();
        closedByBack.findViewById(R.id.starttime).performClick();
        ((TimePicker) ShadowDialog.getLatestDialog().findViewById(R.id.timepickerstart)).setHour(9);
        ShadowDialog.getLatestDialog().findViewById(R.id.okstart).performClick();
        closedByBack.onBackPressed();
        // The end dialog gets only a confirmed date; saving it writes no end time.
        alerts.findViewById(R.id.enddisturbbutton).performClick();
        Dialog dateOnly = ShadowDialog.getLatestDialog();
        dateOnly.findViewById(R.id.startshowdate).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.okdend).performClick();
        dateOnly.findViewById(R.id.satrtsave).performClick();
        assertEquals("the start time is not saved as the end", 0, alerts.mydb.checkendtime().getCount());
        dateOnly.findViewById(R.id.startcancel).performClick();

        // For 5 March 2026 at 9:00 the start rows are "05-3-2026", "9", "0", "AM" and "09:00". For
        // 17:30 the end rows are "5", "PM" and "17:30", and the screen shows "5:30 PM".
        pickPeriodEnd(alerts, R.id.startdisturbbutton, 2026, 3, 5, 9, 0);
        pickPeriodEnd(alerts, R.id.enddisturbbutton, 2026, 3, 5, 17, 30);
        DtabaeHelper db = alerts.mydb;
        assertEquals("05-3-2026", stored(db.checkstdate()));
        assertEquals("9", stored(db.checksthoyrs()));
        assertEquals("0", stored(db.checkstmin()));
        assertEquals("AM", stored(db.checkstmode()));
        assertEquals("09:00", stored(db.checkstarttime()));
        assertEquals("05-3-2026", stored(db.checkenddate()));
        assertEquals("5", stored(db.checkendhoyrs()));
        assertEquals("PM", stored(db.checkendmode()));
        assertEquals("17:30", stored(db.checkendtime()));
        assertEquals("05-3-2026", text(alerts, R.id.startdisturbdate));
        assertEquals("5:30 PM", text(alerts, R.id.enddisturb));

        // A reopened screen builds the start text from the stored hour, minute and mode, which
        // leaves the minute unpadded: "9:0 AM".
        ManageALerts again = Screens.open(ManageALerts.class);
        assertEquals("9:0 AM", text(again, R.id.startdisturb));
        assertEquals("05-3-2026", text(again, R.id.enddisturbdate));

        // Edges of the 12-hour clock: hour 0 is stored as "00:40" but shown as "12:40 AM", and
        // hour 12 is stored as "12:05".
        pickPeriodEnd(again, R.id.startdisturbbutton, 2026, 4, 7, 0, 40);
        pickPeriodEnd(again, R.id.enddisturbbutton, 2026, 4, 7, 12, 5);
        assertEquals("the hour after midnight", "00:40", stored(db.checkstarttime()));
        assertEquals("12:40 AM", text(again, R.id.startdisturb));
        assertEquals("noon", "12:05", stored(db.checkendtime()));
    }

    @Test
    public void notificationAppsOpenAfterTheAd() {
        ManageALerts alerts = openWithFlashOn();
        // Clears activities started during setup so that the next started activity can only come
        // from this test.
        shadowOf(alerts).clearNextStartedActivities();
        alerts.appnotification(null);
        answerAdPrompt(DialogInterface.BUTTON_POSITIVE);
        // Yes alone starts nothing; the list opens only after the looper clock moves 5100 ms, as
        // with the vibrate unlock.
        assertEquals(null, shadowOf(alerts).getNextStartedActivity());
        Torch.advance(5100);
        assertEquals(AppnoficationLIst.class.getName(),
                shadowOf(alerts).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backShowsTheInterstitialAndFinishesWhenItCloses() throws Exception {
        ManageALerts alerts = Screens.open(ManageALerts.class);
        // Reads by reflection the listener the screen set on its static interstitial, so the
        // wrapper below can record state and then pass the close on to it.
        java.lang.reflect.Field listener = InterstitialAd.class.getDeclaredField("listener");
        listener.setAccessible(true);
        final AdListener screens = (AdListener) listener.get(ManageALerts.mInterstitialAd);
        final boolean[] shownWhileOpen = {false};
        ManageALerts.mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // InterstitialAd.show() calls onAdClosed at once, so this runs inside
                // onBackPressed. Checking isFinishing before delegating shows the ad came up while
                // the screen was still open, and the screen's own listener then finishes it.
                shownWhileOpen[0] = !alerts.isFinishing();
                screens.onAdClosed();
            }
        });
        alerts.onBackPressed();
        assertTrue(shownWhileOpen[0]);
        assertTrue(alerts.isFinishing());
    }

    @Test
    public void protectedAppsPrompt() {
        // Runs the prompt check kept in AlertSettingsScreensTest against this screen's class.
        AlertSettingsScreensTest.protectedAppsPrompt(ManageALerts.class);
    }
}
