/*
 * Binds one row per installed package name from stringList, showing the app's label, icon and
 * whether the package is stored for alerts as ON or OFF. Each bind reloads the shared
 * packagnamelistses list from DtabaeHelper and marks the row from it. It also builds that row's
 * Dialog, whose switch inserts or deletes the package's stored row. A row click arms the switch
 * through a one-element flag, and dismissing the dialog disarms it.
 */
package com.example.user.flashlightalert;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import java.util.List;

public class AdapternotificationList extends RecyclerView.Adapter<AdapternotificationList.ViewHolder> {

Context context1;
    /**
     * The caller's list object is used as is: every bind clears and refills it, so the caller sees
     * the same contents.
     */
    List<Packagnamelists> packagnamelistses;
    int getpackagelist = 0;
    /**
     * Row source: position n shows stringList.get(n), and its size is the item count.
     */
    List<String> stringList;

    public AdapternotificationList(Context context, List<String> stringList2, List<Packagnamelists> packagnamelistses) {
        context1 = context;
        this.packagnamelistses = packagnamelistses;
        stringList = stringList2;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout relativeLayout;
        public ImageView imageView;
        public TextView textView_App_Name;
        public TextView textView_App_Package_Name;
        public TextView txt;
        public Switch swich;

        public ViewHolder(View v) {
            super(v);

            relativeLayout = v.findViewById(R.id.topapp);
            imageView = v.findViewById(R.id.iconapp);
            textView_App_Name = v.findViewById(R.id.headingapp);
            textView_App_Package_Name = v.findViewById(R.id.discriptionapp);
           txt = v.findViewById(R.id.aaa);
        }
    }

    @Override
    public AdapternotificationList.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view2 = LayoutInflater.from(context1).inflate(R.layout.installed_apps_notify, viewGroup, false);
        AdapternotificationList.ViewHolder viewHolder = new AdapternotificationList.ViewHolder(view2);

        return viewHolder;

    }

    @Override
    public void onBindViewHolder(final AdapternotificationList.ViewHolder viewHolder, int position) {

        // A new extractor on each bind looks up the label and icon for this row's package.
        final ApkInfoExtractor apkInfoExtractor = new ApkInfoExtractor(context1);
        final String ApplicationPackageName = stringList.get(position);
       final  String ApplicationLabelName = apkInfoExtractor.GetAppName(ApplicationPackageName);
        Drawable drawable;
        try {
            drawable = apkInfoExtractor.getAppIconByPackageName(ApplicationPackageName);
        } catch (Exception e) {
            // Any exception from the icon lookup falls back to the app's own launcher icon, so the
            // row always gets an image.
            drawable = context1.getResources().getDrawable(R.mipmap.ic_launcher);
        }
        // Captured by the switch listener below, so later toggles of this row write through this
        // same helper.
        final DtabaeHelper mydb = new DtabaeHelper(context1);
        viewHolder.textView_App_Name.setText(ApplicationLabelName);
        viewHolder.textView_App_Package_Name.setText(ApplicationPackageName);
        viewHolder.imageView.setImageDrawable(drawable);


        // Every bind reloads the shared list from the store, so a rebound row follows what is
        // stored now. The ON/OFF check below only tests membership.
        packagnamelistses.clear();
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

        if(packagnamelistses.size()==0)
        {
            viewHolder.txt.setText("OFF");
        }else {

            // Setting c past the size ends the loop at the first match and leaves "ON". Without a
            // match, the last comparison writes "OFF". For example, with stored [a, b] and row b,
            // a writes OFF, then b writes ON and stops the loop.
            for(int c =0; c<packagnamelistses.size(); c++)
            {
                String packageneame = packagnamelistses.get(c).packagename();

                if(viewHolder.textView_App_Package_Name.getText().toString().equals(packageneame)){
                    c = packagnamelistses.size()+1;
                    viewHolder.txt.setText("ON");

                }else {
                    viewHolder.txt.setText("OFF");

                }


            }
        }


        // A fresh Dialog on every bind. Its switch starts from the row text set above, so it shows
        // the stored state at bind time.
        final Dialog dialog = new Dialog(context1);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.appnotificationdialog);
        final int[] dialogopen = new int[1];
        dialogopen[0] = 0;

        final TextView textviewdialog = dialog.findViewById(R.id.textdialogapp);
        Switch switchdialog = dialog.findViewById(R.id.switchdialogapp);
        final ImageView appicon = dialog.findViewById(R.id.iconappp);
        final TextView appname = dialog.findViewById(R.id.appname);


        if (viewHolder.txt.getText().toString().equals("ON")) {
            switchdialog.setChecked(true);
            textviewdialog.setText("ON");
        } else if (viewHolder.txt.getText().toString().equals("OFF")) {
            switchdialog.setChecked(false);
            textviewdialog.setText("OFF");
        }
        // Registered after the initial setChecked calls, so setting up the state does not fire it;
        // those calls also happen while the flag is still 0.
        switchdialog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // dialogopen[0] is 1 only between a row click and the dialog's dismissal, so only
                // toggles made while the dialog is open write to the database.
                if (dialogopen[0] == 1) {

                   if(isChecked) {
                        // Each toggle made while the dialog is open goes straight to the store: on
                        // inserts a row for the package and off deletes the rows for it by name.
                        mydb.insertpackgename(ApplicationPackageName);
                        textviewdialog.setText("ON");
                        viewHolder.txt.setText("ON");


                    }else{
                        mydb.deleteappnotified(ApplicationPackageName);
                        textviewdialog.setText("OFF");
                       viewHolder.txt.setText("OFF");

                    }
                }

            }
        });


        // A final copy, so the anonymous click listener can capture the icon chosen above,
        // including the fallback.
        final Drawable finalDrawable = drawable;
        viewHolder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                    appname.setText(ApplicationLabelName);
                    appicon.setImageDrawable(finalDrawable);
                    dialogopen[0] = 1;

                    dialog.show();
            }
        });





        // Any dismissal, whether by back, an outside tap or cancel, disarms the switch again.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

                dialogopen[0] =0;
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the installed-package list, not the list of stored packages.
        return stringList.size();
    }
}
