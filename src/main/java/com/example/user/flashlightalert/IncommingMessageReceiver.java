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
import android.os.Handler;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Lights the camera torch as an alert each time a broadcast arrives; the intent itself is never
 * read. onReceive reads every setting from DtabaeHelper and, when they allow it, starts one of
 * flash1 to flash10. Each of those is a chain of CountDownTimers in which every stage starts the
 * next one from its onFinish, so the stages run strictly one after another.
 */
public class IncommingMessageReceiver extends BroadcastReceiver
{
    /**
     * The one handle shared by every flash sequence and by turnOn and turnOff. Each on stage
     * stores the Camera it opens here, and the next off stage or the final onFinish stops and
     * releases whatever this field holds at that moment. That may be a handle stored by another
     * sequence that started later.
     */
    Camera camera;
    /**
     * Rebuilt from the broadcast's context on every onReceive.
     */
    DtabaeHelper mydb;
    @Override
    public void onReceive(Context context, Intent intent)
    {
        // Read once here; each switch below asks for the ringer mode only after all the number
        // settings have been parsed.
        AudioManager modes = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        mydb = new DtabaeHelper(context);

        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering with a null receiver just
        // returns its last intent and registers nothing. A receiver's own context accepts this
        // form.
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        Intent batteryStatus = context.registerReceiver(null, ifilter);

        // This is the raw EXTRA_LEVEL value, not scaled by EXTRA_SCALE, and it is compared as it
        // is with the stored number. It is -1 when the extra is missing, which is never above a
        // threshold of 0 or more.
        int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        String battrylevel="10";
        Cursor battery=mydb.checkbattery();
        if (battery.getCount() !=0)
        {
            // The buffer is created once before the loop, so each row's text is appended to the
            // earlier rows' text. With one row, battrylevel is that row's value; with rows "2" and
            // "0" it becomes "20".
            StringBuffer data=new StringBuffer();
            while (battery.moveToNext())
            {
                // Column index 1 is the second column of each query result; every cursor in this
                // method is read the same way.
                battrylevel=data.append(battery.getString(1)).toString();
            }
        }
        // Strictly greater, so a level equal to the stored threshold gives no flash. For example,
        // level 15 against "15" does nothing. If checkbattery returned no rows, battrylevel is
        // still the "10" that ManageALerts seeds.
        if(level>Integer.parseInt(battrylevel))
        {

            // Checked only when the battery level is above the threshold; it turns the whole alert
            // on or off.
            Cursor flash=mydb.checkflash();
            if (flash.getCount() !=0)
            {
                // Shared across rows like the battery buffer, so the equals test below only
                // matches while the joined text is exactly "on".
                StringBuffer data = new StringBuffer();
                while (flash.moveToNext()) {
                    String flashstatus = data.append(flash.getString(1)).toString();

                    // The match is case-sensitive: "On" or "ON" never lights the torch.
                    if (flashstatus.equals("on"))
                    {

                        // When this reads "on", the start and end times decide whether to flash.
                        // Any other value goes to the last else branch, which flashes without a
                        // time check.
                        Cursor disturbmode=mydb.checkdisturbmode();
                        if (disturbmode.getCount()!=0)
                        {
                            StringBuffer disturbdata=new StringBuffer();
                            while (disturbmode.moveToNext()){
                                String disturbstring=disturbdata.append(disturbmode.getString(1)).toString();
                                // The buffer is shared across rows again, so only a joined text of
                                // exactly "on" applies the time window.
                                if (disturbstring.equals("on")){
                                    Calendar calendar1 = Calendar.getInstance();
                                    // The layout is day with two digits, month without a leading
                                    // zero, year, then 24-hour time. The stored start and end
                                    // values are read back with this pattern, so they must use
                                    // the same layout. The formatter uses the default locale and
                                    // time zone.
                                    SimpleDateFormat formatter1 = new SimpleDateFormat("dd-M-yyyy HH:mm");
                                    String currentDate=formatter1.format(calendar1.getTime());
                                    // Each of these stays null when its cursor has no rows.
                                    String starttime=null,startdatetime=null,endtime=null,enddatetime=null;

                                    Cursor starttimecursor=mydb.checkstarttime();
                                    if (starttimecursor.getCount() !=0)
                                    {
                                        while (starttimecursor.moveToNext())
                                        {
                                            // A new buffer is made for each row, so after the loop
                                            // starttime holds only the last row's value. This
                                            // differs from the shared buffers used for the other
                                            // settings.
                                            StringBuffer datac=new StringBuffer();
                                            starttime = datac.append(starttimecursor.getString(1)).toString();
                                        }
                                    }
                                    // The start date; it joins starttime to form the start text.
                                    Cursor startdatecursor=mydb.checkstdate();
                                    if (startdatecursor.getCount() !=0)
                                    {
                                        while (startdatecursor.moveToNext())
                                        {
                                            StringBuffer datac=new StringBuffer();
                                            startdatetime = datac.append(startdatecursor.getString(1)).toString();
                                        }
                                    }
                                    // The end time; it joins enddatetime to form the end text.
                                    Cursor endtimecursor=mydb.checkendtime();
                                    if (endtimecursor.getCount() !=0)
                                    {
                                        while (endtimecursor.moveToNext())
                                        {
                                            StringBuffer datac=new StringBuffer();
                                            endtime = datac.append(endtimecursor.getString(1)).toString();
                                        }
                                    }
                                    Cursor enddatecursor=mydb.checkenddate();
                                    if (enddatecursor.getCount() !=0)
                                    {
                                        while (enddatecursor.moveToNext())
                                        {
                                            StringBuffer datac=new StringBuffer();
                                            enddatetime = datac.append(enddatecursor.getString(1)).toString();
                                        }
                                    }

                                    // This builds "date time" text in the same shape as
                                    // currentDate. A date or time whose cursor was empty is still
                                    // null, and string concatenation turns it into the text
                                    // "null".
                                    enddatetime=enddatetime+" "+endtime;
                                    // The start text, in the same shape as the end text above.
                                    startdatetime=startdatetime+" "+starttime;


                                    // The current minute and both ends are read back as dates
                                    // with the same pattern, so they are ordered in time across
                                    // days, months and years. A start with no stored date or time
                                    // holds nothing back, and such an end leaves the period open.
                                    Date now = formatter1.parse(currentDate, new ParsePosition(0));
                                    Date start = formatter1.parse(startdatetime, new ParsePosition(0));
                                    Date end = formatter1.parse(enddatetime, new ParsePosition(0));
                                    // This branch runs when the current minute is at or before
                                    // the end; otherwise the else branch further down flashes
                                    // without checking the start.
                                    if (end == null || !now.after(end)){
                                        // At or after the start and not after the end: no flash.
                                        // Before the start: the else branch below goes on to the
                                        // message setting.
                                        if (start != null && !now.before(start)){
                                            // inside the do-not-disturb period: no flash
                                        }
                                        else
                                        {
                                            // checkmessage is the on/off switch for message
                                            // alerts. This same read-and-flash block appears again
                                            // for times after the end and for the case without a
                                            // time window.
                                            Cursor res=mydb.checkmessage();
                                            if (res.getCount() !=0)
                                            {
                                                StringBuffer data1=new StringBuffer();
                                                while (res.moveToNext())
                                                {
                                                    // Reset for each row of res. If a cursor below is
                                                    // empty, its value stays the 2 that ManageMessages
                                                    // seeds.
                                                    String callonstatus = "2", calloffstatus = "2", callflashstatus = "2";

                                                    // data1 is shared across the rows of res, so a
                                                    // second row's text is appended to the first.
                                                    String mesagestatus=data1.append(res.getString(1)).toString();
                                                    if (mesagestatus.equals("on"))
                                                    {

                                                        // checkcallonm gives the on length in seconds for
                                                        // each flash; 1 is treated specially below.
                                                        Cursor on=mydb.checkcallonm();
                                                        if (on.getCount() !=0)
                                                        {
                                                            // dataon is made once before the loop, so several
                                                            // rows are joined: "2" then "3" gives "23". One row
                                                            // gives that row's own text.
                                                            StringBuffer dataon=new StringBuffer();
                                                            while (on.moveToNext())
                                                            {
                                                                callonstatus = dataon.append(on.getString(1)).toString();
                                                            }
                                                        }
                                                        // checkcalloffm gives the off length in seconds
                                                        // between flashes. flash1 never uses it.
                                                        Cursor off=mydb.checkcalloffm();
                                                        if (off.getCount() !=0)
                                                        {
                                                            StringBuffer dataoff=new StringBuffer();
                                                            while (off.moveToNext())
                                                            {
                                                                calloffstatus = dataoff.append(off.getString(1)).toString();
                                                            }
                                                        }
                                                        // checkcallflashm gives the number of flashes. Only
                                                        // 1 to 10 lead to a flash method; any other value
                                                        // does nothing.
                                                        Cursor flashnumbers=mydb.checkcallflashm();
                                                        if (flashnumbers.getCount() !=0)
                                                        {
                                                            StringBuffer dataflash=new StringBuffer();
                                                            while (flashnumbers.moveToNext())
                                                            {
                                                                callflashstatus = dataflash.append(flashnumbers.getString(1)).toString();
                                                            }
                                                        }
                                                        // Parsing happens before the ringer mode is checked.
                                                        // A non-numeric value throws NumberFormatException here,
                                                        // and that stops the alert in every ringer mode, not
                                                        // only in the mode whose setting is on.
                                                        int flashnumbersonoff=Integer.parseInt(callflashstatus);
                                                        // Seconds, multiplied by 1000 below; values above
                                                        // 2147483 overflow the int product.
                                                        int onflashnumber=Integer.parseInt(callonstatus);
                                                        int offflashnumber=Integer.parseInt(calloffstatus);

                                                        // Each ringer mode has its own enable setting:
                                                        // silent uses checksilent, vibrate uses
                                                        // checkvibrate, normal uses checkvolume. There is no
                                                        // default case, so any other ringer value does
                                                        // nothing.
                                                        switch (modes.getRingerMode())
                                                        {
                                                            case AudioManager.RINGER_MODE_SILENT:
                                                            {
                                                                // The torch flashes in silent mode only when this
                                                                // setting reads "on"; the shared buffer rule above
                                                                // applies here too.
                                                                Cursor silent=mydb.checksilent();
                                                                if (silent.getCount() !=0)
                                                                {
                                                                    StringBuffer silentdata=new StringBuffer();
                                                                    while (silent.moveToNext())
                                                                    {
                                                                        String silentstatus=silentdata.append(silent.getString(1)).toString();
                                                                        if (silentstatus.equals("on"))
                                                                        {

                                                                            // The stored count picks the method: 1 calls flash1,
                                                                            // up to 10 calling flash10.
                                                                            if (flashnumbersonoff==1)
                                                                            {
                                                                                // A one-second setting becomes 1500 ms, not 1000.
                                                                                // Every on stage opens the torch only from onTick. A
                                                                                // 1000 ms timer with the 1000 ms tick interval can
                                                                                // reach its first check with just under one interval
                                                                                // left, and CountDownTimer on some platform versions
                                                                                // then skips onTick and goes straight to onFinish,
                                                                                // so the torch would never light. Longer settings
                                                                                // keep the plain n * 1000 form; for example, 3 gives
                                                                                // 3000 ms.
                                                                                if (onflashnumber==1)
                                                                                {
                                                                                    // A single on stage of 1500 ms; the off setting
                                                                                    // plays no part.
                                                                                    flash1(1500);

                                                                                }
                                                                                else
                                                                                {

                                                                                    // For example, 4 seconds gives 4000 ms. A value of 0
                                                                                    // or less gives a timer that finishes at once
                                                                                    // without a tick, so the torch is never opened and
                                                                                    // onFinish only tries to close the handle in the
                                                                                    // field.
                                                                                    flash1((onflashnumber*1000));

                                                                                }
                                                                            }
                                                                            else if (flashnumbersonoff==2)
                                                                            {
                                                                                // From here on the branches pass both lengths. An
                                                                                // off value of 0 gives an off stage that finishes at
                                                                                // once without a tick; its onFinish then closes the
                                                                                // torch between flashes.
                                                                                if (onflashnumber==1)
                                                                                {
                                                                                    // The same 1500 ms rule applies to the on length;
                                                                                    // the off length is always the plain seconds * 1000.
                                                                                    flash2(1500,(offflashnumber*1000));

                                                                                }
                                                                                else
                                                                                {

                                                                                    flash2((onflashnumber*1000),(offflashnumber*1000));

                                                                                }

                                                                            }
                                                                            else if (flashnumbersonoff==3)
                                                                            {
                                                                                if (onflashnumber==1)
                                                                                {
                                                                                    flash3(1500,(offflashnumber*1000));

                                                                                }
                                                                                else
                                                                                {

                                                                                    flash3((onflashnumber*1000),(offflashnumber*1000));

                                                                                }

                                                                            }
                                                                            else if (flashnumbersonoff==4)
                                                                            {
                                                                                if (onflashnumber==1)
                                                                                {
                                                                                    flash4(1500,(offflashnumber*1000));

                                                                                }
                                                                                else
                                                                                {

                                                                                    flash4((onflashnumber*1000),(offflashnumber*1000));

                                                                                }

                                                                            }
                                                                            else if (flashnumbersonoff==5)
                                                                            {
                                                                                if (onflashnumber==1)
                                                                                {
                                                                                    flash5(1500,(offflashnumber*1000));

                                                                                }
                                                                                else
                                                                                {

                                                                                    flash5((onflashnumber*1000),(offflashnumber*1000));

                                                                                }

                                                                            }
                                                                            else if (flashnumbersonoff==6)
                                                                            {
                                                                                if (onflashnumber==1)
                                                                                {
                                                                                    flash6(1500,(offflashnumber*1000));

                                                                                }
                                                                                else
                                                                                {

                                                                                    flash6((onflashnumber*1000),(offflashnumber*1000));

                                                                                }

                                                                            }
                                                                            else if (flashnumbersonoff==7)
                                                                            {
                                                                                if (onflashnumber==1)
                                                                                {
                                                                                    flash7(1500,(offflashnumber*1000));

                                                                                }
                                                                                else
                                                                                {

                                                                                    flash7((onflashnumber*1000),(offflashnumber*1000));

                                                                                }

                                                                            }
                                                                            else if (flashnumbersonoff==8)
                                                                            {
                                                                                if (onflashnumber==1)
                                                                                {
                                                                                    flash8(1500,(offflashnumber*1000));

                                                                                }
                                                                                else
                                                                                {

                                                                                    flash8((onflashnumber*1000),(offflashnumber*1000));

                                                                                }

                                                                            }
                                                                            else if (flashnumbersonoff==9)
                                                                            {
                                                                                if (onflashnumber==1)
                                                                                {
                                                                                    flash9(1500,(offflashnumber*1000));

                                                                                }
                                                                                else
                                                                                {

                                                                                    flash9((onflashnumber*1000),(offflashnumber*1000));

                                                                                }

                                                                            }
                                                                            else if (flashnumbersonoff==10)
                                                                            {
                                                                                if (onflashnumber==1)
                                                                                {
                                                                                    flash10(1500,(offflashnumber*1000));

                                                                                }
                                                                                else
                                                                                {

                                                                                    flash10((onflashnumber*1000),(offflashnumber*1000));

                                                                                }

                                                                            }


                                                                        }
                                                                    }
                                                                }
                                                                break;
                                                            }

                                                            // Vibrate mode checks its own setting from
                                                            // checkvibrate; the flash choice inside is the same
                                                            // as for silent mode.
                                                            case AudioManager.RINGER_MODE_VIBRATE:
                                                            {
                                                                // The shared-buffer rule applies: only a joined text
                                                                // of exactly "on" flashes.
                                                                Cursor vibrate=mydb.checkvibrate();
                                                                if (vibrate.getCount() !=0)
                                                                {
                                                                    StringBuffer vibratedata=new StringBuffer();
                                                                    while (vibrate.moveToNext())
                                                                    {
                                                                        String vibratestatus=vibratedata.append(vibrate.getString(1)).toString();
                                                                        if (vibratestatus.equals("on"))
                                                                        {
                                                                            if (flashnumbersonoff==1)
                                                                            {
                                                                                if (onflashnumber==1)
                                                                                {
                                                                                    flash1(1500);

                                                                                }
                                                                                else
                                                                                {

                                                                                    flash1((onflashnumber*1000));

                                                                                }
                                                                            }
                                                                            else if (flashnumbersonoff==2)
                                                                            {
                                                                                if (onflashnumber==1)
                                                                                {
                                                                                    flash2(1500,(offflashnumber*1000));

                                                                                }
                                                                                else
                                                                                {

                                                                                    flash2((onflashnumber*1000),(offflashnumber*1000));

                                                                                }

                                                                            }
                                                                            else if (flashnumbersonoff==3)
                                                                            {
                                                                                if (onflashnumber==1)
                                                                                {
                                                                                    flash3(1500,(offflashnumber*1000));

                                                                                }
                                                                                else
                                                                                {

                                                                                    flash3((onflashnumber*1000),(offflashnumber*1000));

                                                                                }

                                                                            }
                                                                            else if (flashnumbersonoff==4)
                                                                            {
                                                                                if (onflashnumber==1)
                                                                                {
                                                                                    flash4(1500,(offflashnumber*1000));

                                                                                }
                                                                                else
                                                                                {

                                                                                    flash4((onflashnumber*1000),(offflashnumber*1000));

                                                                                }

                                                                            }
                                                                            else if (flashnumbersonoff==5)
                                                                            {
                                                                                if (onflashnumber==1)
                                                                                {
                                                                                    flash5(1500,(offflashnumber*1000));

                                                                                }
                                                                                else
                                                                                {

                                                                                    flash5((onflashnumber*1000),(offflashnumber*1000));

                                                                                }

                                                                            }
                                                                            else if (flashnumbersonoff==6)
                                                                            {
                                                                                if (onflashnumber==1)
                                                                                {
                                                                                    flash6(1500,(offflashnumber*1000));

                                                                                }
                                                                                else
                                                                                {

                                                                                    flash6((onflashnumber*1000),(offflashnumber*1000));

                                                                                }

                                                                            }
                                                                            else if (flashnumbersonoff==7)
                                                                            {
                                                                                if (onflashnumber==1)
                                                                                {
                                                                                    flash7(1500,(offflashnumber*1000));

                                                                                }
                                                                                else
                                                                                {

                                                                                    flash7((onflashnumber*1000),(offflashnumber*1000));

                                                                                }

                                                                            }
                                                                            else if (flashnumbersonoff==8)
                                                                            {
                                                                                if (onflashnumber==1)
                                                                                {
                                                                                    flash8(1500,(offflashnumber*1000));

                                                                                }
                                                                                else
                                                                                {

                                                                                    flash8((onflashnumber*1000),(offflashnumber*1000));

                                                                                }

                                                                            }
                                                                            else if (flashnumbersonoff==9)
                                                                            {
                                                                                if (onflashnumber==1)
                                                                                {
                                                                                    flash9(1500,(offflashnumber*1000));

                                                                                }
                                                                                else
                                                                                {

                                                                                    flash9((onflashnumber*1000),(offflashnumber*1000));

                                                                                }

                                                                            }
                                                                            else if (flashnumbersonoff==10)
                                                                            {
                                                                                if (onflashnumber==1)
                                                                                {
                                                                                    flash10(1500,(offflashnumber*1000));

                                                                                }
                                                                                else
                                                                                {

                                                                                    flash10((onflashnumber*1000),(offflashnumber*1000));

                                                                                }

                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                break;
                                                            }

                                                            // Normal mode checks the setting from checkvolume;
                                                            // the flash choice inside is the same as for silent
                                                            // mode.
                                                            case AudioManager.RINGER_MODE_NORMAL:
                                                            {
                                                                // The shared-buffer rule applies: only a joined text
                                                                // of exactly "on" flashes.
                                                                Cursor volume=mydb.checkvolume();
                                                                if (volume.getCount() !=0)
                                                                {
                                                                    StringBuffer volumedata=new StringBuffer();
                                                                    while (volume.moveToNext())
                                                                    {
                                                                        String volumestatus=volumedata.append(volume.getString(1)).toString();
                                                                        if (volumestatus.equals("on"))
                                                                        {
                                                                            if (flashnumbersonoff==1)
                                                                            {
                                                                                if (onflashnumber==1)
                                                                                {
                                                                                    flash1(1500);

                                                                                }
                                                                                else
                                                                                {

                                                                                    flash1((onflashnumber*1000));

                                                                                }
                                                                            }
                                                                            else if (flashnumbersonoff==2)
                                                                            {
                                                                                if (onflashnumber==1)
                                                                                {
                                                                                    flash2(1500,(offflashnumber*1000));

                                                                                }
                                                                                else
                                                                                {

                                                                                    flash2((onflashnumber*1000),(offflashnumber*1000));

                                                                                }

                                                                            }
                                                                            else if (flashnumbersonoff==3)
                                                                            {
                                                                                if (onflashnumber==1)
                                                                                {
                                                                                    flash3(1500,(offflashnumber*1000));

                                                                                }
                                                                                else
                                                                                {

                                                                                    flash3((onflashnumber*1000),(offflashnumber*1000));

                                                                                }

                                                                            }
                                                                            else if (flashnumbersonoff==4)
                                                                            {
                                                                                if (onflashnumber==1)
                                                                                {
                                                                                    flash4(1500,(offflashnumber*1000));

                                                                                }
                                                                                else
                                                                                {

                                                                                    flash4((onflashnumber*1000),(offflashnumber*1000));

                                                                                }

                                                                            }
                                                                            else if (flashnumbersonoff==5)
                                                                            {
                                                                                if (onflashnumber==1)
                                                                                {
                                                                                    flash5(1500,(offflashnumber*1000));

                                                                                }
                                                                                else
                                                                                {

                                                                                    flash5((onflashnumber*1000),(offflashnumber*1000));

                                                                                }

                                                                            }
                                                                            else if (flashnumbersonoff==6)
                                                                            {
                                                                                if (onflashnumber==1)
                                                                                {
                                                                                    flash6(1500,(offflashnumber*1000));

                                                                                }
                                                                                else
                                                                                {

                                                                                    flash6((onflashnumber*1000),(offflashnumber*1000));

                                                                                }

                                                                            }
                                                                            else if (flashnumbersonoff==7)
                                                                            {
                                                                                if (onflashnumber==1)
                                                                                {
                                                                                    flash7(1500,(offflashnumber*1000));

                                                                                }
                                                                                else
                                                                                {

                                                                                    flash7((onflashnumber*1000),(offflashnumber*1000));

                                                                                }

                                                                            }
                                                                            else if (flashnumbersonoff==8)
                                                                            {
                                                                                if (onflashnumber==1)
                                                                                {
                                                                                    flash8(1500,(offflashnumber*1000));

                                                                                }
                                                                                else
                                                                                {

                                                                                    flash8((onflashnumber*1000),(offflashnumber*1000));

                                                                                }

                                                                            }
                                                                            else if (flashnumbersonoff==9)
                                                                            {
                                                                                if (onflashnumber==1)
                                                                                {
                                                                                    flash9(1500,(offflashnumber*1000));

                                                                                }
                                                                                else
                                                                                {

                                                                                    flash9((onflashnumber*1000),(offflashnumber*1000));

                                                                                }

                                                                            }
                                                                            else if (flashnumbersonoff==10)
                                                                            {
                                                                                if (onflashnumber==1)
                                                                                {
                                                                                    flash10(1500,(offflashnumber*1000));

                                                                                }
                                                                                else
                                                                                {

                                                                                    flash10((onflashnumber*1000),(offflashnumber*1000));

                                                                                }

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
                                    else
                                    {

                                        // Reached when the current minute is after the end. The
                                        // same steps run as in the branch for times before the
                                        // start, with no check against the start.
                                        Cursor res=mydb.checkmessage();
                                        if (res.getCount() !=0)
                                        {
                                            StringBuffer data1=new StringBuffer();
                                            while (res.moveToNext())
                                            {
                                                String callonstatus = "2", calloffstatus = "2", callflashstatus = "2";

                                                String mesagestatus=data1.append(res.getString(1)).toString();
                                                if (mesagestatus.equals("on"))
                                                {

                                                    Cursor on=mydb.checkcallonm();
                                                    if (on.getCount() !=0)
                                                    {
                                                        StringBuffer dataon=new StringBuffer();
                                                        while (on.moveToNext())
                                                        {
                                                            callonstatus = dataon.append(on.getString(1)).toString();
                                                        }
                                                    }
                                                    Cursor off=mydb.checkcalloffm();
                                                    if (off.getCount() !=0)
                                                    {
                                                        StringBuffer dataoff=new StringBuffer();
                                                        while (off.moveToNext())
                                                        {
                                                            calloffstatus = dataoff.append(off.getString(1)).toString();
                                                        }
                                                    }
                                                    Cursor flashnumbers=mydb.checkcallflashm();
                                                    if (flashnumbers.getCount() !=0)
                                                    {
                                                        StringBuffer dataflash=new StringBuffer();
                                                        while (flashnumbers.moveToNext())
                                                        {
                                                            callflashstatus = dataflash.append(flashnumbers.getString(1)).toString();
                                                        }
                                                    }
                                                    // The same parse rules apply: a non-numeric
                                                    // value throws before the ringer mode is looked at.
                                                    int flashnumbersonoff=Integer.parseInt(callflashstatus);
                                                    int onflashnumber=Integer.parseInt(callonstatus);
                                                    int offflashnumber=Integer.parseInt(calloffstatus);

                                                    // The same per-mode settings and flash choice as in
                                                    // the branch for times before the start.
                                                    switch (modes.getRingerMode())
                                                    {
                                                        case AudioManager.RINGER_MODE_SILENT:
                                                        {
                                                            Cursor silent=mydb.checksilent();
                                                            if (silent.getCount() !=0)
                                                            {
                                                                StringBuffer silentdata=new StringBuffer();
                                                                while (silent.moveToNext())
                                                                {
                                                                    String silentstatus=silentdata.append(silent.getString(1)).toString();
                                                                    if (silentstatus.equals("on"))
                                                                    {



                                                                        if (flashnumbersonoff==1)
                                                                        {
                                                                            if (onflashnumber==1)
                                                                            {
                                                                                flash1(1500);

                                                                            }
                                                                            else
                                                                            {

                                                                                flash1((onflashnumber*1000));

                                                                            }
                                                                        }
                                                                        else if (flashnumbersonoff==2)
                                                                        {
                                                                            if (onflashnumber==1)
                                                                            {
                                                                                flash2(1500,(offflashnumber*1000));

                                                                            }
                                                                            else
                                                                            {

                                                                                flash2((onflashnumber*1000),(offflashnumber*1000));

                                                                            }

                                                                        }
                                                                        else if (flashnumbersonoff==3)
                                                                        {
                                                                            if (onflashnumber==1)
                                                                            {
                                                                                flash3(1500,(offflashnumber*1000));

                                                                            }
                                                                            else
                                                                            {

                                                                                flash3((onflashnumber*1000),(offflashnumber*1000));

                                                                            }

                                                                        }
                                                                        else if (flashnumbersonoff==4)
                                                                        {
                                                                            if (onflashnumber==1)
                                                                            {
                                                                                flash4(1500,(offflashnumber*1000));

                                                                            }
                                                                            else
                                                                            {

                                                                                flash4((onflashnumber*1000),(offflashnumber*1000));

                                                                            }

                                                                        }
                                                                        else if (flashnumbersonoff==5)
                                                                        {
                                                                            if (onflashnumber==1)
                                                                            {
                                                                                flash5(1500,(offflashnumber*1000));

                                                                            }
                                                                            else
                                                                            {

                                                                                flash5((onflashnumber*1000),(offflashnumber*1000));

                                                                            }

                                                                        }
                                                                        else if (flashnumbersonoff==6)
                                                                        {
                                                                            if (onflashnumber==1)
                                                                            {
                                                                                flash6(1500,(offflashnumber*1000));

                                                                            }
                                                                            else
                                                                            {

                                                                                flash6((onflashnumber*1000),(offflashnumber*1000));

                                                                            }

                                                                        }
                                                                        else if (flashnumbersonoff==7)
                                                                        {
                                                                            if (onflashnumber==1)
                                                                            {
                                                                                flash7(1500,(offflashnumber*1000));

                                                                            }
                                                                            else
                                                                            {

                                                                                flash7((onflashnumber*1000),(offflashnumber*1000));

                                                                            }

                                                                        }
                                                                        else if (flashnumbersonoff==8)
                                                                        {
                                                                            if (onflashnumber==1)
                                                                            {
                                                                                flash8(1500,(offflashnumber*1000));

                                                                            }
                                                                            else
                                                                            {

                                                                                flash8((onflashnumber*1000),(offflashnumber*1000));

                                                                            }

                                                                        }
                                                                        else if (flashnumbersonoff==9)
                                                                        {
                                                                            if (onflashnumber==1)
                                                                            {
                                                                                flash9(1500,(offflashnumber*1000));

                                                                            }
                                                                            else
                                                                            {

                                                                                flash9((onflashnumber*1000),(offflashnumber*1000));

                                                                            }

                                                                        }
                                                                        else if (flashnumbersonoff==10)
                                                                        {
                                                                            if (onflashnumber==1)
                                                                            {
                                                                                flash10(1500,(offflashnumber*1000));

                                                                            }
                                                                            else
                                                                            {

                                                                                flash10((onflashnumber*1000),(offflashnumber*1000));

                                                                            }

                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            break;
                                                        }

                                                        case AudioManager.RINGER_MODE_VIBRATE:
                                                        {
                                                            Cursor vibrate=mydb.checkvibrate();
                                                            if (vibrate.getCount() !=0)
                                                            {
                                                                StringBuffer vibratedata=new StringBuffer();
                                                                while (vibrate.moveToNext())
                                                                {
                                                                    String vibratestatus=vibratedata.append(vibrate.getString(1)).toString();
                                                                    if (vibratestatus.equals("on"))
                                                                    {
                                                                        if (flashnumbersonoff==1)
                                                                        {
                                                                            if (onflashnumber==1)
                                                                            {
                                                                                flash1(1500);

                                                                            }
                                                                            else
                                                                            {

                                                                                flash1((onflashnumber*1000));

                                                                            }
                                                                        }
                                                                        else if (flashnumbersonoff==2)
                                                                        {
                                                                            if (onflashnumber==1)
                                                                            {
                                                                                flash2(1500,(offflashnumber*1000));

                                                                            }
                                                                            else
                                                                            {

                                                                                flash2((onflashnumber*1000),(offflashnumber*1000));

                                                                            }

                                                                        }
                                                                        else if (flashnumbersonoff==3)
                                                                        {
                                                                            if (onflashnumber==1)
                                                                            {
                                                                                flash3(1500,(offflashnumber*1000));

                                                                            }
                                                                            else
                                                                            {

                                                                                flash3((onflashnumber*1000),(offflashnumber*1000));

                                                                            }

                                                                        }
                                                                        else if (flashnumbersonoff==4)
                                                                        {
                                                                            if (onflashnumber==1)
                                                                            {
                                                                                flash4(1500,(offflashnumber*1000));

                                                                            }
                                                                            else
                                                                            {

                                                                                flash4((onflashnumber*1000),(offflashnumber*1000));

                                                                            }

                                                                        }
                                                                        else if (flashnumbersonoff==5)
                                                                        {
                                                                            if (onflashnumber==1)
                                                                            {
                                                                                flash5(1500,(offflashnumber*1000));

                                                                            }
                                                                            else
                                                                            {

                                                                                flash5((onflashnumber*1000),(offflashnumber*1000));

                                                                            }

                                                                        }
                                                                        else if (flashnumbersonoff==6)
                                                                        {
                                                                            if (onflashnumber==1)
                                                                            {
                                                                                flash6(1500,(offflashnumber*1000));

                                                                            }
                                                                            else
                                                                            {

                                                                                flash6((onflashnumber*1000),(offflashnumber*1000));

                                                                            }

                                                                        }
                                                                        else if (flashnumbersonoff==7)
                                                                        {
                                                                            if (onflashnumber==1)
                                                                            {
                                                                                flash7(1500,(offflashnumber*1000));

                                                                            }
                                                                            else
                                                                            {

                                                                                flash7((onflashnumber*1000),(offflashnumber*1000));

                                                                            }

                                                                        }
                                                                        else if (flashnumbersonoff==8)
                                                                        {
                                                                            if (onflashnumber==1)
                                                                            {
                                                                                flash8(1500,(offflashnumber*1000));

                                                                            }
                                                                            else
                                                                            {

                                                                                flash8((onflashnumber*1000),(offflashnumber*1000));

                                                                            }

                                                                        }
                                                                        else if (flashnumbersonoff==9)
                                                                        {
                                                                            if (onflashnumber==1)
                                                                            {
                                                                                flash9(1500,(offflashnumber*1000));

                                                                            }
                                                                            else
                                                                            {

                                                                                flash9((onflashnumber*1000),(offflashnumber*1000));

                                                                            }

                                                                        }
                                                                        else if (flashnumbersonoff==10)
                                                                        {
                                                                            if (onflashnumber==1)
                                                                            {
                                                                                flash10(1500,(offflashnumber*1000));

                                                                            }
                                                                            else
                                                                            {

                                                                                flash10((onflashnumber*1000),(offflashnumber*1000));

                                                                            }

                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            break;
                                                        }

                                                        case AudioManager.RINGER_MODE_NORMAL:
                                                        {
                                                            Cursor volume=mydb.checkvolume();
                                                            if (volume.getCount() !=0)
                                                            {
                                                                StringBuffer volumedata=new StringBuffer();
                                                                while (volume.moveToNext())
                                                                {
                                                                    String volumestatus=volumedata.append(volume.getString(1)).toString();
                                                                    if (volumestatus.equals("on"))
                                                                    {

                                                                        if (flashnumbersonoff==1)
                                                                        {
                                                                            if (onflashnumber==1)
                                                                            {
                                                                                flash1(1500);

                                                                            }
                                                                            else
                                                                            {

                                                                                flash1((onflashnumber*1000));

                                                                            }
                                                                        }
                                                                        else if (flashnumbersonoff==2)
                                                                        {
                                                                            if (onflashnumber==1)
                                                                            {
                                                                                flash2(1500,(offflashnumber*1000));

                                                                            }
                                                                            else
                                                                            {

                                                                                flash2((onflashnumber*1000),(offflashnumber*1000));

                                                                            }

                                                                        }
                                                                        else if (flashnumbersonoff==3)
                                                                        {
                                                                            if (onflashnumber==1)
                                                                            {
                                                                                flash3(1500,(offflashnumber*1000));

                                                                            }
                                                                            else
                                                                            {

                                                                                flash3((onflashnumber*1000),(offflashnumber*1000));

                                                                            }

                                                                        }
                                                                        else if (flashnumbersonoff==4)
                                                                        {
                                                                            if (onflashnumber==1)
                                                                            {
                                                                                flash4(1500,(offflashnumber*1000));

                                                                            }
                                                                            else
                                                                            {

                                                                                flash4((onflashnumber*1000),(offflashnumber*1000));

                                                                            }

                                                                        }
                                                                        else if (flashnumbersonoff==5)
                                                                        {
                                                                            if (onflashnumber==1)
                                                                            {
                                                                                flash5(1500,(offflashnumber*1000));

                                                                            }
                                                                            else
                                                                            {

                                                                                flash5((onflashnumber*1000),(offflashnumber*1000));

                                                                            }

                                                                        }
                                                                        else if (flashnumbersonoff==6)
                                                                        {
                                                                            if (onflashnumber==1)
                                                                            {
                                                                                flash6(1500,(offflashnumber*1000));

                                                                            }
                                                                            else
                                                                            {

                                                                                flash6((onflashnumber*1000),(offflashnumber*1000));

                                                                            }

                                                                        }
                                                                        else if (flashnumbersonoff==7)
                                                                        {
                                                                            if (onflashnumber==1)
                                                                            {
                                                                                flash7(1500,(offflashnumber*1000));

                                                                            }
                                                                            else
                                                                            {

                                                                                flash7((onflashnumber*1000),(offflashnumber*1000));

                                                                            }

                                                                        }
                                                                        else if (flashnumbersonoff==8)
                                                                        {
                                                                            if (onflashnumber==1)
                                                                            {
                                                                                flash8(1500,(offflashnumber*1000));

                                                                            }
                                                                            else
                                                                            {

                                                                                flash8((onflashnumber*1000),(offflashnumber*1000));

                                                                            }

                                                                        }
                                                                        else if (flashnumbersonoff==9)
                                                                        {
                                                                            if (onflashnumber==1)
                                                                            {
                                                                                flash9(1500,(offflashnumber*1000));

                                                                            }
                                                                            else
                                                                            {

                                                                                flash9((onflashnumber*1000),(offflashnumber*1000));

                                                                            }

                                                                        }
                                                                        else if (flashnumbersonoff==10)
                                                                        {
                                                                            if (onflashnumber==1)
                                                                            {
                                                                                flash10(1500,(offflashnumber*1000));

                                                                            }
                                                                            else
                                                                            {

                                                                                flash10((onflashnumber*1000),(offflashnumber*1000));

                                                                            }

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
                                else
                                {
                                    // Reached when the disturb setting is not "on". The same
                                    // read-and-flash steps run with no time check at all.
                                    Cursor res=mydb.checkmessage();
                                    if (res.getCount() !=0)
                                    {
                                        StringBuffer data1=new StringBuffer();
                                        while (res.moveToNext())
                                        {
                                            String callonstatus = "2", calloffstatus = "2", callflashstatus = "2";

                                            String mesagestatus=data1.append(res.getString(1)).toString();
                                            if (mesagestatus.equals("on"))
                                            {

                                                Cursor on=mydb.checkcallonm();
                                                if (on.getCount() !=0)
                                                {
                                                    StringBuffer dataon=new StringBuffer();
                                                    while (on.moveToNext())
                                                    {
                                                        callonstatus = dataon.append(on.getString(1)).toString();
                                                    }
                                                }
                                                Cursor off=mydb.checkcalloffm();
                                                if (off.getCount() !=0)
                                                {
                                                    StringBuffer dataoff=new StringBuffer();
                                                    while (off.moveToNext())
                                                    {
                                                        calloffstatus = dataoff.append(off.getString(1)).toString();
                                                    }
                                                }
                                                Cursor flashnumbers=mydb.checkcallflashm();
                                                if (flashnumbers.getCount() !=0)
                                                {
                                                    StringBuffer dataflash=new StringBuffer();
                                                    while (flashnumbers.moveToNext())
                                                    {
                                                        callflashstatus = dataflash.append(flashnumbers.getString(1)).toString();
                                                    }
                                                }
                                                // The same parse rules apply: a non-numeric
                                                // value throws before the ringer mode is looked at.
                                                int flashnumbersonoff=Integer.parseInt(callflashstatus);
                                                int onflashnumber=Integer.parseInt(callonstatus);
                                                int offflashnumber=Integer.parseInt(calloffstatus);

                                                // The same per-mode settings and flash choice as in
                                                // the other two branches.
                                                switch (modes.getRingerMode())
                                                {
                                                    case AudioManager.RINGER_MODE_SILENT:
                                                    {
                                                        Cursor silent=mydb.checksilent();
                                                        if (silent.getCount() !=0)
                                                        {
                                                            StringBuffer silentdata=new StringBuffer();
                                                            while (silent.moveToNext())
                                                            {
                                                                String silentstatus=silentdata.append(silent.getString(1)).toString();
                                                                if (silentstatus.equals("on"))
                                                                {


                                                                    if (flashnumbersonoff==1)
                                                                    {
                                                                        if (onflashnumber==1)
                                                                        {
                                                                            flash1(1500);

                                                                        }
                                                                        else
                                                                        {

                                                                            flash1((onflashnumber*1000));

                                                                        }
                                                                    }
                                                                    else if (flashnumbersonoff==2)
                                                                    {
                                                                        if (onflashnumber==1)
                                                                        {
                                                                            flash2(1500,(offflashnumber*1000));

                                                                        }
                                                                        else
                                                                        {

                                                                            flash2((onflashnumber*1000),(offflashnumber*1000));

                                                                        }

                                                                    }
                                                                    else if (flashnumbersonoff==3)
                                                                    {
                                                                        if (onflashnumber==1)
                                                                        {
                                                                            flash3(1500,(offflashnumber*1000));

                                                                        }
                                                                        else
                                                                        {

                                                                            flash3((onflashnumber*1000),(offflashnumber*1000));

                                                                        }

                                                                    }
                                                                    else if (flashnumbersonoff==4)
                                                                    {
                                                                        if (onflashnumber==1)
                                                                        {
                                                                            flash4(1500,(offflashnumber*1000));

                                                                        }
                                                                        else
                                                                        {

                                                                            flash4((onflashnumber*1000),(offflashnumber*1000));

                                                                        }

                                                                    }
                                                                    else if (flashnumbersonoff==5)
                                                                    {
                                                                        if (onflashnumber==1)
                                                                        {
                                                                            flash5(1500,(offflashnumber*1000));

                                                                        }
                                                                        else
                                                                        {

                                                                            flash5((onflashnumber*1000),(offflashnumber*1000));

                                                                        }

                                                                    }
                                                                    else if (flashnumbersonoff==6)
                                                                    {
                                                                        if (onflashnumber==1)
                                                                        {
                                                                            flash6(1500,(offflashnumber*1000));

                                                                        }
                                                                        else
                                                                        {

                                                                            flash6((onflashnumber*1000),(offflashnumber*1000));

                                                                        }

                                                                    }
                                                                    else if (flashnumbersonoff==7)
                                                                    {
                                                                        if (onflashnumber==1)
                                                                        {
                                                                            flash7(1500,(offflashnumber*1000));

                                                                        }
                                                                        else
                                                                        {

                                                                            flash7((onflashnumber*1000),(offflashnumber*1000));

                                                                        }

                                                                    }
                                                                    else if (flashnumbersonoff==8)
                                                                    {
                                                                        if (onflashnumber==1)
                                                                        {
                                                                            flash8(1500,(offflashnumber*1000));

                                                                        }
                                                                        else
                                                                        {

                                                                            flash8((onflashnumber*1000),(offflashnumber*1000));

                                                                        }

                                                                    }
                                                                    else if (flashnumbersonoff==9)
                                                                    {
                                                                        if (onflashnumber==1)
                                                                        {
                                                                            flash9(1500,(offflashnumber*1000));

                                                                        }
                                                                        else
                                                                        {

                                                                            flash9((onflashnumber*1000),(offflashnumber*1000));

                                                                        }

                                                                    }
                                                                    else if (flashnumbersonoff==10)
                                                                    {
                                                                        if (onflashnumber==1)
                                                                        {
                                                                            flash10(1500,(offflashnumber*1000));

                                                                        }
                                                                        else
                                                                        {

                                                                            flash10((onflashnumber*1000),(offflashnumber*1000));

                                                                        }

                                                                    }
                                                                }
                                                            }
                                                        }
                                                        break;
                                                    }

                                                    case AudioManager.RINGER_MODE_VIBRATE:
                                                    {
                                                        Cursor vibrate=mydb.checkvibrate();
                                                        if (vibrate.getCount() !=0)
                                                        {
                                                            StringBuffer vibratedata=new StringBuffer();
                                                            while (vibrate.moveToNext())
                                                            {
                                                                String vibratestatus=vibratedata.append(vibrate.getString(1)).toString();
                                                                if (vibratestatus.equals("on"))
                                                                {
                                                                    if (flashnumbersonoff==1)
                                                                    {
                                                                        if (onflashnumber==1)
                                                                        {
                                                                            flash1(1500);

                                                                        }
                                                                        else
                                                                        {

                                                                            flash1((onflashnumber*1000));

                                                                        }
                                                                    }
                                                                    else if (flashnumbersonoff==2)
                                                                    {
                                                                        if (onflashnumber==1)
                                                                        {
                                                                            flash2(1500,(offflashnumber*1000));

                                                                        }
                                                                        else
                                                                        {

                                                                            flash2((onflashnumber*1000),(offflashnumber*1000));

                                                                        }

                                                                    }
                                                                    else if (flashnumbersonoff==3)
                                                                    {
                                                                        if (onflashnumber==1)
                                                                        {
                                                                            flash3(1500,(offflashnumber*1000));

                                                                        }
                                                                        else
                                                                        {

                                                                            flash3((onflashnumber*1000),(offflashnumber*1000));

                                                                        }

                                                                    }
                                                                    else if (flashnumbersonoff==4)
                                                                    {
                                                                        if (onflashnumber==1)
                                                                        {
                                                                            flash4(1500,(offflashnumber*1000));

                                                                        }
                                                                        else
                                                                        {

                                                                            flash4((onflashnumber*1000),(offflashnumber*1000));

                                                                        }

                                                                    }
                                                                    else if (flashnumbersonoff==5)
                                                                    {
                                                                        if (onflashnumber==1)
                                                                        {
                                                                            flash5(1500,(offflashnumber*1000));

                                                                        }
                                                                        else
                                                                        {

                                                                            flash5((onflashnumber*1000),(offflashnumber*1000));

                                                                        }

                                                                    }
                                                                    else if (flashnumbersonoff==6)
                                                                    {
                                                                        if (onflashnumber==1)
                                                                        {
                                                                            flash6(1500,(offflashnumber*1000));

                                                                        }
                                                                        else
                                                                        {

                                                                            flash6((onflashnumber*1000),(offflashnumber*1000));

                                                                        }

                                                                    }
                                                                    else if (flashnumbersonoff==7)
                                                                    {
                                                                        if (onflashnumber==1)
                                                                        {
                                                                            flash7(1500,(offflashnumber*1000));

                                                                        }
                                                                        else
                                                                        {

                                                                            flash7((onflashnumber*1000),(offflashnumber*1000));

                                                                        }

                                                                    }
                                                                    else if (flashnumbersonoff==8)
                                                                    {
                                                                        if (onflashnumber==1)
                                                                        {
                                                                            flash8(1500,(offflashnumber*1000));

                                                                        }
                                                                        else
                                                                        {

                                                                            flash8((onflashnumber*1000),(offflashnumber*1000));

                                                                        }

                                                                    }
                                                                    else if (flashnumbersonoff==9)
                                                                    {
                                                                        if (onflashnumber==1)
                                                                        {
                                                                            flash9(1500,(offflashnumber*1000));

                                                                        }
                                                                        else
                                                                        {

                                                                            flash9((onflashnumber*1000),(offflashnumber*1000));

                                                                        }

                                                                    }
                                                                    else if (flashnumbersonoff==10)
                                                                    {
                                                                        if (onflashnumber==1)
                                                                        {
                                                                            flash10(1500,(offflashnumber*1000));

                                                                        }
                                                                        else
                                                                        {

                                                                            flash10((onflashnumber*1000),(offflashnumber*1000));

                                                                        }

                                                                    }
                                                                }
                                                            }
                                                        }
                                                        break;
                                                    }

                                                    case AudioManager.RINGER_MODE_NORMAL:
                                                    {
                                                        Cursor volume=mydb.checkvolume();
                                                        if (volume.getCount() !=0)
                                                        {
                                                            StringBuffer volumedata=new StringBuffer();
                                                            while (volume.moveToNext())
                                                            {
                                                                String volumestatus=volumedata.append(volume.getString(1)).toString();
                                                                if (volumestatus.equals("on"))
                                                                {

                                                                    if (flashnumbersonoff==1)
                                                                    {
                                                                        if (onflashnumber==1)
                                                                        {
                                                                            flash1(1500);

                                                                        }
                                                                        else
                                                                        {

                                                                            flash1((onflashnumber*1000));

                                                                        }
                                                                    }
                                                                    else if (flashnumbersonoff==2)
                                                                    {
                                                                        if (onflashnumber==1)
                                                                        {
                                                                            flash2(1500,(offflashnumber*1000));

                                                                        }
                                                                        else
                                                                        {

                                                                            flash2((onflashnumber*1000),(offflashnumber*1000));

                                                                        }

                                                                    }
                                                                    else if (flashnumbersonoff==3)
                                                                    {
                                                                        if (onflashnumber==1)
                                                                        {
                                                                            flash3(1500,(offflashnumber*1000));

                                                                        }
                                                                        else
                                                                        {

                                                                            flash3((onflashnumber*1000),(offflashnumber*1000));

                                                                        }

                                                                    }
                                                                    else if (flashnumbersonoff==4)
                                                                    {
                                                                        if (onflashnumber==1)
                                                                        {
                                                                            flash4(1500,(offflashnumber*1000));

                                                                        }
                                                                        else
                                                                        {

                                                                            flash4((onflashnumber*1000),(offflashnumber*1000));

                                                                        }

                                                                    }
                                                                    else if (flashnumbersonoff==5)
                                                                    {
                                                                        if (onflashnumber==1)
                                                                        {
                                                                            flash5(1500,(offflashnumber*1000));

                                                                        }
                                                                        else
                                                                        {

                                                                            flash5((onflashnumber*1000),(offflashnumber*1000));

                                                                        }

                                                                    }
                                                                    else if (flashnumbersonoff==6)
                                                                    {
                                                                        if (onflashnumber==1)
                                                                        {
                                                                            flash6(1500,(offflashnumber*1000));

                                                                        }
                                                                        else
                                                                        {

                                                                            flash6((onflashnumber*1000),(offflashnumber*1000));

                                                                        }

                                                                    }
                                                                    else if (flashnumbersonoff==7)
                                                                    {
                                                                        if (onflashnumber==1)
                                                                        {
                                                                            flash7(1500,(offflashnumber*1000));

                                                                        }
                                                                        else
                                                                        {

                                                                            flash7((onflashnumber*1000),(offflashnumber*1000));

                                                                        }

                                                                    }
                                                                    else if (flashnumbersonoff==8)
                                                                    {
                                                                        if (onflashnumber==1)
                                                                        {
                                                                            flash8(1500,(offflashnumber*1000));

                                                                        }
                                                                        else
                                                                        {

                                                                            flash8((onflashnumber*1000),(offflashnumber*1000));

                                                                        }

                                                                    }
                                                                    else if (flashnumbersonoff==9)
                                                                    {
                                                                        if (onflashnumber==1)
                                                                        {
                                                                            flash9(1500,(offflashnumber*1000));

                                                                        }
                                                                        else
                                                                        {

                                                                            flash9((onflashnumber*1000),(offflashnumber*1000));

                                                                        }

                                                                    }
                                                                    else if (flashnumbersonoff==10)
                                                                    {
                                                                        if (onflashnumber==1)
                                                                        {
                                                                            flash10(1500,(offflashnumber*1000));

                                                                        }
                                                                        else
                                                                        {

                                                                            flash10((onflashnumber*1000),(offflashnumber*1000));

                                                                        }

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

        }

        // This delivery's helper is closed; the timers started above do not use it.
        mydb.close();
    }
    /**
     * turnOn posts its work 50 ms ahead on a Handler bound to the calling thread's looper. It must
     * be called from a thread that has a looper, otherwise new Handler() throws.
     */
    public void turnOn(){
        Handler handler=new Handler();
        handler.postDelayed(new Runnable()
        {
            public void run()
            {
                try
                {
                    // If the camera is in use or cannot be opened, the exception ends the runnable
                    // and the torch stays off. The camera field then keeps its earlier value.
                    camera=Camera.open();
                    Camera.Parameters parameters=camera.getParameters();
                    // Parameters are set before startPreview so that the preview starts in torch
                    // mode.
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    camera.setParameters(parameters);
                    camera.startPreview();
                }
                catch (Exception e)
                {
                    return;
                }
            }
        },50);

    }
    /**
     * turnOff stops and releases whatever the camera field holds, 50 ms after the call. A null or
     * already released handle throws inside the try, and the runnable then ends without effect.
     */
    public void turnOff(){
        Handler handler=new Handler();
        handler.postDelayed(new Runnable(){
            public void run(){
                try{
                    // Stop comes before release; after release the field still points at the
                    // released object until the next open replaces it.
                    camera.stopPreview();
                    camera.release();

                }catch (Exception e){
                    return;
                }
            }
        },50);
    }
    /**
     * flash runs a 3000 ms timer with 1000 ms ticks, so it ticks at about 0, 1 and 2 seconds. Each
     * tick posts turnOn and then turnOff, both 50 ms out; they run in posting order, so each tick
     * gives only a very brief burst of light.
     */
    public void flash(){
        CountDownTimer flasher;
        flasher=new CountDownTimer(3000,1000){
            public void onTick(long millsUntilFinished) {
                turnOn();
                turnOff();
            }
            // This last turnOff finds the handle the final tick already released, so it ends in
            // its catch.
            public void onFinish(){
                turnOff();
            }
        }.start();
    }

    // torch on for the given milliseconds
    public void flash1(final int on){
        // flash1 uses a one-element array so the anonymous timer can change the flag while it
        // stays final. The camera is opened only on the first successful tick; for flash1(3000),
        // ticks come at about 0, 1 and 2 seconds and the torch stays lit until about 3 seconds.
        final boolean[] first = {true};
        new CountDownTimer(on, 1000) // adjust the milli seconds here
        {

            public void onTick(long millisUntilFinished) {
                if (first[0]==true)
                {
                    // If open or startPreview throws, first stays true and the next tick tries
                    // again.
                    try
                    {
                        camera=Camera.open();
                        Camera.Parameters parameters=camera.getParameters();
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        camera.setParameters(parameters);
                        camera.startPreview();
                        first[0]=false;
                    }
                    catch (Exception e)
                    {

                    }
                }

            }

            // Closes the handle in the field. If no open ever succeeded, stopPreview or release
            // throws and the catch leaves things as they are.
            public void onFinish() {
                try
                {
                    camera.stopPreview();
                    camera.release();

                }
                catch (Exception e)
                {

                }

            }
        }.start();
    }
    // 2 flashes: torch on for 'on' ms, off for 'off' ms in between
    public void flash2(final int on, final int off){
        // flash2 runs the stages on, then off, then on, about 2 * on + off in all. For example,
        // flash2(2000, 1000) lasts about 5000 ms.
        final boolean[] first = {true};
        // checkoff lets each off stage close the camera only on its first tick. An off stage
        // longer than one interval ticks again, and a second stopPreview and release would act on
        // a handle that has already been released.
        final boolean[] checkoff = {true};
        new CountDownTimer(on, 1000) // adjust the milli seconds here
        {

            public void onTick(long millisUntilFinished) {
                try
                {
                    if (first[0]==true)
                    {

                        camera=Camera.open();
                        Camera.Parameters parameters=camera.getParameters();
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        camera.setParameters(parameters);
                        camera.startPreview();
                        first[0]=false;
                    }
                }
                catch (Exception e)
                {

                }
            }

            public void onFinish() {
                // The off stage starts only when the on stage finishes, so a camera is never being
                // opened and closed at the same time.
                new CountDownTimer(off, 1000) // adjust the milli seconds here
                {

                    public void onTick(long millisUntilFinished) {
                        try
                        {
                            if (checkoff[0]==true)
                            {
                                camera.stopPreview();
                                camera.release();
                            }
                            // This sits inside the try, so if stopPreview or release throws,
                            // checkoff stays true and the next tick of this off stage tries the
                            // close again.
                            checkoff[0]=false;
                        }
                        catch (Exception e){

                        }


                    }

                    public void onFinish() {
                        // An off stage that never ticked (zero, or a platform that skips a tick
                        // shorter than the interval) closes the camera here; every off stage does.
                        onTick(0);
                        // first must be true again before the next on stage starts, because that
                        // stage's onTick opens the camera only while first is true. Left false,
                        // the torch would stay dark for the rest of the sequence.
                        first[0]=true;
                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                        {

                            public void onTick(long millisUntilFinished) {
                                try
                                {
                                    if (first[0]==true)
                                    {

                                        camera=Camera.open();
                                        Camera.Parameters parameters=camera.getParameters();
                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                        camera.setParameters(parameters);
                                        camera.startPreview();
                                        first[0]=false;
                                    }
                                }
                                catch (Exception e){

                                }


                                // This is set after the try, so in this stage a failed open is not
                                // retried on later ticks. In the first on stage the flag is
                                // cleared only after startPreview succeeds, so that stage retries
                                // the open on every tick.
                                first[0]=false;
                            }

                            // The last on stage closes directly, since no off stage follows it.
                            public void onFinish() {
                                try
                                {
                                    camera.stopPreview();
                                    camera.release();
                                }
                                catch (Exception e){

                                }
                            }
                        }.start();
                    }
                }.start();

            }
        }.start();
    }
    // 3 flashes: torch on for 'on' ms, off for 'off' ms in between
    public void flash3(final int on, final int off){
        // flash3 runs on, off, on, off, on, about 3 * on + 2 * off in all. For example,
        // flash3(1500, 2000) lasts about 4500 + 4000 = 8500 ms. The flags work as in flash2.
        final boolean[] first = {true};
        final boolean[] checkoff = {true};
        new CountDownTimer(on, 1000) // adjust the milli seconds here
        {

            public void onTick(long millisUntilFinished) {
                try
                {
                    if (first[0]==true)
                    {
                        camera=Camera.open();
                        Camera.Parameters parameters=camera.getParameters();
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        camera.setParameters(parameters);
                        camera.startPreview();
                        first[0]=false;
                    }
                }
                catch (Exception e)
                {

                }
            }

            public void onFinish() {
                // The first off stage uses checkoff's initial true; later ones have it reset just
                // before they start.
                new CountDownTimer(off, 1000) // adjust the milli seconds here
                {

                    public void onTick(long millisUntilFinished) {
                        try
                        {
                            if (checkoff[0]==true)
                            {
                                camera.stopPreview();
                                camera.release();
                            }

                        }
                        catch (Exception e){

                        }
                        // This sits after the try, so a failed close is not retried on later ticks
                        // of this off stage; flash2 differs here.
                        checkoff[0]=false;

                    }

                    public void onFinish() {
                        onTick(0);
                        first[0]=true;
                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                        {

                            public void onTick(long millisUntilFinished) {
                                try
                                {
                                    if (first[0]==true)
                                    {
                                        camera=Camera.open();
                                        Camera.Parameters parameters=camera.getParameters();
                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                        camera.setParameters(parameters);
                                        camera.startPreview();
                                        first[0]=false;
                                    }
                                }
                                catch (Exception e)
                                {

                                }
                                first[0]=false;
                            }

                            public void onFinish() {
                                // checkoff is reset before every off stage after the first; only
                                // the first off stage relies on the initial true.
                                checkoff[0]=true;
                                new CountDownTimer(off, 1000) // adjust the milli seconds here
                                {

                                    public void onTick(long millisUntilFinished) {
                                        try
                                        {
                                            if (checkoff[0]==true)
                                            {
                                                camera.stopPreview();
                                                camera.release();
                                            }
                                        }
                                        catch (Exception e){

                                        }
                                        checkoff[0]=false;

                                    }

                                    public void onFinish() {
                                        onTick(0);
                                        // This re-arms the open for the third on stage.
                                        first[0]=true;
                                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                                        {

                                            public void onTick(long millisUntilFinished) {
                                                try
                                                {
                                                    if (first[0]==true)
                                                    {
                                                        camera=Camera.open();
                                                        Camera.Parameters parameters=camera.getParameters();
                                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                        camera.setParameters(parameters);
                                                        camera.startPreview();
                                                        first[0]=false;
                                                    }
                                                }
                                                catch (Exception e)
                                                {

                                                }
                                                first[0]=false;
                                            }

                                            // The third and last on stage closes directly.
                                            public void onFinish() {
                                                try
                                                {
                                                    camera.stopPreview();
                                                    camera.release();
                                                }
                                                catch (Exception e){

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

    // 4 flashes: torch on for 'on' ms, off for 'off' ms in between
    public void flash4(final int on, final int off){
        // flash4 follows the flash3 pattern with four on stages and three off stages, about 4 * on
        // + 3 * off. For example, flash4(2000, 1000) lasts about 11000 ms.
        final boolean[] first = {true};
        final boolean[] checkoff = {true};
        new CountDownTimer(on, 1000) // adjust the milli seconds here
        {

            public void onTick(long millisUntilFinished) {
                try
                {
                    if (first[0]==true)
                    {
                        camera=Camera.open();
                        Camera.Parameters parameters=camera.getParameters();
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        camera.setParameters(parameters);
                        camera.startPreview();
                        first[0]=false;
                    }
                }
                catch (Exception e)
                {

                }
            }

            public void onFinish() {
                new CountDownTimer(off, 1000) // adjust the milli seconds here
                {

                    public void onTick(long millisUntilFinished) {
                        try
                        {
                            if (checkoff[0]==true)
                            {
                                camera.stopPreview();
                                camera.release();
                            }

                        }
                        catch (Exception e){

                        }
                        // After the try, as in flash3, so a failed close is not retried in this
                        // stage.
                        checkoff[0]=false;

                    }

                    public void onFinish() {
                        onTick(0);
                        first[0]=true;
                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                        {

                            public void onTick(long millisUntilFinished) {
                                try
                                {
                                    if (first[0]==true)
                                    {
                                        camera=Camera.open();
                                        Camera.Parameters parameters=camera.getParameters();
                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                        camera.setParameters(parameters);
                                        camera.startPreview();
                                        first[0]=false;
                                    }
                                }
                                catch (Exception e)
                                {

                                }
                                first[0]=false;
                            }

                            public void onFinish() {
                                checkoff[0]=true;
                                new CountDownTimer(off, 1000) // adjust the milli seconds here
                                {

                                    public void onTick(long millisUntilFinished) {
                                        try
                                        {
                                            if (checkoff[0]==true)
                                            {
                                                camera.stopPreview();
                                                camera.release();
                                            }
                                        }
                                        catch (Exception e){

                                        }
                                        checkoff[0]=false;

                                    }

                                    public void onFinish() {
                                        onTick(0);
                                        first[0]=true;
                                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                                        {

                                            public void onTick(long millisUntilFinished) {
                                                try
                                                {
                                                    if (first[0]==true)
                                                    {
                                                        camera=Camera.open();
                                                        Camera.Parameters parameters=camera.getParameters();
                                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                        camera.setParameters(parameters);
                                                        camera.startPreview();
                                                        first[0]=false;
                                                    }
                                                }
                                                catch (Exception e)
                                                {

                                                }
                                                first[0]=false;
                                            }

                                            public void onFinish() {
                                                checkoff[0]=true;
                                                new CountDownTimer(off, 1000) // adjust the milli seconds here
                                                {

                                                    public void onTick(long millisUntilFinished) {
                                                        try
                                                        {
                                                            if (checkoff[0]==true)
                                                            {
                                                                camera.stopPreview();
                                                                camera.release();
                                                            }
                                                        }
                                                        catch (Exception e){

                                                        }
                                                        checkoff[0]=false;

                                                    }

                                                    public void onFinish() {
                                                        onTick(0);
                                                        first[0]=true;
                                                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                                                        {
                                                            public void onTick(long millisUntilFinished) {
                                                                try
                                                                {
                                                                    if (first[0]==true)
                                                                    {
                                                                        camera=Camera.open();
                                                                        Camera.Parameters parameters=camera.getParameters();
                                                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                        camera.setParameters(parameters);
                                                                        camera.startPreview();
                                                                        first[0]=false;
                                                                    }
                                                                }
                                                                catch (Exception e)
                                                                {

                                                                }
                                                                first[0]=false;
                                                            }

                                                            // The fourth and last on stage closes directly.
                                                            public void onFinish() {
                                                                try
                                                                {
                                                                    camera.stopPreview();
                                                                    camera.release();
                                                                }
                                                                catch (Exception e){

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
    // 5 flashes: torch on for 'on' ms, off for 'off' ms in between
    public void flash5(final int on, final int off){
        // flash5 has five on stages and four off stages, about 5 * on + 4 * off. For example,
        // flash5(1500, 2000) lasts about 7500 + 8000 = 15500 ms.
        final boolean[] first = {true};
        final boolean[] checkoff = {true};
        new CountDownTimer(on, 1000) // adjust the milli seconds here
        {

            public void onTick(long millisUntilFinished) {
                try
                {
                    if (first[0]==true)
                    {
                        camera=Camera.open();
                        Camera.Parameters parameters=camera.getParameters();
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        camera.setParameters(parameters);
                        camera.startPreview();
                        first[0]=false;
                    }
                }
                catch (Exception e)
                {

                }
            }

            public void onFinish() {
                new CountDownTimer(off, 1000) // adjust the milli seconds here
                {

                    public void onTick(long millisUntilFinished) {
                        try
                        {
                            if (checkoff[0]==true)
                            {
                                camera.stopPreview();
                                camera.release();
                            }

                        }
                        catch (Exception e){

                        }
                        // After the try, so a failed close is not retried in this stage.
                        checkoff[0]=false;

                    }

                    public void onFinish() {
                        onTick(0);
                        first[0]=true;
                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                        {

                            public void onTick(long millisUntilFinished) {
                                try
                                {
                                    if (first[0]==true)
                                    {
                                        camera=Camera.open();
                                        Camera.Parameters parameters=camera.getParameters();
                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                        camera.setParameters(parameters);
                                        camera.startPreview();
                                        first[0]=false;
                                    }
                                }
                                catch (Exception e)
                                {

                                }
                                first[0]=false;
                            }

                            public void onFinish() {
                                checkoff[0]=true;
                                new CountDownTimer(off, 1000) // adjust the milli seconds here
                                {

                                    public void onTick(long millisUntilFinished) {
                                        try
                                        {
                                            if (checkoff[0]==true)
                                            {
                                                camera.stopPreview();
                                                camera.release();
                                            }
                                        }
                                        catch (Exception e){

                                        }
                                        checkoff[0]=false;

                                    }

                                    public void onFinish() {
                                        onTick(0);
                                        first[0]=true;
                                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                                        {

                                            public void onTick(long millisUntilFinished) {
                                                try
                                                {
                                                    if (first[0]==true)
                                                    {
                                                        camera=Camera.open();
                                                        Camera.Parameters parameters=camera.getParameters();
                                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                        camera.setParameters(parameters);
                                                        camera.startPreview();
                                                        first[0]=false;
                                                    }
                                                }
                                                catch (Exception e)
                                                {

                                                }
                                                first[0]=false;
                                            }

                                            public void onFinish() {
                                                checkoff[0]=true;
                                                new CountDownTimer(off, 1000) // adjust the milli seconds here
                                                {

                                                    public void onTick(long millisUntilFinished) {
                                                        try
                                                        {
                                                            if (checkoff[0]==true)
                                                            {
                                                                camera.stopPreview();
                                                                camera.release();
                                                            }
                                                        }
                                                        catch (Exception e){

                                                        }
                                                        checkoff[0]=false;

                                                    }

                                                    public void onFinish() {
                                                        onTick(0);
                                                        first[0]=true;
                                                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                                                        {
                                                            public void onTick(long millisUntilFinished) {
                                                                try
                                                                {
                                                                    if (first[0]==true)
                                                                    {
                                                                        camera=Camera.open();
                                                                        Camera.Parameters parameters=camera.getParameters();
                                                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                        camera.setParameters(parameters);
                                                                        camera.startPreview();
                                                                        first[0]=false;
                                                                    }
                                                                }
                                                                catch (Exception e)
                                                                {

                                                                }
                                                                first[0]=false;
                                                            }

                                                            public void onFinish() {
                                                                checkoff[0]=true;
                                                                new CountDownTimer(off, 1000) // adjust the milli seconds here
                                                                {

                                                                    public void onTick(long millisUntilFinished) {
                                                                        try
                                                                        {
                                                                            if (checkoff[0]==true)
                                                                            {
                                                                                camera.stopPreview();
                                                                                camera.release();
                                                                            }
                                                                        }
                                                                        catch (Exception e){

                                                                        }
                                                                        checkoff[0]=false;

                                                                    }

                                                                    public void onFinish() {
                                                                        onTick(0);
                                                                        first[0]=true;
                                                                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                                                                        {

                                                                            public void onTick(long millisUntilFinished) {
                                                                                try
                                                                                {
                                                                                    if (first[0]==true)
                                                                                    {
                                                                                        camera=Camera.open();
                                                                                        Camera.Parameters parameters=camera.getParameters();
                                                                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                        camera.setParameters(parameters);
                                                                                        camera.startPreview();
                                                                                        first[0]=false;
                                                                                    }
                                                                                }
                                                                                catch (Exception e)
                                                                                {

                                                                                }
                                                                                first[0]=false;
                                                                            }

                                                                            // The fifth and last on stage closes directly.
                                                                            public void onFinish() {
                                                                                try
                                                                                {
                                                                                    camera.stopPreview();
                                                                                    camera.release();
                                                                                }
                                                                                catch (Exception e){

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
    // 6 flashes: torch on for 'on' ms, off for 'off' ms in between
    public void flash6(final int on, final int off){
        // flash6 has six on stages and five off stages, about 6 * on + 5 * off. For example,
        // flash6(2000, 2000) lasts about 12000 + 10000 = 22000 ms.
        final boolean[] first = {true};
        final boolean[] checkoff = {true};
        new CountDownTimer(on, 1000) // adjust the milli seconds here
        {

            public void onTick(long millisUntilFinished) {
                try
                {
                    if (first[0]==true)
                    {
                        camera=Camera.open();
                        Camera.Parameters parameters=camera.getParameters();
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        camera.setParameters(parameters);
                        camera.startPreview();
                        first[0]=false;
                    }
                }
                catch (Exception e)
                {

                }
            }

            public void onFinish() {
                new CountDownTimer(off, 1000) // adjust the milli seconds here
                {

                    public void onTick(long millisUntilFinished) {
                        try
                        {
                            if (checkoff[0]==true)
                            {
                                camera.stopPreview();
                                camera.release();
                            }

                        }
                        catch (Exception e){

                        }
                        // After the try, so a failed close is not retried in this stage.
                        checkoff[0]=false;

                    }

                    public void onFinish() {
                        onTick(0);
                        first[0]=true;
                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                        {

                            public void onTick(long millisUntilFinished) {
                                try
                                {
                                    if (first[0]==true)
                                    {
                                        camera=Camera.open();
                                        Camera.Parameters parameters=camera.getParameters();
                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                        camera.setParameters(parameters);
                                        camera.startPreview();
                                        first[0]=false;
                                    }
                                }
                                catch (Exception e)
                                {

                                }
                                first[0]=false;
                            }

                            public void onFinish() {
                                checkoff[0]=true;
                                new CountDownTimer(off, 1000) // adjust the milli seconds here
                                {

                                    public void onTick(long millisUntilFinished) {
                                        try
                                        {
                                            if (checkoff[0]==true)
                                            {
                                                camera.stopPreview();
                                                camera.release();
                                            }
                                        }
                                        catch (Exception e){

                                        }
                                        checkoff[0]=false;

                                    }

                                    public void onFinish() {
                                        onTick(0);
                                        first[0]=true;
                                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                                        {

                                            public void onTick(long millisUntilFinished) {
                                                try
                                                {
                                                    if (first[0]==true)
                                                    {
                                                        camera=Camera.open();
                                                        Camera.Parameters parameters=camera.getParameters();
                                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                        camera.setParameters(parameters);
                                                        camera.startPreview();
                                                        first[0]=false;
                                                    }
                                                }
                                                catch (Exception e)
                                                {

                                                }
                                                first[0]=false;
                                            }

                                            public void onFinish() {
                                                checkoff[0]=true;
                                                new CountDownTimer(off, 1000) // adjust the milli seconds here
                                                {

                                                    public void onTick(long millisUntilFinished) {
                                                        try
                                                        {
                                                            if (checkoff[0]==true)
                                                            {
                                                                camera.stopPreview();
                                                                camera.release();
                                                            }
                                                        }
                                                        catch (Exception e){

                                                        }
                                                        checkoff[0]=false;

                                                    }

                                                    public void onFinish() {
                                                        onTick(0);
                                                        first[0]=true;
                                                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                                                        {
                                                            public void onTick(long millisUntilFinished) {
                                                                try
                                                                {
                                                                    if (first[0]==true)
                                                                    {
                                                                        camera=Camera.open();
                                                                        Camera.Parameters parameters=camera.getParameters();
                                                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                        camera.setParameters(parameters);
                                                                        camera.startPreview();
                                                                        first[0]=false;
                                                                    }
                                                                }
                                                                catch (Exception e)
                                                                {

                                                                }
                                                                first[0]=false;
                                                            }

                                                            public void onFinish() {
                                                                checkoff[0]=true;
                                                                new CountDownTimer(off, 1000) // adjust the milli seconds here
                                                                {

                                                                    public void onTick(long millisUntilFinished) {
                                                                        try
                                                                        {
                                                                            if (checkoff[0]==true)
                                                                            {
                                                                                camera.stopPreview();
                                                                                camera.release();
                                                                            }
                                                                        }
                                                                        catch (Exception e){

                                                                        }
                                                                        checkoff[0]=false;

                                                                    }

                                                                    public void onFinish() {
                                                                        onTick(0);
                                                                        first[0]=true;
                                                                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                                                                        {

                                                                            public void onTick(long millisUntilFinished) {
                                                                                try
                                                                                {
                                                                                    if (first[0]==true)
                                                                                    {
                                                                                        camera=Camera.open();
                                                                                        Camera.Parameters parameters=camera.getParameters();
                                                                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                        camera.setParameters(parameters);
                                                                                        camera.startPreview();
                                                                                        first[0]=false;
                                                                                    }
                                                                                }
                                                                                catch (Exception e)
                                                                                {

                                                                                }
                                                                                first[0]=false;
                                                                            }

                                                                            public void onFinish() {
                                                                                checkoff[0]=true;
                                                                                new CountDownTimer(off, 1000) // adjust the milli seconds here
                                                                                {

                                                                                    public void onTick(long millisUntilFinished) {
                                                                                        try
                                                                                        {
                                                                                            if (checkoff[0]==true)
                                                                                            {
                                                                                                camera.stopPreview();
                                                                                                camera.release();
                                                                                            }
                                                                                        }
                                                                                        catch (Exception e){

                                                                                        }
                                                                                        checkoff[0]=false;

                                                                                    }

                                                                                    public void onFinish() {
                                                                                        onTick(0);
                                                                                        first[0]=true;
                                                                                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                                                                                        {

                                                                                            public void onTick(long millisUntilFinished) {
                                                                                                try
                                                                                                {
                                                                                                    if (first[0]==true)
                                                                                                    {
                                                                                                        camera=Camera.open();
                                                                                                        Camera.Parameters parameters=camera.getParameters();
                                                                                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                        camera.setParameters(parameters);
                                                                                                        camera.startPreview();
                                                                                                        first[0]=false;
                                                                                                    }
                                                                                                }
                                                                                                catch (Exception e)
                                                                                                {

                                                                                                }
                                                                                                first[0]=false;
                                                                                            }

                                                                                            // The sixth and last on stage closes directly.
                                                                                            public void onFinish() {
                                                                                                try
                                                                                                {
                                                                                                    camera.stopPreview();
                                                                                                    camera.release();
                                                                                                }
                                                                                                catch (Exception e){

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
    // 7 flashes: torch on for 'on' ms, off for 'off' ms in between
    public void flash7(final int on, final int off){
        // flash7 has seven on stages and six off stages, about 7 * on + 6 * off. For example,
        // flash7(1500, 1000) lasts about 10500 + 6000 = 16500 ms.
        final boolean[] first = {true};
        final boolean[] checkoff = {true};
        new CountDownTimer(on, 1000) // adjust the milli seconds here
        {

            public void onTick(long millisUntilFinished) {
                try
                {
                    if (first[0]==true)
                    {
                        camera=Camera.open();
                        Camera.Parameters parameters=camera.getParameters();
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        camera.setParameters(parameters);
                        camera.startPreview();
                        first[0]=false;
                    }
                }
                catch (Exception e)
                {

                }
            }

            public void onFinish() {
                new CountDownTimer(off, 1000) // adjust the milli seconds here
                {

                    public void onTick(long millisUntilFinished) {
                        try
                        {
                            if (checkoff[0]==true)
                            {
                                camera.stopPreview();
                                camera.release();
                            }

                        }
                        catch (Exception e){

                        }
                        // After the try, so a failed close is not retried in this stage.
                        checkoff[0]=false;

                    }

                    public void onFinish() {
                        onTick(0);
                        first[0]=true;
                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                        {

                            public void onTick(long millisUntilFinished) {
                                try
                                {
                                    if (first[0]==true)
                                    {
                                        camera=Camera.open();
                                        Camera.Parameters parameters=camera.getParameters();
                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                        camera.setParameters(parameters);
                                        camera.startPreview();
                                        first[0]=false;
                                    }
                                }
                                catch (Exception e)
                                {

                                }
                                first[0]=false;
                            }

                            public void onFinish() {
                                checkoff[0]=true;
                                new CountDownTimer(off, 1000) // adjust the milli seconds here
                                {

                                    public void onTick(long millisUntilFinished) {
                                        try
                                        {
                                            if (checkoff[0]==true)
                                            {
                                                camera.stopPreview();
                                                camera.release();
                                            }
                                        }
                                        catch (Exception e){

                                        }
                                        checkoff[0]=false;

                                    }

                                    public void onFinish() {
                                        onTick(0);
                                        first[0]=true;
                                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                                        {

                                            public void onTick(long millisUntilFinished) {
                                                try
                                                {
                                                    if (first[0]==true)
                                                    {
                                                        camera=Camera.open();
                                                        Camera.Parameters parameters=camera.getParameters();
                                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                        camera.setParameters(parameters);
                                                        camera.startPreview();
                                                        first[0]=false;
                                                    }
                                                }
                                                catch (Exception e)
                                                {

                                                }
                                                first[0]=false;
                                            }

                                            public void onFinish() {
                                                checkoff[0]=true;
                                                new CountDownTimer(off, 1000) // adjust the milli seconds here
                                                {

                                                    public void onTick(long millisUntilFinished) {
                                                        try
                                                        {
                                                            if (checkoff[0]==true)
                                                            {
                                                                camera.stopPreview();
                                                                camera.release();
                                                            }
                                                        }
                                                        catch (Exception e){

                                                        }
                                                        checkoff[0]=false;

                                                    }

                                                    public void onFinish() {
                                                        onTick(0);
                                                        first[0]=true;
                                                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                                                        {
                                                            public void onTick(long millisUntilFinished) {
                                                                try
                                                                {
                                                                    if (first[0]==true)
                                                                    {
                                                                        camera=Camera.open();
                                                                        Camera.Parameters parameters=camera.getParameters();
                                                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                        camera.setParameters(parameters);
                                                                        camera.startPreview();
                                                                        first[0]=false;
                                                                    }
                                                                }
                                                                catch (Exception e)
                                                                {

                                                                }
                                                                first[0]=false;
                                                            }

                                                            public void onFinish() {
                                                                checkoff[0]=true;
                                                                new CountDownTimer(off, 1000) // adjust the milli seconds here
                                                                {

                                                                    public void onTick(long millisUntilFinished) {
                                                                        try
                                                                        {
                                                                            if (checkoff[0]==true)
                                                                            {
                                                                                camera.stopPreview();
                                                                                camera.release();
                                                                            }
                                                                        }
                                                                        catch (Exception e){

                                                                        }
                                                                        checkoff[0]=false;

                                                                    }

                                                                    public void onFinish() {
                                                                        onTick(0);
                                                                        first[0]=true;
                                                                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                                                                        {

                                                                            public void onTick(long millisUntilFinished) {
                                                                                try
                                                                                {
                                                                                    if (first[0]==true)
                                                                                    {
                                                                                        camera=Camera.open();
                                                                                        Camera.Parameters parameters=camera.getParameters();
                                                                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                        camera.setParameters(parameters);
                                                                                        camera.startPreview();
                                                                                        first[0]=false;
                                                                                    }
                                                                                }
                                                                                catch (Exception e)
                                                                                {

                                                                                }
                                                                                first[0]=false;
                                                                            }

                                                                            public void onFinish() {
                                                                                checkoff[0]=true;
                                                                                new CountDownTimer(off, 1000) // adjust the milli seconds here
                                                                                {

                                                                                    public void onTick(long millisUntilFinished) {
                                                                                        try
                                                                                        {
                                                                                            if (checkoff[0]==true)
                                                                                            {
                                                                                                camera.stopPreview();
                                                                                                camera.release();
                                                                                            }
                                                                                        }
                                                                                        catch (Exception e){

                                                                                        }
                                                                                        checkoff[0]=false;

                                                                                    }

                                                                                    public void onFinish() {
                                                                                        onTick(0);
                                                                                        first[0]=true;
                                                                                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                                                                                        {

                                                                                            public void onTick(long millisUntilFinished) {
                                                                                                try
                                                                                                {
                                                                                                    if (first[0]==true)
                                                                                                    {
                                                                                                        camera=Camera.open();
                                                                                                        Camera.Parameters parameters=camera.getParameters();
                                                                                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                        camera.setParameters(parameters);
                                                                                                        camera.startPreview();
                                                                                                        first[0]=false;
                                                                                                    }
                                                                                                }
                                                                                                catch (Exception e)
                                                                                                {

                                                                                                }
                                                                                                first[0]=false;
                                                                                            }

                                                                                            public void onFinish() {
                                                                                                checkoff[0]=true;
                                                                                                new CountDownTimer(off, 1000) // adjust the milli seconds here
                                                                                                {

                                                                                                    public void onTick(long millisUntilFinished) {
                                                                                                        try
                                                                                                        {
                                                                                                            if (checkoff[0]==true)
                                                                                                            {
                                                                                                                camera.stopPreview();
                                                                                                                camera.release();
                                                                                                            }
                                                                                                        }
                                                                                                        catch (Exception e){

                                                                                                        }
                                                                                                        checkoff[0]=false;

                                                                                                    }

                                                                                                    public void onFinish() {
                                                                                                        onTick(0);
                                                                                                        first[0]=true;
                                                                                                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                                                                                                        {

                                                                                                            public void onTick(long millisUntilFinished) {
                                                                                                                try
                                                                                                                {
                                                                                                                    if (first[0]==true)
                                                                                                                    {
                                                                                                                        camera=Camera.open();
                                                                                                                        Camera.Parameters parameters=camera.getParameters();
                                                                                                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                                        camera.setParameters(parameters);
                                                                                                                        camera.startPreview();
                                                                                                                        first[0]=false;
                                                                                                                    }
                                                                                                                }
                                                                                                                catch (Exception e)
                                                                                                                {

                                                                                                                }
                                                                                                                first[0]=false;
                                                                                                            }

                                                                                                            // The seventh and last on stage closes directly.
                                                                                                            public void onFinish() {
                                                                                                                try
                                                                                                                {
                                                                                                                    camera.stopPreview();
                                                                                                                    camera.release();
                                                                                                                }
                                                                                                                catch (Exception e){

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
    // 8 flashes: torch on for 'on' ms, off for 'off' ms in between
    public void flash8(final int on, final int off){
        // flash8 has eight on stages and seven off stages, about 8 * on + 7 * off. For example,
        // flash8(3000, 1000) lasts about 24000 + 7000 = 31000 ms.
        final boolean[] first = {true};
        final boolean[] checkoff = {true};
        new CountDownTimer(on, 1000) // adjust the milli seconds here
        {

            public void onTick(long millisUntilFinished) {
                try
                {
                    if (first[0]==true)
                    {
                        camera=Camera.open();
                        Camera.Parameters parameters=camera.getParameters();
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        camera.setParameters(parameters);
                        camera.startPreview();
                        first[0]=false;
                    }
                }
                catch (Exception e)
                {

                }
            }

            public void onFinish() {
                new CountDownTimer(off, 1000) // adjust the milli seconds here
                {

                    public void onTick(long millisUntilFinished) {
                        try
                        {
                            if (checkoff[0]==true)
                            {
                                camera.stopPreview();
                                camera.release();
                            }

                        }
                        catch (Exception e){

                        }
                        // After the try, so a failed close is not retried in this stage.
                        checkoff[0]=false;

                    }

                    public void onFinish() {
                        onTick(0);
                        first[0]=true;
                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                        {

                            public void onTick(long millisUntilFinished) {
                                try
                                {
                                    if (first[0]==true)
                                    {
                                        camera=Camera.open();
                                        Camera.Parameters parameters=camera.getParameters();
                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                        camera.setParameters(parameters);
                                        camera.startPreview();
                                        first[0]=false;
                                    }
                                }
                                catch (Exception e)
                                {

                                }
                                first[0]=false;
                            }

                            public void onFinish() {
                                checkoff[0]=true;
                                new CountDownTimer(off, 1000) // adjust the milli seconds here
                                {

                                    public void onTick(long millisUntilFinished) {
                                        try
                                        {
                                            if (checkoff[0]==true)
                                            {
                                                camera.stopPreview();
                                                camera.release();
                                            }
                                        }
                                        catch (Exception e){

                                        }
                                        checkoff[0]=false;

                                    }

                                    public void onFinish() {
                                        onTick(0);
                                        first[0]=true;
                                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                                        {

                                            public void onTick(long millisUntilFinished) {
                                                try
                                                {
                                                    if (first[0]==true)
                                                    {
                                                        camera=Camera.open();
                                                        Camera.Parameters parameters=camera.getParameters();
                                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                        camera.setParameters(parameters);
                                                        camera.startPreview();
                                                        first[0]=false;
                                                    }
                                                }
                                                catch (Exception e)
                                                {

                                                }
                                                first[0]=false;
                                            }

                                            public void onFinish() {
                                                checkoff[0]=true;
                                                new CountDownTimer(off, 1000) // adjust the milli seconds here
                                                {

                                                    public void onTick(long millisUntilFinished) {
                                                        try
                                                        {
                                                            if (checkoff[0]==true)
                                                            {
                                                                camera.stopPreview();
                                                                camera.release();
                                                            }
                                                        }
                                                        catch (Exception e){

                                                        }
                                                        checkoff[0]=false;

                                                    }

                                                    public void onFinish() {
                                                        onTick(0);
                                                        first[0]=true;
                                                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                                                        {
                                                            public void onTick(long millisUntilFinished) {
                                                                try
                                                                {
                                                                    if (first[0]==true)
                                                                    {
                                                                        camera=Camera.open();
                                                                        Camera.Parameters parameters=camera.getParameters();
                                                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                        camera.setParameters(parameters);
                                                                        camera.startPreview();
                                                                        first[0]=false;
                                                                    }
                                                                }
                                                                catch (Exception e)
                                                                {

                                                                }
                                                                first[0]=false;
                                                            }

                                                            public void onFinish() {
                                                                checkoff[0]=true;
                                                                new CountDownTimer(off, 1000) // adjust the milli seconds here
                                                                {

                                                                    public void onTick(long millisUntilFinished) {
                                                                        try
                                                                        {
                                                                            if (checkoff[0]==true)
                                                                            {
                                                                                camera.stopPreview();
                                                                                camera.release();
                                                                            }
                                                                        }
                                                                        catch (Exception e){

                                                                        }
                                                                        checkoff[0]=false;

                                                                    }

                                                                    public void onFinish() {
                                                                        onTick(0);
                                                                        first[0]=true;
                                                                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                                                                        {

                                                                            public void onTick(long millisUntilFinished) {
                                                                                try
                                                                                {
                                                                                    if (first[0]==true)
                                                                                    {
                                                                                        camera=Camera.open();
                                                                                        Camera.Parameters parameters=camera.getParameters();
                                                                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                        camera.setParameters(parameters);
                                                                                        camera.startPreview();
                                                                                        first[0]=false;
                                                                                    }
                                                                                }
                                                                                catch (Exception e)
                                                                                {

                                                                                }
                                                                                first[0]=false;
                                                                            }

                                                                            public void onFinish() {
                                                                                checkoff[0]=true;
                                                                                new CountDownTimer(off, 1000) // adjust the milli seconds here
                                                                                {

                                                                                    public void onTick(long millisUntilFinished) {
                                                                                        try
                                                                                        {
                                                                                            if (checkoff[0]==true)
                                                                                            {
                                                                                                camera.stopPreview();
                                                                                                camera.release();
                                                                                            }
                                                                                        }
                                                                                        catch (Exception e){

                                                                                        }
                                                                                        checkoff[0]=false;

                                                                                    }

                                                                                    public void onFinish() {
                                                                                        onTick(0);
                                                                                        first[0]=true;
                                                                                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                                                                                        {

                                                                                            public void onTick(long millisUntilFinished) {
                                                                                                try
                                                                                                {
                                                                                                    if (first[0]==true)
                                                                                                    {
                                                                                                        camera=Camera.open();
                                                                                                        Camera.Parameters parameters=camera.getParameters();
                                                                                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                        camera.setParameters(parameters);
                                                                                                        camera.startPreview();
                                                                                                        first[0]=false;
                                                                                                    }
                                                                                                }
                                                                                                catch (Exception e)
                                                                                                {

                                                                                                }
                                                                                                first[0]=false;
                                                                                            }

                                                                                            public void onFinish() {
                                                                                                checkoff[0]=true;
                                                                                                new CountDownTimer(off, 1000) // adjust the milli seconds here
                                                                                                {

                                                                                                    public void onTick(long millisUntilFinished) {
                                                                                                        try
                                                                                                        {
                                                                                                            if (checkoff[0]==true)
                                                                                                            {
                                                                                                                camera.stopPreview();
                                                                                                                camera.release();
                                                                                                            }
                                                                                                        }
                                                                                                        catch (Exception e){

                                                                                                        }
                                                                                                        checkoff[0]=false;

                                                                                                    }

                                                                                                    public void onFinish() {
                                                                                                        onTick(0);
                                                                                                        first[0]=true;
                                                                                                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                                                                                                        {

                                                                                                            public void onTick(long millisUntilFinished) {
                                                                                                                try
                                                                                                                {
                                                                                                                    if (first[0]==true)
                                                                                                                    {
                                                                                                                        camera=Camera.open();
                                                                                                                        Camera.Parameters parameters=camera.getParameters();
                                                                                                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                                        camera.setParameters(parameters);
                                                                                                                        camera.startPreview();
                                                                                                                        first[0]=false;
                                                                                                                    }
                                                                                                                }
                                                                                                                catch (Exception e)
                                                                                                                {

                                                                                                                }
                                                                                                                first[0]=false;
                                                                                                            }

                                                                                                            public void onFinish() {
                                                                                                                checkoff[0]=true;
                                                                                                                new CountDownTimer(off, 1000) // adjust the milli seconds here
                                                                                                                {

                                                                                                                    public void onTick(long millisUntilFinished) {
                                                                                                                        try
                                                                                                                        {
                                                                                                                            if (checkoff[0]==true)
                                                                                                                            {
                                                                                                                                camera.stopPreview();
                                                                                                                                camera.release();
                                                                                                                            }
                                                                                                                        }
                                                                                                                        catch (Exception e){

                                                                                                                        }
                                                                                                                        checkoff[0]=false;

                                                                                                                    }

                                                                                                                    public void onFinish() {
                                                                                                                        onTick(0);
                                                                                                                        first[0]=true;
                                                                                                                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                                                                                                                        {

                                                                                                                            public void onTick(long millisUntilFinished) {
                                                                                                                                try
                                                                                                                                {
                                                                                                                                    if (first[0]==true)
                                                                                                                                    {
                                                                                                                                        camera=Camera.open();
                                                                                                                                        Camera.Parameters parameters=camera.getParameters();
                                                                                                                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                                                        camera.setParameters(parameters);
                                                                                                                                        camera.startPreview();
                                                                                                                                        first[0]=false;
                                                                                                                                    }
                                                                                                                                }
                                                                                                                                catch (Exception e)
                                                                                                                                {

                                                                                                                                }
                                                                                                                                first[0]=false;
                                                                                                                            }

                                                                                                                            // The eighth and last on stage closes directly.
                                                                                                                            public void onFinish() {
                                                                                                                                try
                                                                                                                                {
                                                                                                                                    camera.stopPreview();
                                                                                                                                    camera.release();
                                                                                                                                }
                                                                                                                                catch (Exception e){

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
    // 9 flashes: torch on for 'on' ms, off for 'off' ms in between
    public void flash9(final int on, final int off){
        // flash9 has nine on stages and eight off stages, about 9 * on + 8 * off. For example,
        // flash9(2000, 1000) lasts about 18000 + 8000 = 26000 ms.
        final boolean[] first = {true};
        final boolean[] checkoff = {true};
        new CountDownTimer(on, 1000) // adjust the milli seconds here
        {

            public void onTick(long millisUntilFinished) {
                try
                {
                    if (first[0]==true)
                    {
                        camera=Camera.open();
                        Camera.Parameters parameters=camera.getParameters();
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        camera.setParameters(parameters);
                        camera.startPreview();
                        first[0]=false;
                    }
                }
                catch (Exception e)
                {

                }
            }

            public void onFinish() {
                new CountDownTimer(off, 1000) // adjust the milli seconds here
                {

                    public void onTick(long millisUntilFinished) {
                        try
                        {
                            if (checkoff[0]==true)
                            {
                                camera.stopPreview();
                                camera.release();
                            }

                        }
                        catch (Exception e){

                        }
                        // After the try, so a failed close is not retried in this stage.
                        checkoff[0]=false;

                    }

                    public void onFinish() {
                        onTick(0);
                        first[0]=true;
                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                        {

                            public void onTick(long millisUntilFinished) {
                                try
                                {
                                    if (first[0]==true)
                                    {
                                        camera=Camera.open();
                                        Camera.Parameters parameters=camera.getParameters();
                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                        camera.setParameters(parameters);
                                        camera.startPreview();
                                        first[0]=false;
                                    }
                                }
                                catch (Exception e)
                                {

                                }
                                first[0]=false;
                            }

                            public void onFinish() {
                                checkoff[0]=true;
                                new CountDownTimer(off, 1000) // adjust the milli seconds here
                                {

                                    public void onTick(long millisUntilFinished) {
                                        try
                                        {
                                            if (checkoff[0]==true)
                                            {
                                                camera.stopPreview();
                                                camera.release();
                                            }
                                        }
                                        catch (Exception e){

                                        }
                                        checkoff[0]=false;

                                    }

                                    public void onFinish() {
                                        onTick(0);
                                        first[0]=true;
                                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                                        {

                                            public void onTick(long millisUntilFinished) {
                                                try
                                                {
                                                    if (first[0]==true)
                                                    {
                                                        camera=Camera.open();
                                                        Camera.Parameters parameters=camera.getParameters();
                                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                        camera.setParameters(parameters);
                                                        camera.startPreview();
                                                        first[0]=false;
                                                    }
                                                }
                                                catch (Exception e)
                                                {

                                                }
                                                first[0]=false;
                                            }

                                            public void onFinish() {
                                                checkoff[0]=true;
                                                new CountDownTimer(off, 1000) // adjust the milli seconds here
                                                {

                                                    public void onTick(long millisUntilFinished) {
                                                        try
                                                        {
                                                            if (checkoff[0]==true)
                                                            {
                                                                camera.stopPreview();
                                                                camera.release();
                                                            }
                                                        }
                                                        catch (Exception e){

                                                        }
                                                        checkoff[0]=false;

                                                    }

                                                    public void onFinish() {
                                                        onTick(0);
                                                        first[0]=true;
                                                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                                                        {
                                                            public void onTick(long millisUntilFinished) {
                                                                try
                                                                {
                                                                    if (first[0]==true)
                                                                    {
                                                                        camera=Camera.open();
                                                                        Camera.Parameters parameters=camera.getParameters();
                                                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                        camera.setParameters(parameters);
                                                                        camera.startPreview();
                                                                        first[0]=false;
                                                                    }
                                                                }
                                                                catch (Exception e)
                                                                {

                                                                }
                                                                first[0]=false;
                                                            }

                                                            public void onFinish() {
                                                                checkoff[0]=true;
                                                                new CountDownTimer(off, 1000) // adjust the milli seconds here
                                                                {

                                                                    public void onTick(long millisUntilFinished) {
                                                                        try
                                                                        {
                                                                            if (checkoff[0]==true)
                                                                            {
                                                                                camera.stopPreview();
                                                                                camera.release();
                                                                            }
                                                                        }
                                                                        catch (Exception e){

                                                                        }
                                                                        checkoff[0]=false;

                                                                    }

                                                                    public void onFinish() {
                                                                        onTick(0);
                                                                        first[0]=true;
                                                                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                                                                        {

                                                                            public void onTick(long millisUntilFinished) {
                                                                                try
                                                                                {
                                                                                    if (first[0]==true)
                                                                                    {
                                                                                        camera=Camera.open();
                                                                                        Camera.Parameters parameters=camera.getParameters();
                                                                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                        camera.setParameters(parameters);
                                                                                        camera.startPreview();
                                                                                        first[0]=false;
                                                                                    }
                                                                                }
                                                                                catch (Exception e)
                                                                                {

                                                                                }
                                                                                first[0]=false;
                                                                            }

                                                                            public void onFinish() {
                                                                                checkoff[0]=true;
                                                                                new CountDownTimer(off, 1000) // adjust the milli seconds here
                                                                                {

                                                                                    public void onTick(long millisUntilFinished) {
                                                                                        try
                                                                                        {
                                                                                            if (checkoff[0]==true)
                                                                                            {
                                                                                                camera.stopPreview();
                                                                                                camera.release();
                                                                                            }
                                                                                        }
                                                                                        catch (Exception e){

                                                                                        }
                                                                                        checkoff[0]=false;

                                                                                    }

                                                                                    public void onFinish() {
                                                                                        onTick(0);
                                                                                        first[0]=true;
                                                                                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                                                                                        {

                                                                                            public void onTick(long millisUntilFinished) {
                                                                                                try
                                                                                                {
                                                                                                    if (first[0]==true)
                                                                                                    {
                                                                                                        camera=Camera.open();
                                                                                                        Camera.Parameters parameters=camera.getParameters();
                                                                                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                        camera.setParameters(parameters);
                                                                                                        camera.startPreview();
                                                                                                        first[0]=false;
                                                                                                    }
                                                                                                }
                                                                                                catch (Exception e)
                                                                                                {

                                                                                                }
                                                                                                first[0]=false;
                                                                                            }

                                                                                            public void onFinish() {
                                                                                                checkoff[0]=true;
                                                                                                new CountDownTimer(off, 1000) // adjust the milli seconds here
                                                                                                {

                                                                                                    public void onTick(long millisUntilFinished) {
                                                                                                        try
                                                                                                        {
                                                                                                            if (checkoff[0]==true)
                                                                                                            {
                                                                                                                camera.stopPreview();
                                                                                                                camera.release();
                                                                                                            }
                                                                                                        }
                                                                                                        catch (Exception e){

                                                                                                        }
                                                                                                        checkoff[0]=false;

                                                                                                    }

                                                                                                    public void onFinish() {
                                                                                                        onTick(0);
                                                                                                        first[0]=true;
                                                                                                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                                                                                                        {

                                                                                                            public void onTick(long millisUntilFinished) {
                                                                                                                try
                                                                                                                {
                                                                                                                    if (first[0]==true)
                                                                                                                    {
                                                                                                                        camera=Camera.open();
                                                                                                                        Camera.Parameters parameters=camera.getParameters();
                                                                                                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                                        camera.setParameters(parameters);
                                                                                                                        camera.startPreview();
                                                                                                                        first[0]=false;
                                                                                                                    }
                                                                                                                }
                                                                                                                catch (Exception e)
                                                                                                                {

                                                                                                                }
                                                                                                                first[0]=false;
                                                                                                            }

                                                                                                            public void onFinish() {
                                                                                                                checkoff[0]=true;
                                                                                                                new CountDownTimer(off, 1000) // adjust the milli seconds here
                                                                                                                {

                                                                                                                    public void onTick(long millisUntilFinished) {
                                                                                                                        try
                                                                                                                        {
                                                                                                                            if (checkoff[0]==true)
                                                                                                                            {
                                                                                                                                camera.stopPreview();
                                                                                                                                camera.release();
                                                                                                                            }
                                                                                                                        }
                                                                                                                        catch (Exception e){

                                                                                                                        }
                                                                                                                        checkoff[0]=false;

                                                                                                                    }

                                                                                                                    public void onFinish() {
                                                                                                                        onTick(0);
                                                                                                                        first[0]=true;
                                                                                                                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                                                                                                                        {

                                                                                                                            public void onTick(long millisUntilFinished) {
                                                                                                                                try
                                                                                                                                {
                                                                                                                                    if (first[0]==true)
                                                                                                                                    {
                                                                                                                                        camera=Camera.open();
                                                                                                                                        Camera.Parameters parameters=camera.getParameters();
                                                                                                                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                                                        camera.setParameters(parameters);
                                                                                                                                        camera.startPreview();
                                                                                                                                        first[0]=false;
                                                                                                                                    }
                                                                                                                                }
                                                                                                                                catch (Exception e)
                                                                                                                                {

                                                                                                                                }
                                                                                                                                first[0]=false;
                                                                                                                            }

                                                                                                                            public void onFinish() {
                                                                                                                                checkoff[0]=true;
                                                                                                                                new CountDownTimer(off, 1000) // adjust the milli seconds here
                                                                                                                                {

                                                                                                                                    public void onTick(long millisUntilFinished) {
                                                                                                                                        try
                                                                                                                                        {
                                                                                                                                            if (checkoff[0]==true)
                                                                                                                                            {
                                                                                                                                                camera.stopPreview();
                                                                                                                                                camera.release();
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                        catch (Exception e){

                                                                                                                                        }
                                                                                                                                        checkoff[0]=false;

                                                                                                                                    }

                                                                                                                                    public void onFinish() {
                                                                                                                                        onTick(0);
                                                                                                                                        first[0]=true;
                                                                                                                                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                                                                                                                                        {

                                                                                                                                            public void onTick(long millisUntilFinished) {
                                                                                                                                                try
                                                                                                                                                {
                                                                                                                                                    if (first[0]==true)
                                                                                                                                                    {
                                                                                                                                                        camera=Camera.open();
                                                                                                                                                        Camera.Parameters parameters=camera.getParameters();
                                                                                                                                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                                                                        camera.setParameters(parameters);
                                                                                                                                                        camera.startPreview();
                                                                                                                                                        first[0]=false;
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                                catch (Exception e)
                                                                                                                                                {

                                                                                                                                                }
                                                                                                                                                first[0]=false;
                                                                                                                                            }

                                                                                                                                            // The ninth and last on stage closes directly.
                                                                                                                                            public void onFinish() {
                                                                                                                                                try
                                                                                                                                                {
                                                                                                                                                    camera.stopPreview();
                                                                                                                                                    camera.release();
                                                                                                                                                }
                                                                                                                                                catch (Exception e){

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
    // 10 flashes: torch on for 'on' ms, off for 'off' ms in between
    public void flash10(final int on, final int off){
        // flash10 has ten on stages and nine off stages, 19 timers in all, about 10 * on + 9 *
        // off. For example, flash10(1500, 1000) lasts about 15000 + 9000 = 24000 ms.
        final boolean[] first = {true};
        final boolean[] checkoff = {true};
        new CountDownTimer(on, 1000) // adjust the milli seconds here
        {

            public void onTick(long millisUntilFinished) {
                try
                {
                    if (first[0]==true)
                    {
                        camera=Camera.open();
                        Camera.Parameters parameters=camera.getParameters();
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        camera.setParameters(parameters);
                        camera.startPreview();
                        first[0]=false;
                    }
                }
                catch (Exception e)
                {

                }
            }

            public void onFinish() {
                new CountDownTimer(off, 1000) // adjust the milli seconds here
                {

                    public void onTick(long millisUntilFinished) {
                        try
                        {
                            if (checkoff[0]==true)
                            {
                                camera.stopPreview();
                                camera.release();
                            }

                        }
                        catch (Exception e){

                        }
                        // After the try, so a failed close is not retried in this stage.
                        checkoff[0]=false;

                    }

                    public void onFinish() {
                        onTick(0);
                        first[0]=true;
                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                        {

                            public void onTick(long millisUntilFinished) {
                                try
                                {
                                    if (first[0]==true)
                                    {
                                        camera=Camera.open();
                                        Camera.Parameters parameters=camera.getParameters();
                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                        camera.setParameters(parameters);
                                        camera.startPreview();
                                        first[0]=false;
                                    }
                                }
                                catch (Exception e)
                                {

                                }
                                first[0]=false;
                            }

                            public void onFinish() {
                                checkoff[0]=true;
                                new CountDownTimer(off, 1000) // adjust the milli seconds here
                                {

                                    public void onTick(long millisUntilFinished) {
                                        try
                                        {
                                            if (checkoff[0]==true)
                                            {
                                                camera.stopPreview();
                                                camera.release();
                                            }
                                        }
                                        catch (Exception e){

                                        }
                                        checkoff[0]=false;

                                    }

                                    public void onFinish() {
                                        onTick(0);
                                        first[0]=true;
                                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                                        {

                                            public void onTick(long millisUntilFinished) {
                                                try
                                                {
                                                    if (first[0]==true)
                                                    {
                                                        camera=Camera.open();
                                                        Camera.Parameters parameters=camera.getParameters();
                                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                        camera.setParameters(parameters);
                                                        camera.startPreview();
                                                        first[0]=false;
                                                    }
                                                }
                                                catch (Exception e)
                                                {

                                                }
                                                first[0]=false;
                                            }

                                            public void onFinish() {
                                                checkoff[0]=true;
                                                new CountDownTimer(off, 1000) // adjust the milli seconds here
                                                {

                                                    public void onTick(long millisUntilFinished) {
                                                        try
                                                        {
                                                            if (checkoff[0]==true)
                                                            {
                                                                camera.stopPreview();
                                                                camera.release();
                                                            }
                                                        }
                                                        catch (Exception e){

                                                        }
                                                        checkoff[0]=false;

                                                    }

                                                    public void onFinish() {
                                                        onTick(0);
                                                        first[0]=true;
                                                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                                                        {
                                                            public void onTick(long millisUntilFinished) {
                                                                try
                                                                {
                                                                    if (first[0]==true)
                                                                    {
                                                                        camera=Camera.open();
                                                                        Camera.Parameters parameters=camera.getParameters();
                                                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                        camera.setParameters(parameters);
                                                                        camera.startPreview();
                                                                        first[0]=false;
                                                                    }
                                                                }
                                                                catch (Exception e)
                                                                {

                                                                }
                                                                first[0]=false;
                                                            }

                                                            public void onFinish() {
                                                                checkoff[0]=true;
                                                                new CountDownTimer(off, 1000) // adjust the milli seconds here
                                                                {

                                                                    public void onTick(long millisUntilFinished) {
                                                                        try
                                                                        {
                                                                            if (checkoff[0]==true)
                                                                            {
                                                                                camera.stopPreview();
                                                                                camera.release();
                                                                            }
                                                                        }
                                                                        catch (Exception e){

                                                                        }
                                                                        checkoff[0]=false;

                                                                    }

                                                                    public void onFinish() {
                                                                        onTick(0);
                                                                        first[0]=true;
                                                                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                                                                        {

                                                                            public void onTick(long millisUntilFinished) {
                                                                                try
                                                                                {
                                                                                    if (first[0]==true)
                                                                                    {
                                                                                        camera=Camera.open();
                                                                                        Camera.Parameters parameters=camera.getParameters();
                                                                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                        camera.setParameters(parameters);
                                                                                        camera.startPreview();
                                                                                        first[0]=false;
                                                                                    }
                                                                                }
                                                                                catch (Exception e)
                                                                                {

                                                                                }
                                                                                first[0]=false;
                                                                            }

                                                                            public void onFinish() {
                                                                                checkoff[0]=true;
                                                                                new CountDownTimer(off, 1000) // adjust the milli seconds here
                                                                                {

                                                                                    public void onTick(long millisUntilFinished) {
                                                                                        try
                                                                                        {
                                                                                            if (checkoff[0]==true)
                                                                                            {
                                                                                                camera.stopPreview();
                                                                                                camera.release();
                                                                                            }
                                                                                        }
                                                                                        catch (Exception e){

                                                                                        }
                                                                                        checkoff[0]=false;

                                                                                    }

                                                                                    public void onFinish() {
                                                                                        onTick(0);
                                                                                        first[0]=true;
                                                                                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                                                                                        {

                                                                                            public void onTick(long millisUntilFinished) {
                                                                                                try
                                                                                                {
                                                                                                    if (first[0]==true)
                                                                                                    {
                                                                                                        camera=Camera.open();
                                                                                                        Camera.Parameters parameters=camera.getParameters();
                                                                                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                        camera.setParameters(parameters);
                                                                                                        camera.startPreview();
                                                                                                        first[0]=false;
                                                                                                    }
                                                                                                }
                                                                                                catch (Exception e)
                                                                                                {

                                                                                                }
                                                                                                first[0]=false;
                                                                                            }

                                                                                            public void onFinish() {
                                                                                                checkoff[0]=true;
                                                                                                new CountDownTimer(off, 1000) // adjust the milli seconds here
                                                                                                {

                                                                                                    public void onTick(long millisUntilFinished) {
                                                                                                        try
                                                                                                        {
                                                                                                            if (checkoff[0]==true)
                                                                                                            {
                                                                                                                camera.stopPreview();
                                                                                                                camera.release();
                                                                                                            }
                                                                                                        }
                                                                                                        catch (Exception e){

                                                                                                        }
                                                                                                        checkoff[0]=false;

                                                                                                    }

                                                                                                    public void onFinish() {
                                                                                                        onTick(0);
                                                                                                        first[0]=true;
                                                                                                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                                                                                                        {

                                                                                                            public void onTick(long millisUntilFinished) {
                                                                                                                try
                                                                                                                {
                                                                                                                    if (first[0]==true)
                                                                                                                    {
                                                                                                                        camera=Camera.open();
                                                                                                                        Camera.Parameters parameters=camera.getParameters();
                                                                                                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                                        camera.setParameters(parameters);
                                                                                                                        camera.startPreview();
                                                                                                                        first[0]=false;
                                                                                                                    }
                                                                                                                }
                                                                                                                catch (Exception e)
                                                                                                                {

                                                                                                                }
                                                                                                                first[0]=false;
                                                                                                            }

                                                                                                            public void onFinish() {
                                                                                                                checkoff[0]=true;
                                                                                                                new CountDownTimer(off, 1000) // adjust the milli seconds here
                                                                                                                {

                                                                                                                    public void onTick(long millisUntilFinished) {
                                                                                                                        try
                                                                                                                        {
                                                                                                                            if (checkoff[0]==true)
                                                                                                                            {
                                                                                                                                camera.stopPreview();
                                                                                                                                camera.release();
                                                                                                                            }
                                                                                                                        }
                                                                                                                        catch (Exception e){

                                                                                                                        }
                                                                                                                        checkoff[0]=false;

                                                                                                                    }

                                                                                                                    public void onFinish() {
                                                                                                                        onTick(0);
                                                                                                                        first[0]=true;
                                                                                                                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                                                                                                                        {

                                                                                                                            public void onTick(long millisUntilFinished) {
                                                                                                                                try
                                                                                                                                {
                                                                                                                                    if (first[0]==true)
                                                                                                                                    {
                                                                                                                                        camera=Camera.open();
                                                                                                                                        Camera.Parameters parameters=camera.getParameters();
                                                                                                                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                                                        camera.setParameters(parameters);
                                                                                                                                        camera.startPreview();
                                                                                                                                        first[0]=false;
                                                                                                                                    }
                                                                                                                                }
                                                                                                                                catch (Exception e)
                                                                                                                                {

                                                                                                                                }
                                                                                                                                first[0]=false;
                                                                                                                            }

                                                                                                                            public void onFinish() {
                                                                                                                                checkoff[0]=true;
                                                                                                                                new CountDownTimer(off, 1000) // adjust the milli seconds here
                                                                                                                                {

                                                                                                                                    public void onTick(long millisUntilFinished) {
                                                                                                                                        try
                                                                                                                                        {
                                                                                                                                            if (checkoff[0]==true)
                                                                                                                                            {
                                                                                                                                                camera.stopPreview();
                                                                                                                                                camera.release();
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                        catch (Exception e){

                                                                                                                                        }
                                                                                                                                        checkoff[0]=false;

                                                                                                                                    }

                                                                                                                                    public void onFinish() {
                                                                                                                                        onTick(0);
                                                                                                                                        first[0]=true;
                                                                                                                                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                                                                                                                                        {

                                                                                                                                            public void onTick(long millisUntilFinished) {
                                                                                                                                                try
                                                                                                                                                {
                                                                                                                                                    if (first[0]==true)
                                                                                                                                                    {
                                                                                                                                                        camera=Camera.open();
                                                                                                                                                        Camera.Parameters parameters=camera.getParameters();
                                                                                                                                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                                                                        camera.setParameters(parameters);
                                                                                                                                                        camera.startPreview();
                                                                                                                                                        first[0]=false;
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                                catch (Exception e)
                                                                                                                                                {

                                                                                                                                                }
                                                                                                                                                first[0]=false;
                                                                                                                                            }

                                                                                                                                            public void onFinish() {
                                                                                                                                                checkoff[0]=true;
                                                                                                                                                new CountDownTimer(off, 1000) // adjust the milli seconds here
                                                                                                                                                {

                                                                                                                                                    public void onTick(long millisUntilFinished) {
                                                                                                                                                        try
                                                                                                                                                        {
                                                                                                                                                            if (checkoff[0]==true)
                                                                                                                                                            {
                                                                                                                                                                camera.stopPreview();
                                                                                                                                                                camera.release();
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                        catch (Exception e){

                                                                                                                                                        }
                                                                                                                                                        checkoff[0]=false;

                                                                                                                                                    }

                                                                                                                                                    public void onFinish() {
                                                                                                                                                        onTick(0);
                                                                                                                                                        first[0]=true;
                                                                                                                                                        new CountDownTimer(on, 1000) // adjust the milli seconds here
                                                                                                                                                        {

                                                                                                                                                            public void onTick(long millisUntilFinished) {
                                                                                                                                                                try
                                                                                                                                                                {
                                                                                                                                                                    if (first[0]==true)
                                                                                                                                                                    {
                                                                                                                                                                        camera=Camera.open();
                                                                                                                                                                        Camera.Parameters parameters=camera.getParameters();
                                                                                                                                                                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                                                                                        camera.setParameters(parameters);
                                                                                                                                                                        camera.startPreview();
                                                                                                                                                                        first[0]=false;
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                                catch (Exception e)
                                                                                                                                                                {

                                                                                                                                                                }
                                                                                                                                                                first[0]=false;
                                                                                                                                                            }

                                                                                                                                                            // The tenth and last on stage closes directly.
                                                                                                                                                            public void onFinish() {
                                                                                                                                                                try
                                                                                                                                                                {
                                                                                                                                                                    camera.stopPreview();
                                                                                                                                                                    camera.release();
                                                                                                                                                                }
                                                                                                                                                                catch (Exception e){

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
