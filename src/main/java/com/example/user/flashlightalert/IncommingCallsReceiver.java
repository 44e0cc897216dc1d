/*
 * Decides on each broadcast whether to pulse the camera torch, then runs the pulses on timers.
 * onReceive never reads the intent it is given. It takes one battery snapshot and passes a chain
 * of gates read through DtabaeHelper, each from column 1 of a cursor: battery above the stored
 * threshold, the flash switch, the do-not-disturb switch and, when that is on, its date window,
 * then the call switch and the switch for the current ringer mode. When every gate passes, three
 * stored numbers pick one of flash1 to flash10 and set the pulse and gap lengths. Each flashN
 * chains CountDownTimer objects in which a pulse opens the camera in its first tick and the
 * following gap, or the last pulse's end, releases it, passing the shared camera field along the
 * chain.
 */
package com.example.user.flashlightalert;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.os.CountDownTimer;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Keeps two fields that outlive a single method call. mydb serves one onReceive. camera is read
 * and written by the anonymous CountDownTimer callbacks made in flash1 to flash10, and those
 * callbacks run after onReceive has returned. The callbacks share this one field and hold no
 * handle of their own, so every release acts on whatever handle the field holds at that moment,
 * whichever sequence stored it.
 */
public class IncommingCallsReceiver extends BroadcastReceiver {

    /**
     * Reassigned at the top of every onReceive before it is first read, so the checks of one
     * delivery never run against a helper left over from an earlier one.
     */
    DtabaeHelper mydb;
    /**
     * Written only by the first tick of a pulse, as camera = Camera.open(). If open throws, the
     * assignment does not happen and the field keeps its earlier handle, which may be one already
     * released. Every gap tick and every last-pulse onFinish stops and releases what the field
     * holds, and the catch blocks around those calls absorb the exception that a null or released
     * handle raises.
     */
    Camera camera;


    /**
     * Works as a stack of nested checks; any check that fails ends the delivery quietly, and the
     * flash call sits at the bottom of whichever path is taken. There are two such paths: one
     * inside the do-not-disturb branch, which tests the window first, and one in its else branch,
     * which does not. Each holds the same call-switch and ringer-mode logic. The timers started
     * here keep running after this method returns, and only the helper is closed before it
     * returns.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        // Only read much later, inside the call branch, where getRingerMode picks which of the
        // silent, vibrate and volume switches has to read "on". It is fetched once, before any
        // database work.
        AudioManager modes = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // Every cursor in this method comes from this one helper, and all of them are read before
        // the close at the end. The battery threshold and all switch and time settings share it.
        mydb = new DtabaeHelper(context);

        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Passing a null receiver registers nothing. The call only returns the current sticky
        // ACTION_BATTERY_CHANGED intent, so a level is available at once without waiting for the
        // battery to change.
        Intent batteryStatus = context.registerReceiver(null, ifilter);

        // A snapshot taken once per delivery. If the level drops while the timers run, they carry
        // on, because nothing after this comparison looks at the battery again.
        int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);


        // Stays the "10" that ManageALerts seeds when checkbattery returns no rows.
        String battrylevel = "10";


        // Read before the level is compared. The default threshold is replaced only when this
        // cursor has at least one row.
        Cursor battery = mydb.checkbattery();
        if (battery.getCount() == 0) {
        } else {
            // One buffer serves all rows, and each pass appends to it. Rows "1" and "5" leave
            // battrylevel as "15", so the level must then exceed 15, not 5.
            StringBuffer data = new StringBuffer();
            while (battery.moveToNext()) {
                // getString(1) reads the second column. A null there appends the four letters
                // "null", and the parseInt below then throws NumberFormatException.
                battrylevel = data.append(battery.getString(1)).toString();
            }
        }


        // Flashing needs the battery level to be strictly above the stored threshold. With a
        // stored "20", a level of 20 skips everything and a level of 21 goes on. The level is the
        // raw EXTRA_LEVEL value and is not scaled by EXTRA_SCALE. A missing extra reads as -1.
        // Integer.parseInt needs battrylevel to hold decimal digits.
        if (level>Integer.parseInt(battrylevel)) {


            // Read only after the battery test passes. With no rows the delivery ends here:
            // nothing flashes and none of the later settings is read.
            Cursor flash = mydb.checkflash();
            if (flash.getCount() == 0) {

            } else {
                // A single buffer across rows, so the test below compares the joined text. One row
                // "on" passes. With rows "on" and "on", the second pass sees "onon" and does
                // nothing more.
                StringBuffer data = new StringBuffer();
                while (flash.moveToNext()) {


                    String flashstatus = data.append(flash.getString(1)).toString();

                    // Everything below, including the timers, runs inside this loop. So it runs
                    // once for each flash row at which the joined text is exactly "on".
                    if (flashstatus.equals("on")) {

                        // Looked up again for each matching flash row. No rows here means no flash
                        // at all, not even on the path without a window. Rows whose joined text is
                        // anything other than "on" lead to the else branch, which flashes without
                        // checking the window.
                        Cursor disturbmode = mydb.checkdisturbmode();
                        if (disturbmode.getCount() == 0) {
                        } else {
                            // Shared across rows like the other switch buffers, so the joined text
                            // alone chooses between the window path and the no-window path.
                            StringBuffer disturbdata = new StringBuffer();
                            while (disturbmode.moveToNext()) {


                                String disturbstring = disturbdata.append(disturbmode.getString(1)).toString();


                                // An exact, case-sensitive match. "ON", "on " or "off" all take
                                // the else branch below and ignore the window entirely.
                                if (disturbstring.equals("on")) {

                                    // Taken once per matching disturb row, before the four time
                                    // cursors are read, so the window test judges this moment
                                    // rather than a later one.
                                    Calendar calendar1 = Calendar.getInstance();
                                    // The pattern gives a two-digit day, an unpadded month, a
                                    // four-digit year and a 24-hour time, in the default time zone
                                    // and locale. The stored dates and times must use this same
                                    // layout to be read back with it below.
                                    SimpleDateFormat formatter1 = new SimpleDateFormat("dd-M-yyyy HH:mm");
                                    // Formatting here and parsing back below drops the seconds and
                                    // milliseconds. At 14:05:42.300 the text holds 14:05, and now
                                    // becomes 14:05:00.000 of the same day, so a window edge
                                    // stored as 14:05 covers that whole minute.
                                    String currentDate= formatter1.format(calendar1.getTime());

                                    // starttime, startdatetime, endtime and enddatetime receive
                                    // the values from checkstarttime, checkstdate, checkendtime
                                    // and checkenddate. Each stays null when its cursor has no
                                    // rows.
                                    String starttime = null;
                                    String startdatetime = null;
                                    String endtime = null;
                                    String enddatetime = null;

                                    Cursor starttimecursor = mydb.checkstarttime();
                                    if (starttimecursor.getCount() != 0) {
                                        while (starttimecursor.moveToNext()) {
                                            // A new buffer for each row, unlike the switch
                                            // buffers, so starttime keeps only the last row's text
                                            // and not all rows joined. The three lookups below
                                            // work the same way.
                                            StringBuffer datac = new StringBuffer();

                                            starttime = datac.append(starttimecursor.getString(1)).toString();
                                        }
                                    }

                                    // The date and the time of each end are stored apart and
                                    // joined with a space below. The date part has to follow
                                    // dd-M-yyyy and the time part HH:mm for the parse to succeed.
                                    Cursor startdatecursor = mydb.checkstdate();
                                    if (startdatecursor.getCount() != 0) {
                                        while (startdatecursor.moveToNext()) {
                                            StringBuffer datac = new StringBuffer();

                                            startdatetime = datac.append(startdatecursor.getString(1)).toString();
                                        }
                                    }
                                    // Paired with the end date below. If only one of the two end
                                    // parts is stored, the joined text has "null" on one side and
                                    // cannot be parsed.
                                    Cursor endtimecursor = mydb.checkendtime();
                                    if (endtimecursor.getCount() != 0) {
                                        while (endtimecursor.moveToNext()) {
                                            StringBuffer datac = new StringBuffer();

                                            endtime = datac.append(endtimecursor.getString(1)).toString();
                                        }
                                    }
                                    // The last of the four lookups. After it, each of the four
                                    // strings holds either the last row's text or still null.
                                    Cursor enddatecursor = mydb.checkenddate();
                                    if (enddatecursor.getCount() != 0) {
                                        while (enddatecursor.moveToNext()) {
                                            StringBuffer datac = new StringBuffer();

                                            enddatetime = datac.append(enddatecursor.getString(1)).toString();
                                        }
                                    }


                                    // Concatenating a null reference yields the text "null". With
                                    // neither end part stored, enddatetime is "null null", which
                                    // the pattern cannot read, so end comes out null.
                                    enddatetime=enddatetime+" "+endtime;
                                    // startdatetime becomes the start date, a space, and the start
                                    // time.
                                    startdatetime=startdatetime+" "+starttime;

                                    // The current minute and both ends are read back as dates
                                    // with the same pattern, so they are ordered in time across
                                    // days, months and years. A start with no stored date or time
                                    // holds nothing back, and such an end leaves the period open.
                                    Date now = formatter1.parse(currentDate, new ParsePosition(0));
                                    // parse with a ParsePosition returns null when the text does
                                    // not match, and does not throw ParseException. That is what
                                    // lets a missing start or end reach the null checks below.
                                    Date start = formatter1.parse(startdatetime, new ParsePosition(0));
                                    // Worked case: start and end on the same stored day at 22:00
                                    // and 23:30. At 21:59, now is before start and flashing goes
                                    // on. At 22:00, 22:45 and 23:30 the call is inside and no
                                    // flash is scheduled. At 23:31, now is after end and flashing
                                    // resumes.
                                    Date end = formatter1.parse(enddatetime, new ParsePosition(0));
                                    // no flashing while inside the do-not-disturb period
                                    if (!(start != null && !now.before(start) && (end == null || !now.after(end)))) {


                                    // Reached only outside the window. Both ends are inclusive: a
                                    // current minute equal to the start or the end counts as
                                    // inside. If the start lies after the end, no time falls
                                    // inside and nothing is held back.
                                    Cursor res = mydb.checkcall();
                                    // Zero rows from checkcall end this path without a flash.
                                    if (res.getCount() == 0) {

                                    } else {
                                        // Made once, outside the loop. For a second row,
                                        // callstatus is the first row's text plus the second's,
                                        // and it no longer equals "on".
                                        StringBuffer data1 = new StringBuffer();
                                        while (res.moveToNext()) {
                                            // Reset for every row so a value from an earlier row
                                            // never carries into this one. Each keeps the 2 that
                                            // ManageCalls seeds unless its cursor has rows.
                                            String callonstatus = "2";
                                            String calloffstatus = "2";
                                            String callflashstatus = "2";

                                            String callstatus = data1.append(res.getString(1)).toString();

                                            // The three number lookups and the dispatch below run
                                            // only when the call switch reads exactly "on".
                                            // Otherwise this call row leaves no trace.
                                            if (callstatus.equals("on")) {

                                                // The pulse length in seconds. Its rows are joined
                                                // like the others: rows "1" and "5" make "15", which
                                                // means 15000 ms pulses.
                                                Cursor on = mydb.checkcallon();
                                                if (on.getCount() != 0) {
                                                    StringBuffer dataon = new StringBuffer();
                                                    while (on.moveToNext()) {

                                                        callonstatus = dataon.append(on.getString(1)).toString();
                                                    }
                                                }


                                                // The gap length in seconds. It is read even when
                                                // the pulse count is 1, although flash1 has no gap.
                                                Cursor off = mydb.checkcalloff();
                                                if (off.getCount() != 0) {
                                                    StringBuffer dataoff = new StringBuffer();
                                                    while (off.moveToNext()) {

                                                        calloffstatus = dataoff.append(off.getString(1)).toString();
                                                    }
                                                }


                                                // The pulse count. Values 1 to 10 select flash1 to
                                                // flash10. For any other number, such as 0 or 11, no
                                                // branch below matches and nothing flashes.
                                                Cursor flashnumbers = mydb.checkcallflash();
                                                if (flashnumbers.getCount() != 0) {
                                                    StringBuffer dataflash = new StringBuffer();
                                                    while (flashnumbers.moveToNext()) {
                                                        callflashstatus = dataflash.append(flashnumbers.getString(1)).toString();
                                                    }
                                                }


                                                // All three settings are parsed before the ringer
                                                // mode is looked at. So a value stored by
                                                // checkcallflash, checkcallon or checkcalloff must be
                                                // decimal, even when the switch for the current mode
                                                // is off.
                                                // Joined rows parse as one number: "2" then "3"
                                                // becomes 23.
                                                int flashnumbersonoff = Integer.parseInt(callflashstatus);
                                                // Becomes the pulse length. A stored 1 maps to 1500
                                                // ms and every other value n to n * 1000 ms, so 2
                                                // gives 2000 and 5 gives 5000. A stored 0 gives a
                                                // pulse timer that finishes before any tick, so that
                                                // pulse never opens the camera.
                                                int onflashnumber = Integer.parseInt(callonstatus);
                                                // Becomes the gap as offflashnumber * 1000 in every
                                                // branch. Unlike the pulse, a gap has no 1500 ms
                                                // case, so 1 gives 1000. Because both lengths are
                                                // whole seconds apart from the 1500 case, a positive
                                                // length is never shorter than the 1000 ms tick
                                                // interval. Values above 2147483 overflow int in the
                                                // product.
                                                int offflashnumber = Integer.parseInt(calloffstatus);


                                                // Queried for each call row at the moment of the
                                                // check. The mode then current decides which of
                                                // checksilent, checkvibrate and checkvolume must
                                                // read "on". A mode outside the three cases matches
                                                // nothing and does not flash.
                                                switch (modes.getRingerMode()) {
                                                    case AudioManager.RINGER_MODE_SILENT:

                                                        // Consulted only while the phone is silent. No rows,
                                                        // or a joined text other than "on", means no flash
                                                        // in silent mode.
                                                        Cursor silent = mydb.checksilent();
                                                        if (silent.getCount() == 0) {
                                                        } else {
                                                            StringBuffer silentdata = new StringBuffer();
                                                            while (silent.moveToNext()) {
                                                                String silentstatus = silentdata.append(silent.getString(1)).toString();


                                                                // The dispatch below appears six times: once each
                                                                // for silent, vibrate and normal, on the window path
                                                                // and again on the no-window path. A change to the
                                                                // mapping from numbers to calls has to be made in
                                                                // all six to keep the modes alike.
                                                                if (silentstatus.equals("on")) {


                                                                    // One pulse and no gap, so flash1 takes only the
                                                                    // pulse length and offflashnumber goes unused here.
                                                                    if (flashnumbersonoff == 1) {


                                                                        if (onflashnumber == 1) {
                                                                            // A stored pulse number of 1 lights the torch for
                                                                            // 1.5 s.
                                                                            flash1(1500);
                                                                        } else {
                                                                            // For example, a stored 4 gives flash1(4000), four
                                                                            // seconds of light.
                                                                            flash1(onflashnumber * 1000);
                                                                        }


                                                                    } else if (flashnumbersonoff == 2) {


                                                                        if (onflashnumber == 1) {
                                                                            // With the default numbers, on 1 and off 2,
                                                                            // flash2(1500, 2000) lights for 1.5 s, pauses for 2
                                                                            // s and lights for 1.5 s more, about 5 s overall.
                                                                            flash2(1500, offflashnumber * 1000);
                                                                        } else {
                                                                            // On 3 and off 1 give flash2(3000, 1000): 3 s on, 1
                                                                            // s off, 3 s on, about 7 s.
                                                                            flash2(onflashnumber * 1000, offflashnumber * 1000);
                                                                        }


                                                                    } else if (flashnumbersonoff == 3) {
                                                                        if (onflashnumber == 1) {
                                                                            // Three pulses and two gaps. With on 1 and off 2 the
                                                                            // chain takes about 1.5 + 2 + 1.5 + 2 + 1.5 = 8.5 s.
                                                                            flash3(1500, offflashnumber * 1000);
                                                                        } else {
                                                                            flash3(onflashnumber * 1000, offflashnumber * 1000);
                                                                        }


                                                                    } else if (flashnumbersonoff == 4) {
                                                                        if (onflashnumber == 1) {
                                                                            // n pulses of length p with gaps of length g take
                                                                            // about n * p + (n - 1) * g. Here flash4(1500, 1000)
                                                                            // gives four 1.5 s flashes with 1 s gaps, about 9 s.
                                                                            flash4(1500, offflashnumber * 1000);
                                                                        } else {
                                                                            flash4(onflashnumber * 1000, offflashnumber * 1000);
                                                                        }
                                                                    } else if (flashnumbersonoff == 5) {
                                                                        if (onflashnumber == 1) {
                                                                            // Five pulses and four gaps. On 2 and off 1 give 5 *
                                                                            // 2000 + 4 * 1000 = 14000 ms.
                                                                            flash5(1500, offflashnumber * 1000);
                                                                        } else {
                                                                            flash5(onflashnumber * 1000, offflashnumber * 1000);
                                                                        }
                                                                    } else if (flashnumbersonoff == 6) {
                                                                        if (onflashnumber == 1) {
                                                                            // With on 1 and off 3, flash6 runs 6 * 1500 + 5 *
                                                                            // 3000 = 24000 ms.
                                                                            flash6(1500, offflashnumber * 1000);
                                                                        } else {
                                                                            flash6(onflashnumber * 1000, offflashnumber * 1000);
                                                                        }
                                                                    } else if (flashnumbersonoff == 7) {
                                                                        if (onflashnumber == 1) {
                                                                            // Seven pulses with six gaps, about 7 * on + 6 * off
                                                                            // in total.
                                                                            flash7(1500, offflashnumber * 1000);
                                                                        } else {
                                                                            flash7(onflashnumber * 1000, offflashnumber * 1000);
                                                                        }
                                                                    } else if (flashnumbersonoff == 8) {
                                                                        if (onflashnumber == 1) {
                                                                            // Eight pulses. On 2 and off 2 run about 8 * 2000 +
                                                                            // 7 * 2000 = 30000 ms.
                                                                            flash8(1500, offflashnumber * 1000);
                                                                        } else {
                                                                            flash8(onflashnumber * 1000, offflashnumber * 1000);
                                                                        }
                                                                    } else if (flashnumbersonoff == 9) {
                                                                        if (onflashnumber == 1) {
                                                                            // Nine pulses. On 1 and off 1 give 9 * 1500 + 8 *
                                                                            // 1000 = 21500 ms.
                                                                            flash9(1500, offflashnumber * 1000);
                                                                        } else {
                                                                            flash9(onflashnumber * 1000, offflashnumber * 1000);
                                                                        }
                                                                    } else if (flashnumbersonoff == 10) {
                                                                        if (onflashnumber == 1) {
                                                                            // The largest count: ten pulses and nine gaps. With
                                                                            // on 1 and off 2 the chain runs about 15000 + 18000
                                                                            // = 33000 ms.
                                                                            flash10(1500, offflashnumber * 1000);
                                                                        } else {
                                                                            flash10(onflashnumber * 1000, offflashnumber * 1000);
                                                                        }
                                                                    }


                                                                }
                                                            }
                                                        }


                                                        // Java switch cases fall through without a break.
                                                        // Without this one, a silent phone would also run
                                                        // the vibrate case and could start a second
                                                        // sequence.
                                                        break;

                                                    // Vibrate mode has its own switch from checkvibrate.
                                                    // The three numbers parsed above are shared by all
                                                    // modes.
                                                    case AudioManager.RINGER_MODE_VIBRATE:

                                                        // No rows, or a joined text other than "on", means
                                                        // no flash in vibrate mode.
                                                        Cursor vibrate = mydb.checkvibrate();
                                                        if (vibrate.getCount() == 0) {
                                                        } else {
                                                            StringBuffer vibratedata = new StringBuffer();
                                                            while (vibrate.moveToNext()) {
                                                                String vibratestatus = vibratedata.append(vibrate.getString(1)).toString();


                                                                if (vibratestatus.equals("on")) {

                                                                    // The same branch table as the silent case: the
                                                                    // count picks the method, and the pulse is 1500 ms
                                                                    // for a stored 1 or n seconds otherwise.
                                                                    if (flashnumbersonoff == 1) {


                                                                        if (onflashnumber == 1) {
                                                                            flash1(1500);
                                                                        } else {
                                                                            flash1(onflashnumber * 1000);
                                                                        }


                                                                    } else if (flashnumbersonoff == 2) {


                                                                        if (onflashnumber == 1) {
                                                                            flash2(1500, offflashnumber * 1000);
                                                                        } else {
                                                                            // For on 2 and off 4 this is flash2(2000, 4000): 2 s
                                                                            // light, 4 s dark, 2 s light.
                                                                            flash2(onflashnumber * 1000, offflashnumber * 1000);
                                                                        }


                                                                    } else if (flashnumbersonoff == 3) {
                                                                        if (onflashnumber == 1) {
                                                                            flash3(1500, offflashnumber * 1000);
                                                                        } else {
                                                                            flash3(onflashnumber * 1000, offflashnumber * 1000);
                                                                        }


                                                                    } else if (flashnumbersonoff == 4) {
                                                                        if (onflashnumber == 1) {
                                                                            // On 2 and off 3 give flash4(2000, 3000), about 4 *
                                                                            // 2000 + 3 * 3000 = 17000 ms.
                                                                            flash4(1500, offflashnumber * 1000);
                                                                        } else {
                                                                            flash4(onflashnumber * 1000, offflashnumber * 1000);
                                                                        }
                                                                    } else if (flashnumbersonoff == 5) {
                                                                        if (onflashnumber == 1) {
                                                                            flash5(1500, offflashnumber * 1000);
                                                                        } else {
                                                                            // On 2 and off 2 give flash5(2000, 2000), about 5 *
                                                                            // 2000 + 4 * 2000 = 18000 ms.
                                                                            flash5(onflashnumber * 1000, offflashnumber * 1000);
                                                                        }
                                                                    } else if (flashnumbersonoff == 6) {
                                                                        if (onflashnumber == 1) {
                                                                            flash6(1500, offflashnumber * 1000);
                                                                        } else {
                                                                            flash6(onflashnumber * 1000, offflashnumber * 1000);
                                                                        }
                                                                    } else if (flashnumbersonoff == 7) {
                                                                        if (onflashnumber == 1) {
                                                                            flash7(1500, offflashnumber * 1000);
                                                                        } else {
                                                                            // On 1 and off 1 give flash7(1500, 1000), about 7 *
                                                                            // 1500 + 6 * 1000 = 16500 ms.
                                                                            flash7(onflashnumber * 1000, offflashnumber * 1000);
                                                                        }
                                                                    } else if (flashnumbersonoff == 8) {
                                                                        if (onflashnumber == 1) {
                                                                            flash8(1500, offflashnumber * 1000);
                                                                        } else {
                                                                            flash8(onflashnumber * 1000, offflashnumber * 1000);
                                                                        }
                                                                    } else if (flashnumbersonoff == 9) {
                                                                        if (onflashnumber == 1) {
                                                                            flash9(1500, offflashnumber * 1000);
                                                                        } else {
                                                                            flash9(onflashnumber * 1000, offflashnumber * 1000);
                                                                        }
                                                                    } else if (flashnumbersonoff == 10) {
                                                                        if (onflashnumber == 1) {
                                                                            flash10(1500, offflashnumber * 1000);
                                                                        } else {
                                                                            // On 3 and off 3 give flash10(3000, 3000), about
                                                                            // 30000 + 27000 = 57000 ms of pulses and gaps.
                                                                            flash10(onflashnumber * 1000, offflashnumber * 1000);
                                                                        }
                                                                    }


                                                                }
                                                            }
                                                        }


                                                        // Ends the vibrate case, so normal mode does not
                                                        // also run while vibrating.
                                                        break;

                                                    // Normal ringer mode, gated by the switch read
                                                    // through checkvolume.
                                                    case AudioManager.RINGER_MODE_NORMAL:

                                                        // No rows, or a joined text other than "on", means
                                                        // no flash in normal mode.
                                                        Cursor volume = mydb.checkvolume();
                                                        if (volume.getCount() == 0) {
                                                        } else {
                                                            StringBuffer volumedata = new StringBuffer();
                                                            while (volume.moveToNext()) {
                                                                String volumestatus = volumedata.append(volume.getString(1)).toString();


                                                                // Passing this test in normal mode leads to the same
                                                                // mapping as silent and vibrate.
                                                                if (volumestatus.equals("on")) {
                                                                    if (flashnumbersonoff == 1) {


                                                                        if (onflashnumber == 1) {
                                                                            // A stored 1 again means one 1500 ms pulse.
                                                                            flash1(1500);
                                                                        } else {
                                                                            flash1(onflashnumber * 1000);
                                                                        }


                                                                    } else if (flashnumbersonoff == 2) {


                                                                        if (onflashnumber == 1) {
                                                                            flash2(1500, offflashnumber * 1000);
                                                                        } else {
                                                                            // On 4 and off 1 give flash2(4000, 1000): 4 s light,
                                                                            // 1 s dark, 4 s light.
                                                                            flash2(onflashnumber * 1000, offflashnumber * 1000);
                                                                        }


                                                                    } else if (flashnumbersonoff == 3) {
                                                                        if (onflashnumber == 1) {
                                                                            flash3(1500, offflashnumber * 1000);
                                                                        } else {
                                                                            flash3(onflashnumber * 1000, offflashnumber * 1000);
                                                                        }


                                                                    } else if (flashnumbersonoff == 4) {
                                                                        if (onflashnumber == 1) {
                                                                            flash4(1500, offflashnumber * 1000);
                                                                        } else {
                                                                            // On 1 and off 2 give flash4(1500, 2000), about 4 *
                                                                            // 1500 + 3 * 2000 = 12000 ms.
                                                                            flash4(onflashnumber * 1000, offflashnumber * 1000);
                                                                        }
                                                                    } else if (flashnumbersonoff == 5) {
                                                                        if (onflashnumber == 1) {
                                                                            flash5(1500, offflashnumber * 1000);
                                                                        } else {
                                                                            flash5(onflashnumber * 1000, offflashnumber * 1000);
                                                                        }
                                                                    } else if (flashnumbersonoff == 6) {
                                                                        if (onflashnumber == 1) {
                                                                            flash6(1500, offflashnumber * 1000);
                                                                        } else {
                                                                            // On 5 and off 1 give flash6(5000, 1000), about
                                                                            // 30000 + 5000 = 35000 ms.
                                                                            flash6(onflashnumber * 1000, offflashnumber * 1000);
                                                                        }
                                                                    } else if (flashnumbersonoff == 7) {
                                                                        if (onflashnumber == 1) {
                                                                            flash7(1500, offflashnumber * 1000);
                                                                        } else {
                                                                            flash7(onflashnumber * 1000, offflashnumber * 1000);
                                                                        }
                                                                    } else if (flashnumbersonoff == 8) {
                                                                        if (onflashnumber == 1) {
                                                                            flash8(1500, offflashnumber * 1000);
                                                                        } else {
                                                                            // On 1 and off 2 give flash8(1500, 2000), about
                                                                            // 12000 + 14000 = 26000 ms.
                                                                            flash8(onflashnumber * 1000, offflashnumber * 1000);
                                                                        }
                                                                    } else if (flashnumbersonoff == 9) {
                                                                        if (onflashnumber == 1) {
                                                                            flash9(1500, offflashnumber * 1000);
                                                                        } else {
                                                                            flash9(onflashnumber * 1000, offflashnumber * 1000);
                                                                        }
                                                                    } else if (flashnumbersonoff == 10) {
                                                                        if (onflashnumber == 1) {
                                                                            flash10(1500, offflashnumber * 1000);
                                                                        } else {
                                                                            // On 2 and off 1 give flash10(2000, 1000), about
                                                                            // 20000 + 9000 = 29000 ms.
                                                                            flash10(onflashnumber * 1000, offflashnumber * 1000);
                                                                        }
                                                                    }


                                                                }
                                                            }
                                                        }

                                                        // The last case. After it the loop over call rows
                                                        // moves on, and a later call row reaches this switch
                                                        // again only if the joined call text is still
                                                        // exactly "on".
                                                        break;


                                                }


                                            }
                                        }


                                    }
                                    }
                                }
                                else {


                                        // Reached when the disturb text is anything but "on". The
                                        // same call settings are read and the same dispatch runs,
                                        // with no date or time check at all, so calls flash at any
                                        // hour.
                                        Cursor res = mydb.checkcall();
                                        // No call rows means no flash on this path either.
                                        if (res.getCount() == 0) {

                                        } else {
                                            // One buffer across rows, as on the window path, so
                                            // only a joined text of exactly "on" passes.
                                            StringBuffer data1 = new StringBuffer();
                                            while (res.moveToNext()) {
                                                // Reset for every row; each keeps the 2 that
                                                // ManageCalls seeds unless its cursor has rows.
                                                String callonstatus = "2";
                                                String calloffstatus = "2";
                                                String callflashstatus = "2";

                                                String callstatus = data1.append(res.getString(1)).toString();

                                                // The three numbers are read only after the call
                                                // switch reads "on", the same as on the window path.
                                                if (callstatus.equals("on")) {

                                                    // The pulse-length rows are joined before parsing:
                                                    // rows "2" and "0" give "20" and 20000 ms pulses.
                                                    Cursor on = mydb.checkcallon();
                                                    if (on.getCount() != 0) {
                                                        StringBuffer dataon = new StringBuffer();
                                                        while (on.moveToNext()) {

                                                            callonstatus = dataon.append(on.getString(1)).toString();
                                                        }
                                                    }


                                                    // The gap length, needed by flash2 to flash10.
                                                    Cursor off = mydb.checkcalloff();
                                                    if (off.getCount() != 0) {
                                                        StringBuffer dataoff = new StringBuffer();
                                                        while (off.moveToNext()) {

                                                            calloffstatus = dataoff.append(off.getString(1)).toString();
                                                        }
                                                    }


                                                    // The count decides which flash method runs. Values
                                                    // outside 1 to 10 end this row without a flash.
                                                    Cursor flashnumbers = mydb.checkcallflash();
                                                    if (flashnumbers.getCount() != 0) {
                                                        StringBuffer dataflash = new StringBuffer();
                                                        while (flashnumbers.moveToNext()) {
                                                            callflashstatus = dataflash.append(flashnumbers.getString(1)).toString();
                                                        }
                                                    }


                                                    // Parsed before the ringer mode is checked, so a
                                                    // stored value of the three must be decimal even if
                                                    // the current mode's switch is off.
                                                    int flashnumbersonoff = Integer.parseInt(callflashstatus);
                                                    // A stored 1 becomes 1500 ms in the calls below, and
                                                    // any other n becomes n * 1000 ms.
                                                    int onflashnumber = Integer.parseInt(callonstatus);
                                                    int offflashnumber = Integer.parseInt(calloffstatus);


                                                    // The current ringer mode, read now, chooses which
                                                    // switch has to read "on" for this path to flash.
                                                    switch (modes.getRingerMode()) {
                                                        case AudioManager.RINGER_MODE_SILENT:

                                                            // Silent mode on the no-window path. It reads the
                                                            // same switch as on the window path.
                                                            Cursor silent = mydb.checksilent();
                                                            if (silent.getCount() == 0) {
                                                            } else {
                                                                StringBuffer silentdata = new StringBuffer();
                                                                while (silent.moveToNext()) {
                                                                    String silentstatus = silentdata.append(silent.getString(1)).toString();


                                                                    // Identical to the silent dispatch on the window
                                                                    // path, and kept in step with the other five copies.
                                                                    if (silentstatus.equals("on")) {


                                                                        if (flashnumbersonoff == 1) {


                                                                            if (onflashnumber == 1) {
                                                                                // A stored 1 gives one 1.5 s pulse. Any other n
                                                                                // gives one pulse of n seconds.
                                                                                flash1(1500);
                                                                            } else {
                                                                                flash1(onflashnumber * 1000);
                                                                            }


                                                                        } else if (flashnumbersonoff == 2) {


                                                                            if (onflashnumber == 1) {
                                                                                flash2(1500, offflashnumber * 1000);
                                                                            } else {
                                                                                // On 6 and off 2 give flash2(6000, 2000): 6 s light,
                                                                                // 2 s dark, 6 s light.
                                                                                flash2(onflashnumber * 1000, offflashnumber * 1000);
                                                                            }


                                                                        } else if (flashnumbersonoff == 3) {
                                                                            if (onflashnumber == 1) {
                                                                                flash3(1500, offflashnumber * 1000);
                                                                            } else {
                                                                                flash3(onflashnumber * 1000, offflashnumber * 1000);
                                                                            }


                                                                        } else if (flashnumbersonoff == 4) {
                                                                            if (onflashnumber == 1) {
                                                                                // On 1 and off 3 give flash4(1500, 3000), about 6000
                                                                                // + 9000 = 15000 ms.
                                                                                flash4(1500, offflashnumber * 1000);
                                                                            } else {
                                                                                flash4(onflashnumber * 1000, offflashnumber * 1000);
                                                                            }
                                                                        } else if (flashnumbersonoff == 5) {
                                                                            if (onflashnumber == 1) {
                                                                                flash5(1500, offflashnumber * 1000);
                                                                            } else {
                                                                                flash5(onflashnumber * 1000, offflashnumber * 1000);
                                                                            }
                                                                        } else if (flashnumbersonoff == 6) {
                                                                            if (onflashnumber == 1) {
                                                                                flash6(1500, offflashnumber * 1000);
                                                                            } else {
                                                                                // On 2 and off 1 give flash6(2000, 1000), about
                                                                                // 12000 + 5000 = 17000 ms.
                                                                                flash6(onflashnumber * 1000, offflashnumber * 1000);
                                                                            }
                                                                        } else if (flashnumbersonoff == 7) {
                                                                            if (onflashnumber == 1) {
                                                                                flash7(1500, offflashnumber * 1000);
                                                                            } else {
                                                                                flash7(onflashnumber * 1000, offflashnumber * 1000);
                                                                            }
                                                                        } else if (flashnumbersonoff == 8) {
                                                                            if (onflashnumber == 1) {
                                                                                flash8(1500, offflashnumber * 1000);
                                                                            } else {
                                                                                flash8(onflashnumber * 1000, offflashnumber * 1000);
                                                                            }
                                                                        } else if (flashnumbersonoff == 9) {
                                                                            if (onflashnumber == 1) {
                                                                                flash9(1500, offflashnumber * 1000);
                                                                            } else {
                                                                                // On 2 and off 2 give flash9(2000, 2000), about
                                                                                // 18000 + 16000 = 34000 ms.
                                                                                flash9(onflashnumber * 1000, offflashnumber * 1000);
                                                                            }
                                                                        } else if (flashnumbersonoff == 10) {
                                                                            if (onflashnumber == 1) {
                                                                                flash10(1500, offflashnumber * 1000);
                                                                            } else {
                                                                                flash10(onflashnumber * 1000, offflashnumber * 1000);
                                                                            }
                                                                        }


                                                                    }
                                                                }
                                                            }


                                                            // Ends the silent case on this path.
                                                            break;

                                                        // Vibrate mode on the no-window path, gated by the
                                                        // same switch as on the window path.
                                                        case AudioManager.RINGER_MODE_VIBRATE:

                                                            // No rows, or text other than "on", means no flash
                                                            // while vibrating.
                                                            Cursor vibrate = mydb.checkvibrate();
                                                            if (vibrate.getCount() == 0) {
                                                            } else {
                                                                StringBuffer vibratedata = new StringBuffer();
                                                                while (vibrate.moveToNext()) {
                                                                    String vibratestatus = vibratedata.append(vibrate.getString(1)).toString();


                                                                    if (vibratestatus.equals("on")) {

                                                                        // The same table again: the count chooses the
                                                                        // method, and the pulse and gap lengths follow the
                                                                        // rules above.
                                                                        if (flashnumbersonoff == 1) {


                                                                            if (onflashnumber == 1) {
                                                                                flash1(1500);
                                                                            } else {
                                                                                flash1(onflashnumber * 1000);
                                                                            }


                                                                        } else if (flashnumbersonoff == 2) {


                                                                            if (onflashnumber == 1) {
                                                                                // On 1 and off 1 give flash2(1500, 1000): 1.5 s on,
                                                                                // 1 s off, 1.5 s on.
                                                                                flash2(1500, offflashnumber * 1000);
                                                                            } else {
                                                                                flash2(onflashnumber * 1000, offflashnumber * 1000);
                                                                            }


                                                                        } else if (flashnumbersonoff == 3) {
                                                                            if (onflashnumber == 1) {
                                                                                flash3(1500, offflashnumber * 1000);
                                                                            } else {
                                                                                flash3(onflashnumber * 1000, offflashnumber * 1000);
                                                                            }


                                                                        } else if (flashnumbersonoff == 4) {
                                                                            if (onflashnumber == 1) {
                                                                                flash4(1500, offflashnumber * 1000);
                                                                            } else {
                                                                                // On 3 and off 2 give flash4(3000, 2000), about
                                                                                // 12000 + 6000 = 18000 ms.
                                                                                flash4(onflashnumber * 1000, offflashnumber * 1000);
                                                                            }
                                                                        } else if (flashnumbersonoff == 5) {
                                                                            if (onflashnumber == 1) {
                                                                                flash5(1500, offflashnumber * 1000);
                                                                            } else {
                                                                                flash5(onflashnumber * 1000, offflashnumber * 1000);
                                                                            }
                                                                        } else if (flashnumbersonoff == 6) {
                                                                            if (onflashnumber == 1) {
                                                                                flash6(1500, offflashnumber * 1000);
                                                                            } else {
                                                                                flash6(onflashnumber * 1000, offflashnumber * 1000);
                                                                            }
                                                                        } else if (flashnumbersonoff == 7) {
                                                                            if (onflashnumber == 1) {
                                                                                flash7(1500, offflashnumber * 1000);
                                                                            } else {
                                                                                flash7(onflashnumber * 1000, offflashnumber * 1000);
                                                                            }
                                                                        } else if (flashnumbersonoff == 8) {
                                                                            if (onflashnumber == 1) {
                                                                                flash8(1500, offflashnumber * 1000);
                                                                            } else {
                                                                                // On 1 and off 2 give flash8(1500, 2000), about
                                                                                // 26000 ms in total.
                                                                                flash8(onflashnumber * 1000, offflashnumber * 1000);
                                                                            }
                                                                        } else if (flashnumbersonoff == 9) {
                                                                            if (onflashnumber == 1) {
                                                                                flash9(1500, offflashnumber * 1000);
                                                                            } else {
                                                                                flash9(onflashnumber * 1000, offflashnumber * 1000);
                                                                            }
                                                                        } else if (flashnumbersonoff == 10) {
                                                                            if (onflashnumber == 1) {
                                                                                flash10(1500, offflashnumber * 1000);
                                                                            } else {
                                                                                flash10(onflashnumber * 1000, offflashnumber * 1000);
                                                                            }
                                                                        }


                                                                    }
                                                                }
                                                            }


                                                            // Ends the vibrate case on this path.
                                                            break;

                                                        // Normal ringer mode on the no-window path.
                                                        case AudioManager.RINGER_MODE_NORMAL:

                                                            // The same switch that gates normal mode on the
                                                            // window path.
                                                            Cursor volume = mydb.checkvolume();
                                                            if (volume.getCount() == 0) {
                                                            } else {
                                                                StringBuffer volumedata = new StringBuffer();
                                                                while (volume.moveToNext()) {
                                                                    String volumestatus = volumedata.append(volume.getString(1)).toString();


                                                                    // The last of the six identical dispatch tables.
                                                                    if (volumestatus.equals("on")) {
                                                                        if (flashnumbersonoff == 1) {


                                                                            if (onflashnumber == 1) {
                                                                                flash1(1500);
                                                                            } else {
                                                                                flash1(onflashnumber * 1000);
                                                                            }


                                                                        } else if (flashnumbersonoff == 2) {


                                                                            if (onflashnumber == 1) {
                                                                                // On 2 and off 3 give flash2(2000, 3000): 2 s on, 3
                                                                                // s off, 2 s on, about 7 s.
                                                                                flash2(1500, offflashnumber * 1000);
                                                                            } else {
                                                                                flash2(onflashnumber * 1000, offflashnumber * 1000);
                                                                            }


                                                                        } else if (flashnumbersonoff == 3) {
                                                                            if (onflashnumber == 1) {
                                                                                flash3(1500, offflashnumber * 1000);
                                                                            } else {
                                                                                flash3(onflashnumber * 1000, offflashnumber * 1000);
                                                                            }


                                                                        } else if (flashnumbersonoff == 4) {
                                                                            if (onflashnumber == 1) {
                                                                                flash4(1500, offflashnumber * 1000);
                                                                            } else {
                                                                                flash4(onflashnumber * 1000, offflashnumber * 1000);
                                                                            }
                                                                        } else if (flashnumbersonoff == 5) {
                                                                            if (onflashnumber == 1) {
                                                                                flash5(1500, offflashnumber * 1000);
                                                                            } else {
                                                                                // On 1 and off 1 give flash5(1500, 1000), about 7500
                                                                                // + 4000 = 11500 ms.
                                                                                flash5(onflashnumber * 1000, offflashnumber * 1000);
                                                                            }
                                                                        } else if (flashnumbersonoff == 6) {
                                                                            if (onflashnumber == 1) {
                                                                                flash6(1500, offflashnumber * 1000);
                                                                            } else {
                                                                                flash6(onflashnumber * 1000, offflashnumber * 1000);
                                                                            }
                                                                        } else if (flashnumbersonoff == 7) {
                                                                            if (onflashnumber == 1) {
                                                                                flash7(1500, offflashnumber * 1000);
                                                                            } else {
                                                                                flash7(onflashnumber * 1000, offflashnumber * 1000);
                                                                            }
                                                                        } else if (flashnumbersonoff == 8) {
                                                                            if (onflashnumber == 1) {
                                                                                flash8(1500, offflashnumber * 1000);
                                                                            } else {
                                                                                flash8(onflashnumber * 1000, offflashnumber * 1000);
                                                                            }
                                                                        } else if (flashnumbersonoff == 9) {
                                                                            if (onflashnumber == 1) {
                                                                                flash9(1500, offflashnumber * 1000);
                                                                            } else {
                                                                                // On 1 and off 3 give flash9(1500, 3000), about
                                                                                // 13500 + 24000 = 37500 ms.
                                                                                flash9(onflashnumber * 1000, offflashnumber * 1000);
                                                                            }
                                                                        } else if (flashnumbersonoff == 10) {
                                                                            if (onflashnumber == 1) {
                                                                                flash10(1500, offflashnumber * 1000);
                                                                            } else {
                                                                                flash10(onflashnumber * 1000, offflashnumber * 1000);
                                                                            }
                                                                        }


                                                                    }
                                                                }
                                                            }

                                                            // The final case. The loops then continue over any
                                                            // remaining rows, and the method ends with the
                                                            // helper being closed.
                                                            break;


                                                    }


                                                }
                                            }


                                        }


                                    }
                            }
                        }

                    }
                }

            }

        }

        // This delivery's helper is closed; the timers started above do not use it.
        mydb.close();
    }


    /**
     * One pulse of on milliseconds with no gap. A single CountDownTimer ticks once a second: its
     * first tick opens the camera in torch mode, and its onFinish stops and releases it. For
     * example, on = 4000 gives ticks at about 0, 1000, 2000 and 3000 ms, with the light on from
     * the first tick until onFinish at about 4000 ms.
     */
    public void flash1(int on) {


        // A one-element array so the anonymous timer can change it, since a local variable
        // captured by an inner class has to be effectively final.
        final boolean[] first = {true};

        // Total length on, tick interval 1000 ms. CountDownTimer delivers its first tick as soon
        // as it starts, provided the length is at least the interval, so the light comes on right
        // away for 1500 ms and longer.
        new CountDownTimer(on, 1000) {

            public void onTick(long millisUntilFinished) {
                // A failed open leaves first[0] true, so the next tick, one second later, tries
                // again. Once open succeeds, the later ticks do nothing.
                if (first[0]) {

                    try {


                        // Camera.open() opens the first back-facing camera and throws if the
                        // camera cannot be opened, for example while it is held elsewhere. The
                        // assignment then does not happen and the catch below ignores the failure.
                        camera = Camera.open();
                        Camera.Parameters p = camera.getParameters();
                        // Torch mode with a running preview keeps the light on until stopPreview
                        // and release run in onFinish.
                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        camera.setParameters(p);
                        camera.startPreview();
                        // Cleared only after every step above has succeeded, so a failure in
                        // getParameters or setParameters also leads to another try on the next
                        // tick.
                        first[0] = false;
                    }
                    catch (Exception ex)
                    {

                    }

                }

            }

            // Runs once, after on milliseconds. It stops and releases whatever the shared field
            // holds at that moment.
            public void onFinish() {


                try {


                    // If no tick ever opened a camera, the field is null or holds an already
                    // released handle. The call then throws, and the empty catch drops the
                    // exception.
                    camera.stopPreview();
                    camera.release();

                }
                catch (Exception ex)
                {

                }



            }
        }.start();

    }

    /**
     * Two pulses of on milliseconds with one gap of off milliseconds between them, built as a
     * chain: the first pulse's onFinish starts the gap, and the gap's onFinish starts the second
     * pulse. flash2(1500, 2000) lights at about 0 to 1.5 s and again at 3.5 to 5 s.
     */
    public void flash2(int on, int off) {


        // Shared by both pulses. It is true while a pulse still has to open the camera, and it is
        // set back to true before the second pulse.
        final boolean[] first = {true};
        // Lets the gap release the camera only once. It is cleared after a successful release and
        // checked again when the gap's onFinish calls onTick(0).
        final boolean[] checkoff = {true};

        // The first pulse. The timers are not kept anywhere, so once started the chain runs to its
        // end and nothing in this class can stop it.
        new CountDownTimer(on, 1000) {

            public void onTick(long millisUntilFinished) {

                try {
                    // For the first pulse, a failed open keeps first[0] true, so every later tick
                    // of this pulse tries again.
                    if (first[0]) {

                        camera = Camera.open();
                        Camera.Parameters p = camera.getParameters();
                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        camera.setParameters(p);
                        camera.startPreview();
                        first[0] = false;

                    }

                } catch (Exception ex) {

                }

            }

            // Starts the gap as soon as the first pulse ends. The torch is still lit at this
            // moment, because only the gap turns it off.
            public void onFinish() {
                // The gap timer. Its first tick, given at once, stops the light at about on
                // milliseconds after the start.
                new CountDownTimer(off, 1000) {
                    public void onTick(long millisUntilFinished) {
                        try {
                            // The torch goes off in onTick, so the light stops at the start of
                            // the gap. A gap that never ticks (zero, or a platform that skips a
                            // tick shorter than the interval) runs this from its onFinish.
                            if (checkoff[0]) {
                                camera.stopPreview();
                                camera.release();
                            }

                            // Set inside the try. If stopPreview or release throws, checkoff stays
                            // true, and the next gap tick or the onTick(0) in onFinish tries
                            // again.
                            checkoff[0] = false;
                        } catch (Exception ex) {

                        }

                    }

                    // Gap over. The second pulse must open the camera again, because the first one
                    // was released. Every gap first releases here any camera that no tick
                    // released.
                    public void onFinish() {
                        onTick(0);
                        // Re-arms the open for the second pulse. Without it the flag, false since
                        // the first pulse succeeded, would skip Camera.open and the second pulse
                        // would stay dark.
                        first[0]=true;
                        // The second pulse starts about on + off after the start, at 3500 ms for
                        // flash2(1500, 2000).
                        new CountDownTimer(on, 1000) {

                            public void onTick(long millisUntilFinished) {

                                try {
                                    // Only the first tick of this pulse attempts an open. The
                                    // statement after the catch clears the flag whatever happens.
                                    if (first[0]) {

                                        try {


                                            camera = Camera.open();
                                            Camera.Parameters p = camera.getParameters();
                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                            camera.setParameters(p);
                                            camera.startPreview();
                                            first[0] = false;
                                        }
                                        catch (Exception ex)
                                        {

                                        }

                                    }

                                } catch (Exception ex) {

                                }


                                // Set false even when the open above failed, so later ticks of
                                // this pulse never retry. Each later pulse gets one attempt,
                                // unlike the first pulse.
                                first[0] = false;
                            }

                            // The end of the last pulse. This release is not guarded by checkoff
                            // and runs once, at about 2 * on + off, which is 5000 ms for
                            // flash2(1500, 2000).
                            public void onFinish() {
                                try {


                                    camera.stopPreview();
                                    camera.release();
                                } catch (Exception ex) {

                                }


                            }


                        }.start();

                    }
                }.start();
            }
        }.start();
    }

    /**
     * Three pulses and two gaps, chained as in flash2. The second pulse's onFinish re-arms
     * checkoff and starts a second gap, and that gap's onFinish starts the third pulse.
     * flash3(1500, 2000) lights at about 0, 3500 and 7000 ms and ends at about 8500 ms.
     */
    public void flash3(int on, int off) {


        final boolean[] first = {true};
        // Cleared by the first gap and set back to true before the second gap, so each gap
        // releases the camera once.
        final boolean[] checkoff = {true};

        new CountDownTimer(on, 1000) {

            public void onTick(long millisUntilFinished) {

                try {


                    // The first pulse's open. A failure keeps first[0] true and is retried on each
                    // later tick of this pulse.
                    if (first[0]) {

                        camera = Camera.open();
                        Camera.Parameters p = camera.getParameters();
                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        camera.setParameters(p);
                        camera.startPreview();
                        first[0] = false;
                    }
                } catch (Exception ex) {

                }
            }

            // The first pulse ends at about on milliseconds, and the light goes off at the gap's
            // first tick right after.
            public void onFinish() {
                new CountDownTimer(off, 1000) {
                    public void onTick(long millisUntilFinished) {
                        try {

                            // Only the first tick of this gap releases the camera. The flag then
                            // stays false until the second pulse's onFinish sets it again.
                            if (checkoff[0]) {

                                camera.stopPreview();
                                camera.release();

                            }
                        } catch (Exception ex) {

                        }

                        // Placed after the catch, unlike in flash2. A release that throws still
                        // clears the flag, so neither later ticks nor onTick(0) retry it.
                        checkoff[0] = false;
                    }

                    public void onFinish() {
                        // If the gap gave no tick, this releases the camera now. Otherwise
                        // checkoff is already false and the call does nothing.
                        onTick(0);
                        // Re-arms the open for the second pulse, which starts at about on + off.
                        first[0]=true;
                        // The second pulse, lit from about 3500 to 5000 ms for flash3(1500, 2000).
                        new CountDownTimer(on, 1000) {

                            public void onTick(long millisUntilFinished) {

                                try {
                                    if (first[0]) {

                                        try {


                                            camera = Camera.open();
                                            Camera.Parameters p = camera.getParameters();
                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                            camera.setParameters(p);
                                            camera.startPreview();
                                            first[0] = false;
                                        }
                                        catch (Exception ex)
                                        {

                                        }

                                    }

                                } catch (Exception ex) {

                                }


                                // Set false after the open attempt whether or not it worked, so
                                // this pulse tries to open only once.
                                first[0] = false;
                            }

                            // Runs at about 2 * on + off, which is 5000 ms for flash3(1500, 2000),
                            // and starts the second gap.
                            public void onFinish() {
                                // Re-armed before the second gap starts. The first gap cleared it,
                                // and without this the second gap would not stop or release the
                                // camera that the second pulse opened.
                                checkoff[0]=true;
                                // The second gap, dark from about 5000 to 7000 ms for flash3(1500,
                                // 2000).
                                new CountDownTimer(off, 1000) {
                                    public void onTick(long millisUntilFinished) {
                                        try {

                                            if (checkoff[0]) {

                                                camera.stopPreview();
                                                camera.release();

                                            }
                                        } catch (Exception ex) {

                                        }

                                        // Cleared after the first tick of the second gap, whether
                                        // or not the release worked.
                                        checkoff[0] = false;
                                    }

                                    public void onFinish() {
                                        // Releases here if this gap gave no tick, then re-arms the
                                        // third open below.
                                        onTick(0);
                                        first[0]=true;
                                        // The third and last pulse, starting at about 2 * (on +
                                        // off), which is 7000 ms for flash3(1500, 2000).
                                        new CountDownTimer(on, 1000) {

                                            public void onTick(long millisUntilFinished) {

                                                try {
                                                    if (first[0]) {

                                                        try {


                                                            camera = Camera.open();
                                                            Camera.Parameters p = camera.getParameters();
                                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                            camera.setParameters(p);
                                                            camera.startPreview();
                                                            first[0] = false;
                                                        }
                                                        catch (Exception ex)
                                                        {

                                                        }

                                                    }

                                                } catch (Exception ex) {

                                                }


                                                first[0] = false;
                                            }

                                            // The only release not guarded by checkoff. It runs
                                            // once, at about 3 * on + 2 * off after the start.
                                            public void onFinish() {
                                                try {


                                                    // A camera that never opened in the third pulse
                                                    // leaves the field null or holding a released
                                                    // handle. The call then throws and the catch ignores
                                                    // it.
                                                    camera.stopPreview();
                                                    camera.release();

                                                }
                                                catch (Exception ex)
                                                {

                                                }



                                            }


                                        }.start();

                                    }
                                }.start();
                            }
                        }.start();
                    }
                }.start();
            }
        }.start();
    }

    /**
     * Four pulses and three gaps, with the same chaining as flash3 extended by one more
     * pulse-and-gap pair. Each pulse after the first re-arms checkoff in its onFinish, and each
     * gap re-arms first in its onFinish. flash4(2000, 1000) lights at about 0, 3000, 6000 and 9000
     * ms and ends at about 11000 ms.
     */
    public void flash4(int on, int off) {


        final boolean[] first = {true};
        final boolean[] checkoff = {true};

        // The first pulse. Each timer is started from the previous one's onFinish, so scheduling
        // delays add up along the chain and real times come later rather than earlier than those
        // given.
        new CountDownTimer(on, 1000) {

            public void onTick(long millisUntilFinished) {

                try {


                    if (first[0]) {

                        camera = Camera.open();
                        Camera.Parameters p = camera.getParameters();
                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        camera.setParameters(p);
                        camera.startPreview();
                        first[0] = false;
                    }
                } catch (Exception ex) {

                }
            }

            // The first pulse ends at about on milliseconds, 2000 for flash4(2000, 1000), and the
            // first gap starts.
            public void onFinish() {
                // The first gap, dark from about 2000 to 3000 ms for flash4(2000, 1000).
                new CountDownTimer(off, 1000) {
                    public void onTick(long millisUntilFinished) {
                        try {

                            if (checkoff[0]) {

                                camera.stopPreview();
                                camera.release();

                            }
                        } catch (Exception ex) {

                        }

                        checkoff[0] = false;
                    }

                    public void onFinish() {
                        onTick(0);
                        first[0]=true;
                        // The second pulse, starting at about on + off, 3000 ms in the example.
                        new CountDownTimer(on, 1000) {

                            public void onTick(long millisUntilFinished) {

                                try {
                                    if (first[0]) {

                                        try {


                                            camera = Camera.open();
                                            Camera.Parameters p = camera.getParameters();
                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                            camera.setParameters(p);
                                            camera.startPreview();
                                            first[0] = false;
                                        }
                                        catch (Exception ex)
                                        {

                                        }

                                    }

                                } catch (Exception ex) {

                                }


                                first[0] = false;
                            }

                            public void onFinish() {
                                // Re-arms the release for the second gap, which starts at about 2
                                // * on + off, 5000 ms in the example.
                                checkoff[0]=true;
                                // The second gap. Its first tick turns the light off.
                                new CountDownTimer(off, 1000) {
                                    public void onTick(long millisUntilFinished) {
                                        try {

                                            if (checkoff[0]) {

                                                camera.stopPreview();
                                                camera.release();

                                            }
                                        } catch (Exception ex) {

                                        }

                                        checkoff[0] = false;
                                    }

                                    public void onFinish() {
                                       onTick(0);
                                       first[0]=true;
                                        // The third pulse, starting at about 2 * (on + off), 6000
                                        // ms in the example.
                                        new CountDownTimer(on, 1000) {

                                            public void onTick(long millisUntilFinished) {

                                                try {
                                                    if (first[0]) {

                                                        try {


                                                            camera = Camera.open();
                                                            Camera.Parameters p = camera.getParameters();
                                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                            camera.setParameters(p);
                                                            camera.startPreview();
                                                            first[0] = false;
                                                        }
                                                        catch (Exception ex)
                                                        {

                                                        }

                                                    }

                                                } catch (Exception ex) {

                                                }


                                                first[0] = false;
                                            }

                                            public void onFinish() {
                                                // Re-arms the release for the third and last gap, at
                                                // about 3 * on + 2 * off, 8000 ms in the example.
                                                checkoff[0]=true;
                                                // The third gap, between the third and fourth
                                                // pulses.
                                                new CountDownTimer(off, 1000) {
                                                    public void onTick(long millisUntilFinished) {
                                                        try {

                                                            if (checkoff[0]) {

                                                                camera.stopPreview();
                                                                camera.release();

                                                            }
                                                        } catch (Exception ex) {

                                                        }

                                                        checkoff[0] = false;
                                                    }

                                                    public void onFinish() {
                                              // Releases now if the third gap never ticked, then
                                              // the next statement re-arms the fourth open.
                                              onTick(0);
                                              first[0]=true;
                                                        // The fourth pulse, starting at about 3 * (on +
                                                        // off), 9000 ms in the example.
                                                        new CountDownTimer(on, 1000) {

                                                            public void onTick(long millisUntilFinished) {

                                                                try {
                                                                    if (first[0]) {

                                                                        try {


                                                                            camera = Camera.open();
                                                                            Camera.Parameters p = camera.getParameters();
                                                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                            camera.setParameters(p);
                                                                            camera.startPreview();
                                                                            first[0] = false;
                                                                        }
                                                                        catch (Exception ex)
                                                                        {

                                                                        }

                                                                    }

                                                                } catch (Exception ex) {

                                                                }


                                                                // One open attempt for this last pulse. A failure
                                                                // leaves the pulse dark but does not stop its
                                                                // onFinish from running.
                                                                first[0] = false;
                                                            }

                                                            // The final release, at about 4 * on + 3 * off,
                                                            // 11000 ms for flash4(2000, 1000).
                                                            public void onFinish() {
                                                                try {


                                                                    camera.stopPreview();
                                                                    camera.release();

                                                                }
                                                                catch (Exception ex)
                                                                {

                                                                }



                                                            }


                                                        }.start();

                                                    }
                                                }.start();
                                            }
                                        }.start();
                                    }
                                }.start();
                            }
                        }.start();
                    }
                }.start();
            }
        }.start();
    }

    /**
     * Five pulses and four gaps, chained as in flash4 with one more pulse-and-gap pair.
     * flash5(1500, 1000) lights at about 0, 2500, 5000, 7500 and 10000 ms and ends at about 11500
     * ms.
     */
    public void flash5(int on, int off) {


        final boolean[] first = {true};
        final boolean[] checkoff = {true};

        // The first pulse. As in every flashN, only this first pulse retries a failed open on
        // later ticks.
        new CountDownTimer(on, 1000) {

            public void onTick(long millisUntilFinished) {

                try {


                    if (first[0]) {

                        camera = Camera.open();
                        Camera.Parameters p = camera.getParameters();
                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        camera.setParameters(p);
                        camera.startPreview();
                        first[0] = false;
                    }
                } catch (Exception ex) {

                }
            }

            public void onFinish() {
                // The first gap, from about 1500 to 2500 ms in the example. first is left false
                // here and only re-armed in this gap's onFinish.
                new CountDownTimer(off, 1000) {
                    public void onTick(long millisUntilFinished) {
                        try {

                            if (checkoff[0]) {

                                camera.stopPreview();
                                camera.release();

                            }
                        } catch (Exception ex) {

                        }

                        checkoff[0] = false;
                    }

                    public void onFinish() {
                        onTick(0);
                        first[0]=true;
                        // The second pulse, starting at about on + off, 2500 ms in the example.
                        new CountDownTimer(on, 1000) {

                            public void onTick(long millisUntilFinished) {

                                try {
                                    if (first[0]) {

                                        try {


                                            camera = Camera.open();
                                            Camera.Parameters p = camera.getParameters();
                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                            camera.setParameters(p);
                                            camera.startPreview();
                                            first[0] = false;
                                        }
                                        catch (Exception ex)
                                        {

                                        }

                                    }

                                } catch (Exception ex) {

                                }


                                first[0] = false;
                            }

                            public void onFinish() {
                                // Re-arms the release for the second gap, which starts at about
                                // 4000 ms in the example.
                                checkoff[0]=true;
                                new CountDownTimer(off, 1000) {
                                    public void onTick(long millisUntilFinished) {
                                        try {

                                            if (checkoff[0]) {

                                                camera.stopPreview();
                                                camera.release();

                                            }
                                        } catch (Exception ex) {

                                        }

                                        checkoff[0] = false;
                                    }

                                    public void onFinish() {
                                        onTick(0);
                                        first[0]=true;
                                        // The third pulse, starting at about 5000 ms for
                                        // flash5(1500, 1000).
                                        new CountDownTimer(on, 1000) {

                                            public void onTick(long millisUntilFinished) {

                                                try {
                                                    if (first[0]) {

                                                        try {


                                                            camera = Camera.open();
                                                            Camera.Parameters p = camera.getParameters();
                                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                            camera.setParameters(p);
                                                            camera.startPreview();
                                                            first[0] = false;
                                                        }
                                                        catch (Exception ex)
                                                        {

                                                        }

                                                    }

                                                } catch (Exception ex) {

                                                }


                                                first[0] = false;
                                            }

                                            public void onFinish() {
                                                // Re-arms the release for the third gap, at about
                                                // 6500 ms in the example.
                                                checkoff[0]=true;
                                                new CountDownTimer(off, 1000) {
                                                    public void onTick(long millisUntilFinished) {
                                                        try {

                                                            if (checkoff[0]) {

                                                                camera.stopPreview();
                                                                camera.release();

                                                            }
                                                        } catch (Exception ex) {

                                                        }

                                                        checkoff[0] = false;
                                                    }

                                                    public void onFinish() {
                                                       onTick(0);
                                                       first[0]=true;
                                                        // The fourth pulse, starting at about 7500 ms in the
                                                        // example.
                                                        new CountDownTimer(on, 1000) {

                                                            public void onTick(long millisUntilFinished) {

                                                                try {
                                                                    if (first[0]) {

                                                                        try {


                                                                            camera = Camera.open();
                                                                            Camera.Parameters p = camera.getParameters();
                                                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                            camera.setParameters(p);
                                                                            camera.startPreview();
                                                                            first[0] = false;
                                                                        }
                                                                        catch (Exception ex)
                                                                        {

                                                                        }

                                                                    }

                                                                } catch (Exception ex) {

                                                                }


                                                                first[0] = false;
                                                            }

                                                            public void onFinish() {
                                                                // Re-arms the release for the fourth and last gap,
                                                                // at about 9000 ms in the example.
                                                                checkoff[0]=true;
                                                                new CountDownTimer(off, 1000) {
                                                                    public void onTick(long millisUntilFinished) {
                                                                        try {

                                                                            if (checkoff[0]) {

                                                                                camera.stopPreview();
                                                                                camera.release();

                                                                            }
                                                                        } catch (Exception ex) {

                                                                        }

                                                                        checkoff[0] = false;
                                                                    }

                                                                    public void onFinish() {
                                                                        onTick(0);
                                                                        first[0]=true;
                                                                        // The fifth pulse, starting at about 4 * (on + off),
                                                                        // 10000 ms in the example.
                                                                        new CountDownTimer(on, 1000) {

                                                                            public void onTick(long millisUntilFinished) {

                                                                                try {
                                                                                    if (first[0]) {

                                                                                        try {


                                                                                            camera = Camera.open();
                                                                                            Camera.Parameters p = camera.getParameters();
                                                                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                            camera.setParameters(p);
                                                                                            camera.startPreview();
                                                                                            first[0] = false;
                                                                                        }
                                                                                        catch (Exception ex)
                                                                                        {

                                                                                        }

                                                                                    }

                                                                                } catch (Exception ex) {

                                                                                }


                                                                                first[0] = false;
                                                                            }

                                                                            // The end of the fifth pulse and of the chain, at
                                                                            // about 5 * on + 4 * off, 11500 ms for flash5(1500,
                                                                            // 1000).
                                                                            public void onFinish() {
                                                                                try {


                                                                                    camera.stopPreview();
                                                                                    camera.release();

                                                                                }
                                                                                catch (Exception ex)
                                                                                {

                                                                                }



                                                                            }


                                                                        }.start();

                                                                    }
                                                                }.start();
                                                            }
                                                        }.start();
                                                    }
                                                }.start();
                                            }
                                        }.start();
                                    }
                                }.start();
                            }
                        }.start();
                    }
                }.start();
            }
        }.start();
    }

    /**
     * Six pulses and five gaps, the flash5 chain with one more pulse-and-gap pair. flash6(3000,
     * 2000) lights at about 0, 5000, 10000, 15000, 20000 and 25000 ms, each time for 3 s, and ends
     * at about 28000 ms.
     */
    public void flash6(int on, int off) {


        final boolean[] first = {true};
        final boolean[] checkoff = {true};

        // The first pulse, from about 0 to 3000 ms in the example.
        new CountDownTimer(on, 1000) {

            public void onTick(long millisUntilFinished) {

                try {


                    if (first[0]) {

                        camera = Camera.open();
                        Camera.Parameters p = camera.getParameters();
                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        camera.setParameters(p);
                        camera.startPreview();
                        first[0] = false;
                    }
                } catch (Exception ex) {

                }
            }

            public void onFinish() {
                // The first gap, from about 3000 to 5000 ms in the example. Its first tick turns
                // the light off.
                new CountDownTimer(off, 1000) {
                    public void onTick(long millisUntilFinished) {
                        try {

                            if (checkoff[0]) {

                                camera.stopPreview();
                                camera.release();

                            }
                        } catch (Exception ex) {

                        }

                        checkoff[0] = false;
                    }

                    public void onFinish() {
                        onTick(0);
                        first[0]=true;
                        // The second pulse, starting at about 5000 ms.
                        new CountDownTimer(on, 1000) {

                            public void onTick(long millisUntilFinished) {

                                try {
                                    if (first[0]) {

                                        try {


                                            camera = Camera.open();
                                            Camera.Parameters p = camera.getParameters();
                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                            camera.setParameters(p);
                                            camera.startPreview();
                                            first[0] = false;
                                        }
                                        catch (Exception ex)
                                        {

                                        }

                                    }

                                } catch (Exception ex) {

                                }


                                first[0] = false;
                            }

                            public void onFinish() {
                                // Re-arms the release for the second gap, at about 8000 ms in the
                                // example.
                                checkoff[0]=true;
                                new CountDownTimer(off, 1000) {
                                    public void onTick(long millisUntilFinished) {
                                        try {

                                            if (checkoff[0]) {

                                                camera.stopPreview();
                                                camera.release();

                                            }
                                        } catch (Exception ex) {

                                        }

                                        checkoff[0] = false;
                                    }

                                    public void onFinish() {
                                        onTick(0);
                                        first[0]=true;
                                        // The third pulse, starting at about 10000 ms.
                                        new CountDownTimer(on, 1000) {

                                            public void onTick(long millisUntilFinished) {

                                                try {
                                                    if (first[0]) {

                                                        try {


                                                            camera = Camera.open();
                                                            Camera.Parameters p = camera.getParameters();
                                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                            camera.setParameters(p);
                                                            camera.startPreview();
                                                            first[0] = false;
                                                        }
                                                        catch (Exception ex)
                                                        {

                                                        }

                                                    }

                                                } catch (Exception ex) {

                                                }


                                                first[0] = false;
                                            }

                                            public void onFinish() {
                                                // Re-arms the release for the third gap, at about
                                                // 13000 ms in the example.
                                                checkoff[0]=true;
                                                new CountDownTimer(off, 1000) {
                                                    public void onTick(long millisUntilFinished) {
                                                        try {

                                                            if (checkoff[0]) {

                                                                camera.stopPreview();
                                                                camera.release();

                                                            }
                                                        } catch (Exception ex) {

                                                        }

                                                        checkoff[0] = false;
                                                    }

                                                    public void onFinish() {
                                                       onTick(0);
                                                       first[0]=true;
                                                        // The fourth pulse, starting at about 15000 ms.
                                                        new CountDownTimer(on, 1000) {

                                                            public void onTick(long millisUntilFinished) {

                                                                try {
                                                                    if (first[0]) {

                                                                        try {


                                                                            camera = Camera.open();
                                                                            Camera.Parameters p = camera.getParameters();
                                                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                            camera.setParameters(p);
                                                                            camera.startPreview();
                                                                            first[0] = false;
                                                                        }
                                                                        catch (Exception ex)
                                                                        {

                                                                        }

                                                                    }

                                                                } catch (Exception ex) {

                                                                }


                                                                first[0] = false;
                                                            }

                                                            public void onFinish() {
                                                                // Re-arms the release for the fourth gap, at about
                                                                // 18000 ms in the example.
                                                                checkoff[0]=true;
                                                                new CountDownTimer(off, 1000) {
                                                                    public void onTick(long millisUntilFinished) {
                                                                        try {

                                                                            if (checkoff[0]) {

                                                                                camera.stopPreview();
                                                                                camera.release();

                                                                            }
                                                                        } catch (Exception ex) {

                                                                        }

                                                                        checkoff[0] = false;
                                                                    }

                                                                    public void onFinish() {
                                                                        onTick(0);
                                                                        first[0]=true;
                                                                        // The fifth pulse, starting at about 20000 ms.
                                                                        new CountDownTimer(on, 1000) {

                                                                            public void onTick(long millisUntilFinished) {

                                                                                try {
                                                                                    if (first[0]) {

                                                                                        try {


                                                                                            camera = Camera.open();
                                                                                            Camera.Parameters p = camera.getParameters();
                                                                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                            camera.setParameters(p);
                                                                                            camera.startPreview();
                                                                                            first[0] = false;
                                                                                        }
                                                                                        catch (Exception ex)
                                                                                        {

                                                                                        }

                                                                                    }

                                                                                } catch (Exception ex) {

                                                                                }


                                                                                first[0] = false;
                                                                            }

                                                                            public void onFinish() {
                                                                                // Re-arms the release for the fifth and last gap, at
                                                                                // about 23000 ms in the example.
                                                                                checkoff[0]=true;
                                                                                new CountDownTimer(off, 1000) {
                                                                                    public void onTick(long millisUntilFinished) {
                                                                                        try {

                                                                                            if (checkoff[0]) {

                                                                                                camera.stopPreview();
                                                                                                camera.release();

                                                                                            }
                                                                                        } catch (Exception ex) {

                                                                                        }

                                                                                        checkoff[0] = false;
                                                                                    }

                                                                                    public void onFinish() {
                                                                                        onTick(0);
                                                                                        first[0]=true;
                                                                                        // The sixth pulse, starting at about 5 * (on + off),
                                                                                        // 25000 ms in the example.
                                                                                        new CountDownTimer(on, 1000) {

                                                                                            public void onTick(long millisUntilFinished) {

                                                                                                try {
                                                                                                    if (first[0]) {

                                                                                                        try {


                                                                                                            camera = Camera.open();
                                                                                                            Camera.Parameters p = camera.getParameters();
                                                                                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                            camera.setParameters(p);
                                                                                                            camera.startPreview();
                                                                                                            first[0] = false;
                                                                                                        }
                                                                                                        catch (Exception ex)
                                                                                                        {

                                                                                                        }

                                                                                                    }

                                                                                                } catch (Exception ex) {

                                                                                                }


                                                                                                first[0] = false;
                                                                                            }

                                                                                            // The final release, at about 6 * on + 5 * off,
                                                                                            // 28000 ms for flash6(3000, 2000).
                                                                                            public void onFinish() {
                                                                                                try {


                                                                                                    camera.stopPreview();
                                                                                                    camera.release();

                                                                                                }
                                                                                                catch (Exception ex)
                                                                                                {

                                                                                                }



                                                                                            }


                                                                                        }.start();

                                                                                    }
                                                                                }.start();
                                                                            }
                                                                        }.start();
                                                                    }
                                                                }.start();
                                                            }
                                                        }.start();
                                                    }
                                                }.start();
                                            }
                                        }.start();
                                    }
                                }.start();
                            }
                        }.start();
                    }
                }.start();
            }
        }.start();
    }

    /**
     * Seven pulses and six gaps, extending the flash6 chain by one pulse-and-gap pair.
     * flash7(1500, 2000) lights at about 0, 3500, 7000, 10500, 14000, 17500 and 21000 ms and ends
     * at about 22500 ms.
     */
    public void flash7(int on, int off) {


        final boolean[] first = {true};
        final boolean[] checkoff = {true};

        // The first pulse, from about 0 to 1500 ms in the example.
        new CountDownTimer(on, 1000) {

            public void onTick(long millisUntilFinished) {

                try {


                    if (first[0]) {

                        camera = Camera.open();
                        Camera.Parameters p = camera.getParameters();
                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        camera.setParameters(p);
                        camera.startPreview();
                        first[0] = false;
                    }
                } catch (Exception ex) {

                }
            }

            public void onFinish() {
                // The first gap, from about 1500 to 3500 ms.
                new CountDownTimer(off, 1000) {
                    public void onTick(long millisUntilFinished) {
                        try {

                            if (checkoff[0]) {

                                camera.stopPreview();
                                camera.release();

                            }
                        } catch (Exception ex) {

                        }

                        checkoff[0] = false;
                    }

                    public void onFinish() {
                        onTick(0);
                        first[0]=true;
                        // The second pulse, starting at about on + off, 3500 ms in the example.
                        new CountDownTimer(on, 1000) {

                            public void onTick(long millisUntilFinished) {

                                try {
                                    if (first[0]) {

                                        try {


                                            camera = Camera.open();
                                            Camera.Parameters p = camera.getParameters();
                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                            camera.setParameters(p);
                                            camera.startPreview();
                                            first[0] = false;
                                        }
                                        catch (Exception ex)
                                        {

                                        }

                                    }

                                } catch (Exception ex) {

                                }


                                first[0] = false;
                            }

                            public void onFinish() {
                                // Re-arms the release for the second gap, which starts at about
                                // 5000 ms.
                                checkoff[0]=true;
                                new CountDownTimer(off, 1000) {
                                    public void onTick(long millisUntilFinished) {
                                        try {

                                            if (checkoff[0]) {

                                                camera.stopPreview();
                                                camera.release();

                                            }
                                        } catch (Exception ex) {

                                        }

                                        checkoff[0] = false;
                                    }

                                    public void onFinish() {
                                        onTick(0);
                                        first[0]=true;
                                        // The third pulse, at about 7000 ms.
                                        new CountDownTimer(on, 1000) {

                                            public void onTick(long millisUntilFinished) {

                                                try {
                                                    if (first[0]) {

                                                        try {


                                                            camera = Camera.open();
                                                            Camera.Parameters p = camera.getParameters();
                                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                            camera.setParameters(p);
                                                            camera.startPreview();
                                                            first[0] = false;
                                                        }
                                                        catch (Exception ex)
                                                        {

                                                        }

                                                    }

                                                } catch (Exception ex) {

                                                }


                                                first[0] = false;
                                            }

                                            public void onFinish() {
                                                // Re-arms the release for the third gap, at about
                                                // 8500 ms.
                                                checkoff[0]=true;
                                                new CountDownTimer(off, 1000) {
                                                    public void onTick(long millisUntilFinished) {
                                                        try {

                                                            if (checkoff[0]) {

                                                                camera.stopPreview();
                                                                camera.release();

                                                            }
                                                        } catch (Exception ex) {

                                                        }

                                                        checkoff[0] = false;
                                                    }

                                                    public void onFinish() {
                                                        onTick(0);
                                                        first[0]=true;
                                                        // The fourth pulse, at about 10500 ms.
                                                        new CountDownTimer(on, 1000) {

                                                            public void onTick(long millisUntilFinished) {

                                                                try {
                                                                    if (first[0]) {

                                                                        try {


                                                                            camera = Camera.open();
                                                                            Camera.Parameters p = camera.getParameters();
                                                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                            camera.setParameters(p);
                                                                            camera.startPreview();
                                                                            first[0] = false;
                                                                        }
                                                                        catch (Exception ex)
                                                                        {

                                                                        }

                                                                    }

                                                                } catch (Exception ex) {

                                                                }


                                                                first[0] = false;
                                                            }

                                                            public void onFinish() {
                                                                // Re-arms the release for the fourth gap, at about
                                                                // 12000 ms.
                                                                checkoff[0]=true;
                                                                new CountDownTimer(off, 1000) {
                                                                    public void onTick(long millisUntilFinished) {
                                                                        try {

                                                                            if (checkoff[0]) {

                                                                                camera.stopPreview();
                                                                                camera.release();

                                                                            }
                                                                        } catch (Exception ex) {

                                                                        }

                                                                        checkoff[0] = false;
                                                                    }

                                                                    public void onFinish() {
                                                                        onTick(0);
                                                                        first[0]=true;
                                                                        // The fifth pulse, at about 14000 ms.
                                                                        new CountDownTimer(on, 1000) {

                                                                            public void onTick(long millisUntilFinished) {

                                                                                try {
                                                                                    if (first[0]) {

                                                                                        try {


                                                                                            camera = Camera.open();
                                                                                            Camera.Parameters p = camera.getParameters();
                                                                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                            camera.setParameters(p);
                                                                                            camera.startPreview();
                                                                                            first[0] = false;
                                                                                        }
                                                                                        catch (Exception ex)
                                                                                        {

                                                                                        }

                                                                                    }

                                                                                } catch (Exception ex) {

                                                                                }


                                                                                first[0] = false;
                                                                            }

                                                                            public void onFinish() {
                                                                                // Re-arms the release for the fifth gap, at about
                                                                                // 15500 ms.
                                                                                checkoff[0]=true;
                                                                                new CountDownTimer(off, 1000) {
                                                                                    public void onTick(long millisUntilFinished) {
                                                                                        try {

                                                                                            if (checkoff[0]) {

                                                                                                camera.stopPreview();
                                                                                                camera.release();

                                                                                            }
                                                                                        } catch (Exception ex) {

                                                                                        }

                                                                                        checkoff[0] = false;
                                                                                    }

                                                                                    public void onFinish() {
                                                                                        onTick(0);
                                                                                        first[0]=true;
                                                                                        // The sixth pulse, at about 17500 ms.
                                                                                        new CountDownTimer(on, 1000) {

                                                                                            public void onTick(long millisUntilFinished) {

                                                                                                try {
                                                                                                    if (first[0]) {

                                                                                                        try {


                                                                                                            camera = Camera.open();
                                                                                                            Camera.Parameters p = camera.getParameters();
                                                                                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                            camera.setParameters(p);
                                                                                                            camera.startPreview();
                                                                                                            first[0] = false;
                                                                                                        }
                                                                                                        catch (Exception ex)
                                                                                                        {

                                                                                                        }

                                                                                                    }

                                                                                                } catch (Exception ex) {

                                                                                                }


                                                                                                first[0] = false;
                                                                                            }

                                                                                            public void onFinish() {
                                                                                                // Re-arms the release for the sixth and last gap, at
                                                                                                // about 19000 ms.
                                                                                                checkoff[0]=true;
                                                                                                new CountDownTimer(off, 1000) {
                                                                                                    public void onTick(long millisUntilFinished) {
                                                                                                        try {

                                                                                                            if (checkoff[0]) {

                                                                                                                camera.stopPreview();
                                                                                                                camera.release();

                                                                                                            }
                                                                                                        } catch (Exception ex) {

                                                                                                        }

                                                                                                        checkoff[0] = false;
                                                                                                    }

                                                                                                    public void onFinish() {
                                                                                                        onTick(0);
                                                                                                        first[0]=true;
                                                                                                        // The seventh pulse, starting at about 6 * (on +
                                                                                                        // off), 21000 ms in the example.
                                                                                                        new CountDownTimer(on, 1000) {

                                                                                                            public void onTick(long millisUntilFinished) {

                                                                                                                try {
                                                                                                                    if (first[0]) {

                                                                                                                        try {


                                                                                                                            camera = Camera.open();
                                                                                                                            Camera.Parameters p = camera.getParameters();
                                                                                                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                                            camera.setParameters(p);
                                                                                                                            camera.startPreview();
                                                                                                                            first[0] = false;
                                                                                                                        }
                                                                                                                        catch (Exception ex)
                                                                                                                        {

                                                                                                                        }

                                                                                                                    }

                                                                                                                } catch (Exception ex) {

                                                                                                                }


                                                                                                                first[0] = false;
                                                                                                            }

                                                                                                            // The end of the chain, at about 7 * on + 6 * off,
                                                                                                            // 22500 ms for flash7(1500, 2000).
                                                                                                            public void onFinish() {
                                                                                                                try {


                                                                                                                    camera.stopPreview();
                                                                                                                    camera.release();

                                                                                                                }
                                                                                                                catch (Exception ex)
                                                                                                                {

                                                                                                                }



                                                                                                            }


                                                                                                        }.start();

                                                                                                    }
                                                                                                }.start();
                                                                                            }
                                                                                        }.start();
                                                                                    }
                                                                                }.start();
                                                                            }
                                                                        }.start();
                                                                    }
                                                                }.start();
                                                            }
                                                        }.start();
                                                    }
                                                }.start();
                                            }
                                        }.start();
                                    }
                                }.start();
                            }
                        }.start();
                    }
                }.start();
            }
        }.start();
    }

    /**
     * Eight pulses and seven gaps, extending the flash7 chain by one pulse-and-gap pair.
     * flash8(2000, 2000) lights at about every 4000 ms from 0 to 28000, 2 s each time, and ends at
     * about 30000 ms.
     */
    public void flash8(int on, int off) {


        final boolean[] first = {true};
        final boolean[] checkoff = {true};

        // The first pulse, from about 0 to 2000 ms in the example.
        new CountDownTimer(on, 1000) {

            public void onTick(long millisUntilFinished) {

                try {


                    if (first[0]) {

                        camera = Camera.open();
                        Camera.Parameters p = camera.getParameters();
                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        camera.setParameters(p);
                        camera.startPreview();
                        first[0] = false;
                    }
                } catch (Exception ex) {

                }
            }

            public void onFinish() {
                // The first gap, from about 2000 to 4000 ms.
                new CountDownTimer(off, 1000) {
                    public void onTick(long millisUntilFinished) {
                        try {

                            if (checkoff[0]) {

                                camera.stopPreview();
                                camera.release();

                            }
                        } catch (Exception ex) {

                        }

                        checkoff[0] = false;
                    }

                    public void onFinish() {
                        onTick(0);
                        first[0]=true;
                        // The second pulse, at about 4000 ms.
                        new CountDownTimer(on, 1000) {

                            public void onTick(long millisUntilFinished) {

                                try {
                                    if (first[0]) {

                                        try {


                                            camera = Camera.open();
                                            Camera.Parameters p = camera.getParameters();
                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                            camera.setParameters(p);
                                            camera.startPreview();
                                            first[0] = false;
                                        }
                                        catch (Exception ex)
                                        {

                                        }

                                    }

                                } catch (Exception ex) {

                                }


                                first[0] = false;
                            }

                            public void onFinish() {
                                checkoff[0]=true;
                                new CountDownTimer(off, 1000) {
                                    public void onTick(long millisUntilFinished) {
                                        try {

                                            if (checkoff[0]) {

                                                camera.stopPreview();
                                                camera.release();

                                            }
                                        } catch (Exception ex) {

                                        }

                                        checkoff[0] = false;
                                    }

                                    public void onFinish() {
                                        onTick(0);
                                        first[0]=true;
                                        // The third pulse, at about 8000 ms.
                                        new CountDownTimer(on, 1000) {

                                            public void onTick(long millisUntilFinished) {

                                                try {
                                                    if (first[0]) {

                                                        try {


                                                            camera = Camera.open();
                                                            Camera.Parameters p = camera.getParameters();
                                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                            camera.setParameters(p);
                                                            camera.startPreview();
                                                            first[0] = false;
                                                        }
                                                        catch (Exception ex)
                                                        {

                                                        }

                                                    }

                                                } catch (Exception ex) {

                                                }


                                                first[0] = false;
                                            }

                                            public void onFinish() {
                                                checkoff[0]=true;
                                                new CountDownTimer(off, 1000) {
                                                    public void onTick(long millisUntilFinished) {
                                                        try {

                                                            if (checkoff[0]) {

                                                                camera.stopPreview();
                                                                camera.release();

                                                            }
                                                        } catch (Exception ex) {

                                                        }

                                                        checkoff[0] = false;
                                                    }

                                                    public void onFinish() {
                                                        onTick(0);
                                                        first[0]=true;
                                                        // The fourth pulse, at about 12000 ms.
                                                        new CountDownTimer(on, 1000) {

                                                            public void onTick(long millisUntilFinished) {

                                                                try {
                                                                    if (first[0]) {

                                                                        try {


                                                                            camera = Camera.open();
                                                                            Camera.Parameters p = camera.getParameters();
                                                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                            camera.setParameters(p);
                                                                            camera.startPreview();
                                                                            first[0] = false;
                                                                        }
                                                                        catch (Exception ex)
                                                                        {

                                                                        }

                                                                    }

                                                                } catch (Exception ex) {

                                                                }


                                                                first[0] = false;
                                                            }

                                                            public void onFinish() {
                                                                checkoff[0]=true;
                                                                new CountDownTimer(off, 1000) {
                                                                    public void onTick(long millisUntilFinished) {
                                                                        try {

                                                                            if (checkoff[0]) {

                                                                                camera.stopPreview();
                                                                                camera.release();

                                                                            }
                                                                        } catch (Exception ex) {

                                                                        }

                                                                        checkoff[0] = false;
                                                                    }

                                                                    public void onFinish() {
                                                                       onTick(0);
                                                                       first[0]=true;
                                                                        // The fifth pulse, at about 16000 ms.
                                                                        new CountDownTimer(on, 1000) {

                                                                            public void onTick(long millisUntilFinished) {

                                                                                try {
                                                                                    if (first[0]) {

                                                                                        try {


                                                                                            camera = Camera.open();
                                                                                            Camera.Parameters p = camera.getParameters();
                                                                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                            camera.setParameters(p);
                                                                                            camera.startPreview();
                                                                                            first[0] = false;
                                                                                        }
                                                                                        catch (Exception ex)
                                                                                        {

                                                                                        }

                                                                                    }

                                                                                } catch (Exception ex) {

                                                                                }


                                                                                first[0] = false;
                                                                            }

                                                                            public void onFinish() {
                                                                                checkoff[0]=true;
                                                                                new CountDownTimer(off, 1000) {
                                                                                    public void onTick(long millisUntilFinished) {
                                                                                        try {

                                                                                            if (checkoff[0]) {

                                                                                                camera.stopPreview();
                                                                                                camera.release();

                                                                                            }
                                                                                        } catch (Exception ex) {

                                                                                        }

                                                                                        checkoff[0] = false;
                                                                                    }

                                                                                    public void onFinish() {
                                                                                        onTick(0);
                                                                                        first[0]=true;
                                                                                        // The sixth pulse, at about 20000 ms.
                                                                                        new CountDownTimer(on, 1000) {

                                                                                            public void onTick(long millisUntilFinished) {

                                                                                                try {
                                                                                                    if (first[0]) {

                                                                                                        try {


                                                                                                            camera = Camera.open();
                                                                                                            Camera.Parameters p = camera.getParameters();
                                                                                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                            camera.setParameters(p);
                                                                                                            camera.startPreview();
                                                                                                            first[0] = false;
                                                                                                        }
                                                                                                        catch (Exception ex)
                                                                                                        {

                                                                                                        }

                                                                                                    }

                                                                                                } catch (Exception ex) {

                                                                                                }


                                                                                                first[0] = false;
                                                                                            }

                                                                                            public void onFinish() {
                                                                                                checkoff[0]=true;
                                                                                                new CountDownTimer(off, 1000) {
                                                                                                    public void onTick(long millisUntilFinished) {
                                                                                                        try {

                                                                                                            if (checkoff[0]) {

                                                                                                                camera.stopPreview();
                                                                                                                camera.release();

                                                                                                            }
                                                                                                        } catch (Exception ex) {

                                                                                                        }

                                                                                                        checkoff[0] = false;
                                                                                                    }

                                                                                                    public void onFinish() {
                                                                                                        onTick(0);
                                                                                                        first[0]=true;
                                                                                                        // The seventh pulse, at about 24000 ms.
                                                                                                        new CountDownTimer(on, 1000) {

                                                                                                            public void onTick(long millisUntilFinished) {

                                                                                                                try {
                                                                                                                    if (first[0]) {

                                                                                                                        try {


                                                                                                                            camera = Camera.open();
                                                                                                                            Camera.Parameters p = camera.getParameters();
                                                                                                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                                            camera.setParameters(p);
                                                                                                                            camera.startPreview();
                                                                                                                            first[0] = false;
                                                                                                                        }
                                                                                                                        catch (Exception ex)
                                                                                                                        {

                                                                                                                        }

                                                                                                                    }

                                                                                                                } catch (Exception ex) {

                                                                                                                }


                                                                                                                first[0] = false;
                                                                                                            }

                                                                                                            public void onFinish() {
                                                                                                                // Re-arms the release for the seventh and last gap,
                                                                                                                // at about 26000 ms in the example.
                                                                                                                checkoff[0]=true;
                                                                                                                new CountDownTimer(off, 1000) {
                                                                                                                    public void onTick(long millisUntilFinished) {
                                                                                                                        try {

                                                                                                                            if (checkoff[0]) {

                                                                                                                                camera.stopPreview();
                                                                                                                                camera.release();

                                                                                                                            }
                                                                                                                        } catch (Exception ex) {

                                                                                                                        }

                                                                                                                        checkoff[0] = false;
                                                                                                                    }

                                                                                                                    public void onFinish() {
                                                                                                                        onTick(0);
                                                                                                                        first[0]=true;
                                                                                                                        // The eighth pulse, starting at about 7 * (on +
                                                                                                                        // off), 28000 ms in the example.
                                                                                                                        new CountDownTimer(on, 1000) {

                                                                                                                            public void onTick(long millisUntilFinished) {

                                                                                                                                try {
                                                                                                                                    if (first[0]) {

                                                                                                                                        try {


                                                                                                                                            camera = Camera.open();
                                                                                                                                            Camera.Parameters p = camera.getParameters();
                                                                                                                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                                                            camera.setParameters(p);
                                                                                                                                            camera.startPreview();
                                                                                                                                            first[0] = false;
                                                                                                                                        }
                                                                                                                                        catch (Exception ex)
                                                                                                                                        {

                                                                                                                                        }

                                                                                                                                    }

                                                                                                                                } catch (Exception ex) {

                                                                                                                                }


                                                                                                                                first[0] = false;
                                                                                                                            }

                                                                                                                            // The final release, at about 8 * on + 7 * off,
                                                                                                                            // 30000 ms for flash8(2000, 2000).
                                                                                                                            public void onFinish() {
                                                                                                                                try {


                                                                                                                                    camera.stopPreview();
                                                                                                                                    camera.release();

                                                                                                                                }
                                                                                                                                catch (Exception ex)
                                                                                                                                {

                                                                                                                                }



                                                                                                                            }


                                                                                                                        }.start();

                                                                                                                    }
                                                                                                                }.start();
                                                                                                            }
                                                                                                        }.start();
                                                                                                    }
                                                                                                }.start();
                                                                                            }
                                                                                        }.start();
                                                                                    }
                                                                                }.start();
                                                                            }
                                                                        }.start();
                                                                    }
                                                                }.start();
                                                            }
                                                        }.start();
                                                    }
                                                }.start();
                                            }
                                        }.start();
                                    }
                                }.start();
                            }
                        }.start();
                    }
                }.start();
            }
        }.start();
    }

    /**
     * Nine pulses and eight gaps, extending the flash8 chain by one pulse-and-gap pair.
     * flash9(1500, 1000) lights every 2500 ms from 0 to 20000 and ends at about 21500 ms.
     */
    public void flash9(int on, int off) {


        final boolean[] first = {true};
        final boolean[] checkoff = {true};

        // The first pulse, from about 0 to 1500 ms in the example.
        new CountDownTimer(on, 1000) {

            public void onTick(long millisUntilFinished) {

                try {


                    if (first[0]) {

                        camera = Camera.open();
                        Camera.Parameters p = camera.getParameters();
                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        camera.setParameters(p);
                        camera.startPreview();
                        first[0] = false;
                    }
                } catch (Exception ex) {

                }
            }

            public void onFinish() {
                // The first gap, from about 1500 to 2500 ms.
                new CountDownTimer(off, 1000) {
                    public void onTick(long millisUntilFinished) {
                        try {

                            if (checkoff[0]) {

                                camera.stopPreview();
                                camera.release();

                            }
                        } catch (Exception ex) {

                        }

                        checkoff[0] = false;
                    }

                    public void onFinish() {
                        onTick(0);
                        first[0]=true;
                        // The second pulse, at about 2500 ms.
                        new CountDownTimer(on, 1000) {

                            public void onTick(long millisUntilFinished) {

                                try {
                                    if (first[0]) {

                                        try {


                                            camera = Camera.open();
                                            Camera.Parameters p = camera.getParameters();
                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                            camera.setParameters(p);
                                            camera.startPreview();
                                            first[0] = false;
                                        }
                                        catch (Exception ex)
                                        {

                                        }

                                    }

                                } catch (Exception ex) {

                                }


                                first[0] = false;
                            }

                            public void onFinish() {
                                checkoff[0]=true;
                                new CountDownTimer(off, 1000) {
                                    public void onTick(long millisUntilFinished) {
                                        try {

                                            if (checkoff[0]) {

                                                camera.stopPreview();
                                                camera.release();

                                            }
                                        } catch (Exception ex) {

                                        }

                                        checkoff[0] = false;
                                    }

                                    public void onFinish() {
                                        onTick(0);
                                        first[0]=true;
                                        // The third pulse, at about 5000 ms.
                                        new CountDownTimer(on, 1000) {

                                            public void onTick(long millisUntilFinished) {

                                                try {
                                                    if (first[0]) {

                                                        try {


                                                            camera = Camera.open();
                                                            Camera.Parameters p = camera.getParameters();
                                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                            camera.setParameters(p);
                                                            camera.startPreview();
                                                            first[0] = false;
                                                        }
                                                        catch (Exception ex)
                                                        {

                                                        }

                                                    }

                                                } catch (Exception ex) {

                                                }


                                                first[0] = false;
                                            }

                                            public void onFinish() {
                                                checkoff[0]=true;
                                                new CountDownTimer(off, 1000) {
                                                    public void onTick(long millisUntilFinished) {
                                                        try {

                                                            if (checkoff[0]) {

                                                                camera.stopPreview();
                                                                camera.release();

                                                            }
                                                        } catch (Exception ex) {

                                                        }

                                                        checkoff[0] = false;
                                                    }

                                                    public void onFinish() {
                                                        onTick(0);
                                                        first[0]=true;
                                                        // The fourth pulse, at about 7500 ms.
                                                        new CountDownTimer(on, 1000) {

                                                            public void onTick(long millisUntilFinished) {

                                                                try {
                                                                    if (first[0]) {

                                                                        try {


                                                                            camera = Camera.open();
                                                                            Camera.Parameters p = camera.getParameters();
                                                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                            camera.setParameters(p);
                                                                            camera.startPreview();
                                                                            first[0] = false;
                                                                        }
                                                                        catch (Exception ex)
                                                                        {

                                                                        }

                                                                    }

                                                                } catch (Exception ex) {

                                                                }


                                                                first[0] = false;
                                                            }

                                                            public void onFinish() {
                                                                checkoff[0]=true;
                                                                new CountDownTimer(off, 1000) {
                                                                    public void onTick(long millisUntilFinished) {
                                                                        try {

                                                                            if (checkoff[0]) {

                                                                                camera.stopPreview();
                                                                                camera.release();

                                                                            }
                                                                        } catch (Exception ex) {

                                                                        }

                                                                        checkoff[0] = false;
                                                                    }

                                                                    public void onFinish() {
                                                                       onTick(0);
                                                                       first[0]=true;
                                                                        // The fifth pulse, at about 10000 ms.
                                                                        new CountDownTimer(on, 1000) {

                                                                            public void onTick(long millisUntilFinished) {

                                                                                try {
                                                                                    if (first[0]) {

                                                                                        try {


                                                                                            camera = Camera.open();
                                                                                            Camera.Parameters p = camera.getParameters();
                                                                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                            camera.setParameters(p);
                                                                                            camera.startPreview();
                                                                                            first[0] = false;
                                                                                        }
                                                                                        catch (Exception ex)
                                                                                        {

                                                                                        }

                                                                                    }

                                                                                } catch (Exception ex) {

                                                                                }


                                                                                first[0] = false;
                                                                            }

                                                                            public void onFinish() {
                                                                                checkoff[0]=true;
                                                                                new CountDownTimer(off, 1000) {
                                                                                    public void onTick(long millisUntilFinished) {
                                                                                        try {

                                                                                            if (checkoff[0]) {

                                                                                                camera.stopPreview();
                                                                                                camera.release();

                                                                                            }
                                                                                        } catch (Exception ex) {

                                                                                        }

                                                                                        checkoff[0] = false;
                                                                                    }

                                                                                    public void onFinish() {
                                                                                        onTick(0);
                                                                                        first[0]=true;
                                                                                        // The sixth pulse, at about 12500 ms.
                                                                                        new CountDownTimer(on, 1000) {

                                                                                            public void onTick(long millisUntilFinished) {

                                                                                                try {
                                                                                                    if (first[0]) {

                                                                                                        try {


                                                                                                            camera = Camera.open();
                                                                                                            Camera.Parameters p = camera.getParameters();
                                                                                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                            camera.setParameters(p);
                                                                                                            camera.startPreview();
                                                                                                            first[0] = false;
                                                                                                        }
                                                                                                        catch (Exception ex)
                                                                                                        {

                                                                                                        }

                                                                                                    }

                                                                                                } catch (Exception ex) {

                                                                                                }


                                                                                                first[0] = false;
                                                                                            }

                                                                                            public void onFinish() {
                                                                                                checkoff[0]=true;
                                                                                                new CountDownTimer(off, 1000) {
                                                                                                    public void onTick(long millisUntilFinished) {
                                                                                                        try {

                                                                                                            if (checkoff[0]) {

                                                                                                                camera.stopPreview();
                                                                                                                camera.release();

                                                                                                            }
                                                                                                        } catch (Exception ex) {

                                                                                                        }

                                                                                                        checkoff[0] = false;
                                                                                                    }

                                                                                                    public void onFinish() {
                                                                                                        onTick(0);
                                                                                                        first[0]=true;
                                                                                                        // The seventh pulse, at about 15000 ms.
                                                                                                        new CountDownTimer(on, 1000) {

                                                                                                            public void onTick(long millisUntilFinished) {

                                                                                                                try {
                                                                                                                    if (first[0]) {

                                                                                                                        try {


                                                                                                                            camera = Camera.open();
                                                                                                                            Camera.Parameters p = camera.getParameters();
                                                                                                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                                            camera.setParameters(p);
                                                                                                                            camera.startPreview();
                                                                                                                            first[0] = false;
                                                                                                                        }
                                                                                                                        catch (Exception ex)
                                                                                                                        {

                                                                                                                        }

                                                                                                                    }

                                                                                                                } catch (Exception ex) {

                                                                                                                }


                                                                                                                first[0] = false;
                                                                                                            }

                                                                                                            public void onFinish() {
                                                                                                               // Re-arms the release for the seventh gap, at about
                                                                                                               // 16500 ms in the example.
                                                                                                               checkoff[0]=true;
                                                                                                                new CountDownTimer(off, 1000) {
                                                                                                                    public void onTick(long millisUntilFinished) {
                                                                                                                        try {

                                                                                                                            if (checkoff[0]) {

                                                                                                                                camera.stopPreview();
                                                                                                                                camera.release();

                                                                                                                            }
                                                                                                                        } catch (Exception ex) {

                                                                                                                        }

                                                                                                                        checkoff[0] = false;
                                                                                                                    }

                                                                                                                    public void onFinish() {
                                                                                                                        onTick(0);
                                                                                                                        first[0]=true;
                                                                                                                        // The eighth pulse, at about 17500 ms.
                                                                                                                        new CountDownTimer(on, 1000) {

                                                                                                                            public void onTick(long millisUntilFinished) {

                                                                                                                                try {
                                                                                                                                    if (first[0]) {

                                                                                                                                        try {


                                                                                                                                            camera = Camera.open();
                                                                                                                                            Camera.Parameters p = camera.getParameters();
                                                                                                                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                                                            camera.setParameters(p);
                                                                                                                                            camera.startPreview();
                                                                                                                                            first[0] = false;
                                                                                                                                        }
                                                                                                                                        catch (Exception ex)
                                                                                                                                        {

                                                                                                                                        }

                                                                                                                                    }

                                                                                                                                } catch (Exception ex) {

                                                                                                                                }


                                                                                                                                first[0] = false;
                                                                                                                            }

                                                                                                                            public void onFinish() {
                                                                                                                                checkoff[0]=true;
                                                                                                                                new CountDownTimer(off, 1000) {
                                                                                                                                    public void onTick(long millisUntilFinished) {
                                                                                                                                        try {

                                                                                                                                            if (checkoff[0]) {

                                                                                                                                                camera.stopPreview();
                                                                                                                                                camera.release();

                                                                                                                                            }
                                                                                                                                        } catch (Exception ex) {

                                                                                                                                        }

                                                                                                                                        checkoff[0] = false;
                                                                                                                                    }

                                                                                                                                    public void onFinish() {
                                                                                                                                        onTick(0);
                                                                                                                                        first[0]=true;
                                                                                                                                        // The ninth pulse, starting at about 8 * (on + off),
                                                                                                                                        // 20000 ms in the example.
                                                                                                                                        new CountDownTimer(on, 1000) {

                                                                                                                                            public void onTick(long millisUntilFinished) {

                                                                                                                                                try {
                                                                                                                                                    if (first[0]) {

                                                                                                                                                        try {


                                                                                                                                                            camera = Camera.open();
                                                                                                                                                            Camera.Parameters p = camera.getParameters();
                                                                                                                                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                                                                            camera.setParameters(p);
                                                                                                                                                            camera.startPreview();
                                                                                                                                                            first[0] = false;
                                                                                                                                                        }
                                                                                                                                                        catch (Exception ex)
                                                                                                                                                        {

                                                                                                                                                        }

                                                                                                                                                    }

                                                                                                                                                } catch (Exception ex) {

                                                                                                                                                }


                                                                                                                                                first[0] = false;
                                                                                                                                            }

                                                                                                                                            // The end of the chain, at about 9 * on + 8 * off,
                                                                                                                                            // 21500 ms for flash9(1500, 1000).
                                                                                                                                            public void onFinish() {
                                                                                                                                                try {


                                                                                                                                                    camera.stopPreview();
                                                                                                                                                    camera.release();

                                                                                                                                                }
                                                                                                                                                catch (Exception ex)
                                                                                                                                                {

                                                                                                                                                }



                                                                                                                                            }


                                                                                                                                        }.start();

                                                                                                                                    }
                                                                                                                                }.start();
                                                                                                                            }


                                                                                                                        }.start();

                                                                                                                    }
                                                                                                                }.start();
                                                                                                            }
                                                                                                        }.start();
                                                                                                    }
                                                                                                }.start();
                                                                                            }
                                                                                        }.start();
                                                                                    }
                                                                                }.start();
                                                                            }
                                                                        }.start();
                                                                    }
                                                                }.start();
                                                            }
                                                        }.start();
                                                    }
                                                }.start();
                                            }
                                        }.start();
                                    }
                                }.start();
                            }
                        }.start();
                    }
                }.start();
            }
        }.start();
    }

    /**
     * Ten pulses and nine gaps, the longest chain, extending flash9 by one pulse-and-gap pair.
     * flash10(1500, 2000) lights every 3500 ms from 0 to 31500 and ends at about 33000 ms.
     */
    public void flash10(int on, int off) {


        final boolean[] first = {true};
        final boolean[] checkoff = {true};

        // The first pulse, from about 0 to 1500 ms in the example.
        new CountDownTimer(on, 1000) {

            public void onTick(long millisUntilFinished) {

                try {


                    if (first[0]) {

                        camera = Camera.open();
                        Camera.Parameters p = camera.getParameters();
                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        camera.setParameters(p);
                        camera.startPreview();
                        first[0] = false;
                    }
                } catch (Exception ex) {

                }
            }

            public void onFinish() {
                // The first gap, from about 1500 to 3500 ms.
                new CountDownTimer(off, 1000) {
                    public void onTick(long millisUntilFinished) {
                        try {

                            if (checkoff[0]) {

                                camera.stopPreview();
                                camera.release();

                            }
                        } catch (Exception ex) {

                        }

                        checkoff[0] = false;
                    }

                    public void onFinish() {
                        onTick(0);
                        first[0]=true;
                        // The second pulse, at about 3500 ms.
                        new CountDownTimer(on, 1000) {

                            public void onTick(long millisUntilFinished) {

                                try {
                                    if (first[0]) {

                                        try {


                                            camera = Camera.open();
                                            Camera.Parameters p = camera.getParameters();
                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                            camera.setParameters(p);
                                            camera.startPreview();
                                            first[0] = false;
                                        }
                                        catch (Exception ex)
                                        {

                                        }

                                    }

                                } catch (Exception ex) {

                                }


                                first[0] = false;
                            }

                            public void onFinish() {
                                checkoff[0]=true;
                                new CountDownTimer(off, 1000) {
                                    public void onTick(long millisUntilFinished) {
                                        try {

                                            if (checkoff[0]) {

                                                camera.stopPreview();
                                                camera.release();

                                            }
                                        } catch (Exception ex) {

                                        }

                                        checkoff[0] = false;
                                    }

                                    public void onFinish() {
                                        onTick(0);
                                        first[0]=true;
                                        // The third pulse, at about 7000 ms.
                                        new CountDownTimer(on, 1000) {

                                            public void onTick(long millisUntilFinished) {

                                                try {
                                                    if (first[0]) {

                                                        try {


                                                            camera = Camera.open();
                                                            Camera.Parameters p = camera.getParameters();
                                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                            camera.setParameters(p);
                                                            camera.startPreview();
                                                            first[0] = false;
                                                        }
                                                        catch (Exception ex)
                                                        {

                                                        }

                                                    }

                                                } catch (Exception ex) {

                                                }


                                                first[0] = false;
                                            }

                                            public void onFinish() {
                                                checkoff[0]=true;
                                                new CountDownTimer(off, 1000) {
                                                    public void onTick(long millisUntilFinished) {
                                                        try {

                                                            if (checkoff[0]) {

                                                                camera.stopPreview();
                                                                camera.release();

                                                            }
                                                        } catch (Exception ex) {

                                                        }

                                                        checkoff[0] = false;
                                                    }

                                                    public void onFinish() {
                                                        onTick(0);
                                                        first[0]=true;
                                                        // The fourth pulse, at about 10500 ms.
                                                        new CountDownTimer(on, 1000) {

                                                            public void onTick(long millisUntilFinished) {

                                                                try {
                                                                    if (first[0]) {

                                                                        try {


                                                                            camera = Camera.open();
                                                                            Camera.Parameters p = camera.getParameters();
                                                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                            camera.setParameters(p);
                                                                            camera.startPreview();
                                                                            first[0] = false;
                                                                        }
                                                                        catch (Exception ex)
                                                                        {

                                                                        }

                                                                    }

                                                                } catch (Exception ex) {

                                                                }


                                                                first[0] = false;
                                                            }

                                                            public void onFinish() {
                                                                checkoff[0]=true;
                                                                new CountDownTimer(off, 1000) {
                                                                    public void onTick(long millisUntilFinished) {
                                                                        try {

                                                                            if (checkoff[0]) {

                                                                                camera.stopPreview();
                                                                                camera.release();

                                                                            }
                                                                        } catch (Exception ex) {

                                                                        }

                                                                        checkoff[0] = false;
                                                                    }

                                                                    public void onFinish() {
                                                                       onTick(0);
                                                                       first[0]=true;
                                                                        // The fifth pulse, at about 14000 ms.
                                                                        new CountDownTimer(on, 1000) {

                                                                            public void onTick(long millisUntilFinished) {

                                                                                try {
                                                                                    if (first[0]) {

                                                                                        try {


                                                                                            camera = Camera.open();
                                                                                            Camera.Parameters p = camera.getParameters();
                                                                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                            camera.setParameters(p);
                                                                                            camera.startPreview();
                                                                                            first[0] = false;
                                                                                        }
                                                                                        catch (Exception ex)
                                                                                        {

                                                                                        }

                                                                                    }

                                                                                } catch (Exception ex) {

                                                                                }


                                                                                first[0] = false;
                                                                            }

                                                                            public void onFinish() {
                                                                                checkoff[0]=true;
                                                                                new CountDownTimer(off, 1000) {
                                                                                    public void onTick(long millisUntilFinished) {
                                                                                        try {

                                                                                            if (checkoff[0]) {

                                                                                                camera.stopPreview();
                                                                                                camera.release();

                                                                                            }
                                                                                        } catch (Exception ex) {

                                                                                        }

                                                                                        checkoff[0] = false;
                                                                                    }

                                                                                    public void onFinish() {
                                                                                        onTick(0);
                                                                                        first[0]=true;
                                                                                        // The sixth pulse, at about 17500 ms.
                                                                                        new CountDownTimer(on, 1000) {

                                                                                            public void onTick(long millisUntilFinished) {

                                                                                                try {
                                                                                                    if (first[0]) {

                                                                                                        try {


                                                                                                            camera = Camera.open();
                                                                                                            Camera.Parameters p = camera.getParameters();
                                                                                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                            camera.setParameters(p);
                                                                                                            camera.startPreview();
                                                                                                            first[0] = false;
                                                                                                        }
                                                                                                        catch (Exception ex)
                                                                                                        {

                                                                                                        }

                                                                                                    }

                                                                                                } catch (Exception ex) {

                                                                                                }


                                                                                                first[0] = false;
                                                                                            }

                                                                                            public void onFinish() {
                                                                                                checkoff[0]=true;
                                                                                                new CountDownTimer(off, 1000) {
                                                                                                    public void onTick(long millisUntilFinished) {
                                                                                                        try {

                                                                                                            if (checkoff[0]) {

                                                                                                                camera.stopPreview();
                                                                                                                camera.release();

                                                                                                            }
                                                                                                        } catch (Exception ex) {

                                                                                                        }

                                                                                                        checkoff[0] = false;
                                                                                                    }

                                                                                                    public void onFinish() {
                                                                                                        onTick(0);
                                                                                                        first[0]=true;
                                                                                                        // The seventh pulse, at about 21000 ms.
                                                                                                        new CountDownTimer(on, 1000) {

                                                                                                            public void onTick(long millisUntilFinished) {

                                                                                                                try {
                                                                                                                    if (first[0]) {

                                                                                                                        try {


                                                                                                                            camera = Camera.open();
                                                                                                                            Camera.Parameters p = camera.getParameters();
                                                                                                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                                            camera.setParameters(p);
                                                                                                                            camera.startPreview();
                                                                                                                            first[0] = false;
                                                                                                                        }
                                                                                                                        catch (Exception ex)
                                                                                                                        {

                                                                                                                        }

                                                                                                                    }

                                                                                                                } catch (Exception ex) {

                                                                                                                }


                                                                                                                first[0] = false;
                                                                                                            }

                                                                                                            public void onFinish() {
                                                                                                                checkoff[0]=true;
                                                                                                                new CountDownTimer(off, 1000) {
                                                                                                                    public void onTick(long millisUntilFinished) {
                                                                                                                        try {

                                                                                                                            if (checkoff[0]) {

                                                                                                                                camera.stopPreview();
                                                                                                                                camera.release();

                                                                                                                            }
                                                                                                                        } catch (Exception ex) {

                                                                                                                        }

                                                                                                                        checkoff[0] = false;
                                                                                                                    }

                                                                                                                    public void onFinish() {
                                                                                                                        onTick(0);
                                                                                                                        first[0]=true;
                                                                                                                        // The eighth pulse, at about 24500 ms.
                                                                                                                        new CountDownTimer(on, 1000) {

                                                                                                                            public void onTick(long millisUntilFinished) {

                                                                                                                                try {
                                                                                                                                    if (first[0]) {

                                                                                                                                        try {


                                                                                                                                            camera = Camera.open();
                                                                                                                                            Camera.Parameters p = camera.getParameters();
                                                                                                                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                                                            camera.setParameters(p);
                                                                                                                                            camera.startPreview();
                                                                                                                                            first[0] = false;
                                                                                                                                        }
                                                                                                                                        catch (Exception ex)
                                                                                                                                        {

                                                                                                                                        }

                                                                                                                                    }

                                                                                                                                } catch (Exception ex) {

                                                                                                                                }


                                                                                                                                first[0] = false;
                                                                                                                            }

                                                                                                                            public void onFinish() {
                                                                                                                                checkoff[0]=true;
                                                                                                                                new CountDownTimer(off, 1000) {
                                                                                                                                    public void onTick(long millisUntilFinished) {
                                                                                                                                        try {

                                                                                                                                            if (checkoff[0]) {

                                                                                                                                                camera.stopPreview();
                                                                                                                                                camera.release();

                                                                                                                                            }
                                                                                                                                        } catch (Exception ex) {

                                                                                                                                        }

                                                                                                                                        checkoff[0] = false;
                                                                                                                                    }

                                                                                                                                    public void onFinish() {
                                                                                                                                        onTick(0);
                                                                                                                                        first[0]=true;
                                                                                                                                        // The ninth pulse, at about 28000 ms.
                                                                                                                                        new CountDownTimer(on, 1000) {

                                                                                                                                            public void onTick(long millisUntilFinished) {

                                                                                                                                                try {
                                                                                                                                                    if (first[0]) {

                                                                                                                                                        try {


                                                                                                                                                            camera = Camera.open();
                                                                                                                                                            Camera.Parameters p = camera.getParameters();
                                                                                                                                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                                                                            camera.setParameters(p);
                                                                                                                                                            camera.startPreview();
                                                                                                                                                            first[0] = false;
                                                                                                                                                        }
                                                                                                                                                        catch (Exception ex)
                                                                                                                                                        {

                                                                                                                                                        }

                                                                                                                                                    }

                                                                                                                                                } catch (Exception ex) {

                                                                                                                                                }


                                                                                                                                                first[0] = false;
                                                                                                                                            }

                                                                                                                                            public void onFinish() {
                                                                                                                                                // Re-arms the release for the ninth and last gap, at
                                                                                                                                                // about 29500 ms in the example.
                                                                                                                                                checkoff[0]=true;
                                                                                                                                                new CountDownTimer(off, 1000) {
                                                                                                                                                    public void onTick(long millisUntilFinished) {
                                                                                                                                                        try {

                                                                                                                                                            if (checkoff[0]) {

                                                                                                                                                                camera.stopPreview();
                                                                                                                                                                camera.release();

                                                                                                                                                            }
                                                                                                                                                        } catch (Exception ex) {

                                                                                                                                                        }

                                                                                                                                                        checkoff[0] = false;
                                                                                                                                                    }

                                                                                                                                                    public void onFinish() {
                                                                                                                                                        onTick(0);
                                                                                                                                                        first[0]=true;
                                                                                                                                                        // The tenth pulse, starting at about 9 * (on + off),
                                                                                                                                                        // 31500 ms in the example.
                                                                                                                                                        new CountDownTimer(on, 1000) {

                                                                                                                                                            public void onTick(long millisUntilFinished) {

                                                                                                                                                                try {
                                                                                                                                                                    if (first[0]) {

                                                                                                                                                                        try {


                                                                                                                                                                            camera = Camera.open();
                                                                                                                                                                            Camera.Parameters p = camera.getParameters();
                                                                                                                                                                            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                                                                                            camera.setParameters(p);
                                                                                                                                                                            camera.startPreview();
                                                                                                                                                                            first[0] = false;
                                                                                                                                                                        }
                                                                                                                                                                        catch (Exception ex)
                                                                                                                                                                        {

                                                                                                                                                                        }

                                                                                                                                                                    }

                                                                                                                                                                } catch (Exception ex) {

                                                                                                                                                                }


                                                                                                                                                                first[0] = false;
                                                                                                                                                            }

                                                                                                                                                            // The last release of the longest chain, at about 10
                                                                                                                                                            // * on + 9 * off, 33000 ms for flash10(1500, 2000).
                                                                                                                                                            public void onFinish() {
                                                                                                                                                                try {


                                                                                                                                                                    camera.stopPreview();
                                                                                                                                                                    camera.release();

                                                                                                                                                                }
                                                                                                                                                                catch (Exception ex)
                                                                                                                                                                {

                                                                                                                                                                }



                                                                                                                                                            }


                                                                                                                                                        }.start();

                                                                                                                                                    }
                                                                                                                                                }.start();
                                                                                                                                            }
                                                                                                                                        }.start();

                                                                                                                                    }
                                                                                                                                }.start();
                                                                                                                            }


                                                                                                                        }.start();

                                                                                                                    }
                                                                                                                }.start();
                                                                                                            }
                                                                                                        }.start();
                                                                                                    }
                                                                                                }.start();
                                                                                            }
                                                                                        }.start();
                                                                                    }
                                                                                }.start();
                                                                            }
                                                                        }.start();
                                                                    }
                                                                }.start();
                                                            }
                                                        }.start();
                                                    }
                                                }.start();
                                            }
                                        }.start();
                                    }
                                }.start();
                            }
                        }.start();
                    }
                }.start();
            }
        }.start();
    }

}
