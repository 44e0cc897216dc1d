/*
 * Fills a list with one row per package name in stringList. getView reuses or inflates a row
 * layout, then fills it from a new ApkInfoExtractor with the app label and icon for that name. The
 * row also shows the package name itself and hides the aaa text. Positions double as item and id.
 */
package com.example.user.flashlightalert;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class ImageAdapter extends BaseAdapter {
    private Context mContext;

    public Integer[] mThumbIds = {};

    /**
     * Package names, one per row; its size is the row count.
     */
    List<String> stringList;

    /**
     * Entries compared with each row's package name in getView.
     */
    List<Packagnamelists> packagnamelistses;



    public ImageAdapter(Context c , List<String> stringList,List<Packagnamelists> packagnamelists) {

        mContext = c;
        this.packagnamelistses=packagnamelists;
        this.stringList = stringList;

    }

    public int getCount() {
        return stringList.size();
    }

    /**
     * Returns the position itself, not the package name.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is only re-filled; a new one is inflated without a parent view.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.installed_apps_notify, null);

        }
        ApkInfoExtractor ins = new ApkInfoExtractor(mContext);
        String ApplicationPackageName = stringList.get(position);
        String ApplicationLabelName = ins.GetAppName(ApplicationPackageName);
        Drawable drawable = ins.getAppIconByPackageName(ApplicationPackageName);
        ImageView imageView = convertView.findViewById(R.id.iconapp);
        TextView textView_App_Name = convertView.findViewById(R.id.headingapp);
        TextView txt=convertView.findViewById(R.id.aaa);
        TextView textView_App_Package_Name = convertView.findViewById(R.id.discriptionapp);

        textView_App_Name.setText(ApplicationLabelName);
        textView_App_Package_Name.setText(ApplicationPackageName);
        imageView.setImageDrawable(drawable);
        txt.setVisibility(View.GONE);
        // On a match c is set past the end, which ends the loop at the first entry equal to the
        // row's package name.
        for (int c = 0; c < packagnamelistses.size(); c++) {
            Packagnamelists sp = packagnamelistses.get(c);
            String packagename = sp.packagename();
            if (textView_App_Package_Name.getText().toString().equals(packagename)) {
                c = packagnamelistses.size() + 1;
            }
        }

        return convertView;
    }
}
