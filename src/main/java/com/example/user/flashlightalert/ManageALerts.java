/*
 * Settings screen for the flash switch and its options: silent, volume ("normal"), vibrate, a
 * battery level, and a start and end date and time, each kept in the DtabaeHelper database.
 * onCreate restores every stored value into its view, inserting a default row where a table is
 * empty, and only then attaches the listeners, so later toggles write "on" or "off" under the key
 * "1". The start and end dialogs share the picked-value string fields and the updateorinsert and
 * dateupdateorinsert flags, which picker OK buttons set and Save buttons consume. While buyitem is
 * 0, vibrate and the notification list wait behind Eixitrequest's ad flow, with adcounter naming
 * the pending action. Back presses and interstitial closes coordinate through mcounter, and a
 * failed ad load through dismiss.
 */
package com.example.user.flashlightalert;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.List;

/**
 * A plain Activity, so its own dialogs are platform Dialog objects, apart from the support
 * AlertDialog that Eixitrequest builds. Every field below is touched only from lifecycle methods,
 * view listeners and a CountDownTimer created on the main thread, so all reads and writes of the
 * int flags happen on that one thread, in the order the user's taps and the timer deliver them.
 */
public class ManageALerts extends Activity {
    /**
     * Created once in onCreate and shared by every handler. Reads return a Cursor whose column 1
     * holds the stored text; every update call in this class passes "1" as its first argument and
     * the new text as its second.
     */
    DtabaeHelper mydb;
    /**
     * flashonoff gates the enabled state of the other four switches and of the buttons and battery
     * field; disturbswitch in turn gates the two date fields, the two time fields and their two
     * buttons.
     */
    Switch  flashonoff, silent , normal   , disturbswitch , vibrate ;
    Button battery,silentbtn,vibratebtn,normalbtn , startimebtn , endtimebtn;
    EditText batteryedit , starttime, endtime , startdate , enddate;
    RelativeLayout enabledisablelayotu;
    /**
     * dialog is the battery-level dialog, built once in onCreate and reused on every battery
     * click; dialogadnotloading is shown only through the loading dialog's dismiss listener after
     * an ad fails to appear.
     */
    Dialog dialog , dialogadnotloading;
    /**
     * Last values confirmed in a picker, written by whichever dialog is open: timeh the 24-hour
     * hour, stho the 12-hour hour, stm the minute without padding, stmode "AM" or "PM",
     * stdatevariable the built date text. Start and end dialogs use the same fields, so Save reads
     * whatever the current dialog's OK buttons last wrote.
     */
    String timeh,  stdatevariable , stmode, stho, stm;
    /**
     * Shown while Eixitrequest's five-second countdown runs; its dismiss listener reads the
     * dismiss flag to decide whether to follow up with the ad-not-loading dialog.
     */
    Dialog  dialogloading;
    UnityAds unityAds;
    /**
     * onCreate assigns a new interstitial bound to this Activity each time it runs; Eixitrequest
     * and onBackPressed show it only after checking isLoaded.
     */
    public static InterstitialAd mInterstitialAd;
    /**
     * mcounter 1 means the interstitial was shown by Back and closing it should finish the screen.
     * adcounter is the action waiting on an ad: 1 turns vibrate on, 2 opens the notification list.
     * insertupdate 1 tells the vibrate listener a check comes from code. buyitem other than 0
     * skips every ad. dismiss 1 asks the loading dialog's dismiss listener to show the
     * ad-not-loading dialog.
     */
    int mcounter = 0  ,  adcounter =0 , insertupdate = 0  ,  buyitem = 0 , dismiss = 0;
    /**
     * One-element array so anonymous listeners can write it. 1 means a time picker was moved since
     * the last time OK in either dialog; it is the only way an OK click tells an hours[0] of 0 set
     * by a move to midnight apart from the 0 an untouched picker leaves.
     */
    final int   check[] = {0};
    /**
     * Time choice state shared by both dialogs: 0 none confirmed, 1 insert, 2 update. Each dialog
     * opens with 0.
     */
    int updateorinsert = 0;
    /**
     * Set by a date OK from the date table's row count, 1 when no row exists and 2 when one does;
     * Save acts only when this value is non-zero and equal to updateorinsert.
     */
    int dateupdateorinsert = 0;
    /**
     * Order matters here: ads and dialogs are set up, each stored setting is copied into its view,
     * and only then are the listeners attached. setChecked calls made while restoring therefore
     * reach no listener, so starting the screen writes nothing back and never raises the ad prompt
     * for vibrate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manage_alerts);
        // Requests the listed permissions together under request code 1. The call returns at once
        // and the user's answers arrive later, so everything below runs before any of them is
        // granted or refused.
        ActivityCompat.requestPermissions(
                this,
                new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_SECURE_SETTINGS,
                        Manifest.permission.WRITE_SETTINGS,
                        Manifest.permission.RECEIVE_SMS,
                }, 1);
        // Runs before any ad setup; it shows its alert only when the stored skip flag is still
        // false and the target activity resolves on this device.
        ifHuaweiAlert();
        UnityAdsListener unityAdsListener = new UnityAdsListener();
        unityAds = new UnityAds();
        // The listener passed here has empty callbacks, so Unity Ads readiness is learned only by
        // polling isReady when Eixitrequest's timer finishes.
        unityAds.initialize(this , getString(R.string.unity_id)   ,  unityAdsListener);
        // The banner is requested once each time the screen is created; nothing else in the class
        // touches it.
        AdView mAdView  =findViewById(R.id.adViewmanagealrt);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        // A new interstitial and its first load are started here so one may be ready by the time
        // Back or an ad prompt needs it.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitialid_id));
        requestNewInterstitial();
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Runs after any interstitial closes. When mcounter is 1 the ad came from Back, so
                // the screen finishes; in every case the flag is cleared and a fresh ad is loaded,
                // since a loaded interstitial is shown only once and the next isLoaded check needs
                // a new one.
                if(mcounter == 1)
                {
                    finish();
                }
                mcounter = 0;
                requestNewInterstitial();

            }
        });
        enabledisablelayotu = findViewById(R.id.enablelayout);

        flashonoff = findViewById(R.id.flashswitch);
        normal=   findViewById(R.id.normalswitch);
        vibrate = findViewById(R.id.vibrateswitch);
        silent = findViewById(R.id.silentswitch);
        battery = findViewById(R.id.batterylevel);
        batteryedit = findViewById(R.id.batteryedit);
        starttime = findViewById(R.id.startdisturb);
        endtime = findViewById(R.id.enddisturb);
        startdate = findViewById(R.id.startdisturbdate);
        enddate = findViewById(R.id.enddisturbdate);
        vibratebtn = findViewById(R.id.vibratebtn);
        silentbtn = findViewById(R.id.seilentbtn);
        normalbtn = findViewById(R.id.normalbtn);
        startimebtn = findViewById(R.id.startdisturbbutton);
        endtimebtn = findViewById(R.id.enddisturbbutton);
        disturbswitch = findViewById(R.id.disturbswitch);


        mydb = new DtabaeHelper(this);
        // Reused across battery clicks: each click sets new Save and Cancel listeners, replacing
        // the previous ones, since a view holds a single click listener.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.battery_percentage);


        // Transparent window and cancelable, so Back or an outside tap can close it; the countdown
        // started by Eixitrequest is not tied to the dialog and still reaches onFinish.
        dialogloading = new Dialog(this);
        dialogloading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogloading.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialogloading.setCancelable(true);
        dialogloading.setContentView(R.layout.dialogloading);

        mydb.checkbuyitem();

        // An empty flash table means first run: "off" is stored, the switch stays unchecked and
        // the dependent controls are disabled. The date and time fields are left to the
        // disturb-mode block further down.
        Cursor flashcursur = mydb.checkflash();
        if(flashcursur.getCount() == 0)
        {
            flashonoff.setChecked(false);
            mydb.insertflash("off");
            normal.setEnabled(false);
            silent.setEnabled(false);
            vibrate.setEnabled(false);
            battery.setEnabled(false);
            silentbtn.setEnabled(false);
            vibratebtn.setEnabled(false);
            normalbtn.setEnabled(false);
            batteryedit.setEnabled(false);
            disturbswitch.setEnabled(false);

        }
        else
        {StringBuffer data =new StringBuffer();
            while (flashcursur.moveToNext())
            {
                // Column 1 of each row is appended to one buffer, so the text compared is
                // everything read so far; with the single row that the empty-table branch inserts
                // it is just the stored value. Anything other than exactly "on" is treated as off.
                String flashstatus = data.append(flashcursur.getString(1)).toString();
                if(flashstatus.equals("on"))
                {
                    flashonoff.setChecked(true);
                    normal.setEnabled(true);
                    disturbswitch.setEnabled(true);
                    silent.setEnabled(true);
                    vibrate.setEnabled(true);
                    battery.setEnabled(true);
                    silentbtn.setEnabled(true);
                    vibratebtn.setEnabled(true);
                    normalbtn.setEnabled(true);
                    batteryedit.setEnabled(true);
                }
                else
                {
                    flashonoff.setChecked(false);
                    normal.setEnabled(false);
                    silent.setEnabled(false);
                    vibrate.setEnabled(false);
                    battery.setEnabled(false);
                    silentbtn.setEnabled(false);
                    vibratebtn.setEnabled(false);
                    normalbtn.setEnabled(false);
                    disturbswitch.setEnabled(false);
                    batteryedit.setEnabled(false);
                }
            }
        }
        // Built once here; it becomes visible only from the loading dialog's dismiss listener when
        // dismiss is 1.
        dialogadnotloading = new Dialog(this);
        dialogadnotloading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogadnotloading.setContentView(R.layout.adnotloadingdialog);

        // With no stored start date the field shows the "dd-mm-yy" placeholder. Unlike the
        // switches, no default row is written, so the first date OK in the start dialog sees an
        // empty table and picks insert.
        Cursor datecursur= mydb.checkstdate();
        if(datecursur.getCount() == 0)
        {
            startdate.setText("dd-mm-yy");
        }
        else
        {StringBuffer data =new StringBuffer();
            while (datecursur.moveToNext())
            {
                String datestatus = data.append(datecursur.getString(1)).toString();
                startdate.setText(datestatus);
            }
        }
        // Same handling as the start date, reading the end-date table; no default row is written
        // here either.
        Cursor enddatecursur= mydb.checkenddate();
        if(enddatecursur.getCount() == 0)
        {
            enddate.setText("dd-mm-yy");
        }
        else
        {StringBuffer data =new StringBuffer();
            while (enddatecursur.moveToNext())
            {
                String datestatus = data.append(enddatecursur.getString(1)).toString();
                enddate.setText(datestatus);
            }
        }
        // The start-time row is only tested for existence. The text shown is rebuilt from the
        // separately stored mode, hour and minute, so hour "12", minute "0" and mode "AM" show as
        // "12:0 AM" rather than the zero-padded value Save writes to the start-time row.
        if(mydb.checkstarttime().getCount() == 0)
        {
            starttime.setText("00:00");
        }
        else
        {
            // mainstring starts null and is first set by the hour loop; the minute loop then
            // appends ":" and the minute, so the hour has to be read before the minute for the
            // text to come out in order.
            String mainstring = null;
            String finalstringstart = null;
            // The mode is read first and kept apart, then added after a space once hour and minute
            // are joined.
            Cursor modestart = mydb.checkstmode();
            if (modestart.getCount() != 0) {
                StringBuffer modedata =new StringBuffer();
                while (modestart.moveToNext())
                {finalstringstart = modedata.append(modestart.getString(1)).toString();
                }
            }
            Cursor sthours = mydb.checksthoyrs();
            if (sthours.getCount() != 0) {
                StringBuffer stdata =new StringBuffer();
                while (sthours.moveToNext())
                {  mainstring = stdata.append(sthours.getString(1)).toString();
                }
            }
            Cursor stmin= mydb.checkstmin();
            if (stmin.getCount() != 0) {
                StringBuffer stdata =new StringBuffer();
                while (stmin.moveToNext())
                {  mainstring = mainstring+ ":" +stdata.append(stmin.getString(1)).toString();
                }
            }
            starttime.setText(mainstring + " " + finalstringstart);
        }
        // Same reconstruction as the start time, using the end mode, hour and minute rows; the
        // end-time row itself is only counted.
        if(mydb.checkendtime().getCount() == 0)
        {

            endtime.setText("00:00");
        }
        else
        {
            String mainstring = null;
            String finalstringstart = null;
            Cursor modestart = mydb.checkendmode();
            if (modestart.getCount() != 0) {
                StringBuffer modedata =new StringBuffer();
                while (modestart.moveToNext())
                {finalstringstart = modedata.append(modestart.getString(1)).toString();
                }
            }
            Cursor sthours = mydb.checkendhoyrs();
            if (sthours.getCount() != 0) {
                StringBuffer stdata =new StringBuffer();
                while (sthours.moveToNext())
                {  mainstring = stdata.append(sthours.getString(1)).toString();
                }
            }
            Cursor stmin= mydb.checkendmin();
            if (stmin.getCount() != 0) {
                StringBuffer stdata =new StringBuffer();
                while (stmin.moveToNext())
                {  mainstring = mainstring+ ":" +stdata.append(stmin.getString(1)).toString();
                }
            }
            endtime.setText(mainstring + " " + finalstringstart);
        }
        // A missing battery row gets the default "10", stored and shown as plain "10"; a stored
        // value is shown with a "%" suffix, so "25" appears as "25%".
        Cursor batterycursur = mydb.checkbattery();
        if(batterycursur.getCount() == 0)
        {
            batteryedit.setText("10");
            mydb.insertbattery("10");

        }
        else
        {
            StringBuffer data =new StringBuffer();
            while (batterycursur.moveToNext())
            {
                String batterystatus = data.append(batterycursur.getString(1)).toString();
                batteryedit.setText(batterystatus + "%");
            }
        }
        // Silent, volume and vibrate share one pattern: an empty table stores "off" and leaves the
        // switch unchecked; otherwise the switch mirrors whether the value is exactly "on". None
        // of them touch enabled state, which only the flash block above sets.
        Cursor silentcursur = mydb.checksilent();
        if(silentcursur.getCount() == 0)
        {
            silent.setChecked(false);
            mydb.insertsilent("off");
        }
        else
        {
            StringBuffer data =new StringBuffer();
            while (silentcursur.moveToNext())
            {
                String silentstatus = data.append(silentcursur.getString(1)).toString();
                if(silentstatus.equals("on")) {
                    silent.setChecked(true);
                }else
                    silent.setChecked(false);
            }
        }
        // The disturb value alone decides the enabled state of both date fields, both time fields
        // and their two buttons; it is applied after the flash block and does not consult the
        // flash value.
        Cursor disturbcursur = mydb.checkdisturbmode();
        if(disturbcursur.getCount() == 0)
        {
            disturbswitch.setChecked(false);
            mydb.insertdisturbmode("off");
            startdate.setEnabled(false);
            enddate.setEnabled(false);
            starttime.setEnabled(false);
            endtime.setEnabled(false);
            startimebtn.setEnabled(false);
            endtimebtn.setEnabled(false);
        }
        else
        {
            StringBuffer data = new StringBuffer();
            while (disturbcursur.moveToNext())
            {
                String silentstatus = data.append(disturbcursur.getString(1)).toString();
                if(silentstatus.equals("on"))
                {
                    disturbswitch.setChecked(true);
                    startdate.setEnabled(true);
                    enddate.setEnabled(true);
                    starttime.setEnabled(true);
                    endtime.setEnabled(true);
                    startimebtn.setEnabled(true);
                    endtimebtn.setEnabled(true);
                }else {
                    disturbswitch.setChecked(false);
                    startdate.setEnabled(false);
                    enddate.setEnabled(false);
                    starttime.setEnabled(false);
                    endtime.setEnabled(false);
                    startimebtn.setEnabled(false);
                    endtimebtn.setEnabled(false);
                }
            }
        }
        // The volume table backs the switch held in normal; an empty table stores "off".
        Cursor normalcursur = mydb.checkvolume();
        if(normalcursur.getCount() == 0)
        {
            normal.setChecked(false);
            mydb.insertvolume("off");
        }
        else
        {
            StringBuffer data = new StringBuffer();
            while(normalcursur.moveToNext())
            {
                String normalstatus = data.append(normalcursur.getString(1)).toString();
                if( normalstatus.equals("on"))
                {
                    normal.setChecked(true);

                }
                else
                {
                    normal.setChecked(false);
                }
            }
        }
        // Restoring vibrate here happens before its listener exists, so a stored "on" simply
        // checks the switch without passing through the ad gate.
        Cursor vibratecursur = mydb.checkvibrate();
        if(vibratecursur.getCount() == 0)
        {
            vibrate.setChecked(false);
            mydb.insertvibrate("off");
        }
        else
        {
            StringBuffer data = new StringBuffer();
            while (vibratecursur.moveToNext())
            {
                String vibratestatus = data.append(vibratecursur.getString(1)).toString();
                if(vibratestatus.equals("on"))
                {
                    vibrate.setChecked(true);
                }
                else
                    vibrate.setChecked(false);
            }
        }
        // Switching on re-enables the dependent controls and re-enables the date and time controls
        // only when the disturb switch is checked, so a disturb "off" stays in force. Switching
        // off disables both groups. Only the flash value is written; the other switches keep their
        // stored values while disabled.
        flashonoff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked)
                {
                    mydb.updateflash("1","on");
                    normal.setEnabled(true);
                    silent.setEnabled(true);
                    vibrate.setEnabled(true);
                    battery.setEnabled(true);
                    silentbtn.setEnabled(true);
                    vibratebtn.setEnabled(true);
                    normalbtn.setEnabled(true);
                    disturbswitch.setEnabled(true);
                    batteryedit.setEnabled(true);
                    if(disturbswitch.isChecked())
                    {
                        startdate.setEnabled(true);
                        enddate.setEnabled(true);
                        starttime.setEnabled(true);
                        endtime.setEnabled(true);
                        startimebtn.setEnabled(true);
                        endtimebtn.setEnabled(true);
                    }
                }
                else {mydb.updateflash("1","off");

                    normal.setEnabled(false);
                    disturbswitch.setEnabled(false);
                    silent.setEnabled(false);
                    vibrate.setEnabled(false);
                    battery.setEnabled(false);
                    silentbtn.setEnabled(false);
                    vibratebtn.setEnabled(false);
                    normalbtn.setEnabled(false);
                    batteryedit.setEnabled(false);
                    startdate.setEnabled(false);
                    enddate.setEnabled(false);
                    starttime.setEnabled(false);
                    endtime.setEnabled(false);
                    startimebtn.setEnabled(false);
                    endtimebtn.setEnabled(false);
                }
            }
        });

        // Only reachable while flash is on, since the switch is disabled otherwise. Writes the
        // disturb value and sets the six date and time controls to match it.
        disturbswitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
               if(isChecked)
               {
                   mydb.updatedisturbmode("1","on");
                   startdate.setEnabled(true);
                   enddate.setEnabled(true);
                   starttime.setEnabled(true);
                   endtime.setEnabled(true);
                   startimebtn.setEnabled(true);
                   endtimebtn.setEnabled(true);
               }
               else
               {
                   mydb.updatedisturbmode("1","off");
                   startdate.setEnabled(false);
                   enddate.setEnabled(false);
                   starttime.setEnabled(false);
                   endtime.setEnabled(false);
                   startimebtn.setEnabled(false);
                   endtimebtn.setEnabled(false);
               }
            }
        });
        // Writes the new state straight through with no ad gate, unlike vibrate.
        silent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked)
                {mydb.updatsilent("1","on"); }
                else
                {mydb.updatsilent("1","off"); }
            }
        });
        normal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked)
                {mydb.updatevolume("1","on"); }
                else
                {mydb.updatevolume("1","off"); }
            }
        });
        vibrate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Without a purchase, enabling vibrate requires watching an ad first
                if(buyitem == 0)
                {
                    // With buyitem 0, a user check is always undone and replaced by the ad prompt.
                    // insertupdate is 1 only while Eixitrequest checks the switch itself after an
                    // ad, so that checked event passes here with no prompt and no write;
                    // Eixitrequest writes "on" on its own.
                    if (isChecked)
                    {
                        if (insertupdate == 0)
                        {
                            Eixitrequest();
                            // adcounter is set before unchecking because setChecked(false) calls
                            // this listener again with isChecked false; seeing adcounter 1, that
                            // call skips the "off" write. The switch then stays off until the ad
                            // flow finishes.
                            adcounter = 1;
                            vibrate.setChecked(false);
                        }
                    }
                    else {
                        // Unchecking by the user writes "off" only when no ad action is pending;
                        // while adcounter is 1 or 2 the unchecked event changes nothing in the
                        // database.
                        if (adcounter==0)
                        {
                            mydb.updatevibrate("1", "off");
                        }
                    }
                }
                else
                {
                    // Once buyitem is non-zero each toggle writes directly. The setChecked calls
                    // pass the state the switch already has, and CompoundButton notifies listeners
                    // only on a real change, so they do not call this listener again.
                    if (isChecked)
                    {
                        mydb.updatevibrate("1", "on");
                        vibrate.setChecked(true);
                    }
                    else
                    {
                        mydb.updatevibrate("1", "off");
                        vibrate.setChecked(false);
                    }
                }
            }
        });

        // Each click re-reads the stored level and resets the dialog before showing it, so a
        // number left in the field by a cancelled visit is dropped.
        battery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Button dialogsave = dialog.findViewById(R.id.dialogsave);
                Button dialogcancel = dialog.findViewById(R.id.dialogcancel);
                SeekBar dialogseekbar = dialog.findViewById(R.id.dilaogseekbar);
                EditText dialogedit = dialog.findViewById(R.id.dilaognumbers);
                Cursor batterycursur = mydb.checkbattery();
                // If the row is still missing, the default "10" is written again and the seek bar
                // starts at 10.
                if(batterycursur.getCount() == 0)
                {
                    dialogedit.setText("10");
                    dialogseekbar.setProgress(10);
                    mydb.insertbattery("10");
                }
                else
                { StringBuffer data =new StringBuffer();
                    while (batterycursur.moveToNext())
                    {
                        String batterystatus = data.append(batterycursur.getString(1)).toString();
                        dialogedit.setText(batterystatus);
                        // Integer.parseInt throws NumberFormatException if the stored text is not
                        // a plain integer, so the Save below stores whole numbers only.
                        dialogseekbar.setProgress(Integer.parseInt(batterystatus));
                    }
                }
                // Every seek-bar movement replaces the field text with the plain progress number,
                // e.g. dragging to 35 shows "35"; the field keeps no "%" sign, which is why the
                // Save parse below works on it.
                dialogseekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        dialogedit.setText(String.valueOf(progress));

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });
                // Showing before Save and Cancel get their listeners is fine: the rest of this
                // handler runs on the main thread before any tap in the dialog can be processed.
                dialog.show();
                dialogsave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Saves what the text field holds. The seek bar writes its progress
                        // there, but the field can also be edited directly, and that text is
                        // stored as typed once it is a whole number; other text is refused.
                        try {
                            // parseInt only validates; its result is discarded. "025" parses as 25
                            // and "-5" and "+25" also parse, while "", " 25", "2.5" or a number
                            // beyond the int range throw and are refused with the toast, leaving
                            // the dialog open.
                            Integer.parseInt(dialogedit.getText().toString());
                        } catch (NumberFormatException e) {
                            Toast.makeText(ManageALerts.this,"Please enter a number",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The field text is stored as typed, not the parsed number, so "025" is
                        // stored as "025".
                        mydb.updatebattery("1",dialogedit.getText().toString());

                        Toast.makeText(ManageALerts.this,"Your Setting has been changed",Toast.LENGTH_SHORT).show();
                        // The main field gets the "%" suffix, matching how onCreate shows a stored
                        // level.
                        batteryedit.setText(dialogedit.getText() + "%");
                        dialog.dismiss();
                    }
                });
                dialogcancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        });
        // Fires on every dismissal, including the user cancelling with Back. Only when dismiss is
        // 1, set just before the no-ad dismissal in Eixitrequest, does it follow up with the
        // ad-not-loading dialog; it then clears the flag so later dismissals stay silent.
        dialogloading.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if(dismiss == 1)
                {
                    dialogadnotloading.show();
                    dismiss = 0;
                }
            }
        });
    }


    /**
     * Builds three new dialogs on each call: the summary dialog with date and time fields plus
     * Save and Cancel, a date-only picker and a time-only picker. The pickers' OK buttons convert
     * the choice into the shared string fields and set the two flags; Save then inserts or updates
     * all start rows together. Nothing reaches the database before Save.
     */
    public void showstarttime(View v)
    {
        // Each opening starts with nothing confirmed, however the last dialog was closed, so a
        // time or date picked for one end is never saved as the other's.
        updateorinsert = 0;
        dateupdateorinsert = 0;
 // Local to this call, so every opening starts with hour and minute 0. An hours[0] of 0 therefore
 // means either an untouched picker or a move to midnight, which check tells apart.
 final   int[] hours = new int[1];
        final   int[] minutes = new int[1];
        final   int[] timehours = new int[1];
        // The summary uses layout startdateandtime, which showendtime also uses, so both dialogs
        // share the same view ids.
        final Dialog startdialog = new Dialog(this);
        startdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        startdialog.setContentView(R.layout.startdateandtime);
 Button setdate = startdialog.findViewById(R.id.startshowdate);
Button  settime = startdialog.findViewById(R.id.starttime);
        final EditText datetext = startdialog.findViewById(R.id.setdate);
        final EditText timetext = startdialog.findViewById(R.id.settime);
        Button startsave = startdialog.findViewById(R.id.satrtsave);
        Button satrtcancle = startdialog.findViewById(R.id.startcancel);
        final Dialog startdateonlydialog = new Dialog(this);
        startdateonlydialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        startdateonlydialog.setContentView(R.layout.startdatepicker);
        final    Dialog starttimeonlydialog = new Dialog(this);
        starttimeonlydialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        starttimeonlydialog.setContentView(R.layout.start_time_dialog);

        setdate.setOnClickListener(new View.OnClickListener(){
    // The click prints the current time and opens the date picker dialog.
    public void onClick(View view) {
        Calendar c = Calendar.getInstance();
        System.out.println("Current time => " + c.getTime());

        startdateonlydialog.show();
    }

});
         settime.setOnClickListener(new View.OnClickListener() {
             public void onClick(View view) {
           starttimeonlydialog.show();
             }
         });
      // Found in the picker dialogs after their setContentView calls; each picker has its own OK
      // and cancel views.
      final   TextView ok = starttimeonlydialog.findViewById(R.id.okstart);
         final   TextView cancel = starttimeonlydialog.findViewById(R.id.cancelstart);
        final    TextView okd = startdateonlydialog.findViewById(R.id.stdokstart);
            final TextView   canceld = startdateonlydialog.findViewById(R.id.stdcancelstart);
         final DatePicker datepicker = startdateonlydialog.findViewById(R.id.stdatepicker);
        // The date table's row count decides insert or update at the moment the date is confirmed,
        // not at Save.
        okd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String daytext;
                String monthtext;

                int day = datepicker.getDayOfMonth();
                // DatePicker.getMonth() is zero-based, hence the +1. The day is zero-padded and the
                // month is not, the layout that the alerts compare the current date with: day 5
                // with getMonth() 2 gives "05-3-" followed by the four-digit year.
                int month = datepicker.getMonth() + 1;
                if (day <= 9)
                {
                    daytext  = "0" + String.valueOf(day);
                }
                else
                {
                    daytext =  String.valueOf(day);}
                monthtext = String.valueOf(month);
                int year = datepicker.getYear();
                Cursor datecursur = mydb.checkstdate();
                    // Both branches build and show the same text; only the flag differs.
                    // Confirming another date overwrites stdatevariable and the flag.
                    if (datecursur.getCount() == 0)
                {
                    dateupdateorinsert = 1;
                    datetext.setText(daytext + "-" + monthtext + "-" + String.valueOf(year));
                   stdatevariable  =daytext + "-" + monthtext + "-"  + String.valueOf(year);
                }
                else {
                       dateupdateorinsert = 2;
                    datetext.setText(daytext + "-" + monthtext + "-" + String.valueOf(year));
                    stdatevariable =daytext + "-" + monthtext + "-"  + String.valueOf(year);  }
                startdateonlydialog.dismiss();
            }
        });
         // Called on each picker movement with the hour in 24-hour form, 0 to 23, and the minute;
         // marking check lets OK trust these captured values.
         final TimePicker timepicker = starttimeonlydialog.findViewById(R.id.timepickerstart);
            timepicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
                @Override
                public void onTimeChanged(TimePicker timePicker, int hourOfDay, int minute) {
                    check[0]  = 1;
                    hours [0] = hourOfDay;
                    minutes[0] = minute;

                }
            });

        // Closing a picker leaves both flags as they were, so a time or date confirmed earlier in
        // this visit stays valid for Save.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                starttimeonlydialog.dismiss();
            }
        });
        canceld.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startdateonlydialog.dismiss();
            }
        });
      // Converts the picked 24-hour time to a 12-hour value with an AM/PM mode
      ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The start-time row count picks the flag, 1 to insert when none is stored and 2
                // to update otherwise. The conversion that follows is the same in both branches,
                // apart from whether the text built from the picker's own values carries the mode
                // suffix.
                Cursor timecursur= mydb.checkstarttime();

                if (timecursur.getCount() == 0)
                {
                    int timeecheckhour = 0;
                    updateorinsert = 1;



                          // hours[0] is 0 both for an untouched picker and for one moved to
                          // midnight; check separates the two.
                          if(hours[0] == 0)
                        {
                            if(check[0] == 1)
                            {
                                // Midnight is shown as 12 AM. timeh keeps the 24-hour hour
                                // "0", so the stored time is 00:mm, apart from noon's 12:mm.
                                stho = "12";
                                stmode = "AM";
                                stm = String.valueOf(minutes[0]);
                                timeh = "0";
                                timetext.setText("12" +":" +String.valueOf(minutes[0])+ " " +"AM");
                            }
                            else {
                                // For an untouched picker the hour is read from the picker itself,
                                // here hour 0, shown as 12 with mode AM and timeh "0".
                                if(timepicker.getCurrentHour() ==0)
                                {
                                    stho ="12";
                                    stmode="AM";
                                    timeh ="0";
                                    timetext.setText("12" +":" +timepicker.getCurrentMinute());
                                }
                                else {
                                    // Picker hour 12 is noon: stho and timeh both "12", mode PM.
                                    if(timepicker.getCurrentHour() == 12)
                                    {
                                        stho = "12";
                                        stmode ="PM";
                                        timeh = "12";
                                        timetext.setText("12" +":" +timepicker.getCurrentMinute());

                                    }
                                    else
                                    {
                                        // Hours 1 to 11 keep the same number in both forms, e.g.
                                        // picker hour 9 gives stho and timeh "9" and mode AM.
                                        if(timepicker.getCurrentHour() < 12)
                                        {
                                            stho = String.valueOf(timepicker.getCurrentHour());
                                            stmode = "AM";
                                            timeh = String.valueOf(timepicker.getCurrentHour());
                                            timetext.setText(timepicker.getCurrentHour() + ":" + timepicker.getCurrentMinute());


                                        }
                                        else
                                        {
                                            // This chain maps picker hours 13 to 23 onto 1 to 11,
                                            // one branch per hour, which equals subtracting 12;
                                            // e.g. 22 leaves timeecheckhour at 10.
                                            if (timepicker.getCurrentHour() == 13)
                                            {
                                                timeecheckhour = 1;
                                            }
                                            else
                                            {
                                                if (timepicker.getCurrentHour() == 14)
                                                {
                                                    timeecheckhour = 2;
                                                }
                                                else
                                                {
                                                    if (timepicker.getCurrentHour() == 15)
                                                    {
                                                        timeecheckhour = 3;
                                                    }
                                                    else
                                                    {
                                                        if (timepicker.getCurrentHour() == 16)
                                                        {
                                                            timeecheckhour = 4;
                                                        }
                                                        else
                                                        {
                                                            if (timepicker.getCurrentHour() == 17)
                                                            {
                                                                timeecheckhour = 5;
                                                            }
                                                            else
                                                            {
                                                                if (timepicker.getCurrentHour() == 18)
                                                                {
                                                                    timeecheckhour = 6;
                                                                }
                                                                else
                                                                {
                                                                    if (timepicker.getCurrentHour() == 19)
                                                                    {
                                                                        timeecheckhour = 7;
                                                                    }
                                                                    else
                                                                    {
                                                                        if (timepicker.getCurrentHour() == 20)
                                                                        {
                                                                            timeecheckhour=  8;
                                                                        }
                                                                        else
                                                                        {
                                                                            if (timepicker.getCurrentHour() == 21)
                                                                            {
                                                                                timeecheckhour = 9;
                                                                            }
                                                                            else
                                                                            {
                                                                                if (timepicker.getCurrentHour() == 22)
                                                                                {
                                                                                    timeecheckhour = 10;
                                                                                }
                                                                                else
                                                                                {
                                                                                    if (timepicker.getCurrentHour() == 23)
                                                                                    {
                                                                                        timeecheckhour = 11;
                                                                                    }
                                                                                    else
                                                                                    {  if (timepicker.getCurrentHour() == 24)
                                                                                    {
                                                                                        timeecheckhour = 0;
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

                                            // Every hour reaching this point is 13 or later and
                                            // gets PM. timeh keeps the 24-hour value. Example:
                                            // 15:05 gives stho "3", stm "5", timeh "15", and a
                                            // stored start time of "15:05".
                                            stmode ="PM";
                                            stho = String.valueOf(timeecheckhour);
                                            timeh = String.valueOf(timepicker.getCurrentHour());
                                            timetext.setText(String.valueOf(timeecheckhour) + ":" + timepicker.getCurrentMinute() );
                                        }
                                    }
                                }

                                // For the untouched picker the minute also comes from the picker,
                                // unpadded: minute 7 becomes stm "7".
                                stm = String.valueOf(timepicker.getCurrentMinute());
                            }


                        }
                        else
                        {
                            // The picker was moved, so hour and minute come from the values the
                            // change callback captured, with no further reads of the picker.
                            if(hours[0]  == 12)
                            {stho = "12";
                                stmode = "PM";
                                stm = String.valueOf(minutes[0]);
                                timeh = "12";
                                timetext.setText("12" +":" +String.valueOf(minutes[0])+ " " +"PM");

                            }
                            else{
                                // Captured hours 1 to 11 keep their number, mode AM; e.g. 8:30
                                // gives stho and timeh "8", stm "30", text "8:30 AM".
                                if(hours[0] < 12)
                                {
                                    stho= String.valueOf(hours[0]);
                                    stmode= "AM";
                                    stm = String.valueOf(minutes[0]);
                                    timeh = String.valueOf(hours[0]);

                                    timetext.setText(String.valueOf(hours[0]) +":" +String.valueOf(minutes[0]) + " "+"AM");
                                }
                                else {

                                    // Same 13-to-23 mapping into timehours[0]; e.g. captured hour
                                    // 18 gives timehours 6, so stho is "6" and timeh stays "18".
                                    if (hours[0] == 13)
                                    {
                                        timehours[0] = 1;
                                    }
                                    else
                                    {
                                        if (hours[0] == 14)
                                        {
                                            timehours[0] = 2;
                                        }
                                        else
                                        {
                                            if (hours[0] == 15)
                                            {
                                                timehours[0] = 3;
                                            }
                                            else
                                            {
                                                if (hours[0] == 16)
                                                {
                                                    timehours[0] = 4;
                                                }
                                                else
                                                {
                                                    if (hours[0] == 17)
                                                    {
                                                        timehours[0 ]= 5;
                                                    }
                                                    else
                                                    {
                                                        if (hours[0] == 18)
                                                        {
                                                            timehours[0] = 6;
                                                        }
                                                        else
                                                        {
                                                            if (hours[0] == 19)
                                                            {
                                                                timehours[0] = 7;
                                                            }
                                                            else
                                                            {
                                                                if (hours[0] == 20)
                                                                {
                                                                    timehours[0]=  8;
                                                                }
                                                                else
                                                                {
                                                                    if (hours[0] == 21)
                                                                    {
                                                                        timehours[0] = 9;
                                                                    }
                                                                    else
                                                                    {
                                                                        if (hours[0] == 22)
                                                                        {
                                                                            timehours[0] = 10;
                                                                        }
                                                                        else
                                                                        {
                                                                            if (hours[0] == 23)
                                                                            {
                                                                                timehours[0] = 11;
                                                                            }
                                                                            else
                                                                            {  if (hours[0] == 24)
                                                                            {
                                                                                timehours[0] = 0;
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

                                    // Worked case: captured 18:45 gives stm "45", mode PM, stho
                                    // "6", timeh "18", text "6:45 PM", and Save later stores
                                    // "18:45".
                                    stm = String.valueOf(minutes[0]);
                                    stmode = "PM";
                                    stho = String.valueOf(timehours[0]);
                                    timeh = String.valueOf(hours[0]);

                                    timetext.setText( String.valueOf(timehours[0]) +":" + String.valueOf(minutes[0]) +" "+"PM");

                                }
                            }
                        }
            }
                else
                {
                    // A start time is already stored, so the choice is marked for update; the
                    // conversion below mirrors the insert branch.
                    updateorinsert = 2;
                        if(hours[0] == 0)
                        {
                            int timeecheckhour = 0;
                            if(check[0] == 1)
                            {
                                stho = "12";
                                stmode = "AM";
                                stm = String.valueOf(minutes[0]);
                                timeh = "0";
                                timetext.setText("12" +":" +String.valueOf(minutes[0])+ " " +"AM");
                            }
                            else {
                                if(timepicker.getCurrentHour() ==0)
                                {
                                    stho ="12";
                                    stmode="AM";
                                    timeh ="0";
                                    timetext.setText("12" +":" +timepicker.getCurrentMinute() + " "+"AM");
                                }
                                else {
                                    if(timepicker.getCurrentHour() == 12)
                                    {
                                        stho = "12";
                                        stmode ="PM";
                                        timeh = "12";
                                        timetext.setText("12" +":" +timepicker.getCurrentMinute()  + " "+"PM");

                                    }
                                    else
                                    {
                                        if(timepicker.getCurrentHour() < 12)
                                        {
                                            stho = String.valueOf(timepicker.getCurrentHour());
                                            stmode = "AM";
                                            timeh = String.valueOf(timepicker.getCurrentHour());
                                            timetext.setText(timepicker.getCurrentHour() + ":" + timepicker.getCurrentMinute()  + " "+"AM");


                                        }
                                        else
                                        {
                                            if (timepicker.getCurrentHour() == 13)
                                            {
                                                timeecheckhour = 1;
                                            }
                                            else
                                            {
                                                if (timepicker.getCurrentHour() == 14)
                                                {
                                                    timeecheckhour = 2;
                                                }
                                                else
                                                {
                                                    if (timepicker.getCurrentHour() == 15)
                                                    {
                                                        timeecheckhour = 3;
                                                    }
                                                    else
                                                    {
                                                        if (timepicker.getCurrentHour() == 16)
                                                        {
                                                            timeecheckhour = 4;
                                                        }
                                                        else
                                                        {
                                                            if (timepicker.getCurrentHour() == 17)
                                                            {
                                                                timeecheckhour = 5;
                                                            }
                                                            else
                                                            {
                                                                if (timepicker.getCurrentHour() == 18)
                                                                {
                                                                    timeecheckhour = 6;
                                                                }
                                                                else
                                                                {
                                                                    if (timepicker.getCurrentHour() == 19)
                                                                    {
                                                                        timeecheckhour = 7;
                                                                    }
                                                                    else
                                                                    {
                                                                        if (timepicker.getCurrentHour() == 20)
                                                                        {
                                                                            timeecheckhour=  8;
                                                                        }
                                                                        else
                                                                        {
                                                                            if (timepicker.getCurrentHour() == 21)
                                                                            {
                                                                                timeecheckhour = 9;
                                                                            }
                                                                            else
                                                                            {
                                                                                if (timepicker.getCurrentHour() == 22)
                                                                                {
                                                                                    timeecheckhour = 10;
                                                                                }
                                                                                else
                                                                                {
                                                                                    if (timepicker.getCurrentHour() == 23)
                                                                                    {
                                                                                        timeecheckhour = 11;
                                                                                    }
                                                                                    else
                                                                                    {  if (timepicker.getCurrentHour() == 24)
                                                                                    {
                                                                                        timeecheckhour = 0;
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

                                            stmode ="PM";
                                            stho = String.valueOf(timeecheckhour);
                                            timeh = String.valueOf(timepicker.getCurrentHour());
                                            timetext.setText(String.valueOf(timeecheckhour) + ":" + timepicker.getCurrentMinute()  + " "+"PM");
                                        }
                                    }
                                }

                                stm = String.valueOf(timepicker.getCurrentMinute());
                            }
                            // Clears the moved mark inside this branch; the statement after the
                            // outer branches clears it again for every path.
                            check[0] = 0;
                        }
                        else
                        {
                            // A moved picker in the update branch: noon gives 12 PM, hours 1 to 11
                            // stay AM, and later hours use the chain below.
                            if(hours[0]  == 12)
                            {stho = "12";
                                stmode = "PM";
                                stm = String.valueOf(minutes[0]);
                                timeh = "12";
                                timetext.setText("12" +":" +String.valueOf(minutes[0])+ " " +"PM");

                            }
                            else{
                                if(hours[0] < 12)
                                {
                                    stho= String.valueOf(hours[0]);
                                    stmode= "AM";
                                    stm = String.valueOf(minutes[0]);
                                    timeh = String.valueOf(hours[0]);

                                    timetext.setText(String.valueOf(hours[0]) +":" +String.valueOf(minutes[0]) + " "+"AM");
                                }
                                else {

                                    // Maps 13 to 23 onto 1 to 11, e.g. captured 13:05 gives
                                    // timehours 1, text "1:5 PM", and Save stores "13:05".
                                    if (hours[0] == 13)
                                    {
                                        timehours[0] = 1;
                                    }
                                    else
                                    {
                                        if (hours[0] == 14)
                                        {
                                            timehours[0] = 2;
                                        }
                                        else
                                        {
                                            if (hours[0] == 15)
                                            {
                                                timehours[0] = 3;
                                            }
                                            else
                                            {
                                                if (hours[0] == 16)
                                                {
                                                    timehours[0] = 4;
                                                }
                                                else
                                                {
                                                    if (hours[0] == 17)
                                                    {
                                                        timehours[0 ]= 5;
                                                    }
                                                    else
                                                    {
                                                        if (hours[0] == 18)
                                                        {
                                                            timehours[0] = 6;
                                                        }
                                                        else
                                                        {
                                                            if (hours[0] == 19)
                                                            {
                                                                timehours[0] = 7;
                                                            }
                                                            else
                                                            {
                                                                if (hours[0] == 20)
                                                                {
                                                                    timehours[0]=  8;
                                                                }
                                                                else
                                                                {
                                                                    if (hours[0] == 21)
                                                                    {
                                                                        timehours[0] = 9;
                                                                    }
                                                                    else
                                                                    {
                                                                        if (hours[0] == 22)
                                                                        {
                                                                            timehours[0] = 10;
                                                                        }
                                                                        else
                                                                        {
                                                                            if (hours[0] == 23)
                                                                            {
                                                                                timehours[0] = 11;
                                                                            }
                                                                            else
                                                                            {  if (hours[0] == 24)
                                                                            {
                                                                                timehours[0] = 12;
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

                                    stm = String.valueOf(minutes[0]);
                                    stmode = "PM";
                                    stho = String.valueOf(timehours[0]);
                                    timeh = String.valueOf(hours[0]);

                                    timetext.setText( String.valueOf(timehours[0]) +":" + String.valueOf(minutes[0]) +" "+"PM");

                                }
                            }
                        }
                    }
                // Clearing check matters only when hours[0] is 0: a later OK with no new movement
                // then reads the picker, while a non-zero hours[0] from an earlier movement is
                // still used as captured, since hours[] is not cleared.
                check[0] = 0;
                    starttimeonlydialog.dismiss();
            }
        });

        // Both a time and a date must have been confirmed in this visit. Matching 1s insert all
        // start rows, matching 2s update them under key "1". When one flag is 1 and the other 2,
        // neither branch runs and the dialog stays open with no message.
        startsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(updateorinsert != 0 && dateupdateorinsert != 0)
                {
                    if(updateorinsert ==  1 && dateupdateorinsert == 1) {
                        // The separately stored hour is the 12-hour stho, not timeh; only the
                        // start-time row holds the 24-hour form.
                        mydb.insertsthour(stho);
                        mydb.insertstmode(stmode);
                        // The start time is stored as the 24-hour hour plus the minute, e.g.
                        // "15:05", padded like the HH:mm that the alerts compare it with. Hour,
                        // minute and mode are also stored separately for display.
                        mydb.insertstarttime(String.format("%02d:%02d", Integer.parseInt(timeh), Integer.parseInt(stm)));
                        mydb.insertstmin(stm);
                        // Shows, for example, "3:5 PM", as onCreate builds the same value.
                        starttime.setText(stho + ":" + stm + " " + stmode);
                        // The date text confirmed in this dialog visit is stored and copied to the
                        // main screen's start-date field.
                        mydb.insertstdate(stdatevariable);
                       startdate.setText(stdatevariable);
                        // Clearing both flags before dismissing keeps a later opening from saving
                        // stale choices.
                        updateorinsert = 0;
                        dateupdateorinsert = 0;
                   startdialog.dismiss();
                    }
                    else {
                        if(updateorinsert ==  2 && dateupdateorinsert == 2)
                        {
                            mydb.updatehours("1",stho);
                            mydb.updatestmode("1",stmode);
                            // Same zero-padded form as the insert path: timeh "7" and stm "30"
                            // give "07:30"; parseInt throws if either field is still null because
                            // no time was converted.
                            mydb.updatestarttime("1",String.format("%02d:%02d", Integer.parseInt(timeh), Integer.parseInt(stm)));
                            mydb.updatemin("1",stm);
                            starttime.setText(stho + ":" + stm + " " + stmode);
                            mydb.updatestdate("1",stdatevariable);
                            startdate.setText(stdatevariable);
                            updateorinsert = 0;
                            dateupdateorinsert = 0;
                            startdialog.dismiss();
                        }
                    }

                } else
                    {
                    Toast.makeText(ManageALerts.this ,"PLease Select Time AND Date...",Toast.LENGTH_SHORT).show();
                }


               }
        });
        // Cancel drops both flags, so anything confirmed in this visit is discarded; the string
        // fields keep their values but are not read without new confirmations.
        satrtcancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              updateorinsert = 0;
              dateupdateorinsert = 0;
                    startdialog.dismiss();
            }
        });


        // Shown last, after every listener is attached; the date and time pickers open only from
        // its two buttons.
        startdialog.show();

    }


    /**
     * Same flow as showstarttime for the end of the period: the summary layout is shared, the
     * pickers use end layouts, and the row counts and writes use the end tables.
     */
    public void showendtime(View  v)
    {
        // Starts with nothing confirmed, as showstarttime does.
        updateorinsert = 0;
        dateupdateorinsert = 0;
      // Fresh locals per call, so the end picker also starts from hour and minute 0 and relies on
      // check to tell an untouched picker from midnight.
      final   int[] hours = new int[1];
        final   int[] minutes = new int[1];
        final   int[] timehours = new int[1];
        final    Dialog  endtimedialog = new Dialog(this);
        endtimedialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Same layout as the start dialog, which is why the view ids found below carry start
        // names.
        endtimedialog.setContentView(R.layout.startdateandtime);
        final    Dialog starttimeonlydialog = new Dialog(this);
        starttimeonlydialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        starttimeonlydialog.setContentView(R.layout.end_time_dialog);

        final Dialog startdateonlydialog = new Dialog(this);
        startdateonlydialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        startdateonlydialog.setContentView(R.layout.enddatepicker);
       Button    showtime = endtimedialog.findViewById(R.id.starttime);
        Button showdate = endtimedialog.findViewById(R.id.startshowdate);
        Button endsave = endtimedialog.findViewById(R.id.satrtsave);
        Button endcancle = endtimedialog.findViewById(R.id.startcancel);
        final EditText datetext = endtimedialog.findViewById(R.id.setdate);
        final EditText timetext = endtimedialog.findViewById(R.id.settime);
            TextView ok = starttimeonlydialog.findViewById(R.id.okend);
        TextView cancel = starttimeonlydialog.findViewById(R.id.cancelend);
            TextView okd = startdateonlydialog.findViewById(R.id.okdend);
        TextView canceld = startdateonlydialog.findViewById(R.id.canceldend);
        final DatePicker datepicker = startdateonlydialog.findViewById(R.id.ddatepicker);
       // Counts the end-date table to choose insert or update; the built text goes into the shared
       // stdatevariable, the same field the start dialog fills.
       okd.setOnClickListener(new View.OnClickListener() {
           public void onClick(View view) {
               String daytext;
               String monthtext;

               int day = datepicker.getDayOfMonth();
               int month = datepicker.getMonth() + 1;
               if (day <= 9)
               {
                   daytext  = "0" + String.valueOf(day);
               }
               else
               {
                   daytext =  String.valueOf(day);}
               monthtext = String.valueOf(month);
               int year = datepicker.getYear();
               Cursor datecursur = mydb.checkenddate();
               if (datecursur.getCount() == 0)
               {
                   dateupdateorinsert = 1;
                   datetext.setText(daytext + "-" + monthtext + "-" + String.valueOf(year));
                   stdatevariable = daytext + "-" + monthtext + "-" + String.valueOf(year);

               }
               else {
                   dateupdateorinsert = 2;
                   datetext.setText(daytext + "-" + monthtext + "-" + String.valueOf(year));
                   stdatevariable = daytext + "-" + monthtext + "-" + String.valueOf(year);   }
               startdateonlydialog.dismiss();
           }
       });
        // The change listener writes the same check field as the start dialog's picker, so a
        // movement in either counts until some OK clears it.
        final TimePicker timepicker = starttimeonlydialog.findViewById(R.id.timepickerend);
        timepicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker timePicker, int hourOfDay, int minute) {
                check[0]  = 1;
                hours [0] = hourOfDay;
                minutes[0] = minute;

            }
        });
        // Closing either end picker keeps any earlier confirmation in this visit.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                starttimeonlydialog.dismiss();
            }
        });
        canceld.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startdateonlydialog.dismiss();
            }
        });



        // Converts the picked 24-hour time to a 12-hour value with an AM/PM mode
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Counts the end-time table: 1 to insert when no end time is stored, 2 to update
                // otherwise.
                Cursor timecursur= mydb.checkendtime();

                if (timecursur.getCount() == 0)
                {
                    int timeecheckhour = 0;
                    updateorinsert = 1;



                    // As in the start dialog, an hours[0] of 0 is resolved through check, and an
                    // untouched picker is read directly.
                    if(hours[0] == 0)
                    {
                        if(check[0] == 1)
                        {
                            stho = "12";
                            stmode = "AM";
                            stm = String.valueOf(minutes[0]);
                            timeh = "0";
                            timetext.setText("12" +":" +String.valueOf(minutes[0])+ " " +"AM");
                        }
                        else {
                            if(timepicker.getCurrentHour() ==0)
                            {
                                stho ="12";
                                stmode="AM";
                                timeh ="0";
                                timetext.setText("12" +":" +timepicker.getCurrentMinute());
                            }
                            else {
                                if(timepicker.getCurrentHour() == 12)
                                {
                                    stho = "12";
                                    stmode ="PM";
                                    timeh = "12";
                                    timetext.setText("12" +":" +timepicker.getCurrentMinute());

                                }
                                else
                                {
                                    if(timepicker.getCurrentHour() < 12)
                                    {
                                        stho = String.valueOf(timepicker.getCurrentHour());
                                        stmode = "AM";
                                        timeh = String.valueOf(timepicker.getCurrentHour());
                                        timetext.setText(timepicker.getCurrentHour() + ":" + timepicker.getCurrentMinute());


                                    }
                                    else
                                    {
                                        // Picker hours 13 to 23 become 1 to 11; e.g. 20 gives
                                        // timeecheckhour 8 and timeh "20".
                                        if (timepicker.getCurrentHour() == 13)
                                        {
                                            timeecheckhour = 1;
                                        }
                                        else
                                        {
                                            if (timepicker.getCurrentHour() == 14)
                                            {
                                                timeecheckhour = 2;
                                            }
                                            else
                                            {
                                                if (timepicker.getCurrentHour() == 15)
                                                {
                                                    timeecheckhour = 3;
                                                }
                                                else
                                                {
                                                    if (timepicker.getCurrentHour() == 16)
                                                    {
                                                        timeecheckhour = 4;
                                                    }
                                                    else
                                                    {
                                                        if (timepicker.getCurrentHour() == 17)
                                                        {
                                                            timeecheckhour = 5;
                                                        }
                                                        else
                                                        {
                                                            if (timepicker.getCurrentHour() == 18)
                                                            {
                                                                timeecheckhour = 6;
                                                            }
                                                            else
                                                            {
                                                                if (timepicker.getCurrentHour() == 19)
                                                                {
                                                                    timeecheckhour = 7;
                                                                }
                                                                else
                                                                {
                                                                    if (timepicker.getCurrentHour() == 20)
                                                                    {
                                                                        timeecheckhour=  8;
                                                                    }
                                                                    else
                                                                    {
                                                                        if (timepicker.getCurrentHour() == 21)
                                                                        {
                                                                            timeecheckhour = 9;
                                                                        }
                                                                        else
                                                                        {
                                                                            if (timepicker.getCurrentHour() == 22)
                                                                            {
                                                                                timeecheckhour = 10;
                                                                            }
                                                                            else
                                                                            {
                                                                                if (timepicker.getCurrentHour() == 23)
                                                                                {
                                                                                    timeecheckhour = 11;
                                                                                }
                                                                                else
                                                                                {  if (timepicker.getCurrentHour() == 24)
                                                                                {
                                                                                    timeecheckhour = 0;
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

                                        stmode ="PM";
                                        stho = String.valueOf(timeecheckhour);
                                        timeh = String.valueOf(timepicker.getCurrentHour());
                                        timetext.setText(String.valueOf(timeecheckhour) + ":" + timepicker.getCurrentMinute() );
                                    }
                                }
                            }

                            stm = String.valueOf(timepicker.getCurrentMinute());
                        }


                    }
                    else
                    {
                        // Captured values are used here: 12 is noon, below 12 stays AM, and later
                        // hours go through the chain below.
                        if(hours[0]  == 12)
                        {stho = "12";
                            stmode = "PM";
                            stm = String.valueOf(minutes[0]);
                            timeh = "12";
                            timetext.setText("12" +":" +String.valueOf(minutes[0])+ " " +"PM");

                        }
                        else{
                            if(hours[0] < 12)
                            {
                                stho= String.valueOf(hours[0]);
                                stmode= "AM";
                                stm = String.valueOf(minutes[0]);
                                timeh = String.valueOf(hours[0]);

                                timetext.setText(String.valueOf(hours[0]) +":" +String.valueOf(minutes[0]) + " "+"AM");
                            }
                            else {

                                // Worked case: captured 23:59 gives timehours 11, text "11:59 PM",
                                // and Save stores "23:59".
                                if (hours[0] == 13)
                                {
                                    timehours[0] = 1;
                                }
                                else
                                {
                                    if (hours[0] == 14)
                                    {
                                        timehours[0] = 2;
                                    }
                                    else
                                    {
                                        if (hours[0] == 15)
                                        {
                                            timehours[0] = 3;
                                        }
                                        else
                                        {
                                            if (hours[0] == 16)
                                            {
                                                timehours[0] = 4;
                                            }
                                            else
                                            {
                                                if (hours[0] == 17)
                                                {
                                                    timehours[0 ]= 5;
                                                }
                                                else
                                                {
                                                    if (hours[0] == 18)
                                                    {
                                                        timehours[0] = 6;
                                                    }
                                                    else
                                                    {
                                                        if (hours[0] == 19)
                                                        {
                                                            timehours[0] = 7;
                                                        }
                                                        else
                                                        {
                                                            if (hours[0] == 20)
                                                            {
                                                                timehours[0]=  8;
                                                            }
                                                            else
                                                            {
                                                                if (hours[0] == 21)
                                                                {
                                                                    timehours[0] = 9;
                                                                }
                                                                else
                                                                {
                                                                    if (hours[0] == 22)
                                                                    {
                                                                        timehours[0] = 10;
                                                                    }
                                                                    else
                                                                    {
                                                                        if (hours[0] == 23)
                                                                        {
                                                                            timehours[0] = 11;
                                                                        }
                                                                        else
                                                                        {  if (hours[0] == 24)
                                                                        {
                                                                            timehours[0] = 0;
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

                                // The mode is set to PM only on this path, after the 12-hour value
                                // has been chosen.
                                stm = String.valueOf(minutes[0]);
                                stmode = "PM";
                                stho = String.valueOf(timehours[0]);
                                timeh = String.valueOf(hours[0]);

                                timetext.setText( String.valueOf(timehours[0]) +":" + String.valueOf(minutes[0]) +" "+"PM");

                            }
                        }
                    }
                }
                else
                {
                    // An end time is already stored, so the choice is marked for update.
                    updateorinsert = 2;
                    if(hours[0] == 0)
                    {
                        int timeecheckhour = 0;
                        if(check[0] == 1)
                        {
                            stho = "12";
                            stmode = "AM";
                            stm = String.valueOf(minutes[0]);
                            timeh = "0";
                            timetext.setText("12" +":" +String.valueOf(minutes[0])+ " " +"AM");
                        }
                        else {
                            if(timepicker.getCurrentHour() ==0)
                            {
                                stho ="12";
                                stmode="AM";
                                timeh ="0";
                                timetext.setText("12" +":" +timepicker.getCurrentMinute() + " "+"AM");
                            }
                            else {
                                if(timepicker.getCurrentHour() == 12)
                                {
                                    stho = "12";
                                    stmode ="PM";
                                    timeh = "12";
                                    timetext.setText("12" +":" +timepicker.getCurrentMinute()  + " "+"PM");

                                }
                                else
                                {
                                    if(timepicker.getCurrentHour() < 12)
                                    {
                                        stho = String.valueOf(timepicker.getCurrentHour());
                                        stmode = "AM";
                                        timeh = String.valueOf(timepicker.getCurrentHour());
                                        timetext.setText(timepicker.getCurrentHour() + ":" + timepicker.getCurrentMinute()  + " "+"AM");


                                    }
                                    else
                                    {
                                        // Same 13-to-23 mapping on the untouched-picker path; e.g.
                                        // picker hour 14 gives timeecheckhour 2, text "2:" plus
                                        // the minute plus " PM".
                                        if (timepicker.getCurrentHour() == 13)
                                        {
                                            timeecheckhour = 1;
                                        }
                                        else
                                        {
                                            if (timepicker.getCurrentHour() == 14)
                                            {
                                                timeecheckhour = 2;
                                            }
                                            else
                                            {
                                                if (timepicker.getCurrentHour() == 15)
                                                {
                                                    timeecheckhour = 3;
                                                }
                                                else
                                                {
                                                    if (timepicker.getCurrentHour() == 16)
                                                    {
                                                        timeecheckhour = 4;
                                                    }
                                                    else
                                                    {
                                                        if (timepicker.getCurrentHour() == 17)
                                                        {
                                                            timeecheckhour = 5;
                                                        }
                                                        else
                                                        {
                                                            if (timepicker.getCurrentHour() == 18)
                                                            {
                                                                timeecheckhour = 6;
                                                            }
                                                            else
                                                            {
                                                                if (timepicker.getCurrentHour() == 19)
                                                                {
                                                                    timeecheckhour = 7;
                                                                }
                                                                else
                                                                {
                                                                    if (timepicker.getCurrentHour() == 20)
                                                                    {
                                                                        timeecheckhour=  8;
                                                                    }
                                                                    else
                                                                    {
                                                                        if (timepicker.getCurrentHour() == 21)
                                                                        {
                                                                            timeecheckhour = 9;
                                                                        }
                                                                        else
                                                                        {
                                                                            if (timepicker.getCurrentHour() == 22)
                                                                            {
                                                                                timeecheckhour = 10;
                                                                            }
                                                                            else
                                                                            {
                                                                                if (timepicker.getCurrentHour() == 23)
                                                                                {
                                                                                    timeecheckhour = 11;
                                                                                }
                                                                                else
                                                                                {  if (timepicker.getCurrentHour() == 24)
                                                                                {
                                                                                    timeecheckhour = 0;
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

                                        stmode ="PM";
                                        stho = String.valueOf(timeecheckhour);
                                        timeh = String.valueOf(timepicker.getCurrentHour());
                                        timetext.setText(String.valueOf(timeecheckhour) + ":" + timepicker.getCurrentMinute()  + " "+"PM");
                                    }
                                }
                            }

                            stm = String.valueOf(timepicker.getCurrentMinute());
                        }
                        check[0] = 0;
                    }
                    else
                    {
                        // Captured midday: hour 12 with minute 15 gives stho and timeh "12", mode
                        // PM, text "12:15 PM".
                        if(hours[0]  == 12)
                        {stho = "12";
                            stmode = "PM";
                            stm = String.valueOf(minutes[0]);
                            timeh = "12";
                            timetext.setText("12" +":" +String.valueOf(minutes[0])+ " " +"PM");

                        }
                        else{
                            if(hours[0] < 12)
                            {
                                stho= String.valueOf(hours[0]);
                                stmode= "AM";
                                stm = String.valueOf(minutes[0]);
                                timeh = String.valueOf(hours[0]);

                                timetext.setText(String.valueOf(hours[0]) +":" +String.valueOf(minutes[0]) + " "+"AM");
                            }
                            else {

                                // Captured hour 16 gives timehours 4, so stho is "4" and timeh
                                // stays "16".
                                if (hours[0] == 13)
                                {
                                    timehours[0] = 1;
                                }
                                else
                                {
                                    if (hours[0] == 14)
                                    {
                                        timehours[0] = 2;
                                    }
                                    else
                                    {
                                        if (hours[0] == 15)
                                        {
                                            timehours[0] = 3;
                                        }
                                        else
                                        {
                                            if (hours[0] == 16)
                                            {
                                                timehours[0] = 4;
                                            }
                                            else
                                            {
                                                if (hours[0] == 17)
                                                {
                                                    timehours[0 ]= 5;
                                                }
                                                else
                                                {
                                                    if (hours[0] == 18)
                                                    {
                                                        timehours[0] = 6;
                                                    }
                                                    else
                                                    {
                                                        if (hours[0] == 19)
                                                        {
                                                            timehours[0] = 7;
                                                        }
                                                        else
                                                        {
                                                            if (hours[0] == 20)
                                                            {
                                                                timehours[0]=  8;
                                                            }
                                                            else
                                                            {
                                                                if (hours[0] == 21)
                                                                {
                                                                    timehours[0] = 9;
                                                                }
                                                                else
                                                                {
                                                                    if (hours[0] == 22)
                                                                    {
                                                                        timehours[0] = 10;
                                                                    }
                                                                    else
                                                                    {
                                                                        if (hours[0] == 23)
                                                                        {
                                                                            timehours[0] = 11;
                                                                        }
                                                                        else
                                                                        {  if (hours[0] == 24)
                                                                        {
                                                                            timehours[0] = 12;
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

                                // stm keeps the unpadded minute, e.g. 5 stays "5"; padding is
                                // added only in the end-time row at Save.
                                stm = String.valueOf(minutes[0]);
                                stmode = "PM";
                                stho = String.valueOf(timehours[0]);
                                timeh = String.valueOf(hours[0]);

                                timetext.setText( String.valueOf(timehours[0]) +":" + String.valueOf(minutes[0]) +" "+"PM");

                            }
                        }
                    }
                }
                // Clears the moved mark for both dialogs, since check is a field shared with
                // showstarttime.
                check[0] = 0;
                starttimeonlydialog.dismiss();
            }
        });

       showtime.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
        starttimeonlydialog.show();
           }
       });
        showdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
        startdateonlydialog.show();
            }
        });

      // Same rules as the start Save: both flags set and equal, then the end hour, mode, padded
      // time, minute and date are inserted together or updated under key "1".
      endsave.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              if (updateorinsert != 0 && dateupdateorinsert != 0)
              {
                  if(updateorinsert == 1 && dateupdateorinsert == 1) {
                      mydb.insertendhour(stho);
                      mydb.insertendmode(stmode);
                      // timeh "0" and stm "5" become "00:05" in the end-time row, while the hour
                      // row gets stho "12".
                      mydb.insertendtime(String.format("%02d:%02d", Integer.parseInt(timeh), Integer.parseInt(stm)));
                      mydb.insertendmin(stm);
                      endtime.setText(stho + ":" + stm + " " + stmode);
                      mydb.insertenddate(stdatevariable);
                      enddate.setText(stdatevariable);
                      updateorinsert = 0;
                      dateupdateorinsert = 0;
                      endtimedialog.dismiss();
                  }
                  else {
                      // A 1 paired with a 2 falls through both branches and leaves the dialog open
                      // without a toast.
                      if(updateorinsert ==  2 && dateupdateorinsert == 2)
                      {
                          mydb.updateendhours("1",stho);
                          mydb.updateendmode("1",stmode);
                          mydb.updateendtime("1",String.format("%02d:%02d", Integer.parseInt(timeh), Integer.parseInt(stm)));
                          mydb.updateendmin("1",stm);
                          endtime.setText(stho + ":" + stm + " " + stmode);
                          mydb.updateenddate("1",stdatevariable);
                          enddate.setText(stdatevariable);
                          updateorinsert = 0;
                          dateupdateorinsert = 0;
                          endtimedialog.dismiss();
                      }
                  }

              } else
                  {
                  Toast.makeText(ManageALerts.this ,"PLease Select Time AND Date...",Toast.LENGTH_SHORT).show();
              }
          }
      });
        // Cancel drops both flags so nothing confirmed in this visit survives into the next
        // opening.
        endcancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateorinsert = 0;
                dateupdateorinsert = 0;
                    endtimedialog.dismiss();
            }
        });


        // Shown last, once the pickers and both buttons are wired.
        endtimedialog.show();

    }


    /**
     * With buyitem 0 the list opens only after Eixitrequest's timer finds an ad, with adcounter 2
     * naming that action; otherwise it opens at once. The View argument is not read.
     */
    public void appnotification(View v)
    {
        if(buyitem == 0)
        {
            adcounter = 2;
            Eixitrequest();
        }
        else {
            Intent i = new Intent(ManageALerts.this, AppnoficationLIst.class);
            startActivity(i);
        }
    }

    /**
     * Reads the skip flag from the "ProtectedApps" preferences and does nothing once it is true.
     * Otherwise it checks whether the vendor protected-apps activity named in the intent resolves;
     * if it does, an alert offers to open it, and if not, true is stored so the lookup is not
     * repeated on later starts.
     */
    private void ifHuaweiAlert() {
        final SharedPreferences settings = getSharedPreferences("ProtectedApps", MODE_PRIVATE);
        final String saveIfSkip = "skipProtectedAppsMessage";
        boolean skipMessage = settings.getBoolean(saveIfSkip, false);
        if (!skipMessage) {
            final SharedPreferences.Editor editor = settings.edit();
            Intent intent = new Intent();
            intent.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");
            if (isCallable(intent)) {
                final AppCompatCheckBox dontShowAgain = new AppCompatCheckBox(this);
                dontShowAgain.setText("Do not show again");
                // The check box writes the flag on every toggle, not when the alert closes, so
                // unticking it again restores false.
                dontShowAgain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        editor.putBoolean(saveIfSkip, isChecked);
                        editor.apply();
                    }
                });

                // Declining with Cancel leaves the flag as the check box last set it, so the alert
                // returns on the next start unless the box was ticked.
                new AlertDialog.Builder(this)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle("Huawei Protected Apps")
                        .setMessage(String.format("%s requires to be enabled in 'Protected Apps' to function properly.%n",
                                getString(R.string.app_name)))
                        .setView(dontShowAgain)
                        .setPositiveButton("Protected Apps", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                huaweiProtectedApps();
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
            } else {
                // No activity resolves, so the skip flag is set and this method returns early on
                // every later creation of the screen.
                editor.putBoolean(saveIfSkip, true);
                editor.apply();
            }
        }
    }

    /**
     * True when the package manager lists at least one activity for the intent under
     * MATCH_DEFAULT_ONLY; an empty list gives false.
     */
    private boolean isCallable(Intent intent) {
        List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    /**
     * Starts the activity through an "am start" shell command rather than startActivity. On API 17
     * (JELLY_BEAN_MR1) and up it appends the user serial so the command names the current user. An
     * IOException from exec is swallowed, so a failed start shows nothing to the user.
     */
    private void huaweiProtectedApps() {
        try {
            String cmd = "am start -n com.huawei.systemmanager/.optimize.process.ProtectActivity";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // When getUserSerial returns an empty string the command ends in "--user " with no
                // number after it.
                cmd += " --user " + getUserSerial();
            }
            Runtime.getRuntime().exec(cmd);
        } catch (IOException ignored) {
        }
    }

    /**
     * Looks up Process.myUserHandle and UserManager.getSerialNumberForUser by reflection and
     * returns the serial as text, e.g. 0 becomes "0". A missing user service, any of the caught
     * reflection exceptions, or a null result all give an empty string.
     */
    private String getUserSerial() {
        Object userManager = getSystemService(Context.USER_SERVICE);
        if (userManager == null) return "";

        try {
            Method myUserHandleMethod = android.os.Process.class.getMethod("myUserHandle", (Class<?>[]) null);
            // myUserHandle is static, so the target object passed to invoke is ignored.
            Object myUserHandle = myUserHandleMethod.invoke(android.os.Process.class, (Object[]) null);
            // getMethod looks for a method taking exactly the handle's runtime class.
            Method getSerialNumberForUser = userManager.getClass().getMethod("getSerialNumberForUser", myUserHandle.getClass());
            // The long result comes back boxed through invoke, hence the cast to Long.
            Long userSerial = (Long) getSerialNumberForUser.invoke(userManager, myUserHandle);
            return userSerial != null ? String.valueOf(userSerial) : "";
        }

        catch (NoSuchMethodException | IllegalArgumentException | InvocationTargetException | IllegalAccessException ignored) {

        }
        return "";

    }

    /**
     * Asks the user to watch an ad. WATCH AD shows the loading dialog and, after 5 s, runs the
     * action chosen by adcounter: 1 unlocks vibrate, 2 opens the notification list. NO clears
     * adcounter, so no ad is left pending.
     */
    public void Eixitrequest() {


        // The builder's show both creates and displays the dialog and returns it, which the
        // styling at the end of the method relies on.
        android.support.v7.app.AlertDialog  dialog=  new android.support.v7.app.AlertDialog.Builder(ManageALerts.this)

                .setTitle("Alert...!!").setIcon(R.drawable.icon)
                .setMessage("watch AD to enable this...... ")

                .setPositiveButton("WATCH AD", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {



                        // The loading dialog covers the wait; it is dismissed on every path the
                        // timer takes, except when the Unity or interstitial ad is shown while
                        // adcounter is 0.
                        dialogloading.show();

                        // Five-second countdown with one-second ticks; onTick is empty, so only
                        // onFinish acts. The timer keeps running even if the loading dialog is
                        // cancelled.
                        new CountDownTimer(5000, 1000) {
                            public void onTick(long millisUntilFinished) {

                            }

                            public void onFinish() {

                                // Unity Ads is tried first with the "video" placement; the
                                // interstitial is used only when no Unity ad is ready.
                                if(unityAds.isReady() )
                                {
                                    unityAds.show(ManageALerts.this , "video");

                                    // The pending action runs directly after the show call; the
                                    // listener's finish callback is empty, so nothing here waits
                                    // for the video to end.
                                    if (adcounter == 1)
                                    {
                                        adcounter = 0;
                                        // insertupdate brackets setChecked so the vibrate listener
                                        // lets this checked event pass without prompting; the
                                        // database write follows and the flag returns to 0.
                                        insertupdate =1;
                                        vibrate.setChecked(true);
                                        mydb.updatevibrate("1","on");
                                       insertupdate = 0;
                                        dialogloading.dismiss();
                                    }
                                    else
                                    {
                                        if(adcounter == 2)
                                        {
                                            adcounter = 0;
                                            // Dismissing first with dismiss still 0 keeps the
                                            // dismiss listener silent before the list activity
                                            // starts.
                                            dialogloading.dismiss();
                                            Intent i = new Intent(ManageALerts.this, AppnoficationLIst.class);
                                            startActivity(i);
                                        }
                                    }
                                }
                                else
                                {
                                    if(mInterstitialAd.isLoaded())
                                    {
                                        // Closing this interstitial later runs onAdClosed, which
                                        // loads a new ad; since only onBackPressed sets mcounter
                                        // to 1, closing it here does not finish the screen.
                                        mInterstitialAd.show();

                                        if (adcounter == 1)
                                        {
                                            adcounter = 0;
                                            insertupdate =1;
                                            vibrate.setChecked(true);
                                            mydb.updatevibrate("1","on");
                                           insertupdate = 0;
                                            dialogloading.dismiss();
                                        }
                                        else
                                        {
                                            if(adcounter == 2)
                                            {
                                                adcounter = 0;
                                                dialogloading.dismiss();
                                                Intent i = new Intent(ManageALerts.this, AppnoficationLIst.class);
                                                startActivity(i);
                                            }
                                        }

                                    }
                                    else {
                                        // dismiss is set before the dismissal so the listener sees
                                        // 1 when it runs and shows the ad-not-loading dialog.
                                        // Clearing adcounter leaves vibrate off and no action
                                        // pending, so a later user uncheck writes again.
                                        dismiss = 1;
                                       insertupdate = 0;
                                        dialogloading.dismiss();
                                        adcounter = 0;
                                    }
                                }


                            }
                        }.start();

                    }

                })

                .setNegativeButton("NO", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {
                        adcounter = 0;
                    }

                }).show();


        // The message view and buttons exist only after show has run, so these lookups must follow
        // it.
        TextView textView = dialog.findViewById(android.R.id.message);


        textView.setTextSize(15.0f);
        textView.setTextColor(Color.parseColor("#435071"));
        Button positive = dialog.findViewById(android.R.id.button1);
        Button neutral = dialog.findViewById(android.R.id.button3);
        neutral.setTextColor(Color.parseColor("#435071"));
        Button negative = dialog.findViewById(android.R.id.button2);
        positive.setTextColor(Color.parseColor("#435071"));
        negative.setTextColor(Color.parseColor("#435071"));


    }

    /**
     * Each call starts a new load into the shared field; isLoaded stays false until it completes,
     * so a show attempt before then falls through to the other branch.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * With an interstitial ready, Back shows it and sets mcounter so onAdClosed finishes the
     * screen once the ad is closed; without one, Back behaves as usual.
     */
    @Override
    public void onBackPressed() {
        if (mInterstitialAd .isLoaded())
        {
            mcounter = 1;
            mInterstitialAd.show();
        }
        else
            super.onBackPressed();
    }

    /**
     * Required by the initialize call; all four callbacks are empty, so readiness, start, finish
     * and errors change none of this screen's state.
     */
    private class UnityAdsListener implements IUnityAdsListener  {
        @Override
        public void onUnityAdsReady(String placementId) {

        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

        }
    }
}
