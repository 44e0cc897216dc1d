/*
 * Stores the app's settings in a local SQLite database, one small table per setting, each with an
 * autoincrement ID and a single TEXT column. The constructor only records the file name and schema
 * version. The framework runs onCreate on the first getWritableDatabase call and runs onUpgrade
 * when the version number rises. Every table except the notification-list table has a trio of
 * methods: insert appends a row, check returns a cursor over all rows, and update rewrites the
 * text column of the row whose ID matches. The notification-list table has insert, delete-by-value
 * and check instead; values go in and come out as strings, and callers choose which row to read.
 */
package com.example.user.flashlightalert;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

/**
 * Most constants below name a table and its one text column, and onCreate and the methods build
 * their SQL from them. Renaming a constant only changes which name the code asks for: an installed
 * database keeps the names it was created with, because onCreate runs only on first creation or a
 * version change.
 */
public class DtabaeHelper extends SQLiteOpenHelper {

    /**
     * File name the helper opens in the app's database directory; together with the version 1
     * passed in the constructor it decides what onCreate and onUpgrade see.
     */
    public static final String database_name = "Jalsawasiflashalert.db";
    public static final String message = "messagetable";
    /**
     * All the id constants hold "ID". onCreate and every update where-clause write that column
     * name literally, so changing one of these constants does not move the key column.
     */
    public static final String messageid = "ID";
    public static final String messagestatus = "MESSAGESTATUS";
    public static final String call = "calltable";
    public static final String callid = "ID";
    public static final String callstatus = "CALLSTATUS";
    public static final String silent = "silenttable";
    public static final String silentid = "ID";
    public static final String silentstatus = "SILENTSTATUS";
    public static final String volume = "volumetable";
    public static final String volumeid = "ID";
    public static final String volumestatus = "VOLUMESTATUS";
    public static final String vibrate = "vibratetable";
    public static final String vibrateid = "ID";
    public static final String vibratestatus = "VIBRATESTATUS";
    /**
     * These three tables and the three whose names end in m at the entries below form two parallel
     * sets. Each of the six tables has its own insert, check and update trio, and no method reads
     * across sets.
     */
    public static final String callonlong = "onlongtable";
    public static final String onlongid = "ID";
    public static final String onlongtime = "ONLONGTIME";
    public static final String callofflong = "offlongtable";
    public static final String offlongid = "ID";
    public static final String offlongtime = "OFFLONGTIME";
    public static final String callflash = "flashtable";
    public static final String flashtime = "FLASHTIME";
    public static final String callonlongm = "onlongtablem";
    public static final String onlongidm = "ID";
    public static final String onlongtimem = "ONLONGTIMEM";
    public static final String callofflongm = "offlongtablem";
    public static final String offlongidm = "ID";
    public static final String offlongtimem = "OFFLONGTIMEM";
    public static final String callflashm = "flashtablem";
    public static final String flashidm = "ID";
    public static final String flashtimem = "FLASHTIMEM";
    public static final String flash = "flashonoff";
    public static final String flashid = "ID";
    /**
     * flashid and flashonoffid both name the same ID column of the flashonoff table.
     */
    public static final String flashonoffid = "ID";
    public static final String flashonoff = "FLASH";
    public static final String battery = "batterylevel";
    public static final String batteryid = "ID";
    public static final String batterylevel = "BATTERY";
    public static final String starttime = "starttime";
    public static final String timestartid = "ID";
    public static final String timestartvalue = "STARTTIME";
    public static final String starttimemode = "starttimemode";
    public static final String timestartmodeid = "ID";
    public static final String timestartmode = "STARTTIMEMODE";
    public static final String endtime = "endtime";
    public static final String timeENDid = "ID";
    public static final String timeendvalue = "ENDTIME";
    public static final String endtimemode = "endtimemode";
    public static final String timeendmodeid = "ID";
    public static final String timeendmode = "ENDTIMEMODE";
    /**
     * The start hour and start minute live in two separate one-column tables, sthtable and
     * stmtable, rather than in two columns of one row; the end time is split the same way with
     * endhtable and endmtable.
     */
    public static final String sthtable = "sthtable";
    public static final String starttimehours = "STARTTIMEHOURS";
    public static final String stmtable = "stmtable";
    public static final String starttimemin = "STARTTIMEMIN";
    /**
     * Of these date names, onCreate creates stdatetable with column STARTDATED and enddatetable
     * with column ENDDATED, and the date methods read and write exactly those two.
     */
    public static final String startdatetable = "startdatetable";
    public static final String stdatetable = "stdatetable";
    public static final String startdateid = "ID";
    public static final String startdate = "STARTDATE";
    public static final String startdated = "STARTDATED";
    public static final String enddatetable = "enddatetable";
    public static final String enddateid = "ID";
    public static final String enddate = "ENDDATE";
    public static final String enddated = "ENDDATED";
    public static final String endhtable = "endhtable";
    public static final String endtimehours = "ENDTIMEHOURS";
    public static final String endmtable = "endmtable";
    public static final String endtimemin = "ENDTIMEMIN";
    public static final String disturbmodetable = "disturbtable";
    public static final String disturbmode = "DISTURBMODE";
    /**
     * The column constant here holds the same text that onCreate, insertpackgename and
     * deleteappnotified write as a literal, so the column name has to change in all four places
     * together.
     */
    public static final String appnotificationtable = "appnotification";
    public static final String notificationapplist = "APPNOTIFICATION";
    public static final String buyitemtable = "buyitemtable";
    public static final String buyitem = "BUYITEM";
    /**
     * Context saved by the constructor; within this class it is read only by insertendtime, to
     * show a toast when its insert fails.
     */
    Context cnt;

    /**
     * Nothing is opened here; the file is created or opened lazily on the first
     * getWritableDatabase call. The null factory gives the default cursor type, and version 1
     * keeps onUpgrade idle until that number is raised.
     */
    public DtabaeHelper(Context context) {
        super(context, database_name, null, 1);
        cnt=context;

    }

    @Override
    public void onCreate(SQLiteDatabase db1) {
        // Every table gets an INTEGER PRIMARY KEY AUTOINCREMENT ID, so the first row inserted into
        // a fresh table gets ID 1, the next gets 2, and SQLite does not reuse the IDs of deleted
        // rows. Because each statement has "if not exists", tables already in the file are skipped
        // with their data.
        db1.execSQL("create table if not exists " + call + " (ID INTEGER PRIMARY KEY AUTOINCREMENT," + callstatus + " TEXT) ");
        db1.execSQL("create table if not exists " + message + " (ID INTEGER PRIMARY KEY AUTOINCREMENT," + messagestatus + " TEXT) ");
        db1.execSQL("create table if not exists " + silent  + " (ID INTEGER PRIMARY KEY AUTOINCREMENT," + silentstatus + " TEXT) ");
        db1.execSQL("create table if not exists " + volume+ " (ID INTEGER PRIMARY KEY AUTOINCREMENT," + volumestatus + " TEXT) ");
        db1.execSQL("create table if not exists " + vibrate + " (ID INTEGER PRIMARY KEY AUTOINCREMENT," + vibratestatus + " TEXT) ");
        db1.execSQL("create table if not exists " + callonlong + " (ID INTEGER PRIMARY KEY AUTOINCREMENT," + onlongtime + " TEXT) ");
        db1.execSQL("create table if not exists " + callofflong + " (ID INTEGER PRIMARY KEY AUTOINCREMENT," + offlongtime + " TEXT) ");
        db1.execSQL("create table if not exists " + callflash + " (ID INTEGER PRIMARY KEY AUTOINCREMENT," + flashtime + " TEXT) ");
        db1.execSQL("create table if not exists " + callonlongm + " (ID INTEGER PRIMARY KEY AUTOINCREMENT," + onlongtimem + " TEXT) ");
        db1.execSQL("create table if not exists " + callofflongm + " (ID INTEGER PRIMARY KEY AUTOINCREMENT," + offlongtimem + " TEXT) ");
        db1.execSQL("create table if not exists " + callflashm + " (ID INTEGER PRIMARY KEY AUTOINCREMENT," + flashtimem + " TEXT) ");
        db1.execSQL("create table if not exists " + flash + " (ID INTEGER PRIMARY KEY AUTOINCREMENT," + flashonoff + " TEXT) ");
        db1.execSQL("create table if not exists " + battery + " (ID INTEGER PRIMARY KEY AUTOINCREMENT," + batterylevel + " TEXT) ");
        db1.execSQL("create table if not exists " + starttime + " (ID INTEGER PRIMARY KEY AUTOINCREMENT," + timestartvalue + " TEXT) ");
        db1.execSQL("create table if not exists " + starttimemode + " (ID INTEGER PRIMARY KEY AUTOINCREMENT," + timestartmode + " TEXT) ");
        db1.execSQL("create table if not exists " + endtime + " (ID INTEGER PRIMARY KEY AUTOINCREMENT," + timeendvalue + " TEXT) ");
        db1.execSQL("create table if not exists " + endtimemode + " (ID INTEGER PRIMARY KEY AUTOINCREMENT," + timeendmode + " TEXT) ");
        db1.execSQL("create table if not exists " + sthtable + " (ID INTEGER PRIMARY KEY AUTOINCREMENT," +starttimehours + " TEXT) ");
        db1.execSQL("create table if not exists " + stmtable + " (ID INTEGER PRIMARY KEY AUTOINCREMENT," +  starttimemin + " TEXT) ");
        db1.execSQL("create table if not exists " + stdatetable + " (ID INTEGER PRIMARY KEY AUTOINCREMENT," +  startdated + " TEXT) ");
        db1.execSQL("create table if not exists " + enddatetable + " (ID INTEGER PRIMARY KEY AUTOINCREMENT," +  enddated + " TEXT) ");
        db1.execSQL("create table if not exists " + endhtable + " (ID INTEGER PRIMARY KEY AUTOINCREMENT," +  endtimehours + " TEXT) ");
        db1.execSQL("create table if not exists " + endmtable + " (ID INTEGER PRIMARY KEY AUTOINCREMENT," +  endtimemin + " TEXT) ");
        db1.execSQL("create table if not exists " + disturbmodetable + " (ID INTEGER PRIMARY KEY AUTOINCREMENT," +  disturbmode + " TEXT) ");
        // The column name is written literally here; it matches the value of notificationapplist.
        db1.execSQL("create table if not exists " + appnotificationtable + " (ID INTEGER PRIMARY KEY AUTOINCREMENT," +  "APPNOTIFICATION" + " TEXT) ");
        db1.execSQL("create table if not exists " + buyitemtable + " (ID INTEGER PRIMARY KEY AUTOINCREMENT," +  buyitem + " TEXT) ");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // onCreate creates only the tables that do not exist yet, so stored rows are kept.
        onCreate(db);

    }


    //buy item

    public boolean insertbuyitem(String code)
    {
        // On a fresh install this first getWritableDatabase call runs onCreate before returning,
        // so buyitemtable exists by the time insert runs.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues content = new ContentValues();
        // A null code is stored as SQL NULL in BUYITEM; the row still gets a new ID.
        content.put(buyitem,code);
        // Insert never replaces an existing row: two successful calls leave two rows, with IDs 1
        // and 2 on a fresh table.
        long ins = db.insert(buyitemtable,null,content);

        // SQLiteDatabase.insert returns -1 on failure and the new row ID otherwise, so true means
        // a row was written.
        if(ins==-1)
            return false;
        else
            return true;

    }

    public Cursor checkbuyitem()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        // The cursor has the columns ID and BUYITEM for every row, and it is empty when nothing
        // has been inserted. There is no ORDER BY, so SQLite promises no row order. The caller
        // owns the cursor and has to close it.
        Cursor res = db.rawQuery( "select * from "+buyitemtable, null );
        return  res;
    }


    /**
     * Sets BUYITEM in the row whose ID equals id. For example, after insertbuyitem("a") creates
     * row 1, updatebuyitem("1", "b") changes that row's value to "b".
     */
    public boolean updatebuyitem(String id, String update1){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(buyitem, update1);
        // Because the ID column has integer affinity, the bound text "1" is compared as the number
        // 1. The changed-row count that update returns is not read, so the method returns true
        // even when no row has that ID.
        db.update(buyitemtable, contentValues, "ID = ? ", new String[]{id});
        return true;
    }


    //call receiver

    public boolean insertcall(String code)
    {
        // Appends a row to calltable with the text in CALLSTATUS. Nothing here looks for an
        // existing row, so each call grows the table by one.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues content = new ContentValues();
        content.put(callstatus,code);
        long ins = db.insert(call,null,content);

        if(ins==-1)
            return false;
        else
            return true;

    }

    public Cursor checkcall()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        // On an empty calltable the cursor has zero rows, so moveToFirst on it returns false.
        Cursor res = db.rawQuery( "select * from "+call , null );
        return  res;
    }


    /**
     * Rewrites CALLSTATUS only; the ID and all other rows are left as they were. Passing null for
     * update1 stores SQL NULL.
     */
    public boolean updatecall(String id, String update1){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(callstatus, update1);
        db.update(call, contentValues, "ID = ? ", new String[]{id});
        return true;
    }

    //incoming

    public boolean insertmessage(String code)
    {
        // Same insert pattern as insertcall but aimed at messagetable and MESSAGESTATUS; the two
        // tables are separate, so a value stored here leaves the call row unchanged.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues content = new ContentValues();
        content.put(messagestatus,code);
        long ins = db.insert(message,null,content);

        if(ins==-1)
            return false;
        else
            return true;

    }

    public Cursor checkmessage()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor res = db.rawQuery( "select * from "+message , null );
        return  res;
    }


    /**
     * The id is bound through "ID = ? " instead of being concatenated into the SQL, so whatever
     * text id holds is compared as a value and is never parsed as SQL.
     */
    public boolean updatemesage(String id, String update1){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(messagestatus, update1);
        db.update(message, contentValues, "ID = ? ", new String[]{id});
        return true;
    }

    public boolean insertsilent(String code)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues content = new ContentValues();
        content.put(silentstatus,code);
        // A failed insert returns false without any message to the user; only insertendtime shows
        // a toast.
        long ins = db.insert(silent,null,content);

        if(ins==-1)
            return false;
        else
            return true;

    }

    public Cursor checksilent()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        // Reads through getWritableDatabase; after the first open the helper hands back the same
        // cached database object, so repeated checks do not reopen the file.
        Cursor res = db.rawQuery( "select * from "+silent , null );
        return  res;
    }

    public boolean updatsilent(String id,String update1){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(silentstatus, update1);
        // If the silent table holds rows 1 and 2, updatsilent("2", v) changes only row 2, and row
        // 1 keeps its old SILENTSTATUS.
        db.update(silent, contentValues, "ID = ? ", new String[]{id});
        return true;
    }

    public boolean insertvolume(String code)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues content = new ContentValues();
        content.put(volumestatus,code);
        // The volume setting is stored as text exactly as given; no range or format check is made
        // here.
        long ins = db.insert(volume,null,content);

        if(ins==-1)
            return false;
        else
            return true;

    }

    public Cursor checkvolume()
    {

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor res = db.rawQuery( "select * from "+volume , null );
        return  res;
    }

    /**
     * Same update pattern: only the VOLUMESTATUS of the row with the matching ID changes, and an
     * ID with no row changes nothing while still returning true.
     */
    public boolean updatevolume(String id,String update1){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(volumestatus, update1);
        db.update(volume, contentValues, "ID = ? ", new String[]{id});
        return true;
    }

    public boolean insertvibrate(String code)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues content = new ContentValues();
        content.put(vibratestatus,code);
        // Appends a vibrate row. A caller that inserts again instead of updating ends up with
        // several rows, all returned by checkvibrate.
        long ins = db.insert(vibrate,null,content);

        if(ins==-1)
            return false;
        else
            return true;

    }

    public Cursor checkvibrate()
    {

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor res = db.rawQuery( "select * from "+vibrate , null );
        return  res;
    }

    public boolean updatevibrate(String id,String update1){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(vibratestatus, update1);
        db.update(vibrate, contentValues, "ID = ? ", new String[]{id});
        return true;
    }

    public boolean insertcallon(String code)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues content = new ContentValues();
        // The value goes into a TEXT column, so a number passed as the string "500" comes back
        // from checkcallon as the string "500" and has to be parsed by the reader.
        content.put(onlongtime,code);
        long ins = db.insert(callonlong,null,content);

        if(ins==-1)
            return false;
        else
            return true;

    }

    public Cursor checkcallon()
    {

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor res = db.rawQuery( "select * from "+callonlong, null );
        return  res;
    }

    public boolean updatecallon(String id,String update1){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(onlongtime, update1);
        // Updates ONLONGTIME in onlongtable only; the parallel onlongtablem row is changed only
        // through updatecallonm.
        db.update(callonlong, contentValues, "ID = ? ", new String[]{id});
        return true;
    }

    public boolean insertcalloff(String code)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues content = new ContentValues();
        content.put(offlongtime,code);
        // Writes offlongtable; like the other inserts, it appends rather than overwrites.
        long ins = db.insert(callofflong,null,content);

        if(ins==-1)
            return false;
        else
            return true;

    }

    public Cursor checkcalloff()
    {

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor res = db.rawQuery( "select * from "+callofflong , null );
        return  res;
    }

    public boolean updatecalloff(String id,String update1){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(offlongtime, update1);
        db.update(callofflong, contentValues, "ID = ? ", new String[]{id});
        return true;
    }

    public boolean insertcallflash(String code)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues content = new ContentValues();
        content.put(flashtime,code);
        // Writes FLASHTIME in flashtable, which is a different table from flashonoff used by
        // insertflash.
        long ins = db.insert(callflash,null,content);

        if(ins==-1)
            return false;
        else
            return true;

    }

    public Cursor checkcallflash()
    {

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor res = db.rawQuery( "select * from "+callflash , null );
        return  res;
    }

    public boolean updatecallflash(String id,String update1){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(flashtime, update1);
        db.update(callflash, contentValues, "ID = ? ", new String[]{id});
        return true;
    }

    public boolean insertcallonm(String code)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues content = new ContentValues();
        content.put(onlongtimem,code);
        // Same as insertcallon but for onlongtablem and its column ONLONGTIMEM; the two sets never
        // share rows.
        long ins = db.insert(callonlongm,null,content);

        if(ins==-1)
            return false;
        else
            return true;

    }

    public Cursor checkcallonm()
    {

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor res = db.rawQuery( "select * from "+callonlongm , null );
        return  res;
    }

    public boolean updatecallonm(String id,String update1){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(onlongtimem, update1);
        db.update(callonlongm, contentValues, "ID = ? ", new String[]{id});
        return true;
    }

    public boolean insertcalloffm(String code)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues content = new ContentValues();
        content.put(offlongtimem,code);
        // Appends to offlongtablem, the m-set counterpart of insertcalloff.
        long ins = db.insert(callofflongm,null,content);

        if(ins==-1)
            return false;
        else
            return true;

    }

    public Cursor checkcalloffm()
    {

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor res = db.rawQuery( "select * from "+callofflongm , null );
        return  res;
    }

    public boolean updatecalloffm(String id,String update1){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(offlongtimem, update1);
        db.update(callofflongm, contentValues, "ID = ? ", new String[]{id});
        return true;
    }

    public boolean insertcallflashm(String code)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues content = new ContentValues();
        content.put(flashtimem,code);
        // Appends to flashtablem, the m-set counterpart of insertcallflash.
        long ins = db.insert(callflashm,null,content);

        if(ins==-1)
            return false;
        else
            return true;

    }

    public Cursor checkcallflashm()
    {

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor res = db.rawQuery( "select * from "+callflashm , null );
        return  res;
    }

    public boolean updatecallflashm(String id,String update1){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(flashtimem, update1);
        db.update(callflashm, contentValues, "ID = ? ", new String[]{id});
        return true;
    }


    public boolean insertflash(String code)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues content = new ContentValues();
        content.put(flashonoff,code);
        // Stores the flag as text in FLASH; the meaning of the stored string is left to the
        // callers.
        long ins = db.insert(flash,null,content);

        if(ins==-1)
            return false;
        else
            return true;

    }

    public Cursor checkflash()
    {

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor res = db.rawQuery( "select * from "+flash , null );
        return  res;
    }

    public boolean updateflash(String id,String update1){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(flashonoff, update1);
        db.update(flash, contentValues, "ID = ? ", new String[]{id});
        return true;
    }

    public boolean insertbattery(String code)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues content = new ContentValues();
        // The level arrives as a String and is stored unchanged; any text is accepted, including
        // an empty string.
        content.put(batterylevel,code);
        long ins = db.insert(battery,null,content);

        if(ins==-1)
            return false;
        else
            return true;

    }

    public Cursor checkbattery()
    {

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor res = db.rawQuery( "select * from "+battery , null );
        return  res;
    }

    public boolean updatebattery(String id,String update1){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(batterylevel, update1);
        db.update(battery, contentValues, "ID = ? ", new String[]{id});
        return true;
    }


    public boolean insertstarttime(String code)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues content = new ContentValues();
        content.put(timestartvalue,code);
        // Writes STARTTIME in the starttime table, separate from the hour and minute tables that
        // insertsthour and insertstmin fill.
        long ins = db.insert(starttime,null,content);

        if(ins==-1)
            return false;
        else
            return true;

    }

    public Cursor checkstarttime()
    {

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor res = db.rawQuery( "select * from "+starttime , null );
        return  res;
    }

    public boolean updatestarttime(String id,String update1){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(timestartvalue, update1);
        db.update(starttime, contentValues, "ID = ? ", new String[]{id});
        return true;
    }


    public boolean insertstmode(String code)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues content = new ContentValues();
        content.put(timestartmode,code);
        // Appends to starttimemode; the mode and the start value sit in two tables and are updated
        // by separate calls.
        long ins = db.insert(starttimemode,null,content);

        if(ins==-1)
            return false;
        else
            return true;

    }

    public Cursor checkstmode()
    {

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor res = db.rawQuery( "select * from "+starttimemode , null );
        return  res;
    }

    public boolean updatestmode(String id,String update1){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(timestartmode, update1);
        db.update(starttimemode, contentValues, "ID = ? ", new String[]{id});
        return true;
    }

    public boolean insertsthour(String code)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues content = new ContentValues();
        content.put(starttimehours,code);
        // Appends the start hour to sthtable as text; the minute goes separately through
        // insertstmin.
        long ins = db.insert(sthtable,null,content);

        if(ins==-1)
            return false;
        else
            return true;

    }

    public Cursor checksthoyrs()
    {

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor res = db.rawQuery( "select * from "+sthtable , null );
        return  res;
    }

    /**
     * Writes sthtable only; the end hour has its own updateendhours on endhtable.
     */
    public boolean updatehours(String id,String update1){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(starttimehours, update1);
        db.update(sthtable, contentValues, "ID = ? ", new String[]{id});
        return true;
    }


    public boolean insertstmin(String code)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues content = new ContentValues();
        content.put(starttimemin,code);
        // Appends the start minute to stmtable.
        long ins = db.insert(stmtable,null,content);

        if(ins==-1)
            return false;
        else
            return true;

    }

    public Cursor checkstmin()
    {

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor res = db.rawQuery( "select * from "+stmtable , null );
        return  res;
    }

    /**
     * Writes STARTTIMEMIN in stmtable for the given ID; the hour row is changed only by
     * updatehours.
     */
    public boolean updatemin(String id,String update1){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(starttimemin, update1);
        db.update(stmtable, contentValues, "ID = ? ", new String[]{id});
        return true;
    }

    public boolean insertstdate(String code)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues content = new ContentValues();
        content.put(startdated,code);
        // Writes column STARTDATED in stdatetable, the date table that onCreate actually creates.
        long ins = db.insert(stdatetable,null,content);

        if(ins==-1)
                 return false;
            else
                return true;

    }

    public Cursor checkstdate()
    {

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor res = db.rawQuery( "select * from "+stdatetable, null );
        return  res;
    }

    public boolean updatestdate(String id,String update1){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(startdated, update1);
        db.update(stdatetable, contentValues, "ID = ? ", new String[]{id});
        return true;
    }

    public boolean insertendtime(String code)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues content = new ContentValues();
        content.put(timeendvalue,code);
        // Appends to the endtime table, whose one column is ENDTIME.
        long ins = db.insert(endtime,null,content);

        if(ins==-1) {
            // Unlike the other inserts, a failure here also shows a short toast through the
            // context saved by the constructor, then returns false.
            Toast.makeText(cnt,"dadadad",Toast.LENGTH_SHORT).show();
            return false;
        }
        else
            return true;

    }

    public Cursor checkendtime()
    {

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor res = db.rawQuery( "select * from "+endtime , null );
        return  res;
    }

    public boolean updateendtime(String id,String update1){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(timeendvalue, update1);
        db.update(endtime, contentValues, "ID = ? ", new String[]{id});
        return true;
    }

    public boolean insertendmode(String code)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues content = new ContentValues();
        content.put(timeendmode,code);
        // Appends to endtimemode; the end-time value itself is in the endtime table.
        long ins = db.insert(endtimemode,null,content);

        if(ins==-1)
            return false;
        else
            return true;

    }

    public Cursor checkendmode()
    {

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor res = db.rawQuery( "select * from "+endtimemode , null );
        return  res;
    }

    public boolean updateendmode(String id,String update1){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(timeendmode, update1);
        db.update(endtimemode, contentValues, "ID = ? ", new String[]{id});
        return true;
    }

    public boolean insertenddate(String code)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues content = new ContentValues();
        content.put(enddated,code);
        // Writes column ENDDATED in enddatetable.
        long ins = db.insert(enddatetable,null,content);

        if(ins==-1)
            return false;
        else
            return true;

    }

    public Cursor checkenddate()
    {

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor res = db.rawQuery( "select * from "+enddatetable , null );
        return  res;
    }

    public boolean updateenddate(String id,String update1){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(enddated, update1);
        db.update(enddatetable, contentValues, "ID = ? ", new String[]{id});
        return true;
    }

    public boolean insertendhour(String code)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues content = new ContentValues();
        content.put(endtimehours,code);
        // Appends the end hour to endhtable, mirroring insertsthour for the start hour.
        long ins = db.insert(endhtable,null,content);

        if(ins==-1)
            return false;
        else
            return true;

    }

    public Cursor checkendhoyrs()
    {

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor res = db.rawQuery( "select * from "+endhtable , null );
        return  res;
    }

    public boolean updateendhours(String id,String update1){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(endtimehours, update1);
        db.update(endhtable, contentValues, "ID = ? ", new String[]{id});
        return true;
    }

    public boolean insertendmin(String code)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues content = new ContentValues();
        content.put(endtimemin,code);
        // Appends the end minute to endmtable, mirroring insertstmin.
        long ins = db.insert(endmtable,null,content);

        if(ins==-1)
            return false;
        else
            return true;

    }

    public Cursor checkendmin()
    {

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor res = db.rawQuery( "select * from "+endmtable , null );
        return  res;
    }

    public boolean updateendmin(String id,String update1){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(endtimemin, update1);
        db.update(endmtable, contentValues, "ID = ? ", new String[]{id});
        return true;
    }

    public boolean insertdisturbmode(String code)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues content = new ContentValues();
        content.put(disturbmode,code);
        // Appends a row to disturbtable with the text in DISTURBMODE.
        long ins = db.insert(disturbmodetable,null,content);

        if(ins==-1)
            return false;
        else
            return true;

    }

    public Cursor checkdisturbmode()
    {

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor res = db.rawQuery( "select * from "+disturbmodetable , null );
        return  res;
    }

    public boolean updatedisturbmode(String id,String update1){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(disturbmode, update1);
        // Only the DISTURBMODE of the row with the matching ID changes; the table's other rows
        // stay as they were.
        db.update(disturbmodetable, contentValues, "ID = ? ", new String[]{id});
        return true;
    }

    /**
     * Adds one row per call even when the same text is already stored, so text added twice appears
     * twice in the cursor from checknotification.
     */
    public boolean insertpackgename(String code)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues content = new ContentValues();
        content.put("APPNOTIFICATION",code);
        long ins = db.insert(appnotificationtable,null,content);

        if(ins==-1)
            return false;
        else
            return true;

    }

    public boolean deleteappnotified(String delete)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues content = new ContentValues();
        content.put(disturbmode, delete);
        // Removes every row whose APPNOTIFICATION equals delete, so both duplicates from the case
        // above go in one call. delete returns the number of rows removed; when none match that
        // number is 0 and the method returns true.
        long ins = db.delete(appnotificationtable,"APPNOTIFICATION = ? ",new String[]{delete});

        if(ins==-1)
            return false;
        else
            return true;

    }

    public Cursor checknotification()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        // The cursor has ID and APPNOTIFICATION for every stored entry, including duplicates, in
        // no guaranteed order; the caller closes it.
        Cursor res = db.rawQuery( "select * from "+appnotificationtable, null );
        return  res;
    }
}
