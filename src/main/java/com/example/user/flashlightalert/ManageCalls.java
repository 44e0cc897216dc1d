/*
 * Lets the user set how an incoming-call torch alert behaves and try it out: an on/off switch,
 * seconds lit, seconds dark and number of flashes. onCreate reads four stored settings through
 * mydb. For any setting that is missing it writes a default of "off" or "2". It then shows the
 * values in the switch, three bars and three text fields. Save writes the fields back. Demo parses
 * the same fields and picks one of flash1 to flash10, which chain CountDownTimers that open, light
 * and release the shared camera field while a blocking dialog stays up.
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
 * Activity whose fields are shared between onCreate, the listeners it registers and the flash
 * timer chains. The view fields are bound once in onCreate and read later by the save and demo
 * clicks. dialog and camera are reused by every demo run started from this screen, and each timer
 * callback reads and writes them directly rather than receiving them as arguments.
 */
public class ManageCalls extends Activity {
    /**
     * Three actions: save writes the current fields to mydb, cancel closes the screen without
     * writing anything, and demo plays the pattern described by the current fields without storing
     * it.
     */
    Button demo, cancel, save;
    /**
     * The text fields are what save and demo actually read. Each bar writes into its field, but
     * text typed into a field never moves the bar back. flashnumbers holds the flash count,
     * onnumbers the lit seconds and offnumbers the dark seconds.
     */
    EditText flashnumbers, offnumbers, onnumbers;
    /**
     * onlong, offlong and numbers mirror onnumbers, offnumbers and flashnumbers. Each progress
     * change rewrites the paired field as plain digits; for example, dragging numbers to 4 puts
     * "4" in flashnumbers.
     */
    SeekBar offlong, numbers, onlong;
    /**
     * Enabled state of the call alert. Toggling it does nothing by itself; its value is stored as
     * "on" or "off" only when save takes its update branch.
     */
    Switch managecalls;
    /**
     * Store for the four call settings. Each check method used here returns a Cursor whose column
     * 1 is read as the stored text, and the caller is responsible for closing that cursor.
     */
    DtabaeHelper mydb;
    /**
     * Untitled, transparent, non-cancelable dialog shown while a demo runs. Only the final
     * onFinish of the chosen flash method dismisses it, so it covers the whole pattern.
     */
    Dialog dialog;
    /**
     * One camera handle shared by every flash timer. Each lit phase assigns a freshly opened
     * camera here and each dark phase releases it. Between phases the field still points at the
     * released object until the next open replaces it.
     */
    Camera camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups would find
        // no views.
        setContentView(R.layout.manage_calls);

        // Asks for all six listed permissions in one request with code 1. The request is
        // asynchronous and no result callback is defined in this class, so onCreate carries
        // straight on. Whether a later demo can open the camera depends on what the user has
        // granted by then.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.WRITE_SECURE_SETTINGS,
                Manifest.permission.WRITE_SETTINGS, Manifest.permission.RECEIVE_SMS}, 1);

        // Shows the interstitial held in Start's static field only if it has already finished
        // loading. Otherwise the screen opens without it and no load is started here.
        if (Start.mInterstitialAd.isLoaded()) {
            Start.mInterstitialAd.show();
        }
        // May pop the protected-apps prompt over this screen. See the method below for the
        // preference flag that decides when it stops appearing.
        ifHuaweiAlert();
        // The banner in this layout gets a fresh default request on every creation of the
        // activity, with nothing added to the builder.
        AdView mAdView = findViewById(R.id.adViewcalls);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // One helper instance serves both the initial load below and every later save click, since
        // the click listener captures the field rather than a local.
        mydb = new DtabaeHelper(this);

        // Each bar here is paired with the text field bound a few lines below. The pairing exists
        // only through the listeners attached further down, not through the layout.
        managecalls = findViewById(R.id.calltoggle);
        onlong = findViewById(R.id.oncallsseekbar);
        offlong = findViewById(R.id.offcallsseekbar);
        numbers = findViewById(R.id.flashcallsseekbar);

        onnumbers = findViewById(R.id.oncallsnumbers);
        offnumbers = findViewById(R.id.offcallsnumbers);
        flashnumbers = findViewById(R.id.flashcallsnumbers);

        save = findViewById(R.id.callsave);
        cancel = findViewById(R.id.callcancel);
        demo = findViewById(R.id.calldemo);

        // Built once per activity and reused by every demo click. Showing an already-visible
        // dialog again does not stack a second copy.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With cancel disabled, back presses and outside touches cannot close it. The user waits
        // until the last timer of the chosen flash method dismisses it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);


        // Loads the on/off state. An empty result is treated as first run: the switch is unchecked
        // and "off" is inserted, so later loads and the save click find a row.
        Cursor res = mydb.checkcall();
        if (res.getCount() == 0) {
            managecalls.setChecked(false);
            mydb.insertcall("off");

        } else {

            // data is not cleared between rows, so with a single row the compared text is exactly
            // that row's column 1. The switch is checked only for the exact, case-sensitive text
            // "on"; any other stored value leaves it unchecked.
            StringBuffer data = new StringBuffer();
            while (res.moveToNext()) {
                data.append(res.getString(1));
                String chekcall = data.toString();
                // For a stored "on" the switch starts checked; "On" or "off" leave it unchecked
                // because equals compares case-sensitively.
                if (chekcall.equals("on")) {
                    managecalls.setChecked(true);

                } else {
                    managecalls.setChecked(false);

                }

            }

        }

        // Loads the lit-seconds setting. With no row, "2" is stored and shown, so a fresh install
        // opens with 2 lit seconds in both the field and the bar.
        Cursor on = mydb.checkcallon();
        if (on.getCount() == 0) {
            mydb.insertcallon("2");
            onnumbers.setText("2");
            onlong.setProgress(2);

        } else {

            StringBuffer data = new StringBuffer();
            while (on.moveToNext()) {

                // With one stored row of "3", callonstatus becomes "3", onnumbers shows "3" and
                // onlong moves to 3. The parse throws if the stored text is not a whole number.
                data.append(on.getString(1));
                String callonstatus = data.toString();
                onnumbers.setText(callonstatus);
                onlong.setProgress(Integer.parseInt(callonstatus));

            }

        }

        // Same first-run rule for the dark-seconds setting: a missing row means "2" is inserted,
        // written into offnumbers and set on offlong.
        Cursor off = mydb.checkcalloff();
        if (off.getCount() == 0) {
            mydb.insertcalloff("2");
            offnumbers.setText("2");
            offlong.setProgress(2);

        } else {

            StringBuffer data = new StringBuffer();
            while (off.moveToNext()) {

                // For a stored "5", offnumbers shows "5" and offlong sits at 5. setProgress clamps
                // to the bar's range, so field and bar can disagree when the stored number lies
                // outside it.
                data.append(off.getString(1));
                String calloffstatus = data.toString();
                offnumbers.setText(calloffstatus);
                offlong.setProgress(Integer.parseInt(calloffstatus));

            }

        }

        // Same pattern for the flash count, default "2". This is also the table that save later
        // checks to choose between inserting and updating.
        Cursor flash = mydb.checkcallflash();
        if (flash.getCount() == 0) {
            mydb.insertcallflash("2");
            flashnumbers.setText("2");
            numbers.setProgress(2);

        } else {

            StringBuffer data = new StringBuffer();
            while (flash.moveToNext()) {

                data.append(flash.getString(1));
                String callflashstatus = data.toString();
                // A stored "7" shows in flashnumbers and moves numbers to 7. Demo later reads the
                // text, not the bar, so the field is what counts.
                flashnumbers.setText(callflashstatus);
                numbers.setProgress(Integer.parseInt(callflashstatus));

            }
        }
        // All four cursors are closed only after every loop has finished. Neither branch above
        // closes its cursor, so these closes must stay after the last read.
        res.close();
        on.close();
        off.close();
        flash.close();
        // The listener is empty: toggling changes nothing until save runs and reads isChecked.
        managecalls.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });

        // Listeners are attached only after the stored values were loaded, so the setProgress
        // calls above did not trigger them. The fields were filled directly instead.
        onlong.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every change, from the user or from code, overwrites onnumbers with the bar's
                // integer, discarding any text typed there before.
                onnumbers.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Keeps offnumbers in step with offlong. Touch start and stop need no action, since the
        // text is rewritten on each progress change.
        offlong.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                offnumbers.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Keeps flashnumbers in step with numbers. With numbers at 10 the field reads "10", and
        // demo then picks flash10.
        numbers.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                flashnumbers.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Stores the three fields and, on the update branch, the switch. Nothing is written unless
        // all three fields parse.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only whole numbers are stored, since onCreate and the call receiver parse them
                // back. Empty or other text is refused.
                try {
                    Integer.parseInt(onnumbers.getText().toString());
                    Integer.parseInt(offnumbers.getText().toString());
                    Integer.parseInt(flashnumbers.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(ManageCalls.this, "Please enter a number", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the flash-count table decides between insert and update. onCreate inserts a
                // default row into each empty table, so the insert branch runs only if that table
                // is empty at click time.
                Cursor res = mydb.checkcallflash();
                if (res.getCount() == 0) {

                    // On this branch the switch state is not written; only the three numbers are
                    // inserted, as the raw field text.
                    mydb.insertcallon(onnumbers.getText().toString());
                    mydb.insertcalloff(offnumbers.getText().toString());
                    mydb.insertcallflash(flashnumbers.getText().toString());
                    Toast.makeText(ManageCalls.this, "YOUR SETTING HAS BEEN SAVED....", Toast.LENGTH_SHORT).show();

                } else {
                    // Stores the switch as "on" or "off", the only two texts that onCreate's load
                    // distinguishes, in the row keyed "1".
                    if (managecalls.isChecked()) {
                        mydb.updatecall("1", "on");
                    } else {
                        mydb.updatecall("1", "off");
                    }
                    // All three numbers are written as the raw field text, already checked to
                    // parse. For example, fields reading 3, 1 and 5 store "3", "1" and "5".
                    mydb.updatecallon("1", onnumbers.getText().toString());
                    mydb.updatecalloff("1", offnumbers.getText().toString());
                    mydb.updatecallflash("1", flashnumbers.getText().toString());
                    Toast.makeText(ManageCalls.this, "YOUR SETTING HAS BEEN SAVED....", Toast.LENGTH_SHORT).show();
                }
                // Closed after both branches, because the cursor was needed only for its row
                // count.
                res.close();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without saving. Unsaved bar and field changes are lost, and the stored
                // values are loaded again the next time the screen opens.
                finish();
            }
        });

        demo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Flash count, on seconds and off seconds are read from the text fields, not from
                // the bars. A field that holds no whole number is refused.
                int flashnumbersonoff, onflashnumber, offflashnumber;
                // Values are parsed once per click. Editing the fields while a demo runs does not
                // change the pattern already running.
                try {
                    flashnumbersonoff = Integer.parseInt(flashnumbers.getText().toString());

                    onflashnumber = Integer.parseInt(onnumbers.getText().toString());
                    offflashnumber = Integer.parseInt(offnumbers.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(ManageCalls.this, "Please enter a number", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Zero lit or dark seconds is refused before any timer starts, even for a count of
                // 1 where the dark value is never used. A count of 0 or above 10 passes this check
                // but matches no branch below, so nothing runs and no dialog appears.
                if (onflashnumber == 0 || offflashnumber == 0) {
                    Toast.makeText(ManageCalls.this, "Values should not be less than 1", Toast.LENGTH_SHORT).show();
                } else {
                    // Picks the method by exact count from 1 to 10. Seconds become milliseconds by
                    // multiplying by 1000; for example, 3 lit seconds gives 3000 ms.
                    if (flashnumbersonoff == 1) {
                        if (onflashnumber == 1) {
                            // The torch is lit only inside onTick, and the tick interval is 1000
                            // ms. A 1-second setting is therefore given 1500 ms, longer than one
                            // interval, instead of exactly 1000.
                            flash1(1500);

                        } else {
                            // flash1 takes no dark time because a single flash has no gap. For
                            // example, 4 lit seconds gives flash1(4000), about 4 seconds lit.
                            flash1(onflashnumber * 1000);

                        }
                        // The dialog is shown after the timer is started. Timer callbacks run
                        // later on this same thread, so the dialog is up before the torch opens
                        // and stays up until the last onFinish.
                        dialog.show();
                    } else if (flashnumbersonoff == 2) {
                        if (onflashnumber == 1) {
                            // Two flashes with 1 lit and 2 dark seconds run as 1.5 s on, 2 s off,
                            // 1.5 s on: about 5 s in all.
                            flash2(1500, offflashnumber * 1000);

                        } else {
                            // For 3 lit and 1 dark second: 3 s on, 1 s off, 3 s on, about 7 s
                            // before the dialog closes.
                            flash2(onflashnumber * 1000, offflashnumber * 1000);

                        }
                        // Shown once per click, whichever duration branch above ran.
                        dialog.show();
                    } else if (flashnumbersonoff == 3) {
                        if (onflashnumber == 1) {
                            // Three flashes and two gaps: with 1 lit and 1 dark second, 1.5 + 1 +
                            // 1.5 + 1 + 1.5, about 6.5 s.
                            flash3(1500, offflashnumber * 1000);

                        } else {
                            // With 2 lit and 2 dark seconds there are three 2 s flashes and two 2
                            // s gaps, about 10 s.
                            flash3(onflashnumber * 1000, offflashnumber * 1000);

                        }
                        dialog.show();
                    } else if (flashnumbersonoff == 4) {
                        if (onflashnumber == 1) {
                            // Four flashes and three gaps: with 1 lit and 3 dark seconds, 4 × 1.5
                            // + 3 × 3, about 15 s.
                            flash4(1500, offflashnumber * 1000);

                        } else {
                            // With 2 lit and 1 dark second: 4 × 2 + 3 × 1, about 11 s.
                            flash4(onflashnumber * 1000, offflashnumber * 1000);

                        }
                        dialog.show();
                    } else if (flashnumbersonoff == 5) {
                        if (onflashnumber == 1) {
                            // Five flashes, four gaps: 1 lit and 2 dark seconds give 5 × 1.5 + 4 ×
                            // 2, about 15.5 s.
                            flash5(1500, offflashnumber * 1000);

                        } else {
                            // With 3 lit and 1 dark second: 5 × 3 + 4 × 1, about 19 s.
                            flash5(onflashnumber * 1000, offflashnumber * 1000);

                        }
                        dialog.show();
                    } else if (flashnumbersonoff == 6) {
                        if (onflashnumber == 1) {
                            // Six flashes, five gaps: 1 lit and 1 dark second give 6 × 1.5 + 5 ×
                            // 1, about 14 s.
                            flash6(1500, offflashnumber * 1000);

                        } else {
                            // With 2 lit and 2 dark seconds: 6 × 2 + 5 × 2, about 22 s.
                            flash6(onflashnumber * 1000, offflashnumber * 1000);

                        }
                        dialog.show();
                    } else if (flashnumbersonoff == 7) {
                        if (onflashnumber == 1) {
                            // Seven flashes, six gaps: 1 lit and 1 dark second give 7 × 1.5 + 6 ×
                            // 1, about 16.5 s.
                            flash7(1500, offflashnumber * 1000);

                        } else {
                            // With 2 lit and 1 dark second: 7 × 2 + 6 × 1, about 20 s.
                            flash7(onflashnumber * 1000, offflashnumber * 1000);

                        }
                        dialog.show();
                    } else if (flashnumbersonoff == 8) {
                        if (onflashnumber == 1) {
                            // Eight flashes, seven gaps: 1 lit and 2 dark seconds give 8 × 1.5 + 7
                            // × 2, about 26 s.
                            flash8(1500, offflashnumber * 1000);

                        } else {
                            // With 3 lit and 1 dark second: 8 × 3 + 7 × 1, about 31 s.
                            flash8(onflashnumber * 1000, offflashnumber * 1000);

                        }
                        dialog.show();
                    } else if (flashnumbersonoff == 9) {
                        if (onflashnumber == 1) {
                            // Nine flashes, eight gaps: 1 lit and 1 dark second give 9 × 1.5 + 8 ×
                            // 1, about 21.5 s.
                            flash9(1500, offflashnumber * 1000);

                        } else {
                            // With 2 lit and 1 dark second: 9 × 2 + 8 × 1, about 26 s.
                            flash9(onflashnumber * 1000, offflashnumber * 1000);

                        }
                        dialog.show();
                    } else if (flashnumbersonoff == 10) {
                        if (onflashnumber == 1) {
                            // Ten flashes, nine gaps: 1 lit and 1 dark second give 10 × 1.5 + 9 ×
                            // 1, about 24 s.
                            flash10(1500, offflashnumber * 1000);

                        } else {
                            // With 2 lit and 2 dark seconds: 10 × 2 + 9 × 2, about 38 s. That is
                            // the longest pattern reachable with these values.
                            flash10(onflashnumber * 1000, offflashnumber * 1000);

                        }
                        dialog.show();
                    }
                }
            }
        });

    }

    /**
     * Single flash. The first tick opens the camera and turns on the torch, then onFinish closes
     * the dialog and releases the camera. With flashtime 1500 the timer ticks near the start and
     * again about a second later, and only the first successful tick does any work.
     */
    public void flash1(int flashtime) {
        // A one-element array lets the anonymous timer change the flag, since locals it captures
        // must be effectively final.
        final boolean[] first = {true};
        // Runs for flashtime ms with a 1000 ms tick. Callbacks run on the thread that started it,
        // here the UI thread, so camera and dialog are touched only from there.
        new CountDownTimer(flashtime, 1000) {
            public void onTick(long millisUntilFinished) {
                if (first[0]) {
                    try {
                        // Camera.open is static, so this call ignores the current value of camera
                        // and opens the default back-facing camera. The new handle replaces the
                        // field.
                        camera = camera.open();
                        Camera.Parameters p = camera.getParameters();
                        // Torch mode keeps the flash lit continuously. The change takes effect
                        // only once the parameters are passed back through setParameters.
                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        camera.setParameters(p);
                        camera.startPreview();
                        // Cleared only after every camera step succeeded. If any step throws, the
                        // flag stays true and the next tick tries the whole sequence again.
                        first[0] = false;

                    } catch (Exception e) {

                    }
                }
            }

            // Runs once flashtime has elapsed, or at once if the duration is not positive.
            public void onFinish() {

                try {
                    // The dialog is dismissed before the camera calls. If camera is null or
                    // already released, the exception is swallowed only after the dialog is gone.
                    dialog.dismiss();
                    camera.stopPreview();
                    camera.release();
                } catch (Exception e) {
                }
            }

        }.start();
    }

    /**
     * Two flashes with one gap: on timer, off timer, then a second on timer. Each is started from
     * the previous onFinish, so phases never overlap. first and checkoff are shared by all three
     * timers. The total run is 2 × ontime + offtime; for example, 2000 and 1000 give about 5 s.
     */
    public void flash2(int ontime, int offtime) {
        final boolean[] first = {true};
        // Stays true until the gap's first release, so the camera is released at most once per gap
        // even though onTick can run several times.
        final boolean[] checkoff = {true};
        // First lit phase; its onTick is the same open-and-light routine as flash1's.
        new CountDownTimer(ontime, 1000) {

            public void onTick(long millisUntilFinished) {

                try {
                    if (first[0]) {
                        camera = camera.open();
                        Camera.Parameters p = camera.getParameters();
                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        camera.setParameters(p);
                        camera.startPreview();
                        first[0] = false;
                    }
                } catch (Exception e) {

                }
            }

            // On phase over, so the off phase starts. The torch stays lit until the off timer's
            // first tick, or its onFinish if it never ticks; every off phase does the same.
            public void onFinish() {
                // Dark phase of offtime ms. checkoff is still true from its declaration, so no
                // reset is needed before this first and only gap.
                new CountDownTimer(offtime, 1000) {

                    public void onTick(long millisUntilFinished) {

                        try {
                            if (checkoff[0]) {
                                // Releasing gives up the camera, so the next lit phase must open
                                // it again rather than reuse this handle.
                                camera.stopPreview();
                                camera.release();
                            }

                            // Set after the guarded block, so even a failed release is not retried
                            // on later ticks of this gap.
                            checkoff[0] = false;
                        } catch (Exception e) {

                        }
                    }

                    public void onFinish() {
                        onTick(0);
                        // The first lit phase left first false. It is set back to true so the next
                        // on timer's first tick opens the camera again.
                        first[0] = true;
                        // Second and last lit phase; its onFinish ends the run.
                        new CountDownTimer(ontime, 1000) {

                            public void onTick(long millisUntilFinished) {
                                try {
                                    if (first[0]) {
                                        camera = camera.open();
                                        Camera.Parameters p = camera.getParameters();
                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                        camera.setParameters(p);
                                        camera.startPreview();
                                        first[0] = false;
                                    }
                                } catch (Exception e) {

                                }
                                // Unlike the first lit phase, the flag is cleared here even when
                                // opening fails. A failed open is therefore not retried on later
                                // ticks of this phase.
                                first[0] = false;

                            }

                            // End of the run: the dialog first, then the camera, in the same order
                            // as flash1, so a camera failure cannot keep the blocking dialog up.
                            public void onFinish() {
                                try {
                                    dialog.dismiss();
                                    camera.stopPreview();
                                    camera.release();
                                } catch (Exception e) {
                                }
                            }

                        }.start();
                    }

                }.start();
            }

        }.start();

    }

    /**
     * Three flashes with two gaps: on, off, on, off, on, each timer started from the previous
     * onFinish. first is reset before each later lit phase and checkoff before the second gap.
     * Total time is 3 × ontime + 2 × offtime; for example, 1500 and 1000 give about 6.5 s.
     */
    public void flash3(int ontime, int offtime) {
        final boolean[] first = {true};
        final boolean[] checkoff = {true};
        // Phase 1 of 5. Its onTick retries the open on each tick until one succeeds.
        new CountDownTimer(ontime, 1000) {

            public void onTick(long millisUntilFinished) {

                try {
                    if (first[0]) {
                        camera = camera.open();
                        Camera.Parameters p = camera.getParameters();
                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        camera.setParameters(p);
                        camera.startPreview();
                        first[0] = false;
                    }
                } catch (Exception e) {

                }
            }

            public void onFinish() {
                // Phase 2, the first gap. checkoff is still true from its declaration.
                new CountDownTimer(offtime, 1000) {

                    public void onTick(long millisUntilFinished) {

                        try {
                            if (checkoff[0]) {
                                camera.stopPreview();
                                camera.release();
                            }

                        } catch (Exception e) {

                        }
                        // Cleared after the try, so this gap releases the camera at most once.
                        checkoff[0] = false;
                    }

                    public void onFinish() {
                        onTick(0);
                        first[0] = true;
                        // Phase 3, reopening the camera that the first gap released.
                        new CountDownTimer(ontime, 1000) {

                            public void onTick(long millisUntilFinished) {
                                try {
                                    if (first[0]) {
                                        camera = camera.open();
                                        Camera.Parameters p = camera.getParameters();
                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                        camera.setParameters(p);
                                        camera.startPreview();
                                        first[0] = false;
                                    }
                                } catch (Exception e) {

                                }
                                first[0] = false;
                            }

                            public void onFinish() {
                                // The first gap left checkoff false. It is reset so this second
                                // gap's first tick releases the camera.
                                checkoff[0] = true;
                                // Phase 4, the second and last gap.
                                new CountDownTimer(offtime, 1000) {

                                    public void onTick(long millisUntilFinished) {

                                        try {
                                            if (checkoff[0]) {
                                                camera.stopPreview();
                                                camera.release();
                                            }

                                        } catch (Exception e) {

                                        }
                                        checkoff[0] = false;
                                    }

                                    public void onFinish() {
                                        onTick(0);
                                        // Re-armed so the third flash opens the camera on its
                                        // first tick.
                                        first[0] = true;
                                        // Phase 5, the third and last flash; no gap follows.
                                        new CountDownTimer(ontime, 1000) {

                                            public void onTick(long millisUntilFinished) {
                                                try {
                                                    if (first[0]) {
                                                        camera = camera.open();
                                                        Camera.Parameters p = camera.getParameters();
                                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                        camera.setParameters(p);
                                                        camera.startPreview();
                                                        first[0] = false;
                                                    }
                                                } catch (Exception e) {

                                                }
                                                first[0] = false;

                                            }

                                            // Final step, reached after five chained phases;
                                            // dismisses the dialog, then stops and releases the
                                            // camera.
                                            public void onFinish() {
                                                try {
                                                    dialog.dismiss();
                                                    camera.stopPreview();
                                                    camera.release();
                                                } catch (Exception e) {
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
     * Four flashes with three gaps: seven timers chained through onFinish, running on, off, on,
     * off, on, off, on. first and checkoff are re-armed before the phases that need them. Total 4
     * × ontime + 3 × offtime; with 2000 and 1000 the run lasts about 11 s before the dialog
     * closes.
     */
    public void flash4(int ontime, int offtime) {
        final boolean[] first = {true};
        final boolean[] checkoff = {true};
        // Phase 1 of 7; lights the torch on its first successful tick.
        new CountDownTimer(ontime, 1000) {

            public void onTick(long millisUntilFinished) {

                try {
                    if (first[0]) {
                        camera = camera.open();
                        Camera.Parameters p = camera.getParameters();
                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        camera.setParameters(p);
                        camera.startPreview();
                        first[0] = false;
                    }
                } catch (Exception e) {

                }
            }

            public void onFinish() {
                // Phase 2, the first gap, using checkoff's initial true.
                new CountDownTimer(offtime, 1000) {

                    public void onTick(long millisUntilFinished) {

                        try {
                            if (checkoff[0]) {
                                camera.stopPreview();
                                camera.release();
                            }

                        } catch (Exception e) {

                        }
                        checkoff[0] = false;
                    }

                    public void onFinish() {
                        onTick(0);
                        first[0] = true;
                        // Phase 3. first was reset just before, so its first tick reopens the
                        // camera.
                        new CountDownTimer(ontime, 1000) {

                            public void onTick(long millisUntilFinished) {
                                try {
                                    if (first[0]) {
                                        camera = camera.open();
                                        Camera.Parameters p = camera.getParameters();
                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                        camera.setParameters(p);
                                        camera.startPreview();
                                        first[0] = false;
                                    }
                                } catch (Exception e) {

                                }
                                first[0] = false;

                            }

                            public void onFinish() {
                                // Re-armed so the second gap, phase 4, releases on its first tick.
                                checkoff[0] = true;
                                // Phase 4 of 7.
                                new CountDownTimer(offtime, 1000) {

                                    public void onTick(long millisUntilFinished) {

                                        try {
                                            if (checkoff[0]) {
                                                camera.stopPreview();
                                                camera.release();
                                            }

                                        } catch (Exception e) {

                                        }
                                        checkoff[0] = false;
                                    }

                                    public void onFinish() {
                                        onTick(0);
                                        first[0] = true;
                                        // Phase 5, the third flash.
                                        new CountDownTimer(ontime, 1000) {

                                            public void onTick(long millisUntilFinished) {
                                                try {
                                                    if (first[0]) {
                                                        camera = camera.open();
                                                        Camera.Parameters p = camera.getParameters();
                                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                        camera.setParameters(p);
                                                        camera.startPreview();
                                                        first[0] = false;
                                                    }
                                                } catch (Exception e) {

                                                }
                                                first[0] = false;

                                            }

                                            public void onFinish() {
                                                // Re-armed for the third gap, phase 6.
                                                checkoff[0] = true;
                                                new CountDownTimer(offtime, 1000) {

                                                    public void onTick(long millisUntilFinished) {

                                                        try {
                                                            if (checkoff[0]) {
                                                                camera.stopPreview();
                                                                camera.release();
                                                            }

                                                        } catch (Exception e) {

                                                        }
                                                        checkoff[0] = false;
                                                    }

                                                    public void onFinish() {
                                                        onTick(0);
                                                        first[0] = true;
                                                        // Phase 7, the last flash; no gap follows it.
                                                        new CountDownTimer(ontime, 1000) {

                                                            public void onTick(long millisUntilFinished) {
                                                                try {
                                                                    if (first[0]) {
                                                                        camera = camera.open();
                                                                        Camera.Parameters p = camera.getParameters();
                                                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                        camera.setParameters(p);
                                                                        camera.startPreview();
                                                                        first[0] = false;
                                                                    }
                                                                } catch (Exception e) {

                                                                }
                                                                first[0] = false;

                                                            }

                                                            // Ends the four-flash run: dismisses the dialog,
                                                            // then frees the camera.
                                                            public void onFinish() {
                                                                try {
                                                                    dialog.dismiss();
                                                                    camera.stopPreview();
                                                                    camera.release();
                                                                } catch (Exception e) {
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
     * Five flashes with four gaps: nine timers, each started from the previous onFinish.
     * Odd-numbered phases open and light, even-numbered ones release. Total 5 × ontime + 4 ×
     * offtime; for example, 1500 and 2000 give 7.5 + 8, about 15.5 s.
     */
    public void flash5(int ontime, int offtime) {
        final boolean[] first = {true};
        final boolean[] checkoff = {true};
        // Phase 1 of 9.
        new CountDownTimer(ontime, 1000) {

            public void onTick(long millisUntilFinished) {

                try {
                    if (first[0]) {
                        camera = camera.open();
                        Camera.Parameters p = camera.getParameters();
                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        camera.setParameters(p);
                        camera.startPreview();
                        first[0] = false;
                    }
                } catch (Exception e) {

                }
            }

            public void onFinish() {
                // Phase 2, first gap; no reset is needed because checkoff starts true.
                new CountDownTimer(offtime, 1000) {

                    public void onTick(long millisUntilFinished) {

                        try {
                            if (checkoff[0]) {
                                camera.stopPreview();
                                camera.release();
                            }

                        } catch (Exception e) {

                        }
                        checkoff[0] = false;
                    }

                    public void onFinish() {
                        onTick(0);
                        first[0] = true;
                        // Phase 3, second flash.
                        new CountDownTimer(ontime, 1000) {

                            public void onTick(long millisUntilFinished) {
                                try {
                                    if (first[0]) {
                                        camera = camera.open();
                                        Camera.Parameters p = camera.getParameters();
                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                        camera.setParameters(p);
                                        camera.startPreview();
                                        first[0] = false;
                                    }
                                } catch (Exception e) {

                                }
                                first[0] = false;

                            }

                            public void onFinish() {
                                // Re-armed before the second gap; without this, that gap would
                                // never release the camera.
                                checkoff[0] = true;
                                // Phase 4, second gap.
                                new CountDownTimer(offtime, 1000) {

                                    public void onTick(long millisUntilFinished) {

                                        try {
                                            if (checkoff[0]) {
                                                camera.stopPreview();
                                                camera.release();
                                            }

                                        } catch (Exception e) {

                                        }
                                        checkoff[0] = false;
                                    }

                                    public void onFinish() {
                                        onTick(0);
                                        first[0] = true;
                                        // Phase 5, third flash.
                                        new CountDownTimer(ontime, 1000) {

                                            public void onTick(long millisUntilFinished) {
                                                try {
                                                    if (first[0]) {
                                                        camera = camera.open();
                                                        Camera.Parameters p = camera.getParameters();
                                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                        camera.setParameters(p);
                                                        camera.startPreview();
                                                        first[0] = false;
                                                    }
                                                } catch (Exception e) {

                                                }
                                                first[0] = false;

                                            }

                                            public void onFinish() {
                                                checkoff[0] = true;
                                                // Phase 6, third gap, after checkoff was reset on
                                                // the line above.
                                                new CountDownTimer(offtime, 1000) {

                                                    public void onTick(long millisUntilFinished) {

                                                        try {
                                                            if (checkoff[0]) {
                                                                camera.stopPreview();
                                                                camera.release();
                                                            }

                                                        } catch (Exception e) {

                                                        }
                                                        checkoff[0] = false;
                                                    }

                                                    public void onFinish() {
                                                        onTick(0);
                                                        first[0] = true;
                                                        // Phase 7, fourth flash.
                                                        new CountDownTimer(ontime, 1000) {

                                                            public void onTick(long millisUntilFinished) {
                                                                try {
                                                                    if (first[0]) {
                                                                        camera = camera.open();
                                                                        Camera.Parameters p = camera.getParameters();
                                                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                        camera.setParameters(p);
                                                                        camera.startPreview();
                                                                        first[0] = false;
                                                                    }
                                                                } catch (Exception e) {

                                                                }
                                                                first[0] = false;

                                                            }

                                                            public void onFinish() {
                                                                checkoff[0] = true;
                                                                // Phase 8, fourth and last gap.
                                                                new CountDownTimer(offtime, 1000) {

                                                                    public void onTick(long millisUntilFinished) {

                                                                        try {
                                                                            if (checkoff[0]) {
                                                                                camera.stopPreview();
                                                                                camera.release();
                                                                            }

                                                                        } catch (Exception e) {

                                                                        }
                                                                        checkoff[0] = false;
                                                                    }

                                                                    public void onFinish() {
                                                                        onTick(0);
                                                                        first[0] = true;
                                                                        // Phase 9, fifth and last flash.
                                                                        new CountDownTimer(ontime, 1000) {

                                                                            public void onTick(long millisUntilFinished) {
                                                                                try {
                                                                                    if (first[0]) {
                                                                                        camera = camera.open();
                                                                                        Camera.Parameters p = camera.getParameters();
                                                                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                        camera.setParameters(p);
                                                                                        camera.startPreview();
                                                                                        first[0] = false;
                                                                                    }
                                                                                } catch (Exception e) {

                                                                                }
                                                                                first[0] = false;

                                                                            }

                                                                            // Ends the five-flash run after nine phases.
                                                                            public void onFinish() {
                                                                                try {
                                                                                    dialog.dismiss();
                                                                                    camera.stopPreview();
                                                                                    camera.release();
                                                                                } catch (Exception e) {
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
     * Six flashes with five gaps: eleven chained timers following the same on/off pattern, sharing
     * first and checkoff. Total 6 × ontime + 5 × offtime; with 2000 and 2000 the run lasts about
     * 22 s.
     */
    public void flash6(int ontime, int offtime) {
        final boolean[] first = {true};
        final boolean[] checkoff = {true};
        // Phase 1 of 11.
        new CountDownTimer(ontime, 1000) {

            public void onTick(long millisUntilFinished) {

                try {
                    if (first[0]) {
                        camera = camera.open();
                        Camera.Parameters p = camera.getParameters();
                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        camera.setParameters(p);
                        camera.startPreview();
                        first[0] = false;
                    }
                } catch (Exception e) {

                }
            }

            public void onFinish() {
                // Phase 2, first gap.
                new CountDownTimer(offtime, 1000) {

                    public void onTick(long millisUntilFinished) {

                        try {
                            if (checkoff[0]) {
                                camera.stopPreview();
                                camera.release();
                            }

                        } catch (Exception e) {

                        }
                        checkoff[0] = false;
                    }

                    public void onFinish() {
                        onTick(0);
                        first[0] = true;
                        // Phase 3, second flash.
                        new CountDownTimer(ontime, 1000) {

                            public void onTick(long millisUntilFinished) {
                                try {
                                    if (first[0]) {
                                        camera = camera.open();
                                        Camera.Parameters p = camera.getParameters();
                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                        camera.setParameters(p);
                                        camera.startPreview();
                                        first[0] = false;
                                    }
                                } catch (Exception e) {

                                }
                                first[0] = false;

                            }

                            public void onFinish() {
                                checkoff[0] = true;
                                // Phase 4, second gap.
                                new CountDownTimer(offtime, 1000) {

                                    public void onTick(long millisUntilFinished) {

                                        try {
                                            if (checkoff[0]) {
                                                camera.stopPreview();
                                                camera.release();
                                            }

                                        } catch (Exception e) {

                                        }
                                        checkoff[0] = false;
                                    }

                                    public void onFinish() {
                                        onTick(0);
                                        first[0] = true;
                                        // Phase 5, third flash.
                                        new CountDownTimer(ontime, 1000) {

                                            public void onTick(long millisUntilFinished) {
                                                try {
                                                    if (first[0]) {
                                                        camera = camera.open();
                                                        Camera.Parameters p = camera.getParameters();
                                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                        camera.setParameters(p);
                                                        camera.startPreview();
                                                        first[0] = false;
                                                    }
                                                } catch (Exception e) {

                                                }
                                                first[0] = false;

                                            }

                                            public void onFinish() {
                                                checkoff[0] = true;
                                                // Phase 6, third gap.
                                                new CountDownTimer(offtime, 1000) {

                                                    public void onTick(long millisUntilFinished) {

                                                        try {
                                                            if (checkoff[0]) {
                                                                camera.stopPreview();
                                                                camera.release();
                                                            }

                                                        } catch (Exception e) {

                                                        }
                                                        checkoff[0] = false;
                                                    }

                                                    public void onFinish() {
                                                        onTick(0);
                                                        first[0] = true;
                                                        // Phase 7, fourth flash.
                                                        new CountDownTimer(ontime, 1000) {

                                                            public void onTick(long millisUntilFinished) {
                                                                try {
                                                                    if (first[0]) {
                                                                        camera = camera.open();
                                                                        Camera.Parameters p = camera.getParameters();
                                                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                        camera.setParameters(p);
                                                                        camera.startPreview();
                                                                        first[0] = false;
                                                                    }
                                                                } catch (Exception e) {

                                                                }
                                                                first[0] = false;

                                                            }

                                                            public void onFinish() {
                                                                checkoff[0] = true;
                                                                // Phase 8, fourth gap.
                                                                new CountDownTimer(offtime, 1000) {

                                                                    public void onTick(long millisUntilFinished) {

                                                                        try {
                                                                            if (checkoff[0]) {
                                                                                camera.stopPreview();
                                                                                camera.release();
                                                                            }

                                                                        } catch (Exception e) {

                                                                        }
                                                                        checkoff[0] = false;
                                                                    }

                                                                    public void onFinish() {
                                                                        onTick(0);
                                                                        first[0] = true;
                                                                        // Phase 9, fifth flash.
                                                                        new CountDownTimer(ontime, 1000) {

                                                                            public void onTick(long millisUntilFinished) {
                                                                                try {
                                                                                    if (first[0]) {
                                                                                        camera = camera.open();
                                                                                        Camera.Parameters p = camera.getParameters();
                                                                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                        camera.setParameters(p);
                                                                                        camera.startPreview();
                                                                                        first[0] = false;
                                                                                    }
                                                                                } catch (Exception e) {

                                                                                }
                                                                                first[0] = false;

                                                                            }

                                                                            public void onFinish() {
                                                                                // Re-armed for the fifth and last gap.
                                                                                checkoff[0] = true;
                                                                                // Phase 10, fifth gap.
                                                                                new CountDownTimer(offtime, 1000) {

                                                                                    public void onTick(long millisUntilFinished) {

                                                                                        try {
                                                                                            if (checkoff[0]) {
                                                                                                camera.stopPreview();
                                                                                                camera.release();
                                                                                            }

                                                                                        } catch (Exception e) {

                                                                                        }
                                                                                        checkoff[0] = false;
                                                                                    }

                                                                                    public void onFinish() {
                                                                                        onTick(0);
                                                                                        first[0] = true;
                                                                                        // Phase 11, sixth and last flash.
                                                                                        new CountDownTimer(ontime, 1000) {

                                                                                            public void onTick(long millisUntilFinished) {
                                                                                                try {
                                                                                                    if (first[0]) {
                                                                                                        camera = camera.open();
                                                                                                        Camera.Parameters p = camera.getParameters();
                                                                                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                        camera.setParameters(p);
                                                                                                        camera.startPreview();
                                                                                                        first[0] = false;
                                                                                                    }
                                                                                                } catch (Exception e) {

                                                                                                }
                                                                                                first[0] = false;

                                                                                            }

                                                                                            // Ends the six-flash run, dialog first and camera
                                                                                            // second.
                                                                                            public void onFinish() {
                                                                                                try {
                                                                                                    dialog.dismiss();
                                                                                                    camera.stopPreview();
                                                                                                    camera.release();
                                                                                                } catch (Exception e) {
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
     * Seven flashes with six gaps: thirteen chained timers. Total 7 × ontime + 6 × offtime; for
     * example, 1500 and 1000 give 10.5 + 6, about 16.5 s.
     */
    public void flash7(int ontime, int offtime) {
        final boolean[] first = {true};
        final boolean[] checkoff = {true};
        // Phase 1 of 13.
        new CountDownTimer(ontime, 1000) {

            public void onTick(long millisUntilFinished) {

                try {
                    if (first[0]) {
                        camera = camera.open();
                        Camera.Parameters p = camera.getParameters();
                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        camera.setParameters(p);
                        camera.startPreview();
                        first[0] = false;
                    }
                } catch (Exception e) {

                }
            }

            public void onFinish() {
                // Phase 2, first gap.
                new CountDownTimer(offtime, 1000) {

                    public void onTick(long millisUntilFinished) {

                        try {
                            if (checkoff[0]) {
                                camera.stopPreview();
                                camera.release();
                            }

                        } catch (Exception e) {

                        }
                        checkoff[0] = false;
                    }

                    public void onFinish() {
                        onTick(0);
                        first[0] = true;
                        // Phase 3, second flash.
                        new CountDownTimer(ontime, 1000) {

                            public void onTick(long millisUntilFinished) {
                                try {
                                    if (first[0]) {
                                        camera = camera.open();
                                        Camera.Parameters p = camera.getParameters();
                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                        camera.setParameters(p);
                                        camera.startPreview();
                                        first[0] = false;
                                    }
                                } catch (Exception e) {

                                }
                                first[0] = false;

                            }

                            public void onFinish() {
                                checkoff[0] = true;
                                // Phase 4, second gap.
                                new CountDownTimer(offtime, 1000) {

                                    public void onTick(long millisUntilFinished) {

                                        try {
                                            if (checkoff[0]) {
                                                camera.stopPreview();
                                                camera.release();
                                            }

                                        } catch (Exception e) {

                                        }
                                        checkoff[0] = false;
                                    }

                                    public void onFinish() {
                                        onTick(0);
                                        first[0] = true;
                                        // Phase 5, third flash.
                                        new CountDownTimer(ontime, 1000) {

                                            public void onTick(long millisUntilFinished) {
                                                try {
                                                    if (first[0]) {
                                                        camera = camera.open();
                                                        Camera.Parameters p = camera.getParameters();
                                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                        camera.setParameters(p);
                                                        camera.startPreview();
                                                        first[0] = false;
                                                    }
                                                } catch (Exception e) {

                                                }
                                                first[0] = false;

                                            }

                                            public void onFinish() {
                                                checkoff[0] = true;
                                                // Phase 6, third gap.
                                                new CountDownTimer(offtime, 1000) {

                                                    public void onTick(long millisUntilFinished) {

                                                        try {
                                                            if (checkoff[0]) {
                                                                camera.stopPreview();
                                                                camera.release();
                                                            }

                                                        } catch (Exception e) {

                                                        }
                                                        checkoff[0] = false;
                                                    }

                                                    public void onFinish() {
                                                        onTick(0);
                                                        first[0] = true;
                                                        // Phase 7, fourth flash.
                                                        new CountDownTimer(ontime, 1000) {

                                                            public void onTick(long millisUntilFinished) {
                                                                try {
                                                                    if (first[0]) {
                                                                        camera = camera.open();
                                                                        Camera.Parameters p = camera.getParameters();
                                                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                        camera.setParameters(p);
                                                                        camera.startPreview();
                                                                        first[0] = false;
                                                                    }
                                                                } catch (Exception e) {

                                                                }
                                                                first[0] = false;

                                                            }

                                                            public void onFinish() {
                                                                checkoff[0] = true;
                                                                // Phase 8, fourth gap.
                                                                new CountDownTimer(offtime, 1000) {

                                                                    public void onTick(long millisUntilFinished) {

                                                                        try {
                                                                            if (checkoff[0]) {
                                                                                camera.stopPreview();
                                                                                camera.release();
                                                                            }

                                                                        } catch (Exception e) {

                                                                        }
                                                                        checkoff[0] = false;
                                                                    }

                                                                    public void onFinish() {
                                                                        onTick(0);
                                                                        first[0] = true;
                                                                        // Phase 9, fifth flash.
                                                                        new CountDownTimer(ontime, 1000) {

                                                                            public void onTick(long millisUntilFinished) {
                                                                                try {
                                                                                    if (first[0]) {
                                                                                        camera = camera.open();
                                                                                        Camera.Parameters p = camera.getParameters();
                                                                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                        camera.setParameters(p);
                                                                                        camera.startPreview();
                                                                                        first[0] = false;
                                                                                    }
                                                                                } catch (Exception e) {

                                                                                }
                                                                                first[0] = false;

                                                                            }

                                                                            public void onFinish() {
                                                                                checkoff[0] = true;
                                                                                // Phase 10, fifth gap.
                                                                                new CountDownTimer(offtime, 1000) {

                                                                                    public void onTick(long millisUntilFinished) {

                                                                                        try {
                                                                                            if (checkoff[0]) {
                                                                                                camera.stopPreview();
                                                                                                camera.release();
                                                                                            }

                                                                                        } catch (Exception e) {

                                                                                        }
                                                                                        checkoff[0] = false;
                                                                                    }

                                                                                    public void onFinish() {
                                                                                        onTick(0);
                                                                                        first[0] = true;
                                                                                        // Phase 11, sixth flash.
                                                                                        new CountDownTimer(ontime, 1000) {

                                                                                            public void onTick(long millisUntilFinished) {
                                                                                                try {
                                                                                                    if (first[0]) {
                                                                                                        camera = camera.open();
                                                                                                        Camera.Parameters p = camera.getParameters();
                                                                                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                        camera.setParameters(p);
                                                                                                        camera.startPreview();
                                                                                                        first[0] = false;
                                                                                                    }
                                                                                                } catch (Exception e) {

                                                                                                }
                                                                                                first[0] = false;

                                                                                            }

                                                                                            public void onFinish() {
                                                                                                // Re-armed for the sixth and last gap.
                                                                                                checkoff[0] = true;
                                                                                                // Phase 12, sixth gap.
                                                                                                new CountDownTimer(offtime, 1000) {

                                                                                                    public void onTick(long millisUntilFinished) {

                                                                                                        try {
                                                                                                            if (checkoff[0]) {
                                                                                                                camera.stopPreview();
                                                                                                                camera.release();
                                                                                                            }

                                                                                                        } catch (Exception e) {

                                                                                                        }
                                                                                                        checkoff[0] = false;
                                                                                                    }

                                                                                                    public void onFinish() {
                                                                                                        onTick(0);
                                                                                                        first[0] = true;
                                                                                                        // Phase 13, seventh and last flash.
                                                                                                        new CountDownTimer(ontime, 1000) {

                                                                                                            public void onTick(long millisUntilFinished) {
                                                                                                                try {
                                                                                                                    if (first[0]) {
                                                                                                                        camera = camera.open();
                                                                                                                        Camera.Parameters p = camera.getParameters();
                                                                                                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                                        camera.setParameters(p);
                                                                                                                        camera.startPreview();
                                                                                                                        first[0] = false;
                                                                                                                    }
                                                                                                                } catch (Exception e) {

                                                                                                                }
                                                                                                                first[0] = false;

                                                                                                            }

                                                                                                            // Ends the seven-flash run.
                                                                                                            public void onFinish() {
                                                                                                                try {
                                                                                                                    dialog.dismiss();
                                                                                                                    camera.stopPreview();
                                                                                                                    camera.release();
                                                                                                                } catch (Exception e) {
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
     * Eight flashes with seven gaps: fifteen chained timers. Total 8 × ontime + 7 × offtime; with
     * 3000 and 1000 the run lasts 24 + 7, about 31 s.
     */
    public void flash8(int ontime, int offtime) {
        final boolean[] first = {true};
        final boolean[] checkoff = {true};
        // Phase 1 of 15.
        new CountDownTimer(ontime, 1000) {

            public void onTick(long millisUntilFinished) {

                try {
                    if (first[0]) {
                        camera = camera.open();
                        Camera.Parameters p = camera.getParameters();
                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        camera.setParameters(p);
                        camera.startPreview();
                        first[0] = false;
                    }
                } catch (Exception e) {

                }
            }

            public void onFinish() {
                // Phase 2, first gap.
                new CountDownTimer(offtime, 1000) {

                    public void onTick(long millisUntilFinished) {

                        try {
                            if (checkoff[0]) {
                                camera.stopPreview();
                                camera.release();
                            }

                        } catch (Exception e) {

                        }
                        checkoff[0] = false;
                    }

                    public void onFinish() {
                        onTick(0);
                        first[0] = true;
                        // Phase 3, second flash.
                        new CountDownTimer(ontime, 1000) {

                            public void onTick(long millisUntilFinished) {
                                try {
                                    if (first[0]) {
                                        camera = camera.open();
                                        Camera.Parameters p = camera.getParameters();
                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                        camera.setParameters(p);
                                        camera.startPreview();
                                        first[0] = false;
                                    }
                                } catch (Exception e) {

                                }
                                first[0] = false;

                            }

                            public void onFinish() {
                                checkoff[0] = true;
                                // Phase 4, second gap.
                                new CountDownTimer(offtime, 1000) {

                                    public void onTick(long millisUntilFinished) {

                                        try {
                                            if (checkoff[0]) {
                                                camera.stopPreview();
                                                camera.release();
                                            }

                                        } catch (Exception e) {

                                        }
                                        checkoff[0] = false;
                                    }

                                    public void onFinish() {
                                        onTick(0);
                                        first[0] = true;
                                        // Phase 5, third flash.
                                        new CountDownTimer(ontime, 1000) {

                                            public void onTick(long millisUntilFinished) {
                                                try {
                                                    if (first[0]) {
                                                        camera = camera.open();
                                                        Camera.Parameters p = camera.getParameters();
                                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                        camera.setParameters(p);
                                                        camera.startPreview();
                                                        first[0] = false;
                                                    }
                                                } catch (Exception e) {

                                                }
                                                first[0] = false;

                                            }

                                            public void onFinish() {
                                                checkoff[0] = true;
                                                // Phase 6, third gap.
                                                new CountDownTimer(offtime, 1000) {

                                                    public void onTick(long millisUntilFinished) {

                                                        try {
                                                            if (checkoff[0]) {
                                                                camera.stopPreview();
                                                                camera.release();
                                                            }

                                                        } catch (Exception e) {

                                                        }
                                                        checkoff[0] = false;
                                                    }

                                                    public void onFinish() {
                                                        onTick(0);
                                                        first[0] = true;
                                                        // Phase 7, fourth flash.
                                                        new CountDownTimer(ontime, 1000) {

                                                            public void onTick(long millisUntilFinished) {
                                                                try {
                                                                    if (first[0]) {
                                                                        camera = camera.open();
                                                                        Camera.Parameters p = camera.getParameters();
                                                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                        camera.setParameters(p);
                                                                        camera.startPreview();
                                                                        first[0] = false;
                                                                    }
                                                                } catch (Exception e) {

                                                                }
                                                                first[0] = false;

                                                            }

                                                            public void onFinish() {
                                                                checkoff[0] = true;
                                                                // Phase 8, fourth gap.
                                                                new CountDownTimer(offtime, 1000) {

                                                                    public void onTick(long millisUntilFinished) {

                                                                        try {
                                                                            if (checkoff[0]) {
                                                                                camera.stopPreview();
                                                                                camera.release();
                                                                            }

                                                                        } catch (Exception e) {

                                                                        }
                                                                        checkoff[0] = false;
                                                                    }

                                                                    public void onFinish() {
                                                                        onTick(0);
                                                                        first[0] = true;
                                                                        // Phase 9, fifth flash.
                                                                        new CountDownTimer(ontime, 1000) {

                                                                            public void onTick(long millisUntilFinished) {
                                                                                try {
                                                                                    if (first[0]) {
                                                                                        camera = camera.open();
                                                                                        Camera.Parameters p = camera.getParameters();
                                                                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                        camera.setParameters(p);
                                                                                        camera.startPreview();
                                                                                        first[0] = false;
                                                                                    }
                                                                                } catch (Exception e) {

                                                                                }
                                                                                first[0] = false;

                                                                            }

                                                                            public void onFinish() {
                                                                                checkoff[0] = true;
                                                                                // Phase 10, fifth gap.
                                                                                new CountDownTimer(offtime, 1000) {

                                                                                    public void onTick(long millisUntilFinished) {

                                                                                        try {
                                                                                            if (checkoff[0]) {
                                                                                                camera.stopPreview();
                                                                                                camera.release();
                                                                                            }

                                                                                        } catch (Exception e) {

                                                                                        }
                                                                                        checkoff[0] = false;
                                                                                    }

                                                                                    public void onFinish() {
                                                                                        onTick(0);
                                                                                        first[0] = true;
                                                                                        // Phase 11, sixth flash.
                                                                                        new CountDownTimer(ontime, 1000) {

                                                                                            public void onTick(long millisUntilFinished) {
                                                                                                try {
                                                                                                    if (first[0]) {
                                                                                                        camera = camera.open();
                                                                                                        Camera.Parameters p = camera.getParameters();
                                                                                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                        camera.setParameters(p);
                                                                                                        camera.startPreview();
                                                                                                        first[0] = false;
                                                                                                    }
                                                                                                } catch (Exception e) {

                                                                                                }
                                                                                                first[0] = false;

                                                                                            }

                                                                                            public void onFinish() {
                                                                                                checkoff[0] = true;
                                                                                                // Phase 12, sixth gap.
                                                                                                new CountDownTimer(offtime, 1000) {

                                                                                                    public void onTick(long millisUntilFinished) {

                                                                                                        try {
                                                                                                            if (checkoff[0]) {
                                                                                                                camera.stopPreview();
                                                                                                                camera.release();
                                                                                                            }

                                                                                                        } catch (Exception e) {

                                                                                                        }
                                                                                                        checkoff[0] = false;
                                                                                                    }

                                                                                                    public void onFinish() {
                                                                                                        onTick(0);
                                                                                                        first[0] = true;
                                                                                                        // Phase 13, seventh flash.
                                                                                                        new CountDownTimer(ontime, 1000) {

                                                                                                            public void onTick(long millisUntilFinished) {
                                                                                                                try {
                                                                                                                    if (first[0]) {
                                                                                                                        camera = camera.open();
                                                                                                                        Camera.Parameters p = camera.getParameters();
                                                                                                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                                        camera.setParameters(p);
                                                                                                                        camera.startPreview();
                                                                                                                        first[0] = false;
                                                                                                                    }
                                                                                                                } catch (Exception e) {

                                                                                                                }
                                                                                                                first[0] = false;

                                                                                                            }

                                                                                                            public void onFinish() {
                                                                                                                // Re-armed for the seventh and last gap.
                                                                                                                checkoff[0] = true;
                                                                                                                // Phase 14, seventh gap.
                                                                                                                new CountDownTimer(offtime, 1000) {

                                                                                                                    public void onTick(long millisUntilFinished) {

                                                                                                                        try {
                                                                                                                            if (checkoff[0]) {
                                                                                                                                camera.stopPreview();
                                                                                                                                camera.release();
                                                                                                                            }

                                                                                                                        } catch (Exception e) {

                                                                                                                        }
                                                                                                                        checkoff[0] = false;
                                                                                                                    }

                                                                                                                    public void onFinish() {
                                                                                                                        onTick(0);
                                                                                                                        first[0] = true;
                                                                                                                        // Phase 15, eighth and last flash.
                                                                                                                        new CountDownTimer(ontime, 1000) {

                                                                                                                            public void onTick(long millisUntilFinished) {
                                                                                                                                try {
                                                                                                                                    if (first[0]) {
                                                                                                                                        camera = camera.open();
                                                                                                                                        Camera.Parameters p = camera.getParameters();
                                                                                                                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                                                        camera.setParameters(p);
                                                                                                                                        camera.startPreview();
                                                                                                                                        first[0] = false;
                                                                                                                                    }
                                                                                                                                } catch (Exception e) {

                                                                                                                                }
                                                                                                                                first[0] = false;

                                                                                                                            }

                                                                                                                            // Ends the eight-flash run.
                                                                                                                            public void onFinish() {
                                                                                                                                try {
                                                                                                                                    dialog.dismiss();
                                                                                                                                    camera.stopPreview();
                                                                                                                                    camera.release();
                                                                                                                                } catch (Exception e) {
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
     * Nine flashes with eight gaps: seventeen chained timers. Total 9 × ontime + 8 × offtime; with
     * 2000 and 1000 the run lasts 18 + 8, about 26 s.
     */
    public void flash9(int ontime, int offtime) {
        final boolean[] first = {true};
        final boolean[] checkoff = {true};
        // Phase 1 of 17.
        new CountDownTimer(ontime, 1000) {

            public void onTick(long millisUntilFinished) {

                try {
                    if (first[0]) {
                        camera = camera.open();
                        Camera.Parameters p = camera.getParameters();
                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        camera.setParameters(p);
                        camera.startPreview();
                        first[0] = false;
                    }
                } catch (Exception e) {

                }
            }

            public void onFinish() {
                // Phase 2, first gap.
                new CountDownTimer(offtime, 1000) {

                    public void onTick(long millisUntilFinished) {

                        try {
                            if (checkoff[0]) {
                                camera.stopPreview();
                                camera.release();
                            }

                        } catch (Exception e) {

                        }
                        checkoff[0] = false;
                    }

                    public void onFinish() {
                        onTick(0);
                        first[0] = true;
                        // Phase 3, second flash.
                        new CountDownTimer(ontime, 1000) {

                            public void onTick(long millisUntilFinished) {
                                try {
                                    if (first[0]) {
                                        camera = camera.open();
                                        Camera.Parameters p = camera.getParameters();
                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                        camera.setParameters(p);
                                        camera.startPreview();
                                        first[0] = false;
                                    }
                                } catch (Exception e) {

                                }
                                first[0] = false;

                            }

                            public void onFinish() {
                                checkoff[0] = true;
                                // Phase 4, second gap.
                                new CountDownTimer(offtime, 1000) {

                                    public void onTick(long millisUntilFinished) {

                                        try {
                                            if (checkoff[0]) {
                                                camera.stopPreview();
                                                camera.release();
                                            }

                                        } catch (Exception e) {

                                        }
                                        checkoff[0] = false;
                                    }

                                    public void onFinish() {
                                        onTick(0);
                                        first[0] = true;
                                        // Phase 5, third flash.
                                        new CountDownTimer(ontime, 1000) {

                                            public void onTick(long millisUntilFinished) {
                                                try {
                                                    if (first[0]) {
                                                        camera = camera.open();
                                                        Camera.Parameters p = camera.getParameters();
                                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                        camera.setParameters(p);
                                                        camera.startPreview();
                                                        first[0] = false;
                                                    }
                                                } catch (Exception e) {

                                                }
                                                first[0] = false;

                                            }

                                            public void onFinish() {
                                                checkoff[0] = true;
                                                // Phase 6, third gap.
                                                new CountDownTimer(offtime, 1000) {

                                                    public void onTick(long millisUntilFinished) {

                                                        try {
                                                            if (checkoff[0]) {
                                                                camera.stopPreview();
                                                                camera.release();
                                                            }

                                                        } catch (Exception e) {

                                                        }
                                                        checkoff[0] = false;
                                                    }

                                                    public void onFinish() {
                                                        onTick(0);
                                                        first[0] = true;
                                                        // Phase 7, fourth flash.
                                                        new CountDownTimer(ontime, 1000) {

                                                            public void onTick(long millisUntilFinished) {
                                                                try {
                                                                    if (first[0]) {
                                                                        camera = camera.open();
                                                                        Camera.Parameters p = camera.getParameters();
                                                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                        camera.setParameters(p);
                                                                        camera.startPreview();
                                                                        first[0] = false;
                                                                    }
                                                                } catch (Exception e) {

                                                                }
                                                                first[0] = false;

                                                            }

                                                            public void onFinish() {
                                                                checkoff[0] = true;
                                                                // Phase 8, fourth gap.
                                                                new CountDownTimer(offtime, 1000) {

                                                                    public void onTick(long millisUntilFinished) {

                                                                        try {
                                                                            if (checkoff[0]) {
                                                                                camera.stopPreview();
                                                                                camera.release();
                                                                            }

                                                                        } catch (Exception e) {

                                                                        }
                                                                        checkoff[0] = false;
                                                                    }

                                                                    public void onFinish() {
                                                                        onTick(0);
                                                                        first[0] = true;
                                                                        // Phase 9, fifth flash.
                                                                        new CountDownTimer(ontime, 1000) {

                                                                            public void onTick(long millisUntilFinished) {
                                                                                try {
                                                                                    if (first[0]) {
                                                                                        camera = camera.open();
                                                                                        Camera.Parameters p = camera.getParameters();
                                                                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                        camera.setParameters(p);
                                                                                        camera.startPreview();
                                                                                        first[0] = false;
                                                                                    }
                                                                                } catch (Exception e) {

                                                                                }
                                                                                first[0] = false;

                                                                            }

                                                                            public void onFinish() {
                                                                                checkoff[0] = true;
                                                                                // Phase 10, fifth gap.
                                                                                new CountDownTimer(offtime, 1000) {

                                                                                    public void onTick(long millisUntilFinished) {

                                                                                        try {
                                                                                            if (checkoff[0]) {
                                                                                                camera.stopPreview();
                                                                                                camera.release();
                                                                                            }

                                                                                        } catch (Exception e) {

                                                                                        }
                                                                                        checkoff[0] = false;
                                                                                    }

                                                                                    public void onFinish() {
                                                                                        onTick(0);
                                                                                        first[0] = true;
                                                                                        // Phase 11, sixth flash.
                                                                                        new CountDownTimer(ontime, 1000) {

                                                                                            public void onTick(long millisUntilFinished) {
                                                                                                try {
                                                                                                    if (first[0]) {
                                                                                                        camera = camera.open();
                                                                                                        Camera.Parameters p = camera.getParameters();
                                                                                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                        camera.setParameters(p);
                                                                                                        camera.startPreview();
                                                                                                        first[0] = false;
                                                                                                    }
                                                                                                } catch (Exception e) {

                                                                                                }
                                                                                                first[0] = false;

                                                                                            }

                                                                                            public void onFinish() {
                                                                                                checkoff[0] = true;
                                                                                                // Phase 12, sixth gap.
                                                                                                new CountDownTimer(offtime, 1000) {

                                                                                                    public void onTick(long millisUntilFinished) {

                                                                                                        try {
                                                                                                            if (checkoff[0]) {
                                                                                                                camera.stopPreview();
                                                                                                                camera.release();
                                                                                                            }

                                                                                                        } catch (Exception e) {

                                                                                                        }
                                                                                                        checkoff[0] = false;
                                                                                                    }

                                                                                                    public void onFinish() {
                                                                                                        onTick(0);
                                                                                                        first[0] = true;
                                                                                                        // Phase 13, seventh flash.
                                                                                                        new CountDownTimer(ontime, 1000) {

                                                                                                            public void onTick(long millisUntilFinished) {
                                                                                                                try {
                                                                                                                    if (first[0]) {
                                                                                                                        camera = camera.open();
                                                                                                                        Camera.Parameters p = camera.getParameters();
                                                                                                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                                        camera.setParameters(p);
                                                                                                                        camera.startPreview();
                                                                                                                        first[0] = false;
                                                                                                                    }
                                                                                                                } catch (Exception e) {

                                                                                                                }
                                                                                                                first[0] = false;

                                                                                                            }

                                                                                                            public void onFinish() {
                                                                                                                checkoff[0] = true;
                                                                                                                // Phase 14, seventh gap.
                                                                                                                new CountDownTimer(offtime, 1000) {

                                                                                                                    public void onTick(long millisUntilFinished) {

                                                                                                                        try {
                                                                                                                            if (checkoff[0]) {
                                                                                                                                camera.stopPreview();
                                                                                                                                camera.release();
                                                                                                                            }

                                                                                                                        } catch (Exception e) {

                                                                                                                        }
                                                                                                                        checkoff[0] = false;
                                                                                                                    }

                                                                                                                    public void onFinish() {
                                                                                                                        onTick(0);
                                                                                                                        first[0] = true;
                                                                                                                        // Phase 15, eighth flash.
                                                                                                                        new CountDownTimer(ontime, 1000) {

                                                                                                                            public void onTick(long millisUntilFinished) {
                                                                                                                                try {
                                                                                                                                    if (first[0]) {
                                                                                                                                        camera = camera.open();
                                                                                                                                        Camera.Parameters p = camera.getParameters();
                                                                                                                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                                                        camera.setParameters(p);
                                                                                                                                        camera.startPreview();
                                                                                                                                        first[0] = false;
                                                                                                                                    }
                                                                                                                                } catch (Exception e) {

                                                                                                                                }
                                                                                                                                first[0] = false;

                                                                                                                            }

                                                                                                                            public void onFinish() {
                                                                                                                                // Re-armed for the eighth and last gap.
                                                                                                                                checkoff[0] = true;
                                                                                                                                // Phase 16, eighth gap.
                                                                                                                                new CountDownTimer(offtime, 1000) {

                                                                                                                                    public void onTick(long millisUntilFinished) {

                                                                                                                                        try {
                                                                                                                                            if (checkoff[0]) {
                                                                                                                                                camera.stopPreview();
                                                                                                                                                camera.release();
                                                                                                                                            }

                                                                                                                                        } catch (Exception e) {

                                                                                                                                        }
                                                                                                                                        checkoff[0] = false;
                                                                                                                                    }

                                                                                                                                    public void onFinish() {
                                                                                                                                        onTick(0);
                                                                                                                                        first[0] = true;
                                                                                                                                        // Phase 17, ninth and last flash.
                                                                                                                                        new CountDownTimer(ontime, 1000) {

                                                                                                                                            public void onTick(long millisUntilFinished) {
                                                                                                                                                try {
                                                                                                                                                    if (first[0]) {
                                                                                                                                                        camera = camera.open();
                                                                                                                                                        Camera.Parameters p = camera.getParameters();
                                                                                                                                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                                                                        camera.setParameters(p);
                                                                                                                                                        camera.startPreview();
                                                                                                                                                        first[0] = false;
                                                                                                                                                    }
                                                                                                                                                } catch (Exception e) {

                                                                                                                                                }
                                                                                                                                                first[0] = false;

                                                                                                                                            }

                                                                                                                                            // Ends the nine-flash run.
                                                                                                                                            public void onFinish() {
                                                                                                                                                try {
                                                                                                                                                    dialog.dismiss();
                                                                                                                                                    camera.stopPreview();
                                                                                                                                                    camera.release();
                                                                                                                                                } catch (Exception e) {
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
     * Ten flashes with nine gaps: nineteen chained timers, the longest chain offered. Total 10 ×
     * ontime + 9 × offtime; for example, 1500 and 1000 give 15 + 9, about 24 s.
     */
    public void flash10(int ontime, int offtime) {
        final boolean[] first = {true};
        final boolean[] checkoff = {true};
        // Phase 1 of 19.
        new CountDownTimer(ontime, 1000) {

            public void onTick(long millisUntilFinished) {

                try {
                    if (first[0]) {
                        camera = camera.open();
                        Camera.Parameters p = camera.getParameters();
                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        camera.setParameters(p);
                        camera.startPreview();
                        first[0] = false;
                    }
                } catch (Exception e) {

                }
            }

            public void onFinish() {
                // Phase 2, first gap.
                new CountDownTimer(offtime, 1000) {

                    public void onTick(long millisUntilFinished) {

                        try {
                            if (checkoff[0]) {
                                camera.stopPreview();
                                camera.release();
                            }

                        } catch (Exception e) {

                        }
                        checkoff[0] = false;
                    }

                    public void onFinish() {
                        onTick(0);
                        first[0] = true;
                        // Phase 3, second flash.
                        new CountDownTimer(ontime, 1000) {

                            public void onTick(long millisUntilFinished) {
                                try {
                                    if (first[0]) {
                                        camera = camera.open();
                                        Camera.Parameters p = camera.getParameters();
                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                        camera.setParameters(p);
                                        camera.startPreview();
                                        first[0] = false;
                                    }
                                } catch (Exception e) {

                                }
                                first[0] = false;

                            }

                            public void onFinish() {
                                checkoff[0] = true;
                                // Phase 4, second gap.
                                new CountDownTimer(offtime, 1000) {

                                    public void onTick(long millisUntilFinished) {

                                        try {
                                            if (checkoff[0]) {
                                                camera.stopPreview();
                                                camera.release();
                                            }

                                        } catch (Exception e) {

                                        }
                                        checkoff[0] = false;
                                    }

                                    public void onFinish() {
                                        onTick(0);
                                        first[0] = true;
                                        // Phase 5, third flash.
                                        new CountDownTimer(ontime, 1000) {

                                            public void onTick(long millisUntilFinished) {
                                                try {
                                                    if (first[0]) {
                                                        camera = camera.open();
                                                        Camera.Parameters p = camera.getParameters();
                                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                        camera.setParameters(p);
                                                        camera.startPreview();
                                                        first[0] = false;
                                                    }
                                                } catch (Exception e) {

                                                }
                                                first[0] = false;

                                            }

                                            public void onFinish() {
                                                checkoff[0] = true;
                                                // Phase 6, third gap.
                                                new CountDownTimer(offtime, 1000) {

                                                    public void onTick(long millisUntilFinished) {

                                                        try {
                                                            if (checkoff[0]) {
                                                                camera.stopPreview();
                                                                camera.release();
                                                            }

                                                        } catch (Exception e) {

                                                        }
                                                        checkoff[0] = false;
                                                    }

                                                    public void onFinish() {
                                                        onTick(0);
                                                        first[0] = true;
                                                        // Phase 7, fourth flash.
                                                        new CountDownTimer(ontime, 1000) {

                                                            public void onTick(long millisUntilFinished) {
                                                                try {
                                                                    if (first[0]) {
                                                                        camera = camera.open();
                                                                        Camera.Parameters p = camera.getParameters();
                                                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                        camera.setParameters(p);
                                                                        camera.startPreview();
                                                                        first[0] = false;
                                                                    }
                                                                } catch (Exception e) {

                                                                }
                                                                first[0] = false;

                                                            }

                                                            public void onFinish() {
                                                                checkoff[0] = true;
                                                                // Phase 8, fourth gap.
                                                                new CountDownTimer(offtime, 1000) {

                                                                    public void onTick(long millisUntilFinished) {

                                                                        try {
                                                                            if (checkoff[0]) {
                                                                                camera.stopPreview();
                                                                                camera.release();
                                                                            }

                                                                        } catch (Exception e) {

                                                                        }
                                                                        checkoff[0] = false;
                                                                    }

                                                                    public void onFinish() {
                                                                        onTick(0);
                                                                        first[0] = true;
                                                                        // Phase 9, fifth flash.
                                                                        new CountDownTimer(ontime, 1000) {

                                                                            public void onTick(long millisUntilFinished) {
                                                                                try {
                                                                                    if (first[0]) {
                                                                                        camera = camera.open();
                                                                                        Camera.Parameters p = camera.getParameters();
                                                                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                        camera.setParameters(p);
                                                                                        camera.startPreview();
                                                                                        first[0] = false;
                                                                                    }
                                                                                } catch (Exception e) {

                                                                                }
                                                                                first[0] = false;

                                                                            }

                                                                            public void onFinish() {
                                                                                checkoff[0] = true;
                                                                                // Phase 10, fifth gap.
                                                                                new CountDownTimer(offtime, 1000) {

                                                                                    public void onTick(long millisUntilFinished) {

                                                                                        try {
                                                                                            if (checkoff[0]) {
                                                                                                camera.stopPreview();
                                                                                                camera.release();
                                                                                            }

                                                                                        } catch (Exception e) {

                                                                                        }
                                                                                        checkoff[0] = false;
                                                                                    }

                                                                                    public void onFinish() {
                                                                                        onTick(0);
                                                                                        first[0] = true;
                                                                                        // Phase 11, sixth flash.
                                                                                        new CountDownTimer(ontime, 1000) {

                                                                                            public void onTick(long millisUntilFinished) {
                                                                                                try {
                                                                                                    if (first[0]) {
                                                                                                        camera = camera.open();
                                                                                                        Camera.Parameters p = camera.getParameters();
                                                                                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                        camera.setParameters(p);
                                                                                                        camera.startPreview();
                                                                                                        first[0] = false;
                                                                                                    }
                                                                                                } catch (Exception e) {

                                                                                                }
                                                                                                first[0] = false;

                                                                                            }

                                                                                            public void onFinish() {
                                                                                                checkoff[0] = true;
                                                                                                // Phase 12, sixth gap.
                                                                                                new CountDownTimer(offtime, 1000) {

                                                                                                    public void onTick(long millisUntilFinished) {

                                                                                                        try {
                                                                                                            if (checkoff[0]) {
                                                                                                                camera.stopPreview();
                                                                                                                camera.release();
                                                                                                            }

                                                                                                        } catch (Exception e) {

                                                                                                        }
                                                                                                        checkoff[0] = false;
                                                                                                    }

                                                                                                    public void onFinish() {
                                                                                                        onTick(0);
                                                                                                        first[0] = true;
                                                                                                        // Phase 13, seventh flash.
                                                                                                        new CountDownTimer(ontime, 1000) {

                                                                                                            public void onTick(long millisUntilFinished) {
                                                                                                                try {
                                                                                                                    if (first[0]) {
                                                                                                                        camera = camera.open();
                                                                                                                        Camera.Parameters p = camera.getParameters();
                                                                                                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                                        camera.setParameters(p);
                                                                                                                        camera.startPreview();
                                                                                                                        first[0] = false;
                                                                                                                    }
                                                                                                                } catch (Exception e) {

                                                                                                                }
                                                                                                                first[0] = false;

                                                                                                            }

                                                                                                            public void onFinish() {
                                                                                                                checkoff[0] = true;
                                                                                                                // Phase 14, seventh gap.
                                                                                                                new CountDownTimer(offtime, 1000) {

                                                                                                                    public void onTick(long millisUntilFinished) {

                                                                                                                        try {
                                                                                                                            if (checkoff[0]) {
                                                                                                                                camera.stopPreview();
                                                                                                                                camera.release();
                                                                                                                            }

                                                                                                                        } catch (Exception e) {

                                                                                                                        }
                                                                                                                        checkoff[0] = false;
                                                                                                                    }

                                                                                                                    public void onFinish() {
                                                                                                                        onTick(0);
                                                                                                                        first[0] = true;
                                                                                                                        // Phase 15, eighth flash.
                                                                                                                        new CountDownTimer(ontime, 1000) {

                                                                                                                            public void onTick(long millisUntilFinished) {
                                                                                                                                try {
                                                                                                                                    if (first[0]) {
                                                                                                                                        camera = camera.open();
                                                                                                                                        Camera.Parameters p = camera.getParameters();
                                                                                                                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                                                        camera.setParameters(p);
                                                                                                                                        camera.startPreview();
                                                                                                                                        first[0] = false;
                                                                                                                                    }
                                                                                                                                } catch (Exception e) {

                                                                                                                                }
                                                                                                                                first[0] = false;

                                                                                                                            }

                                                                                                                            public void onFinish() {
                                                                                                                                checkoff[0] = true;
                                                                                                                                // Phase 16, eighth gap.
                                                                                                                                new CountDownTimer(offtime, 1000) {

                                                                                                                                    public void onTick(long millisUntilFinished) {

                                                                                                                                        try {
                                                                                                                                            if (checkoff[0]) {
                                                                                                                                                camera.stopPreview();
                                                                                                                                                camera.release();
                                                                                                                                            }

                                                                                                                                        } catch (Exception e) {

                                                                                                                                        }
                                                                                                                                        checkoff[0] = false;
                                                                                                                                    }

                                                                                                                                    public void onFinish() {
                                                                                                                                        onTick(0);
                                                                                                                                        first[0] = true;
                                                                                                                                        // Phase 17, ninth flash.
                                                                                                                                        new CountDownTimer(ontime, 1000) {

                                                                                                                                            public void onTick(long millisUntilFinished) {
                                                                                                                                                try {
                                                                                                                                                    if (first[0]) {
                                                                                                                                                        camera = camera.open();
                                                                                                                                                        Camera.Parameters p = camera.getParameters();
                                                                                                                                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                                                                        camera.setParameters(p);
                                                                                                                                                        camera.startPreview();
                                                                                                                                                        first[0] = false;
                                                                                                                                                    }
                                                                                                                                                } catch (Exception e) {

                                                                                                                                                }
                                                                                                                                                first[0] = false;

                                                                                                                                            }

                                                                                                                                            public void onFinish() {
                                                                                                                                                // Re-armed for the ninth and last gap.
                                                                                                                                                checkoff[0] = true;
                                                                                                                                                // Phase 18, ninth gap.
                                                                                                                                                new CountDownTimer(offtime, 1000) {

                                                                                                                                                    public void onTick(long millisUntilFinished) {

                                                                                                                                                        try {
                                                                                                                                                            if (checkoff[0]) {
                                                                                                                                                                camera.stopPreview();
                                                                                                                                                                camera.release();
                                                                                                                                                            }

                                                                                                                                                        } catch (Exception e) {

                                                                                                                                                        }
                                                                                                                                                        checkoff[0] = false;
                                                                                                                                                    }

                                                                                                                                                    public void onFinish() {
                                                                                                                                                        onTick(0);
                                                                                                                                                        first[0] = true;
                                                                                                                                                        // Phase 19, tenth and last flash.
                                                                                                                                                        new CountDownTimer(ontime, 1000) {

                                                                                                                                                            public void onTick(long millisUntilFinished) {
                                                                                                                                                                try {
                                                                                                                                                                    if (first[0]) {
                                                                                                                                                                        camera = camera.open();
                                                                                                                                                                        Camera.Parameters p = camera.getParameters();
                                                                                                                                                                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                                                                                                                        camera.setParameters(p);
                                                                                                                                                                        camera.startPreview();
                                                                                                                                                                        first[0] = false;
                                                                                                                                                                    }
                                                                                                                                                                } catch (Exception e) {

                                                                                                                                                                }
                                                                                                                                                                first[0] = false;

                                                                                                                                                            }

                                                                                                                                                            // Ends the ten-flash run after all nineteen phases.
                                                                                                                                                            public void onFinish() {
                                                                                                                                                                try {
                                                                                                                                                                    dialog.dismiss();
                                                                                                                                                                    camera.stopPreview();
                                                                                                                                                                    camera.release();
                                                                                                                                                                } catch (Exception e) {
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

    /**
     * Uses the default back handling, which finishes this activity without saving.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }

    /**
     * Shows a prompt when a particular vendor protected-apps screen can be resolved. The skip flag
     * in the "ProtectedApps" preferences file defaults to false. If the screen cannot be resolved,
     * the flag is set true so the lookup is not repeated. If it can, the prompt reappears on each
     * creation until the checkbox is ticked.
     */
    private void ifHuaweiAlert() {
        final SharedPreferences settings = getSharedPreferences("ProtectedApps",
                MODE_PRIVATE);
        final String saveIfSkip = "skipProtectedAppsMessage";
        boolean skipMessage = settings.getBoolean(saveIfSkip, false);
        if (!skipMessage) {
            // One editor is shared by the checkbox listener and the else branch; each use applies
            // its own change.
            final SharedPreferences.Editor editor = settings.edit();
            Intent intent = new Intent();
            // An explicit component, so it resolves only if that exact package and activity are
            // installed.
            intent.setClassName("com.huawei.systemmanager",
                    "com.huawei.systemmanager.optimize.process.ProtectActivity");
            if (isCallable(intent)) {
                // Built in code and placed as the dialog's custom view under the message.
                final AppCompatCheckBox dontShowAgain = new AppCompatCheckBox(this);
                dontShowAgain.setText("Do not show again");
                dontShowAgain
                        .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView,
                                                         boolean isChecked) {
                                // Stores the current tick state at once. Unticking before leaving
                                // the prompt stores false again, so the prompt returns.
                                editor.putBoolean(saveIfSkip, isChecked);
                                editor.apply();
                            }
                        });

                // The message inserts the app's own name, and %n adds a line break. The cancel
                // button has no listener and only closes the dialog.
                new AlertDialog.Builder(this)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle("Huawei Protected Apps")
                        .setMessage(
                                String.format("%s requires to be enabled in 'Protected Apps' to function properly.%n",
                                        getString(R.string.app_name)))
                        .setView(dontShowAgain)
                        .setPositiveButton("Protected Apps",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        // Opens the vendor screen through a shell command rather
                                        // than startActivity.
                                        huaweiProtectedApps();
                                    }
                                })
                        .setNegativeButton(android.R.string.cancel, null).show();
            } else {
                // On devices without that screen the flag is set, so later creations skip both the
                // prompt and the package lookup.
                editor.putBoolean(saveIfSkip, true);
                editor.apply();
            }
        }
    }

    /**
     * Reports whether any activity would handle the intent.
     */
    private boolean isCallable(Intent intent) {
        List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        // MATCH_DEFAULT_ONLY limits matches to activities that accept the default category. An
        // empty list means the component is absent and the method returns false.
        return list.size() > 0;
    }

    /**
     * Launches the vendor screen by running am start on the explicit component in a separate
     * process.
     */
    private void huaweiProtectedApps() {
        try {
            String cmd = "am start -n com.huawei.systemmanager/.optimize.process.ProtectActivity";
            // The user option is added only from API 17 on, where the user handle methods used by
            // getUserSerial are available.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // If getUserSerial returns "", the command ends with "--user " followed by
                // nothing.
                cmd += " --user " + getUserSerial();
            }
            // The returned Process is neither waited on nor read, so a failed launch goes
            // unnoticed. An IOException from starting it is dropped.
            Runtime.getRuntime().exec(cmd);
        } catch (IOException ignored) {
        }
    }


    /**
     * Looks up this process's user serial number by reflection and returns it as text, or "" when
     * the service is absent, the lookup throws one of the caught exceptions, or the result is
     * null.
     */
    private String getUserSerial() {
        //noinspection ResourceType
        Object userManager = getSystemService(Context.USER_SERVICE);
        // Without a user manager there is nothing to ask, so the empty string is returned.
        if (null == userManager) return "";

        try {
            Method myUserHandleMethod = android.os.Process.class.getMethod("myUserHandle", (Class<?>[]) null);
            // myUserHandle is static, so the receiver given to invoke is ignored.
            Object myUserHandle = myUserHandleMethod.invoke(android.os.Process.class, (Object[]) null);
            // The method is looked up by the handle's runtime class, which must match the declared
            // parameter type exactly.
            Method getSerialNumberForUser = userManager.getClass().getMethod("getSerialNumberForUser", myUserHandle.getClass());
            // The boxed result may be null, which the check below turns into "".
            Long userSerial = (Long) getSerialNumberForUser.invoke(userManager, myUserHandle);
            if (userSerial != null) {
                return String.valueOf(userSerial);
            } else {
                return "";
            }
        } catch (NoSuchMethodException | IllegalArgumentException | InvocationTargetException | IllegalAccessException ignored) {
        }
        // Reached only after one of the caught reflection exceptions.
        return "";
    }
}
