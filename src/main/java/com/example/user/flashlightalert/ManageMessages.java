/*
 * Settings screen for flashing the camera torch. It holds a switch and three whole-number values:
 * seconds on, seconds off and the number of flashes. onCreate loads each value from the
 * DtabaeHelper tables, inserting "off" or "2" when a table is empty, and shows it in both a text
 * field and a seek bar; moving a bar rewrites its field, while save and demo read only the fields.
 * Save checks the fields and writes them back. Demo turns them into millisecond durations and
 * calls one of flash1 to flash10, which chain CountDownTimers on the main thread through the
 * shared camera field, opening the camera in torch mode for each pulse and releasing it in each
 * gap. A non-cancelable dialog covers the screen while a demo runs, and startup also requests
 * permissions, shows ads and may offer a vendor's protected-apps screen.
 */
package com.example.user.flashlightalert;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Views, the database helper and the camera are fields rather than locals so that the listeners
 * and timer chains created in onCreate can still reach them after onCreate has returned.
 */
public class ManageMessages extends Activity
{
    /**
     * Created once in onCreate and used there for the four loads and later by the save listener;
     * each read hands back a Cursor that the caller closes after use.
     */
    DtabaeHelper mydb;
    /**
     * Its checked state comes from the stored "on"/"off" text and is read only inside the save
     * listener; toggling it writes nothing by itself.
     */
    Switch managemessages;
    /**
     * Shared by every countdown of a running demo: the first tick of each pulse stores a newly
     * opened camera here, and the gap or final onFinish that follows stops and releases whatever
     * this field holds at that moment.
     */
    Camera camera;
    Button save,cancel,demo;
    /**
     * Seek bars for on seconds, off seconds and flash count. Each one copies its progress into the
     * matching text field, but getProgress is never called, so the fields are the only source that
     * save and demo read.
     */
    SeekBar onlong,offlong,numbers;
    /**
     * Text fields holding the three values as decimal text; they can also be typed into directly,
     * which is why both save and demo parse them and refuse anything that is not a whole number.
     */
    EditText onnumbers,offnumbers,flashnumbers;
    /**
     * Built once and reused by every demo; it is shown by the demo listener and dismissed only in
     * the onFinish of the last pulse in flash1 to flash10.
     */
    Dialog dialog;
    /**
     * Builds the screen in a fixed order: permissions and ads, then view lookup and dialog setup,
     * then the four stored values, then the listeners. The seek bar listeners are attached only
     * after the stored values are placed, so the setProgress calls during loading do not run
     * onProgressChanged; that is why each field is also given its text directly.
     */
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manage_messages);
        String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.WRITE_SECURE_SETTINGS, Manifest.permission.WRITE_SETTINGS, Manifest.permission.RECEIVE_SMS};
        // requestPermissions returns at once and the user's answers arrive later under request
        // code 1, so the rest of onCreate runs without knowing whether the camera may be used; a
        // refused camera shows up only as an exception caught inside the flash timers.
        ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
        // The interstitial lives in a static field of Start; it is shown only when it has already
        // finished loading, and if not, nothing is shown and no load is started from here.
        if (Start.mInterstitialAd.isLoaded()) {
            Start.mInterstitialAd.show();
        }
        // Runs before the views are looked up; it may put an alert dialog over this screen, but
        // only while its stored skip flag is false and the target settings activity can be
        // resolved.
        ifHuaweiAlert();
        AdView mAdView;
        mAdView = findViewById(R.id.adViewmessage);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // A fresh default AdRequest is sent each time the activity is created, including after a
        // configuration change recreates it.
        mAdView.loadAd(adRequest);
        // Must exist before the four table reads below, all of which go through this helper.
        mydb = new DtabaeHelper(this);

        // Every lookup must follow setContentView, since findViewById searches the layout inflated
        // there; an id missing from manage_messages would give null and fail at the first use of
        // that field.
        managemessages = findViewById(R.id.messagetoggle);
        onlong = findViewById(R.id.oncallsseekbarm);
        offlong = findViewById(R.id.offcallsseekbarm);
        numbers = findViewById(R.id.flashcallsseekbarm);
        onnumbers = findViewById(R.id.oncallsnumbersm);
        offnumbers = findViewById(R.id.offcallsnumbersm);
        flashnumbers = findViewById(R.id.flashcallsnumbersm);
        save = findViewById(R.id.callsavem);
        cancel = findViewById(R.id.callcancelm);
        demo = findViewById(R.id.calldemom);

        // One dialog instance per activity; every demo shows this same object, so its setup runs
        // only once here.
        dialog = new Dialog(this);
        // requestWindowFeature has to be called before setContentView on the dialog, which is why
        // it precedes the content call below.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Make any part of the window transparent...
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Because it is not cancelable, back presses and outside touches leave it open, so the
        // dialog stays up until the final onFinish of the running flash method dismisses it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);

        // Switch state. An empty result is treated as a first visit: the switch starts off and
        // "off" is inserted, so that a later save has a row to update instead of insert.
        Cursor res = mydb.checkmessage();
        if(res.getCount() ==0)
        {
            managemessages.setChecked(false);
            mydb.insertmessage("off");
        }
        else
        {
            // Column 1 of each row is appended to data and the whole buffer is compared; with a
            // single row, state is exactly that row's text.
            StringBuffer data = new StringBuffer();
            while (res.moveToNext())
            {
                String state = data.append(res.getString(1)).toString();
                // The comparison is exact and case-sensitive: "On", "ON" or a null column, which
                // StringBuffer appends as the four letters null, all leave the switch unchecked.
                if(state.equals("on"))
                {
                    managemessages.setChecked(true);
                }
                else
                {
                    managemessages.setChecked(false);
                }
            }
        }


        // On seconds. When the table is empty, the default 2 is written to the database, the field
        // and the bar together, so all three agree before any user input.
        Cursor on = mydb.checkcallonm();
        if(on.getCount() ==0)
        {
            // Stored as text, the same form save writes, so the parseInt below can read it back on
            // the next visit.
            mydb.insertcallonm("2");
            onnumbers.setText("2");
            onlong.setProgress(2);
        }
        else
        {
            StringBuffer data = new StringBuffer();
            while (on.moveToNext())
            {
                // Same append-and-read pattern as the switch; the stored text is shown in the
                // field unchanged.
                String callonstatus = data.append(on.getString(1)).toString();
                onnumbers.setText(callonstatus);
                // parseInt depends on the stored text being a whole number, which the save
                // listener enforces before writing. setProgress clamps a value outside the bar's
                // range, so the bar can then disagree with the field, which still shows the stored
                // number.
                onlong.setProgress(Integer.parseInt(callonstatus));
            }
        }
        // Off seconds, handled exactly like the on value and with the same default of 2, which
        // demo would turn into a 2000 ms gap.
        Cursor off = mydb.checkcalloffm();
        if(off.getCount() ==0)
        {
            mydb.insertcalloffm("2");
            offnumbers.setText("2");
            offlong.setProgress(2);
        }
        else
        {
            StringBuffer data = new StringBuffer();
            while (off.moveToNext())
            {
                String calloffstatus = data.append(off.getString(1)).toString();
                offnumbers.setText(calloffstatus);
                offlong.setProgress(Integer.parseInt(calloffstatus));
            }

        }
        // Flash count, also defaulting to 2; demo later maps the values 1 to 10 onto flash1 to
        // flash10.
        Cursor flash = mydb.checkcallflashm();
        if(flash.getCount() ==0)
        {
            mydb.insertcallflashm("2");
            flashnumbers.setText("2");
            numbers.setProgress(2);
        }
        else
        {
            StringBuffer data = new StringBuffer();
            while (flash.moveToNext())
            {
                String callflashstatus = data.append(flash.getString(1)).toString();
                flashnumbers.setText(callflashstatus);
                numbers.setProgress(Integer.parseInt(callflashstatus));
            }
        }
        // All four cursors are closed only after the last one has been read; none of them is used
        // after this point.
        res.close();
        on.close();
        off.close();
        flash.close();


        // Empty on purpose as far as this class shows: the switch state reaches the database only
        // when save runs, so leaving the screen by cancel loses a toggle.
        managemessages.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });

        // One-way binding from bar to field: dragging rewrites the text, but typing in the field
        // never moves the bar.
        onlong.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Concatenating with "" turns the int into decimal text, for example progress 3
                // becomes "3", which save and demo can parse back.
                onnumbers.setText(""+progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Same binding for off seconds; a bar dragged to 0 puts "0" in the field, which demo
        // refuses and save still accepts.
        offlong.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                offnumbers.setText(""+progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Same binding for the flash count; only the values 1 to 10 reach a flash method in demo,
        // and any other count does nothing there.
        numbers.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                flashnumbers.setText(""+progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });



        // Nothing is written unless all three fields parse; after that, the row count of the flash
        // table decides between inserting and updating.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only whole numbers are stored, since onCreate and the message receiver parse
                // them back. Empty or other text is refused.
                try {
                    Integer.parseInt(onnumbers.getText().toString());
                    Integer.parseInt(offnumbers.getText().toString());
                    Integer.parseInt(flashnumbers.getText().toString());
                } catch (NumberFormatException e) {
                    // Returning here leaves every table untouched, so a form with only some valid
                    // fields is never partly saved.
                    Toast.makeText(ManageMessages.this,"Please enter a number",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the flash-count table is checked; if it is empty, all three value tables
                // are given fresh inserts.
                Cursor res = mydb.checkcallflashm();
                if(res.getCount() ==0)
                {
                    // The raw field text is written, already known to parse as an int; for example
                    // a field holding "4" stores "4".
                    mydb.insertcallonm(onnumbers.getText().toString());
                    mydb.insertcalloffm(offnumbers.getText().toString());
                    mydb.insertcallflashm(flashnumbers.getText().toString());
                    Toast.makeText(ManageMessages.this,"YOUR SETTING HAS BEEN SAVED....",Toast.LENGTH_SHORT).show();
                }
                else
                {

                    // Written as the literal "on" or "off", the only two strings onCreate
                    // distinguishes when it sets the switch.
                    if(managemessages.isChecked())
                    {
                        // "1" is passed as the first argument to every update call in this branch,
                        // so each call addresses the same key in its own table.
                        mydb.updatemesage("1","on");
                    }
                    else
                    {
                        mydb.updatemesage("1","off");
                    }
                    // The field text, a whole number, is stored as it is, for onCreate's parseInt
                    // to read it back on the next visit.
                    mydb.updatecallonm("1",onnumbers.getText().toString());
                    mydb.updatecalloffm("1",offnumbers.getText().toString());
                    mydb.updatecallflashm("1",flashnumbers.getText().toString());
                    Toast.makeText(ManageMessages.this,"YOUR SETTING HAS BEEN SAVED....",Toast.LENGTH_SHORT).show();

                }
                // Closed after either branch; the cursor was needed only for its row count.
                res.close();


            }
        });

        // Leaves without saving: any field edits and switch toggles are dropped, and the stored
        // values load again on the next visit.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Parses the three fields, turns seconds into milliseconds and starts the flash method
        // picked by the count; it writes nothing to the database.
        demo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // All three fields must hold decimal integers; parseInt throws
                // NumberFormatException on empty or other text, and that is refused.
                int flashnumbersonoff, onflashnumber, offflashnumber;
                try {
                    flashnumbersonoff = Integer.parseInt(flashnumbers.getText().toString());
                    onflashnumber = Integer.parseInt(onnumbers.getText().toString());
                    offflashnumber = Integer.parseInt(offnumbers.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(ManageMessages.this,"Please enter a number",Toast.LENGTH_SHORT).show();
                    return;
                }
                // A zero on or off time would make a zero-length countdown that goes straight to
                // onFinish without a tick. The torch would then never light, or get no dark gap
                // between pulses.
                if(onflashnumber ==0 || offflashnumber ==0)
                {
                    // The demo is refused outright: no timer starts, no camera is opened and the
                    // dialog stays hidden.
                    Toast.makeText(ManageMessages.this,"Values should not be less than 1",Toast.LENGTH_SHORT).show();
                }
                else
                {
                    // The count selects one of ten methods. A count of 0, 11 or a negative number
                    // matches no branch, so nothing flashes and no dialog appears.
                    if (flashnumbersonoff == 1)
                    {
                        // flash1 gets no off time, because a single pulse has no gap after it.
                        if (onflashnumber == 1)
                        {
                            // A one-second pulse is stretched to 1500 ms so that the countdown
                            // runs longer than its 1000 ms tick interval; any other value is taken
                            // as plain seconds.
                            flash1(1500);
                        }
                        else
                        {
                            // Plain int multiplication: 4 becomes 4000 ms. Counts up to 2,147,483
                            // fit, and larger ones wrap around past the int range.
                            flash1(onflashnumber*1000);
                        }
                        // show finishes before any tick, because the timers post their callbacks
                        // to this same main thread and those run only after onClick returns.
                        dialog.show();
                    }
                    else if (flashnumbersonoff == 2)
                    {
                        // Only the on time gets the 1500 ms stretch; the off time is always
                        // seconds times 1000, so on 1 and off 1 give 1500 ms pulses with 1000 ms
                        // gaps.
                        if (onflashnumber == 1)
                        {
                            // Two pulses and one gap: 1500 + off + 1500 ms in total, for example
                            // 5000 ms when off is set to 2.
                            flash2(1500, offflashnumber*1000);
                        }
                        else
                        {
                            // Example: on 2 and off 1 give flash2(2000, 1000), lit for 2 s, dark
                            // for 1 s and lit for 2 s, about 5 s in all.
                            flash2(onflashnumber*1000, offflashnumber*1000);
                        }
                        // The dialog stays up for the whole chain, which ends when the second
                        // pulse finishes.
                        dialog.show();
                    }
                    else if (flashnumbersonoff == 3)
                    {
                        if (onflashnumber == 1)
                        {
                            // Three pulses with on set to 1: the total is 3 × 1500 + 2 × off ms,
                            // so off 1 gives 6500 ms.
                            flash3(1500, offflashnumber*1000);
                        }
                        else
                        {
                            // Example: on 3 and off 2 give 3 × 3000 + 2 × 2000 = 13000 ms of
                            // dialog time.
                            flash3(onflashnumber*1000, offflashnumber*1000);
                        }
                        dialog.show();
                    }
                    else if (flashnumbersonoff == 4)
                    {
                        if (onflashnumber == 1)
                        {
                            // Four 1500 ms pulses; with off 1 the chain lasts 4 × 1500 + 3 × 1000
                            // = 9000 ms.
                            flash4(1500, offflashnumber*1000);
                        }
                        else
                        {
                            // Example: on 2 and off 2 give 4 × 2000 + 3 × 2000 = 14000 ms.
                            flash4(onflashnumber*1000, offflashnumber*1000);
                        }
                        dialog.show();
                    }
                    else if (flashnumbersonoff == 5)
                    {
                        if (onflashnumber == 1)
                        {
                            // Five 1500 ms pulses; with off 2 the total is 7500 + 4 × 2000 = 15500
                            // ms.
                            flash5(1500, offflashnumber*1000);
                        }
                        else
                        {
                            // Example: on 5 and off 1 give 5 × 5000 + 4 × 1000 = 29000 ms.
                            flash5(onflashnumber*1000, offflashnumber*1000);
                        }
                        dialog.show();
                    }
                    else if (flashnumbersonoff == 6)
                    {
                        if (onflashnumber == 1)
                        {
                            // Six 1500 ms pulses; with off 3 the total is 9000 + 5 × 3000 = 24000
                            // ms.
                            flash6(1500, offflashnumber*1000);
                        }
                        else
                        {
                            // Example: on 2 and off 3 give 6 × 2000 + 5 × 3000 = 27000 ms.
                            flash6(onflashnumber*1000, offflashnumber*1000);
                        }
                        dialog.show();
                    }
                    else if (flashnumbersonoff == 7)
                    {
                        if (onflashnumber == 1)
                        {
                            // Seven 1500 ms pulses; with off 1 the total is 10500 + 6 × 1000 =
                            // 16500 ms.
                            flash7(1500, offflashnumber*1000);
                        }
                        else
                        {
                            // Example: on 4 and off 2 give 7 × 4000 + 6 × 2000 = 40000 ms.
                            flash7(onflashnumber*1000, offflashnumber*1000);
                        }
                        dialog.show();
                    }
                    else if (flashnumbersonoff == 8)
                    {
                        if (onflashnumber == 1)
                        {
                            // Eight 1500 ms pulses; with off 2 the total is 12000 + 7 × 2000 =
                            // 26000 ms.
                            flash8(1500, offflashnumber*1000);
                        }
                        else
                        {
                            // Example: on 3 and off 1 give 8 × 3000 + 7 × 1000 = 31000 ms.
                            flash8(onflashnumber*1000, offflashnumber*1000);
                        }
                        dialog.show();
                    }
                    else if (flashnumbersonoff == 9)
                    {
                        if (onflashnumber == 1)
                        {
                            // Nine 1500 ms pulses; with off 1 the total is 13500 + 8 × 1000 =
                            // 21500 ms.
                            flash9(1500, offflashnumber*1000);
                        }
                        else
                        {
                            // Example: on 2 and off 2 give 9 × 2000 + 8 × 2000 = 34000 ms.
                            flash9(onflashnumber*1000, offflashnumber*1000);
                        }
                        dialog.show();
                    }
                    else if (flashnumbersonoff == 10)
                    {
                        if (onflashnumber == 1)
                        {
                            // Ten 1500 ms pulses; with off 1 the total is 15000 + 9 × 1000 = 24000
                            // ms.
                            flash10(1500, offflashnumber*1000);
                        }
                        else
                        {
                            // Example: on 10 and off 10 give 10 × 10000 + 9 × 10000 = 190000 ms,
                            // so the dialog covers the screen for over three minutes.
                            flash10(onflashnumber*1000, offflashnumber*1000);
                        }
                        // The largest count handled; as in every branch above, the dialog is shown
                        // only after the chain has been started.
                        dialog.show();
                    }
                }

            }
        });

    }

    // flashN keeps the torch on for 'on' ms N times, with 'off' ms of darkness between pulses
    public void flash1(int on)
    {
        // first limits the open to one tick of this countdown. If Camera.open or a parameter call
        // throws, first stays true and the next tick, about a second later, tries again.
        final boolean[] first = {true};
        // One countdown of on ms ticking every 1000 ms: the first tick, right after start, lights
        // the torch, later ticks change nothing, and onFinish turns it off.
        new CountDownTimer(on,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if(first[0])
                {
                    try
                    {
                        // Camera.open claims the camera for this app and throws if another client
                        // holds it; that exception is caught below, so the pulse simply stays
                        // dark.
                        camera =Camera.open();
                        Camera.Parameters parameters = camera.getParameters();
                        // Torch mode keeps the LED lit steadily; the changed parameters take
                        // effect only once they are passed to setParameters on the next line.
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        camera.setParameters(parameters);
                        // Preview is started after the parameters are applied; stopPreview and
                        // release in onFinish undo both steps in reverse order.
                        camera.startPreview();
                        first[0] = false;
                    }
                    catch (Exception e)
                    {
                    }
                }
            }
            @Override
            public void onFinish()
            {
                try
                {
                    // dismiss comes first inside the try, so even when camera is null or the next
                    // calls throw, the dialog still closes and the screen is usable again.
                    dialog.dismiss();
                    camera.stopPreview();
                    // release frees the camera for other apps and for the next demo's Camera.open;
                    // the field keeps the released object until a later pulse replaces it.
                    camera.release();
                }catch (Exception e) {}
            }
        }.start();
    }
    /**
     * Two pulses with one gap, built as three chained countdowns: on, then off started from the
     * first one's onFinish, then on started from the off phase's onFinish. For flash2(2000, 1000)
     * the torch is lit from about 0 to 2 s, dark from 2 to 3 s and lit again from 3 to 5 s.
     */
    public void flash2(int on,int off)
    {
        // These are one-element arrays because the anonymous timers can capture only final locals
        // yet must flip the flags. first lets only the first tick of an on phase open the camera.
        // checkoff lets only the first tick of an off phase release it; an off phase that never
        // ticks releases it from its onFinish.
        final boolean[] first = {true};
        final boolean[] checkoff = {true};
        // Pulse 1 of 2 starts at once. The next phase is started from this countdown's onFinish
        // rather than by a separate delay, so phases follow each other without overlapping.
        new CountDownTimer(on,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    // first is still true from its initial value here, so the first tick of this
                    // pulse opens the camera and clears it.
                    if (first[0]) {
                        camera = Camera.open();
                        Camera.Parameters parameters = camera.getParameters();
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        camera.setParameters(parameters);
                        camera.startPreview();
                        first[0] = false;
                    }
                }catch (Exception e){}
            }
            @Override
            public void onFinish()
            {
                // The gap starts at about on ms; its first tick stops the preview and releases the
                // camera that pulse 1 opened.
                new CountDownTimer(off,1000){
                    @Override
                    public void onTick(long millisUntilFinished) {
                        try {
                            // checkoff starts true, so the first tick of this gap releases the
                            // camera; later ticks skip because it is false by then.
                            if (checkoff[0]) {
                                camera.stopPreview();
                                camera.release();
                            }
                            // Cleared inside the try, so if stopPreview or release throws,
                            // checkoff stays true and the next tick or the onTick(0) below tries
                            // the release again.
                            checkoff[0] = false;
                        }catch (Exception e){}
                    }
                    @Override
                    public void onFinish() {
                        // If a tick already released the camera, checkoff is false and this call
                        // does nothing; either way the release comes before pulse 2 calls
                        // Camera.open, which fails while the camera is still held.
                        onTick(0);
                        // Re-arms first before pulse 2 starts; without it, pulse 2 would still see
                        // the false left by pulse 1 and never open the camera.
                        first[0] = true;
                        // Pulse 2 of 2, starting at about on + off ms, which is 3000 ms for
                        // flash2(2000, 1000).
                        new CountDownTimer(on,1000) {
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
                                }catch (Exception e){}
                                // first is cleared even when the try threw, so a failed open is
                                // not retried for the rest of this pulse.
                                first[0] = false;
                            }
                            @Override
                            public void onFinish() {
                                try {
                                    // End of the chain at about 2 × on + off ms, 5000 in the
                                    // example: the dialog goes away and the camera from pulse 2 is
                                    // released, with no gap afterwards.
                                    dialog.dismiss();
                                    camera.stopPreview();
                                    camera.release();
                                }catch (Exception e) {}
                            }
                        }.start();
                    }
                }.start();
            }
        }.start();
    }
    /**
     * Three pulses and two gaps as five chained countdowns, each started from the previous
     * onFinish. With on 2000 and off 1000 the torch is lit from 0 to 2 s, dark 2 to 3 s, lit 3 to
     * 5 s, dark 5 to 6 s and lit 6 to 8 s. The shared first and checkoff flags are re-armed
     * between phases.
     */
    public void flash3(int on,int off)
    {
        // first allows one camera open per pulse and checkoff one release per gap; both start
        // true, which arms pulse 1 and gap 1.
        final boolean[] first = {true};
        final boolean[] checkoff = {true};
        // Pulse 1 of 3, lit from time 0 to about on ms.
        new CountDownTimer(on,1000) {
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
                }catch (Exception e){}
            }
            @Override
            public void onFinish()
            {
                // Gap 1 of 2, from about on to on + off ms; 2000 to 3000 ms in the example.
                new CountDownTimer(off,1000){
                    @Override
                    public void onTick(long millisUntilFinished) {
                        try {
                            if (checkoff[0]) {
                                camera.stopPreview();
                                camera.release();
                            }
                        }catch (Exception e){}
                        // Cleared outside the try here, unlike flash2, so after a throwing release
                        // the later ticks and the onTick(0) below do not try again.
                        checkoff[0] = false;
                    }
                    @Override
                    public void onFinish() {
                        // Releases now if gap 1 produced no tick; it comes before pulse 2 is
                        // started so the camera is free for that pulse's Camera.open.
                        onTick(0);
                        // Arms pulse 2, whose first tick checks this flag.
                        first[0] = true;
                        // Pulse 2 of 3, from about on + off ms, 3000 in the example.
                        new CountDownTimer(on,1000) {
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
                                }catch (Exception e){}
                                first[0] = false;
                            }
                            @Override
                            public void onFinish() {
                                // Re-arms the release for gap 2 before starting it; gap 1 left
                                // checkoff false, and without this gap 2 would leave the torch lit
                                // into pulse 3.
                                checkoff[0] = true;
                                // Gap 2 of 2, from about 2 × on + off ms, 5000 in the example.
                                new CountDownTimer(off,1000){
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        try {
                                            if (checkoff[0]) {
                                                camera.stopPreview();
                                                camera.release();
                                            }
                                        }catch (Exception e){}
                                        checkoff[0] = false;
                                    }
                                    @Override
                                    public void onFinish() {
                                        // The same late release for gap 2, done before the last
                                        // pulse needs the camera.
                                        onTick(0);
                                        // Arms the last pulse.
                                        first[0] = true;
                                        // Pulse 3 of 3, from about 2 × on + 2 × off ms, 6000 in
                                        // the example; its onFinish ends the chain.
                                        new CountDownTimer(on,1000) {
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
                                                }catch (Exception e){}
                                                first[0] = false;
                                            }
                                            @Override
                                            public void onFinish() {
                                                try {
                                                    // Chain end at about 3 × on + 2 × off ms, 8000 for
                                                    // on 2000 and off 1000; the dialog closes before the
                                                    // final release.
                                                    dialog.dismiss();
                                                    camera.stopPreview();
                                                    camera.release();
                                                }catch (Exception e) {}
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
     * Four pulses and three gaps as seven countdowns, each started from the onFinish of the one
     * before, so the nesting grows one level per phase. Total time is 4 × on + 3 × off ms; in the
     * example used below, on 1500 and off 1000 (what demo passes for 1 and 1), that is 9000 ms.
     */
    public void flash4(int on,int off)
    {
        // Shared by all four pulses: set true just before each pulse starts and false after that
        // pulse's first tick, so each pulse opens the camera once.
        final boolean[] first = {true};
        final boolean[] checkoff = {true};
        // Pulse 1 of 4, lit from 0 to about 1500 ms in the example.
        new CountDownTimer(on,1000) {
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
                }catch (Exception e){}
            }
            @Override
            public void onFinish()
            {
                // Gap 1 of 3, dark from about 1500 to 2500 ms. A 1000 ms countdown with a 1000 ms
                // interval can finish without a tick, and the onTick(0) in its onFinish covers
                // that case.
                new CountDownTimer(off,1000){
                    @Override
                    public void onTick(long millisUntilFinished) {
                        try {
                            if (checkoff[0]) {
                                camera.stopPreview();
                                camera.release();
                            }
                        }catch (Exception e){}
                        checkoff[0] = false;
                    }
                    @Override
                    public void onFinish() {
                        // Late release for gap 1, done before pulse 2 opens the camera again.
                        onTick(0);
                        first[0] = true;
                        // Pulse 2 of 4, from about 2500 to 4000 ms in the example.
                        new CountDownTimer(on,1000) {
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
                                }catch (Exception e){}
                                first[0] = false;
                            }
                            @Override
                            public void onFinish() {
                                // Re-arms the release before gap 2 starts; gap 1 left checkoff
                                // false.
                                checkoff[0] = true;
                                // Gap 2 of 3, from about 4000 to 5000 ms.
                                new CountDownTimer(off,1000){
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        try {
                                            if (checkoff[0]) {
                                                camera.stopPreview();
                                                camera.release();
                                            }
                                        }catch (Exception e){}
                                        checkoff[0] = false;
                                    }
                                    @Override
                                    public void onFinish() {
                                        onTick(0);
                                        first[0] = true;
                                        // Pulse 3 of 4, from about 5000 to 6500 ms.
                                        new CountDownTimer(on,1000) {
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
                                                }catch (Exception e){}
                                                first[0] = false;
                                            }
                                            @Override
                                            public void onFinish() {
                                                // Arms the last release. Without it, gap 3 would
                                                // skip stopPreview and release, and pulse 4's
                                                // Camera.open would find the camera still held.
                                                checkoff[0] = true;
                                                // Gap 3 of 3, from about 6500 to 7500 ms.
                                                new CountDownTimer(off,1000){
                                                    @Override
                                                    public void onTick(long millisUntilFinished) {
                                                        try {
                                                            if (checkoff[0]) {
                                                                camera.stopPreview();
                                                                camera.release();
                                                            }
                                                        }catch (Exception e){}
                                                        checkoff[0] = false;
                                                    }
                                                    @Override
                                                    public void onFinish() {
                                                        // Releases if gap 3 never ticked, freeing the camera
                                                        // for the final pulse.
                                                        onTick(0);
                                                        first[0] = true;
                                                        // Pulse 4 of 4, from about 7500 to 9000 ms; this is
                                                        // the last phase.
                                                        new CountDownTimer(on,1000) {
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
                                                                }catch (Exception e){}
                                                                first[0] = false;
                                                            }
                                                            @Override
                                                            public void onFinish() {
                                                                try {
                                                                    // Ends the chain at about 9000 ms in the example:
                                                                    // the dialog closes and the camera from pulse 4 is
                                                                    // released.
                                                                    dialog.dismiss();
                                                                    camera.stopPreview();
                                                                    camera.release();
                                                                }catch (Exception e) {}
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
     * Five pulses and four gaps as nine chained countdowns, totalling 5 × on + 4 × off ms. The
     * example below uses on 2000 and off 2000 (demo values 2 and 2): each pulse and each gap lasts
     * 2 s, a new pulse begins every 4 s, and the chain ends at about 18000 ms.
     */
    public void flash5(int on,int off)
    {
        final boolean[] first = {true};
        final boolean[] checkoff = {true};
        // Pulse 1 of 5, lit from 0 to about 2000 ms in the example.
        new CountDownTimer(on,1000) {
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
                }catch (Exception e){}
            }
            @Override
            public void onFinish()
            {
                // Gap 1 of 4, dark from about 2000 to 4000 ms; at 2000 ms it is long enough for
                // its first tick to do the release.
                new CountDownTimer(off,1000){
                    @Override
                    public void onTick(long millisUntilFinished) {
                        try {
                            if (checkoff[0]) {
                                camera.stopPreview();
                                camera.release();
                            }
                        }catch (Exception e){}
                        checkoff[0] = false;
                    }
                    @Override
                    public void onFinish() {
                        onTick(0);
                        // Arms pulse 2. It is set after the onTick(0) release, so the open can
                        // never run ahead of the release that it needs.
                        first[0] = true;
                        // Pulse 2 of 5, from about 4000 to 6000 ms.
                        new CountDownTimer(on,1000) {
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
                                }catch (Exception e){}
                                first[0] = false;
                            }
                            @Override
                            public void onFinish() {
                                // Re-arms the release for gap 2, which pulse 2 has to hand back
                                // before pulse 3 can open the camera.
                                checkoff[0] = true;
                                // Gap 2 of 4, from about 6000 to 8000 ms.
                                new CountDownTimer(off,1000){
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        try {
                                            if (checkoff[0]) {
                                                camera.stopPreview();
                                                camera.release();
                                            }
                                        }catch (Exception e){}
                                        checkoff[0] = false;
                                    }
                                    @Override
                                    public void onFinish() {
                                        onTick(0);
                                        first[0] = true;
                                        // Pulse 3 of 5, the middle one, from about 8000 to 10000
                                        // ms.
                                        new CountDownTimer(on,1000) {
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
                                                }catch (Exception e){}
                                                first[0] = false;
                                            }
                                            @Override
                                            public void onFinish() {
                                                // Arms gap 3's release; the pattern repeats the same
                                                // way for each of the four gaps.
                                                checkoff[0] = true;
                                                // Gap 3 of 4, from about 10000 to 12000 ms.
                                                new CountDownTimer(off,1000){
                                                    @Override
                                                    public void onTick(long millisUntilFinished) {
                                                        try {
                                                            if (checkoff[0]) {
                                                                camera.stopPreview();
                                                                camera.release();
                                                            }
                                                        }catch (Exception e){}
                                                        checkoff[0] = false;
                                                    }
                                                    @Override
                                                    public void onFinish() {
                                                        onTick(0);
                                                        first[0] = true;
                                                        // Pulse 4 of 5, from about 12000 to 14000 ms.
                                                        new CountDownTimer(on,1000) {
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
                                                                }catch (Exception e){}
                                                                first[0] = false;
                                                            }
                                                            @Override
                                                            public void onFinish() {
                                                                // Arms the last gap's release.
                                                                checkoff[0] = true;
                                                                // Gap 4 of 4, from about 14000 to 16000 ms.
                                                                new CountDownTimer(off,1000){
                                                                    @Override
                                                                    public void onTick(long millisUntilFinished) {
                                                                        try {
                                                                            if (checkoff[0]) {
                                                                                camera.stopPreview();
                                                                                camera.release();
                                                                            }
                                                                        }catch (Exception e){}
                                                                        checkoff[0] = false;
                                                                    }
                                                                    @Override
                                                                    public void onFinish() {
                                                                        // Releases if the last gap had no tick; the final
                                                                        // pulse opens the camera right after.
                                                                        onTick(0);
                                                                        first[0] = true;
                                                                        // Pulse 5 of 5, from about 16000 to 18000 ms, with
                                                                        // no gap after it.
                                                                        new CountDownTimer(on,1000) {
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
                                                                                }catch (Exception e){}
                                                                                first[0] = false;
                                                                            }
                                                                            @Override
                                                                            public void onFinish() {
                                                                                try {
                                                                                    // Chain end at about 18000 ms in the example: the
                                                                                    // dialog is dismissed first, then the camera from
                                                                                    // pulse 5 is released.
                                                                                    dialog.dismiss();
                                                                                    camera.stopPreview();
                                                                                    camera.release();
                                                                                }catch (Exception e) {}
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
     * Six pulses and five gaps as eleven chained countdowns, totalling 6 × on + 5 × off ms. The
     * example below uses on 3000 and off 1000: each 3 s pulse is followed by a 1 s gap, a new
     * pulse begins every 4 s, and the chain ends at about 23000 ms.
     */
    public void flash6(int on,int off)
    {
        final boolean[] first = {true};
        final boolean[] checkoff = {true};
        // Pulse 1 of 6, from 0 to about 3000 ms; only its first tick opens the camera, and later
        // ticks leave it lit.
        new CountDownTimer(on,1000) {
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
                }catch (Exception e){}
            }
            @Override
            public void onFinish()
            {
                // Gap 1 of 5, from about 3000 to 4000 ms; a 1000 ms gap can end without a tick, so
                // the release may come from onFinish instead.
                new CountDownTimer(off,1000){
                    @Override
                    public void onTick(long millisUntilFinished) {
                        try {
                            if (checkoff[0]) {
                                camera.stopPreview();
                                camera.release();
                            }
                        }catch (Exception e){}
                        checkoff[0] = false;
                    }
                    @Override
                    public void onFinish() {
                        onTick(0);
                        first[0] = true;
                        // Pulse 2 of 6, from about 4000 to 7000 ms.
                        new CountDownTimer(on,1000) {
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
                                }catch (Exception e){}
                                first[0] = false;
                            }
                            @Override
                            public void onFinish() {
                                checkoff[0] = true;
                                // Gap 2 of 5, from about 7000 to 8000 ms, armed by the checkoff
                                // reset just before it.
                                new CountDownTimer(off,1000){
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        try {
                                            if (checkoff[0]) {
                                                camera.stopPreview();
                                                camera.release();
                                            }
                                        }catch (Exception e){}
                                        checkoff[0] = false;
                                    }
                                    @Override
                                    public void onFinish() {
                                        onTick(0);
                                        first[0] = true;
                                        // Pulse 3 of 6, from about 8000 to 11000 ms.
                                        new CountDownTimer(on,1000) {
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
                                                }catch (Exception e){}
                                                first[0] = false;
                                            }
                                            @Override
                                            public void onFinish() {
                                                checkoff[0] = true;
                                                // Gap 3 of 5, from about 11000 to 12000 ms.
                                                new CountDownTimer(off,1000){
                                                    @Override
                                                    public void onTick(long millisUntilFinished) {
                                                        try {
                                                            if (checkoff[0]) {
                                                                camera.stopPreview();
                                                                camera.release();
                                                            }
                                                        }catch (Exception e){}
                                                        checkoff[0] = false;
                                                    }
                                                    @Override
                                                    public void onFinish() {
                                                        onTick(0);
                                                        first[0] = true;
                                                        // Pulse 4 of 6, from about 12000 to 15000 ms.
                                                        new CountDownTimer(on,1000) {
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
                                                                }catch (Exception e){}
                                                                first[0] = false;
                                                            }
                                                            @Override
                                                            public void onFinish() {
                                                                checkoff[0] = true;
                                                                // Gap 4 of 5, from about 15000 to 16000 ms.
                                                                new CountDownTimer(off,1000){
                                                                    @Override
                                                                    public void onTick(long millisUntilFinished) {
                                                                        try {
                                                                            if (checkoff[0]) {
                                                                                camera.stopPreview();
                                                                                camera.release();
                                                                            }
                                                                        }catch (Exception e){}
                                                                        checkoff[0] = false;
                                                                    }
                                                                    @Override
                                                                    public void onFinish() {
                                                                        // Releases if gap 4 never ticked, before pulse 5
                                                                        // opens the camera.
                                                                        onTick(0);
                                                                        first[0] = true;
                                                                        // Pulse 5 of 6, from about 16000 to 19000 ms.
                                                                        new CountDownTimer(on,1000) {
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
                                                                                }catch (Exception e){}
                                                                                first[0] = false;
                                                                            }
                                                                            @Override
                                                                            public void onFinish() {
                                                                                // Arms the release for gap 5, the last gap of this
                                                                                // chain.
                                                                                checkoff[0] = true;
                                                                                // Gap 5 of 5, from about 19000 to 20000 ms.
                                                                                new CountDownTimer(off,1000){
                                                                                    @Override
                                                                                    public void onTick(long millisUntilFinished) {
                                                                                        try {
                                                                                            if (checkoff[0]) {
                                                                                                camera.stopPreview();
                                                                                                camera.release();
                                                                                            }
                                                                                        }catch (Exception e){}
                                                                                        checkoff[0] = false;
                                                                                    }
                                                                                    @Override
                                                                                    public void onFinish() {
                                                                                        onTick(0);
                                                                                        first[0] = true;
                                                                                        // Pulse 6 of 6, from about 20000 to 23000 ms; its
                                                                                        // onFinish ends the chain.
                                                                                        new CountDownTimer(on,1000) {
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
                                                                                                }catch (Exception e){}
                                                                                                first[0] = false;
                                                                                            }
                                                                                            @Override
                                                                                            public void onFinish() {
                                                                                                try {
                                                                                                    // End at about 23000 ms in the example: dismiss,
                                                                                                    // then stop and release the camera from pulse 6;
                                                                                                    // exceptions are caught after the dialog is gone.
                                                                                                    dialog.dismiss();
                                                                                                    camera.stopPreview();
                                                                                                    camera.release();
                                                                                                }catch (Exception e) {}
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
     * Seven pulses and six gaps as thirteen chained countdowns, totalling 7 × on + 6 × off ms. The
     * example below uses on 1500 and off 2000 (demo values 1 and 2): a new pulse begins every 3500
     * ms, and the chain ends at about 22500 ms.
     */
    public void flash7(int on,int off)
    {
        final boolean[] first = {true};
        final boolean[] checkoff = {true};
        // Pulse 1 of 7, from 0 to about 1500 ms in the example.
        new CountDownTimer(on,1000) {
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
                }catch (Exception e){}
            }
            @Override
            public void onFinish()
            {
                // Gap 1 of 6, from about 1500 to 3500 ms.
                new CountDownTimer(off,1000){
                    @Override
                    public void onTick(long millisUntilFinished) {
                        try {
                            if (checkoff[0]) {
                                camera.stopPreview();
                                camera.release();
                            }
                        }catch (Exception e){}
                        checkoff[0] = false;
                    }
                    @Override
                    public void onFinish() {
                        onTick(0);
                        first[0] = true;
                        // Pulse 2 of 7, from about 3500 to 5000 ms.
                        new CountDownTimer(on,1000) {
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
                                }catch (Exception e){}
                                first[0] = false;
                            }
                            @Override
                            public void onFinish() {
                                checkoff[0] = true;
                                // Gap 2 of 6, from about 5000 to 7000 ms.
                                new CountDownTimer(off,1000){
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        try {
                                            if (checkoff[0]) {
                                                camera.stopPreview();
                                                camera.release();
                                            }
                                        }catch (Exception e){}
                                        checkoff[0] = false;
                                    }
                                    @Override
                                    public void onFinish() {
                                        onTick(0);
                                        first[0] = true;
                                        // Pulse 3 of 7, from about 7000 to 8500 ms.
                                        new CountDownTimer(on,1000) {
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
                                                }catch (Exception e){}
                                                first[0] = false;
                                            }
                                            @Override
                                            public void onFinish() {
                                                checkoff[0] = true;
                                                // Gap 3 of 6, from about 8500 to 10500 ms.
                                                new CountDownTimer(off,1000){
                                                    @Override
                                                    public void onTick(long millisUntilFinished) {
                                                        try {
                                                            if (checkoff[0]) {
                                                                camera.stopPreview();
                                                                camera.release();
                                                            }
                                                        }catch (Exception e){}
                                                        checkoff[0] = false;
                                                    }
                                                    @Override
                                                    public void onFinish() {
                                                        onTick(0);
                                                        first[0] = true;
                                                        // Pulse 4 of 7, the middle pulse, from about 10500
                                                        // to 12000 ms.
                                                        new CountDownTimer(on,1000) {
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
                                                                }catch (Exception e){}
                                                                first[0] = false;
                                                            }
                                                            @Override
                                                            public void onFinish() {
                                                                checkoff[0] = true;
                                                                // Gap 4 of 6, from about 12000 to 14000 ms.
                                                                new CountDownTimer(off,1000){
                                                                    @Override
                                                                    public void onTick(long millisUntilFinished) {
                                                                        try {
                                                                            if (checkoff[0]) {
                                                                                camera.stopPreview();
                                                                                camera.release();
                                                                            }
                                                                        }catch (Exception e){}
                                                                        checkoff[0] = false;
                                                                    }
                                                                    @Override
                                                                    public void onFinish() {
                                                                        onTick(0);
                                                                        first[0] = true;
                                                                        // Pulse 5 of 7, from about 14000 to 15500 ms.
                                                                        new CountDownTimer(on,1000) {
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
                                                                                }catch (Exception e){}
                                                                                first[0] = false;
                                                                            }
                                                                            @Override
                                                                            public void onFinish() {
                                                                                checkoff[0] = true;
                                                                                // Gap 5 of 6, from about 15500 to 17500 ms.
                                                                                new CountDownTimer(off,1000){
                                                                                    @Override
                                                                                    public void onTick(long millisUntilFinished) {
                                                                                        try {
                                                                                            if (checkoff[0]) {
                                                                                                camera.stopPreview();
                                                                                                camera.release();
                                                                                            }
                                                                                        }catch (Exception e){}
                                                                                        checkoff[0] = false;
                                                                                    }
                                                                                    @Override
                                                                                    public void onFinish() {
                                                                                        onTick(0);
                                                                                        first[0] = true;
                                                                                        // Pulse 6 of 7, from about 17500 to 19000 ms.
                                                                                        new CountDownTimer(on,1000) {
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
                                                                                                }catch (Exception e){}
                                                                                                first[0] = false;
                                                                                            }
                                                                                            @Override
                                                                                            public void onFinish() {
                                                                                                checkoff[0] = true;
                                                                                                // Gap 6 of 6, from about 19000 to 21000 ms, the last
                                                                                                // dark stretch.
                                                                                                new CountDownTimer(off,1000){
                                                                                                    @Override
                                                                                                    public void onTick(long millisUntilFinished) {
                                                                                                        try {
                                                                                                            if (checkoff[0]) {
                                                                                                                camera.stopPreview();
                                                                                                                camera.release();
                                                                                                            }
                                                                                                        }catch (Exception e){}
                                                                                                        checkoff[0] = false;
                                                                                                    }
                                                                                                    @Override
                                                                                                    public void onFinish() {
                                                                                                        // Releases if gap 6 had no tick, so the final
                                                                                                        // pulse's Camera.open finds the camera free.
                                                                                                        onTick(0);
                                                                                                        first[0] = true;
                                                                                                        // Pulse 7 of 7, from about 21000 to 22500 ms.
                                                                                                        new CountDownTimer(on,1000) {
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
                                                                                                                }catch (Exception e){}
                                                                                                                first[0] = false;
                                                                                                            }
                                                                                                            @Override
                                                                                                            public void onFinish() {
                                                                                                                try {
                                                                                                                    // End at about 22500 ms in the example; the dialog
                                                                                                                    // closes and pulse 7's camera is released.
                                                                                                                    dialog.dismiss();
                                                                                                                    camera.stopPreview();
                                                                                                                    camera.release();
                                                                                                                }catch (Exception e) {}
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
     * Eight pulses and seven gaps as fifteen chained countdowns, totalling 8 × on + 7 × off ms.
     * The example below uses on 2000 and off 1000: a new pulse begins every 3000 ms, and the chain
     * ends at about 23000 ms.
     */
    public void flash8(int on,int off)
    {
        final boolean[] first = {true};
        final boolean[] checkoff = {true};
        // Pulse 1 of 8, from 0 to about 2000 ms in the example.
        new CountDownTimer(on,1000) {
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
                }catch (Exception e){}
            }
            @Override
            public void onFinish()
            {
                // Gap 1 of 7, from about 2000 to 3000 ms.
                new CountDownTimer(off,1000){
                    @Override
                    public void onTick(long millisUntilFinished) {
                        try {
                            if (checkoff[0]) {
                                camera.stopPreview();
                                camera.release();
                            }
                        }catch (Exception e){}
                        checkoff[0] = false;
                    }
                    @Override
                    public void onFinish() {
                        onTick(0);
                        first[0] = true;
                        // Pulse 2 of 8, from about 3000 to 5000 ms.
                        new CountDownTimer(on,1000) {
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
                                }catch (Exception e){}
                                first[0] = false;
                            }
                            @Override
                            public void onFinish() {
                                checkoff[0] = true;
                                // Gap 2 of 7, from about 5000 to 6000 ms.
                                new CountDownTimer(off,1000){
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        try {
                                            if (checkoff[0]) {
                                                camera.stopPreview();
                                                camera.release();
                                            }
                                        }catch (Exception e){}
                                        checkoff[0] = false;
                                    }
                                    @Override
                                    public void onFinish() {
                                        onTick(0);
                                        first[0] = true;
                                        // Pulse 3 of 8, from about 6000 to 8000 ms.
                                        new CountDownTimer(on,1000) {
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
                                                }catch (Exception e){}
                                                first[0] = false;
                                            }
                                            @Override
                                            public void onFinish() {
                                                checkoff[0] = true;
                                                // Gap 3 of 7, from about 8000 to 9000 ms.
                                                new CountDownTimer(off,1000){
                                                    @Override
                                                    public void onTick(long millisUntilFinished) {
                                                        try {
                                                            if (checkoff[0]) {
                                                                camera.stopPreview();
                                                                camera.release();
                                                            }
                                                        }catch (Exception e){}
                                                        checkoff[0] = false;
                                                    }
                                                    @Override
                                                    public void onFinish() {
                                                        onTick(0);
                                                        first[0] = true;
                                                        // Pulse 4 of 8, from about 9000 to 11000 ms.
                                                        new CountDownTimer(on,1000) {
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
                                                                }catch (Exception e){}
                                                                first[0] = false;
                                                            }
                                                            @Override
                                                            public void onFinish() {
                                                                checkoff[0] = true;
                                                                // Gap 4 of 7, from about 11000 to 12000 ms.
                                                                new CountDownTimer(off,1000){
                                                                    @Override
                                                                    public void onTick(long millisUntilFinished) {
                                                                        try {
                                                                            if (checkoff[0]) {
                                                                                camera.stopPreview();
                                                                                camera.release();
                                                                            }
                                                                        }catch (Exception e){}
                                                                        checkoff[0] = false;
                                                                    }
                                                                    @Override
                                                                    public void onFinish() {
                                                                        onTick(0);
                                                                        first[0] = true;
                                                                        // Pulse 5 of 8, from about 12000 to 14000 ms.
                                                                        new CountDownTimer(on,1000) {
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
                                                                                }catch (Exception e){}
                                                                                first[0] = false;
                                                                            }
                                                                            @Override
                                                                            public void onFinish() {
                                                                                checkoff[0] = true;
                                                                                // Gap 5 of 7, from about 14000 to 15000 ms.
                                                                                new CountDownTimer(off,1000){
                                                                                    @Override
                                                                                    public void onTick(long millisUntilFinished) {
                                                                                        try {
                                                                                            if (checkoff[0]) {
                                                                                                camera.stopPreview();
                                                                                                camera.release();
                                                                                            }
                                                                                        }catch (Exception e){}
                                                                                        checkoff[0] = false;
                                                                                    }
                                                                                    @Override
                                                                                    public void onFinish() {
                                                                                        onTick(0);
                                                                                        first[0] = true;
                                                                                        // Pulse 6 of 8, from about 15000 to 17000 ms.
                                                                                        new CountDownTimer(on,1000) {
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
                                                                                                }catch (Exception e){}
                                                                                                first[0] = false;
                                                                                            }
                                                                                            @Override
                                                                                            public void onFinish() {
                                                                                                checkoff[0] = true;
                                                                                                // Gap 6 of 7, from about 17000 to 18000 ms.
                                                                                                new CountDownTimer(off,1000){
                                                                                                    @Override
                                                                                                    public void onTick(long millisUntilFinished) {
                                                                                                        try {
                                                                                                            if (checkoff[0]) {
                                                                                                                camera.stopPreview();
                                                                                                                camera.release();
                                                                                                            }
                                                                                                        }catch (Exception e){}
                                                                                                        checkoff[0] = false;
                                                                                                    }
                                                                                                    @Override
                                                                                                    public void onFinish() {
                                                                                                        onTick(0);
                                                                                                        first[0] = true;
                                                                                                        // Pulse 7 of 8, from about 18000 to 20000 ms.
                                                                                                        new CountDownTimer(on,1000) {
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
                                                                                                                }catch (Exception e){}
                                                                                                                first[0] = false;
                                                                                                            }
                                                                                                            @Override
                                                                                                            public void onFinish() {
                                                                                                                checkoff[0] = true;
                                                                                                                // Gap 7 of 7, from about 20000 to 21000 ms; the
                                                                                                                // checkoff reset just above arms it.
                                                                                                                new CountDownTimer(off,1000){
                                                                                                                    @Override
                                                                                                                    public void onTick(long millisUntilFinished) {
                                                                                                                        try {
                                                                                                                            if (checkoff[0]) {
                                                                                                                                camera.stopPreview();
                                                                                                                                camera.release();
                                                                                                                            }
                                                                                                                        }catch (Exception e){}
                                                                                                                        checkoff[0] = false;
                                                                                                                    }
                                                                                                                    @Override
                                                                                                                    public void onFinish() {
                                                                                                                        // Releases if gap 7 never ticked, before the last
                                                                                                                        // pulse needs the camera.
                                                                                                                        onTick(0);
                                                                                                                        first[0] = true;
                                                                                                                        // Pulse 8 of 8, from about 21000 to 23000 ms.
                                                                                                                        new CountDownTimer(on,1000) {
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
                                                                                                                                }catch (Exception e){}
                                                                                                                                first[0] = false;
                                                                                                                            }
                                                                                                                            @Override
                                                                                                                            public void onFinish() {
                                                                                                                                try {
                                                                                                                                    // End at about 23000 ms in the example: dialog
                                                                                                                                    // dismissed, then pulse 8's camera stopped and
                                                                                                                                    // released.
                                                                                                                                    dialog.dismiss();
                                                                                                                                    camera.stopPreview();
                                                                                                                                    camera.release();
                                                                                                                                }catch (Exception e) {}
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
     * Nine pulses and eight gaps as seventeen chained countdowns, totalling 9 × on + 8 × off ms.
     * The example below uses on 2000 and off 2000: a new pulse begins every 4000 ms, and the chain
     * ends at about 34000 ms.
     */
    public void flash9(int on,int off)
    {
        final boolean[] first = {true};
        final boolean[] checkoff = {true};
        // Pulse 1 of 9, from 0 to about 2000 ms in the example.
        new CountDownTimer(on,1000) {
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
                }catch (Exception e){}
            }
            @Override
            public void onFinish()
            {
                // Gap 1 of 8, from about 2000 to 4000 ms.
                new CountDownTimer(off,1000){
                    @Override
                    public void onTick(long millisUntilFinished) {
                        try {
                            if (checkoff[0]) {
                                camera.stopPreview();
                                camera.release();
                            }
                        }catch (Exception e){}
                        checkoff[0] = false;
                    }
                    @Override
                    public void onFinish() {
                        onTick(0);
                        first[0] = true;
                        // Pulse 2 of 9, from about 4000 to 6000 ms.
                        new CountDownTimer(on,1000) {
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
                                }catch (Exception e){}
                                first[0] = false;
                            }
                            @Override
                            public void onFinish() {
                                checkoff[0] = true;
                                // Gap 2 of 8, from about 6000 to 8000 ms.
                                new CountDownTimer(off,1000){
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        try {
                                            if (checkoff[0]) {
                                                camera.stopPreview();
                                                camera.release();
                                            }
                                        }catch (Exception e){}
                                        checkoff[0] = false;
                                    }
                                    @Override
                                    public void onFinish() {
                                        onTick(0);
                                        first[0] = true;
                                        // Pulse 3 of 9, from about 8000 to 10000 ms.
                                        new CountDownTimer(on,1000) {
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
                                                }catch (Exception e){}
                                                first[0] = false;
                                            }
                                            @Override
                                            public void onFinish() {
                                                checkoff[0] = true;
                                                // Gap 3 of 8, from about 10000 to 12000 ms.
                                                new CountDownTimer(off,1000){
                                                    @Override
                                                    public void onTick(long millisUntilFinished) {
                                                        try {
                                                            if (checkoff[0]) {
                                                                camera.stopPreview();
                                                                camera.release();
                                                            }
                                                        }catch (Exception e){}
                                                        checkoff[0] = false;
                                                    }
                                                    @Override
                                                    public void onFinish() {
                                                        onTick(0);
                                                        first[0] = true;
                                                        // Pulse 4 of 9, from about 12000 to 14000 ms.
                                                        new CountDownTimer(on,1000) {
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
                                                                }catch (Exception e){}
                                                                first[0] = false;
                                                            }
                                                            @Override
                                                            public void onFinish() {
                                                                checkoff[0] = true;
                                                                // Gap 4 of 8, from about 14000 to 16000 ms.
                                                                new CountDownTimer(off,1000){
                                                                    @Override
                                                                    public void onTick(long millisUntilFinished) {
                                                                        try {
                                                                            if (checkoff[0]) {
                                                                                camera.stopPreview();
                                                                                camera.release();
                                                                            }
                                                                        }catch (Exception e){}
                                                                        checkoff[0] = false;
                                                                    }
                                                                    @Override
                                                                    public void onFinish() {
                                                                        onTick(0);
                                                                        first[0] = true;
                                                                        // Pulse 5 of 9, the middle one, from about 16000 to
                                                                        // 18000 ms.
                                                                        new CountDownTimer(on,1000) {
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
                                                                                }catch (Exception e){}
                                                                                first[0] = false;
                                                                            }
                                                                            @Override
                                                                            public void onFinish() {
                                                                                checkoff[0] = true;
                                                                                // Gap 5 of 8, from about 18000 to 20000 ms.
                                                                                new CountDownTimer(off,1000){
                                                                                    @Override
                                                                                    public void onTick(long millisUntilFinished) {
                                                                                        try {
                                                                                            if (checkoff[0]) {
                                                                                                camera.stopPreview();
                                                                                                camera.release();
                                                                                            }
                                                                                        }catch (Exception e){}
                                                                                        checkoff[0] = false;
                                                                                    }
                                                                                    @Override
                                                                                    public void onFinish() {
                                                                                        onTick(0);
                                                                                        first[0] = true;
                                                                                        // Pulse 6 of 9, from about 20000 to 22000 ms.
                                                                                        new CountDownTimer(on,1000) {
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
                                                                                                }catch (Exception e){}
                                                                                                first[0] = false;
                                                                                            }
                                                                                            @Override
                                                                                            public void onFinish() {
                                                                                                checkoff[0] = true;
                                                                                                // Gap 6 of 8, from about 22000 to 24000 ms.
                                                                                                new CountDownTimer(off,1000){
                                                                                                    @Override
                                                                                                    public void onTick(long millisUntilFinished) {
                                                                                                        try {
                                                                                                            if (checkoff[0]) {
                                                                                                                camera.stopPreview();
                                                                                                                camera.release();
                                                                                                            }
                                                                                                        }catch (Exception e){}
                                                                                                        checkoff[0] = false;
                                                                                                    }
                                                                                                    @Override
                                                                                                    public void onFinish() {
                                                                                                        onTick(0);
                                                                                                        first[0] = true;
                                                                                                        // Pulse 7 of 9, from about 24000 to 26000 ms.
                                                                                                        new CountDownTimer(on,1000) {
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
                                                                                                                }catch (Exception e){}
                                                                                                                first[0] = false;
                                                                                                            }
                                                                                                            @Override
                                                                                                            public void onFinish() {
                                                                                                                checkoff[0] = true;
                                                                                                                // Gap 7 of 8, from about 26000 to 28000 ms.
                                                                                                                new CountDownTimer(off,1000){
                                                                                                                    @Override
                                                                                                                    public void onTick(long millisUntilFinished) {
                                                                                                                        try {
                                                                                                                            if (checkoff[0]) {
                                                                                                                                camera.stopPreview();
                                                                                                                                camera.release();
                                                                                                                            }
                                                                                                                        }catch (Exception e){}
                                                                                                                        checkoff[0] = false;
                                                                                                                    }
                                                                                                                    @Override
                                                                                                                    public void onFinish() {
                                                                                                                        onTick(0);
                                                                                                                        first[0] = true;
                                                                                                                        // Pulse 8 of 9, from about 28000 to 30000 ms.
                                                                                                                        new CountDownTimer(on,1000) {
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
                                                                                                                                }catch (Exception e){}
                                                                                                                                first[0] = false;
                                                                                                                            }
                                                                                                                            @Override
                                                                                                                            public void onFinish() {
                                                                                                                                checkoff[0] = true;
                                                                                                                                // Gap 8 of 8, from about 30000 to 32000 ms.
                                                                                                                                new CountDownTimer(off,1000){
                                                                                                                                    @Override
                                                                                                                                    public void onTick(long millisUntilFinished) {
                                                                                                                                        try {
                                                                                                                                            if (checkoff[0]) {
                                                                                                                                                camera.stopPreview();
                                                                                                                                                camera.release();
                                                                                                                                            }
                                                                                                                                        }catch (Exception e){}
                                                                                                                                        checkoff[0] = false;
                                                                                                                                    }
                                                                                                                                    @Override
                                                                                                                                    public void onFinish() {
                                                                                                                                        onTick(0);
                                                                                                                                        first[0] = true;
                                                                                                                                        // Pulse 9 of 9, from about 32000 to 34000 ms; no
                                                                                                                                        // checkoff reset follows, because the chain ends in
                                                                                                                                        // its onFinish.
                                                                                                                                        new CountDownTimer(on,1000) {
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
                                                                                                                                                }catch (Exception e){}
                                                                                                                                                first[0] = false;
                                                                                                                                            }
                                                                                                                                            @Override
                                                                                                                                            public void onFinish() {
                                                                                                                                                try {
                                                                                                                                                    // End at about 34000 ms in the example; dismiss runs
                                                                                                                                                    // before the camera calls so that a throwing release
                                                                                                                                                    // cannot keep the dialog up.
                                                                                                                                                    dialog.dismiss();
                                                                                                                                                    camera.stopPreview();
                                                                                                                                                    camera.release();
                                                                                                                                                }catch (Exception e) {}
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
     * Ten pulses and nine gaps as nineteen chained countdowns, totalling 10 × on + 9 × off ms.
     * This is the longest chain demo can start. The example below uses on 1500 and off 1000 (demo
     * values 1 and 1): a new pulse begins every 2500 ms, and the chain ends at about 24000 ms.
     */
    public void flash10(int on,int off)
    {
        final boolean[] first = {true};
        final boolean[] checkoff = {true};
        // Pulse 1 of 10, from 0 to about 1500 ms in the example.
        new CountDownTimer(on,1000) {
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
                }catch (Exception e){}
            }
            @Override
            public void onFinish()
            {
                // Gap 1 of 9, from about 1500 to 2500 ms.
                new CountDownTimer(off,1000){
                    @Override
                    public void onTick(long millisUntilFinished) {
                        try {
                            if (checkoff[0]) {
                                camera.stopPreview();
                                camera.release();
                            }
                        }catch (Exception e){}
                        checkoff[0] = false;
                    }
                    @Override
                    public void onFinish() {
                        onTick(0);
                        first[0] = true;
                        // Pulse 2 of 10, from about 2500 to 4000 ms.
                        new CountDownTimer(on,1000) {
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
                                }catch (Exception e){}
                                first[0] = false;
                            }
                            @Override
                            public void onFinish() {
                                checkoff[0] = true;
                                // Gap 2 of 9, from about 4000 to 5000 ms.
                                new CountDownTimer(off,1000){
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        try {
                                            if (checkoff[0]) {
                                                camera.stopPreview();
                                                camera.release();
                                            }
                                        }catch (Exception e){}
                                        checkoff[0] = false;
                                    }
                                    @Override
                                    public void onFinish() {
                                        onTick(0);
                                        first[0] = true;
                                        // Pulse 3 of 10, from about 5000 to 6500 ms.
                                        new CountDownTimer(on,1000) {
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
                                                }catch (Exception e){}
                                                first[0] = false;
                                            }
                                            @Override
                                            public void onFinish() {
                                                checkoff[0] = true;
                                                // Gap 3 of 9, from about 6500 to 7500 ms.
                                                new CountDownTimer(off,1000){
                                                    @Override
                                                    public void onTick(long millisUntilFinished) {
                                                        try {
                                                            if (checkoff[0]) {
                                                                camera.stopPreview();
                                                                camera.release();
                                                            }
                                                        }catch (Exception e){}
                                                        checkoff[0] = false;
                                                    }
                                                    @Override
                                                    public void onFinish() {
                                                        onTick(0);
                                                        first[0] = true;
                                                        // Pulse 4 of 10, from about 7500 to 9000 ms.
                                                        new CountDownTimer(on,1000) {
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
                                                                }catch (Exception e){}
                                                                first[0] = false;
                                                            }
                                                            @Override
                                                            public void onFinish() {
                                                                checkoff[0] = true;
                                                                // Gap 4 of 9, from about 9000 to 10000 ms.
                                                                new CountDownTimer(off,1000){
                                                                    @Override
                                                                    public void onTick(long millisUntilFinished) {
                                                                        try {
                                                                            if (checkoff[0]) {
                                                                                camera.stopPreview();
                                                                                camera.release();
                                                                            }
                                                                        }catch (Exception e){}
                                                                        checkoff[0] = false;
                                                                    }
                                                                    @Override
                                                                    public void onFinish() {
                                                                        onTick(0);
                                                                        first[0] = true;
                                                                        // Pulse 5 of 10, from about 10000 to 11500 ms.
                                                                        new CountDownTimer(on,1000) {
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
                                                                                }catch (Exception e){}
                                                                                first[0] = false;
                                                                            }
                                                                            @Override
                                                                            public void onFinish() {
                                                                                checkoff[0] = true;
                                                                                // Gap 5 of 9, from about 11500 to 12500 ms.
                                                                                new CountDownTimer(off,1000){
                                                                                    @Override
                                                                                    public void onTick(long millisUntilFinished) {
                                                                                        try {
                                                                                            if (checkoff[0]) {
                                                                                                camera.stopPreview();
                                                                                                camera.release();
                                                                                            }
                                                                                        }catch (Exception e){}
                                                                                        checkoff[0] = false;
                                                                                    }
                                                                                    @Override
                                                                                    public void onFinish() {
                                                                                        onTick(0);
                                                                                        first[0] = true;
                                                                                        // Pulse 6 of 10, from about 12500 to 14000 ms.
                                                                                        new CountDownTimer(on,1000) {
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
                                                                                                }catch (Exception e){}
                                                                                                first[0] = false;
                                                                                            }
                                                                                            @Override
                                                                                            public void onFinish() {
                                                                                                checkoff[0] = true;
                                                                                                // Gap 6 of 9, from about 14000 to 15000 ms.
                                                                                                new CountDownTimer(off,1000){
                                                                                                    @Override
                                                                                                    public void onTick(long millisUntilFinished) {
                                                                                                        try {
                                                                                                            if (checkoff[0]) {
                                                                                                                camera.stopPreview();
                                                                                                                camera.release();
                                                                                                            }
                                                                                                        }catch (Exception e){}
                                                                                                        checkoff[0] = false;
                                                                                                    }
                                                                                                    @Override
                                                                                                    public void onFinish() {
                                                                                                        onTick(0);
                                                                                                        first[0] = true;
                                                                                                        // Pulse 7 of 10, from about 15000 to 16500 ms.
                                                                                                        new CountDownTimer(on,1000) {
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
                                                                                                                }catch (Exception e){}
                                                                                                                first[0] = false;
                                                                                                            }
                                                                                                            @Override
                                                                                                            public void onFinish() {
                                                                                                                checkoff[0] = true;
                                                                                                                // Gap 7 of 9, from about 16500 to 17500 ms.
                                                                                                                new CountDownTimer(off,1000){
                                                                                                                    @Override
                                                                                                                    public void onTick(long millisUntilFinished) {
                                                                                                                        try {
                                                                                                                            if (checkoff[0]) {
                                                                                                                                camera.stopPreview();
                                                                                                                                camera.release();
                                                                                                                            }
                                                                                                                        }catch (Exception e){}
                                                                                                                        checkoff[0] = false;
                                                                                                                    }
                                                                                                                    @Override
                                                                                                                    public void onFinish() {
                                                                                                                        onTick(0);
                                                                                                                        first[0] = true;
                                                                                                                        // Pulse 8 of 10, from about 17500 to 19000 ms.
                                                                                                                        new CountDownTimer(on,1000) {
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
                                                                                                                                }catch (Exception e){}
                                                                                                                                first[0] = false;
                                                                                                                            }
                                                                                                                            @Override
                                                                                                                            public void onFinish() {
                                                                                                                                checkoff[0] = true;
                                                                                                                                // Gap 8 of 9, from about 19000 to 20000 ms.
                                                                                                                                new CountDownTimer(off,1000){
                                                                                                                                    @Override
                                                                                                                                    public void onTick(long millisUntilFinished) {
                                                                                                                                        try {
                                                                                                                                            if (checkoff[0]) {
                                                                                                                                                camera.stopPreview();
                                                                                                                                                camera.release();
                                                                                                                                            }
                                                                                                                                        }catch (Exception e){}
                                                                                                                                        checkoff[0] = false;
                                                                                                                                    }
                                                                                                                                    @Override
                                                                                                                                    public void onFinish() {
                                                                                                                                        onTick(0);
                                                                                                                                        first[0] = true;
                                                                                                                                        // Pulse 9 of 10, from about 20000 to 21500 ms.
                                                                                                                                        new CountDownTimer(on,1000) {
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
                                                                                                                                                }catch (Exception e){}
                                                                                                                                                first[0] = false;
                                                                                                                                            }
                                                                                                                                            @Override
                                                                                                                                            public void onFinish() {
                                                                                                                                                checkoff[0] = true;
                                                                                                                                                // Gap 9 of 9, from about 21500 to 22500 ms, the last
                                                                                                                                                // release before the final pulse.
                                                                                                                                                new CountDownTimer(off,1000){
                                                                                                                                                    @Override
                                                                                                                                                    public void onTick(long millisUntilFinished) {
                                                                                                                                                        try {
                                                                                                                                                            if (checkoff[0]) {
                                                                                                                                                                camera.stopPreview();
                                                                                                                                                                camera.release();
                                                                                                                                                            }
                                                                                                                                                        }catch (Exception e){}
                                                                                                                                                        checkoff[0] = false;
                                                                                                                                                    }
                                                                                                                                                    @Override
                                                                                                                                                    public void onFinish() {
                                                                                                                                                        onTick(0);
                                                                                                                                                        first[0] = true;
                                                                                                                                                        // Pulse 10 of 10, from about 22500 to 24000 ms.
                                                                                                                                                        new CountDownTimer(on,1000) {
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
                                                                                                                                                                }catch (Exception e){}
                                                                                                                                                                first[0] = false;
                                                                                                                                                            }
                                                                                                                                                            @Override
                                                                                                                                                            public void onFinish() {
                                                                                                                                                                try {
                                                                                                                                                                    // End of the longest chain, at about 24000 ms in the
                                                                                                                                                                    // example: the dialog closes and the camera from
                                                                                                                                                                    // pulse 10 is released.
                                                                                                                                                                    dialog.dismiss();
                                                                                                                                                                    camera.stopPreview();
                                                                                                                                                                    camera.release();
                                                                                                                                                                }catch (Exception e) {}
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
    /**
     * Only calls the default, which finishes the activity. While a demo's dialog is showing, the
     * back press goes to that non-cancelable dialog instead and has no effect.
     */
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    /**
     * Offers a shortcut to a vendor's protected-apps setting until the skip flag in the
     * "ProtectedApps" preferences is set. The flag is written by the dialog's checkbox, or set
     * true at once when the target activity cannot be resolved, so the lookup is not repeated on
     * later visits.
     */
    private void ifHuaweiAlert(){
        final SharedPreferences settings = getSharedPreferences("ProtectedApps",MODE_PRIVATE);
        final String saveIfSkip = "skipProtectedAppsMessage";
        // A missing key reads as false, so a fresh install does check for the activity.
        boolean skipMessage = settings.getBoolean(saveIfSkip, false);
        if (!skipMessage) {
            // Final so that the checkbox listener can keep writing through this editor after the
            // method returns.
            final SharedPreferences.Editor editor = settings.edit();
            Intent intent = new Intent();
            // An explicit component; nothing is started with this intent, which is only used by
            // isCallable to check whether the activity exists.
            intent.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");
            if (isCallable(intent)) {
                // Built in code and passed to setView, so the alert needs no layout of its own.
                final AppCompatCheckBox dontShowAgain = new AppCompatCheckBox(this);
                dontShowAgain.setText("Do not show again");
                dontShowAgain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Written on every change, so checking and then unchecking stores false
                        // again; apply saves in the background and does not block the click.
                        editor.putBoolean(saveIfSkip, isChecked);
                        editor.apply();
                    }
                });
                // Non-blocking: show returns at once. The positive button starts the settings
                // screen, the negative one only closes the alert, and neither button changes the
                // skip flag.
                new AlertDialog.Builder(this)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle("Huawei Protected Apps")
                        .setMessage(String.format("%s requires to be enabled in 'Protected Apps' to function properly.%n", getString(R.string.app_name)))
                        .setView(dontShowAgain)
                        .setPositiveButton("Protected Apps", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Launches through the shell command in huaweiProtectedApps rather
                                // than with the intent checked above.
                                huaweiProtectedApps();
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
            } else {
                // The activity is not installed, so the flag is set true and later creations skip
                // both the lookup and the alert.
                editor.putBoolean(saveIfSkip, true);
                editor.apply();
            }
        }
    }

    /**
     * True when the package manager finds at least one matching activity; an empty list means the
     * intent would resolve to nothing.
     */
    private boolean isCallable(Intent intent) {
        List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }
    /**
     * Starts the settings activity with the am shell command. exec starts the process without
     * waiting for it, and an IOException is dropped, so a failed launch gives the user no message.
     */
    private void huaweiProtectedApps() {
        try {
            String cmd = "am start -n com.huawei.systemmanager/.optimize.process.ProtectActivity";
            // The --user option is added only from API level 17, the level that added UserHandle
            // and per-user serial numbers; its value comes from getUserSerial.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                cmd += " --user " + getUserSerial();
            }
            // exec(String) splits the command on whitespace into arguments; the returned Process
            // is not kept or waited for.
            Runtime.getRuntime().exec(cmd);
        } catch (IOException ignored) {
        }
    }
    // Reads the current user's serial number through reflection, for the am --user option
    @SuppressLint("NewApi")
    private String getUserSerial() {
        // A null user service gives an empty result without attempting any reflection.
        Object userManager = getSystemService(Context.USER_SERVICE);
        if (userManager == null) return "";
        try {
            // Looked up by name at run time; the null parameter-type array selects the overload
            // that takes no arguments.
            Method myUserHandleMethod = android.os.Process.class.getMethod("myUserHandle", (Class<?>[]) null);
            // myUserHandle is static, so the receiver passed to invoke is ignored, and a null
            // argument array is accepted for a method with no parameters.
            Object myUserHandle = myUserHandleMethod.invoke(android.os.Process.class, (Object[]) null);
            // The parameter type is taken from the runtime class of the returned handle, so the
            // lookup matches the exact class that was handed back.
            Method getSerialNumberForUser = userManager.getClass().getMethod("getSerialNumberForUser", myUserHandle.getClass());
            // invoke boxes the long result, hence the cast to Long; String.valueOf then gives
            // decimal text, for example 10 becomes "10".
            Long userSerial = (Long) getSerialNumberForUser.invoke(userManager, myUserHandle);
            if (userSerial != null) {
                return String.valueOf(userSerial);
            } else {
                return "";
            }
        } catch (NoSuchMethodException | IllegalArgumentException | InvocationTargetException | IllegalAccessException ignored) {
        }
        // Reached only after one of the caught reflection exceptions, since both branches of the
        // try return.
        return "";
    }
}
