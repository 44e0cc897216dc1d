/*
 * Flashes the camera torch when an app the user picked posts a notification, using the settings
 * read through DtabaeHelper. onServiceConnected limits events to notification state changes. Each
 * event in onAccessibilityEvent opens a fresh helper and passes a chain of gates: battery above
 * the stored threshold, flash setting "on", then the do-not-disturb setting. When that setting is
 * "on" the current minute must fall outside the stored window; otherwise there is no time check.
 * The posting package must then match a stored row, and the setting for the current ringer mode
 * must be "on". Each pass calls flash2, whose chained CountDownTimers share the camera field.
 */
package com.example.user.flashlightalert;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.os.CountDownTimer;
import android.view.accessibility.AccessibilityEvent;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AcceAppsNotficationServices extends AccessibilityService {

    /**
     * Replaced by a new helper on every event and closed when the event ends; flash2 never uses
     * it.
     */
    DtabaeHelper mydb;
   /**
    * Shared by every flash2 chain: the lit timers open the camera into it and the dark and final
    * timers stop and release whatever it refers to, so overlapping chains work on one reference.
    */
   Camera camera;

    @Override
    public void onAccessibilityEvent(AccessibilityEvent accessibilityEvent) {

        // A new helper per event means each notification is judged by the settings as they are
        // stored at that moment.
        mydb = new DtabaeHelper(getApplicationContext());

        // Compared as an exact string with each stored package row further down.
        String pkg = accessibilityEvent.getPackageName().toString();
        AudioManager modes = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);

        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Registering a null receiver for the sticky battery broadcast returns the last battery
        // intent without subscribing to later ones.
        Intent batteryStatus = getApplicationContext().registerReceiver(null, ifilter);
        // EXTRA_LEVEL is used as it comes, not scaled by EXTRA_SCALE; a missing extra gives -1,
        // which fails any threshold of -1 or more.
        int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);

        // With no stored row, the threshold is the "10" that ManageALerts seeds.
        String battrylevel = "10";
        Cursor battery = mydb.checkbattery();
        if (battery.getCount() == 0) {

        } else {

            // append all the Strings.
            StringBuffer data = new StringBuffer();
            while (battery.moveToNext()) {
                // Every row's column 1 goes into the same buffer, so several rows are joined: rows
                // "10" and "20" give "1020". parseInt below then reads that joined text and throws
                // NumberFormatException, ending the event, if it is not a whole number.
                battrylevel = data.append(battery.getString(1)).toString();

            }

        }

        // Strictly greater: with threshold 10, level 10 stops here and level 11 lets the checks go
        // on.
        if(level>Integer.parseInt(battrylevel)) {
            Cursor flash = mydb.checkflash();
            if (flash.getCount() == 0) {

            } else {

                // append all the Strings.
                StringBuffer data = new StringBuffer();
                while (flash.moveToNext()) {
                    // As with the battery rows, the buffer keeps growing, so the test is on
                    // everything appended so far and passes only while that text is exactly "on".
                    String flashstatus = data.append(flash.getString(1)).toString();
                    if (flashstatus.equals("on")) {

                        // An empty do-not-disturb query ends the event with no flash, just as an
                        // empty flash query does.
                        Cursor disturbmode = mydb.checkdisturbmode();
                        if(disturbmode.getCount()==0)
                        {

                        }else{
                            StringBuffer disturbdata = new StringBuffer();
                            while (disturbmode.moveToNext()) {
                                // Same accumulating test: the "on" branch runs only while the
                                // joined text is exactly "on", and every other result takes the
                                // else branch below.
                                String disturbstring = disturbdata.append(disturbmode.getString(1)).toString();
                                if(disturbstring.equals("on"))
                                {
                                    // Each of these keeps the last row of its query. A query with
                                    // no rows leaves it null, and the joins further down turn a
                                    // null into the text "null".
                                    String starttime = null;
                                    String startdatetime = null;
                                    String endtime = null;
                                    String enddatetime = null;

                                    Calendar calendar1 = Calendar.getInstance();
                                    // This pattern has to match how the start and end dates and
                                    // times are stored, because all three are read with it.
                                    SimpleDateFormat formatter1 = new SimpleDateFormat("dd-M-yyyy HH:mm");
                                    // Formatting and parsing back drops the seconds, so "now" is
                                    // compared at minute precision. A notification at 22:00:40
                                    // counts as 22:00, is not before a 22:00 start, and is
                                    // suppressed.
                                    String currentDate = formatter1.format(calendar1.getTime());

                                    Cursor starttimecursor = mydb.checkstarttime();
                                    if(starttimecursor.getCount()==0)
                                    {

                                    }else{
                                        while (starttimecursor.moveToNext()) {
                                            // A fresh buffer on each row, so with several rows the
                                            // last value wins instead of being joined.
                                            StringBuffer datac = new StringBuffer();
                                            starttime = datac.append(starttimecursor.getString(1)).toString();

                                        }
                                    }

                                    Cursor startdatecursor = mydb.checkstdate();
                                    if(startdatecursor.getCount()==0)
                                    {

                                    }else{
                                        while (startdatecursor.moveToNext()) {
                                            StringBuffer datac = new StringBuffer();
                                             startdatetime = datac.append(startdatecursor.getString(1)).toString();
                                        }
                                    }

                                    Cursor endtimecursor = mydb.checkendtime();
                                    if(endtimecursor.getCount()==0)
                                    {

                                    }else{
                                        while (endtimecursor.moveToNext()) {
                                            StringBuffer datac = new StringBuffer();
                                            endtime = datac.append(endtimecursor.getString(1)).toString();
                                        }
                                    }


                                    Cursor enddatecursor = mydb.checkenddate();
                                    if(enddatecursor.getCount()==0)
                                    {

                                    }else{

                                        while (enddatecursor.moveToNext()) {
                                            StringBuffer datac = new StringBuffer();
                                             enddatetime = datac.append(enddatecursor.getString(1)).toString();

                                        }
                                    }
                                    // Date and time come from separate queries; they are joined as
                                    // "<date> <time>" to fit the dd-M-yyyy HH:mm pattern used to
                                    // parse them.
                                    enddatetime = enddatetime+" "+endtime;
                                    startdatetime = startdatetime+" "+starttime;
                                    // The current minute and both ends are read back as dates
                                    // with the same pattern, so they are ordered in time across
                                    // days, months and years. A start with no stored date or time
                                    // holds nothing back, and such an end leaves the period open.
                                    Date now = formatter1.parse(currentDate, new ParsePosition(0));
                                    // The ParsePosition form of parse returns null instead of
                                    // throwing when the text does not fit. SimpleDateFormat is
                                    // lenient by default, so an out-of-range field such as minute
                                    // 75 rolls over rather than failing.
                                    Date start = formatter1.parse(startdatetime, new ParsePosition(0));
                                    Date end = formatter1.parse(enddatetime, new ParsePosition(0));
                                    // only alert outside the do-not-disturb period
                                    if(start == null || now.before(start) || (end != null && now.after(end))) {
                                        // With a window from 22:00 to 07:00 the next day, a
                                        // notification at 21:59 or at 07:01 reaches this point. At
                                        // 23:30 the condition fails and no flash happens.
                                        Cursor res = mydb.checknotification();
                                        if (res.getCount() == 0) {

                                        } else {


                                            // append all the Strings.
                                            while (res.moveToNext()) {

                                                // A fresh buffer per stored row makes this an exact
                                                // match for each row. A package stored twice
                                                // therefore starts flash2 once for each copy.
                                                StringBuffer data1 = new StringBuffer();

                                                if (data1.append(res.getString(1)).toString().equals(pkg)) {

                                                    // The preference that applies is chosen by the
                                                    // ringer mode at this moment; any mode outside the
                                                    // three cases does nothing.
                                                    switch (modes.getRingerMode()) {
                                                        case AudioManager.RINGER_MODE_SILENT:
                                                        {
                                                            Cursor silent = mydb.checksilent();
                                                            if (silent.getCount() == 0) {

                                                            } else {

                                                                // append all the Strings.
                                                                StringBuffer silentdata = new StringBuffer();
                                                                while (silent.moveToNext()) {
                                                                    String silentstatus = silentdata.append(silent.getString(1)).toString();
                                                                    if (silentstatus.equals("on")) {
                                                                        // Lit for 1500 ms, dark for 1000 ms, then lit again
                                                                        // for 1500 ms; the timing is handled in flash2.
                                                                        flash2(1500,1000);
                                                                    }
                                                                }
                                                            }
                                                        }

                                                            break;
                                                        case AudioManager.RINGER_MODE_VIBRATE: {

                                                            Cursor vibrate = mydb.checkvibrate();
                                                            if (vibrate.getCount() == 0) {

                                                            } else {

                                                                // append all the Strings.
                                                                StringBuffer vibratedata = new StringBuffer();
                                                                while (vibrate.moveToNext()) {
                                                                    String vibratestatus = vibratedata.append(vibrate.getString(1)).toString();
                                                                    if (vibratestatus.equals("on")) {
                                                                        flash2(1500,1000);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                            break;
                                                        case AudioManager.RINGER_MODE_NORMAL:
                                                        {
                                                            Cursor volume = mydb.checkvolume();
                                                            if (volume.getCount() == 0) {

                                                            } else {

                                                                // append all the Strings.
                                                                StringBuffer volumedata = new StringBuffer();
                                                                while (volume.moveToNext()) {
                                                                    if (volumedata.append(volume.getString(1)).toString().equals("on")) {
                                                                        flash2(1500,1000);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                            break;
                                                    }
                                                }

                                            }
                                        }
                                        }
                                }else{
                                    // Do-not-disturb text is not exactly "on", so the same package
                                    // and ringer-mode checks run with no time window.
                                    Cursor res = mydb.checknotification();
                                    if (res.getCount() == 0) {

                                    } else {


                                        // append all the Strings.
                                        while (res.moveToNext()) {

                                            StringBuffer data1 = new StringBuffer();

                                            if (data1.append(res.getString(1)).toString().equals(pkg)) {

                                                // Same per-mode preference lookup as in the windowed
                                                // branch: silent, vibrate and normal each read their
                                                // own stored switch.
                                                switch (modes.getRingerMode()) {
                                                    case AudioManager.RINGER_MODE_SILENT:
                                                    {
                                                        Cursor silent = mydb.checksilent();
                                                        if (silent.getCount() == 0) {

                                                        } else {

                                                            // append all the Strings.
                                                            StringBuffer silentdata = new StringBuffer();
                                                            while (silent.moveToNext()) {
                                                                String silentstatus = silentdata.append(silent.getString(1)).toString();
                                                                if (silentstatus.equals("on")) {
                                                                    flash2(1500,1000);
                                                                }
                                                            }
                                                        }
                                                    }

                                                        break;
                                                    case AudioManager.RINGER_MODE_VIBRATE: {

                                                        Cursor vibrate = mydb.checkvibrate();
                                                        if (vibrate.getCount() == 0) {

                                                        } else {

                                                            // append all the Strings.
                                                            StringBuffer vibratedata = new StringBuffer();
                                                            while (vibrate.moveToNext()) {
                                                                String vibratestatus = vibratedata.append(vibrate.getString(1)).toString();
                                                                if (vibratestatus.equals("on")) {
                                                                    flash2(1500,1000);
                                                                }
                                                            }
                                                        }
                                                    }
                                                        break;
                                                    case AudioManager.RINGER_MODE_NORMAL:
                                                    {
                                                        Cursor volume = mydb.checkvolume();
                                                        if (volume.getCount() == 0) {

                                                        } else {

                                                            // append all the Strings.
                                                            StringBuffer volumedata = new StringBuffer();
                                                            while (volume.moveToNext()) {
                                                                if (volumedata.append(volume.getString(1)).toString().equals("on")) {
                                                                    flash2(1500,1000);
                                                                }
                                                            }
                                                        }
                                                    }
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





        // This event's helper is closed; the timers started above do not use it.
        mydb.close();
    }

    /**
     * Nothing to stop: flashes already scheduled by flash2 keep running after an interrupt.
     */
    @Override
    public void onInterrupt() {

    }

    /**
     * setServiceInfo replaces the service's configuration at runtime, so the values set here
     * decide which events arrive from now on.
     */
    @Override
    protected void onServiceConnected() {
        // Set the type of events that this service wants to listen to.  Others
        // won't be passed to this service.
        AccessibilityServiceInfo info = new AccessibilityServiceInfo();
        // packageNames is left unset, so notifications from every app arrive, and the only package
        // filter is the stored list checked in onAccessibilityEvent.
        info.eventTypes = AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED;

        // Set the type of feedback your service will provide.
        info.feedbackType = AccessibilityServiceInfo.FEEDBACK_ALL_MASK;

        // Events of the same type that come within 100 ms of the last one are batched by the
        // system, so a quick burst of notifications can give a single callback.
        info.notificationTimeout = 100;
        this.setServiceInfo(info);
    }

    /**
     * Runs three timers in sequence, each started from the previous one's onFinish: lit for on ms,
     * dark for off ms, lit for on ms, then released. The method returns at once, and all camera
     * work happens later in the timer callbacks. The one-element arrays are flags that the
     * anonymous timers can change: first limits opening to one tick per lit timer, and checkoff
     * limits releasing to one tick of the dark timer.
     */
    public void flash2(final int on, final int off)
    {

        final boolean[] first = {true};
        final boolean[] checkoff = {true};
        // A CountDownTimer ticks as soon as it starts, so the torch lights at once; the first flag
        // stops any later tick from opening the camera again.
        CountDownTimer firstOnTimer = new CountDownTimer(on,1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    if (first[0]) {

                        // Camera.open() takes the first back-facing camera. If it is busy, the
                        // exception is swallowed and first stays true, so a later tick of this
                        // timer tries again.
                        camera = Camera.open();
                        Camera.Parameters parameters = camera.getParameters();
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        // The parameters are applied before startPreview, so the preview starts
                        // with torch mode already set.
                        camera.setParameters(parameters);
                        camera.startPreview();
                        first[0] = false;
                    }
                }catch (Exception e)
                {

                }
            }

            @Override
            public void onFinish() {


                // Created only when the lit period ends, so the dark gap is measured from the real
                // end of the first flash.
                CountDownTimer offTimer = new CountDownTimer(off,1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {


                        try {
                            // Only the first tick stops and releases the camera. The flag is
                            // cleared after the if, so a release that throws is not attempted
                            // again by later ticks.
                            if (checkoff[0]) {


                                camera.stopPreview();
                                camera.release();
                            }
                            checkoff[0] = false;
                        }catch(Exception e)
                        {

                        }
                    }

                    @Override
                    public void onFinish() {
                        // A dark timer that never ticked, as on platforms that skip a tick
                        // shorter than the interval, releases the camera here.
                        onTick(0);
                        // Re-armed so the first tick of the second lit timer opens the camera
                        // again.
                        first[0] = true;
                        CountDownTimer secondOnTimer = new CountDownTimer(on,1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                try {
                                    if (first[0]) {


                                        camera = Camera.open();
                                        Camera.Parameters parameters = camera.getParameters();
                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                        camera.setParameters(parameters);
                                        camera.startPreview();
                                        first[0] = false;
                                    }
                                }catch (Exception e)
                                {

                                }
                                // Cleared after the try as well, so unlike the first lit timer, a
                                // failed open here is not retried on later ticks.
                                first[0] = false;
                            }

                            @Override
                            public void onFinish() {

                                try {

                                    // Ends the chain; any exception from stopping or releasing,
                                    // for example after a failed second open, is swallowed.
                                    camera.stopPreview();
                                    camera.release();
                                }catch (Exception e) {
                                }


                            }
                        }.start();
                    }


                }.start();

            }
        }.start();

    }

}
