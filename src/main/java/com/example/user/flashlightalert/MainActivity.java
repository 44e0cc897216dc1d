/*
 * Shows five switches that mirror on/off settings stored through DtabaeHelper. onCreate reads each
 * setting's cursor, inserts "off" when it has no rows, and otherwise sets the switch from column
 * 1. Only then does it attach listeners that write "on" or "off" back on every change. Each
 * setting follows the same read-or-insert pattern.
 */
package com.example.user.flashlightalert;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;

public class MainActivity extends Activity{

    /**
     * Source of the five stored settings read and written below.
     */
    DtabaeHelper mydb;
    Switch incomingcalls, incommingmessges, silent,volume,vibrate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mydb=new DtabaeHelper(this);
        incomingcalls=findViewById(R.id.calltoggle);
        incommingmessges=findViewById(R.id.messagetoggle);
        silent=findViewById(R.id.silenttoggle);
        volume=findViewById(R.id.volumetoggle);
        vibrate=findViewById(R.id.vibratetoggle);

        //incommming call function....

        Cursor res = mydb.checkcall();
        // With no stored row the switch shows off and an "off" row is written, so the next start
        // reads that row instead of inserting again.
        if (res.getCount() == 0) {
            incomingcalls.setChecked(false);
            mydb.insertcall("off");
        }

        else {
            // The buffer collects column 1 of every row, and the switch is set after each row from
            // the whole buffer: a single "on" row checks it, but rows "on" then "off" give "onoff"
            // and leave it unchecked, as does "onon".
            StringBuffer buffer = new StringBuffer();
            while (res.moveToNext()) {
                buffer.append(res.getString(1));
                if (buffer.toString().equals("on")) {
                    incomingcalls.setChecked(true);
                }
                else{
                    incomingcalls.setChecked(false);
                }
            }
        }

        //incommming message function.....

        Cursor res1 = mydb.checkmessage();
        // Same read-or-insert steps as the call setting, here for the message switch.
        if (res1.getCount() == 0) {
            incommingmessges.setChecked(false);
            mydb.insertmessage("off");
        }

        else {
            StringBuffer buffer = new StringBuffer();
            while (res1.moveToNext()) {
                buffer.append(res1.getString(1));
                if (buffer.toString().equals("on")) {
                    incommingmessges.setChecked(true);
                }
                else{
                    incommingmessges.setChecked(false);
                }
            }
        }

    Cursor res2 = mydb.checksilent();
        if (res2.getCount() == 0) {
            silent.setChecked(false);
            mydb.insertsilent("off");
        }

        else {
            StringBuffer buffer = new StringBuffer();
            while (res2.moveToNext()) {
                buffer.append(res2.getString(1));
                if (buffer.toString().equals("on")) {
                    silent.setChecked(true);
                }
                else{
                    silent.setChecked(false);
                }
            }
        }

        Cursor res3 = mydb.checkvolume();
        if (res3.getCount() == 0) {
            volume.setChecked(false);
            mydb.insertvolume("off");
        }

        else {
            StringBuffer buffer = new StringBuffer();
            while (res3.moveToNext()) {
                buffer.append(res3.getString(1));
                if (buffer.toString().equals("on")) {
                    volume.setChecked(true);
                }
                else{
                    volume.setChecked(false);
                }
            }
        }

        Cursor res4 = mydb.checkvibrate();
        if (res4.getCount() == 0) {
            vibrate.setChecked(false);
            mydb.insertvibrate("off");
        }

        else {
            StringBuffer buffer = new StringBuffer();
            while (res4.moveToNext()) {
                buffer.append(res4.getString(1));
                if (buffer.toString().equals("on")) {
                    vibrate.setChecked(true);
                }
                else{
                    vibrate.setChecked(false);
                }
            }
        }
        // The cursors are closed only after every switch is set, including those that had no rows.
        res.close();
        res1.close();
        res2.close();
        res3.close();
        res4.close();








        //incommming calls....
        incomingcalls.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The listeners are attached after the stored values were applied, so the
                // setChecked calls above write nothing back; from here each change passes "1" and
                // the new value.
                if(isChecked){
                   mydb.updatecall("1","on");
                }
                else{
                    mydb.updatecall("1","off");
                }
            }
        });
        //incomming messsage.......
        incommingmessges.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(isChecked){
                    mydb.updatemesage("1","on");
                }
                else{
                    mydb.updatemesage("1","off");
                }
            }
        });
        //silent mode...
        silent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(isChecked){
                    mydb.updatsilent("1","on");
                }
                else{
                    mydb.updatsilent("1","off");

                }
            }
        });

        //volume change........
        volume.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(isChecked){
                    mydb.updatevolume("1","on");
                }
                else{
                    mydb.updatevolume("1","off");
                }
            }
        });
        //vibrator....
        vibrate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(isChecked){
                    mydb.updatevibrate("1","on");
                }
                else{
                    mydb.updatevibrate("1","off");
                }
            }
        });

    }

}
