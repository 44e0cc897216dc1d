/*
 * Screen listing installed apps so the user can pick which ones trigger flash alerts. onCreate
 * requests several permissions and checks whether AcceAppsNotficationServices is enabled in the
 * secure accessibility settings. If it is not, a dialog leads to those settings. Either way it
 * then loads the stored package rows and passes them, with every installed package name, to
 * AdapternotificationList.
 */
package com.example.user.flashlightalert;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AppnoficationLIst extends Activity {
        /**
         * Opened in onCreate and used only there to read the stored packages.
         */
        DtabaeHelper mydb;
        private RecyclerView recyclerView;
        RecyclerView.Adapter adapter;
        /**
         * Filled here first, then cleared and refilled by the adapter on each bind, since the
         * adapter holds this same list object.
         */
        private List<Packagnamelists> packagnamelistses = new ArrayList<>();




    protected void onCreate(Bundle b) {

        super.onCreate(b);
        setContentView(R.layout.appnotificationlist);
        int MY_PERMISSIONS_REQUEST_ACCOUNTS = 1;
        // The request is asynchronous: the code below runs while the prompt is showing, whatever
        // the user answers, and the request is made each time the screen is created.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE,Manifest.permission.CAMERA,Manifest.permission.WRITE_SECURE_SETTINGS,
                        Manifest.permission.WRITE_SETTINGS,Manifest.permission.RECEIVE_SMS},
                MY_PERMISSIONS_REQUEST_ACCOUNTS);
        // When the check fails, the dialog appears, but the list below is still built beneath it.
        if (isAccessibilitySettingsOn(getApplicationContext())) {



        }else{
            Eixitrequest();
        }
        // Stored packages are loaded here first and handed to the adapter, which reloads the
        // same list on each bind.
        mydb = new DtabaeHelper(this);

        Cursor checkapplist = mydb.checknotification();
        if (checkapplist.getCount() == 0) {

        } else {

            // append all the Strings.
            while (checkapplist.moveToNext()) {


                StringBuffer data = new StringBuffer();
                String packageneame = data.append(checkapplist.getString(1)).toString();

                Packagnamelists packagnamelists = new Packagnamelists(packageneame);
                packagnamelistses.add(packagnamelists);
            }
        }
        checkapplist.close();

        recyclerView = findViewById(R.id.recycler_view);

        RecyclerView.LayoutManager mLayoutManager;
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);


        adapter = new AdapternotificationList(this, new ApkInfoExtractor(this).GetAllInstalledApkInfo(),packagnamelistses);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());





    }


    /**
     * Returns true only when ACCESSIBILITY_ENABLED is 1 and one colon-separated entry of
     * ENABLED_ACCESSIBILITY_SERVICES equals "<this package>/<service class>", ignoring case. For
     * example, "x/x.A:<pkg>/<pkg>.AcceAppsNotficationServices" matches on its second entry.
     */
    private boolean isAccessibilitySettingsOn(Context mContext) {
        // Stays 0 when the setting is missing, which then reads as disabled.
        int accessibilityEnabled = 0;
        // getCanonicalName gives the fully qualified class name, so only the full "package/class"
        // form of an entry matches, not a shortened "package/.Class" form.
        final String service = getPackageName() + "/" + AcceAppsNotficationServices.class.getCanonicalName();
        try {
            accessibilityEnabled = Settings.Secure.getInt(
                    mContext.getApplicationContext().getContentResolver(),
                    Settings.Secure.ACCESSIBILITY_ENABLED);
            Log.v("ContentValues", "accessibilityEnabled = " + accessibilityEnabled);
        } catch (Settings.SettingNotFoundException e) {
            Log.e("ContentValues", "Error finding setting, default accessibility to not found: "
                    + e.getMessage());
        }
        TextUtils.SimpleStringSplitter mStringColonSplitter = new TextUtils.SimpleStringSplitter(':');

        if (accessibilityEnabled == 1) {
            Log.v("ContentValues", "***ACCESSIBILITY IS ENABLED*** -----------------");
            String settingValue = Settings.Secure.getString(
                    mContext.getApplicationContext().getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            // A null list of enabled services falls through to false, just as disabled
            // accessibility does.
            if (settingValue != null) {
                mStringColonSplitter.setString(settingValue);
                while (mStringColonSplitter.hasNext()) {
                    String accessibilityService = mStringColonSplitter.next();

                    Log.v("ContentValues", "-------------- > accessibilityService :: " + accessibilityService + " " + service);
                    if (accessibilityService.equalsIgnoreCase(service)) {
                        Log.v("ContentValues", "We've found the correct setting - accessibility is switched on!");
                        return true;
                    }
                }
            }
        } else {
            Log.v("ContentValues", "***ACCESSIBILITY IS DISABLED***");
        }
        return false;
    }

    /**
     * The dialog is built and shown first, because the message TextView and the positive button
     * exist only after show(); looking them up earlier would return null.
     */
    public void Eixitrequest() {


        AlertDialog dialog= new AlertDialog.Builder(AppnoficationLIst.this)
                        .setTitle("Accessility Settting")
                                .setMessage("requires to be on in ''Accessbility Setting'' to function properly.")
                                        .setPositiveButton("GO TO ACCESSBILITY SETTING ->>>", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {

                                                        // Opens the system accessibility list, where the
                                                        // user switches the service on. The check in
                                                        // onCreate runs again only when this screen is
                                                        // created again.
                                                        startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));


                                                    }
                                                }


                                        ).show();
        TextView textView = dialog.findViewById(android.R.id.message);
        // setTextSize with no unit is taken in sp.
        textView.setTextSize(10);
        textView.setTextColor(Color.parseColor("#435071"));

        Button positive  = dialog.findViewById(android.R.id.button1);
        positive.setTextColor(Color.parseColor("#435071"));

    }

}
