package com.example.user.flashlightalert;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the apps installed on the device from the PackageManager: their package names, labels
 * and icons.
 */
public class ApkInfoExtractor {

    Context context1;

    public ApkInfoExtractor(Context context) {
        context1 = context;
    }

    /**
     * Package name of every installed app.
     */
    public List<String> GetAllInstalledApkInfo() {
        List<String> packageNames = new ArrayList<>();
        for (ApplicationInfo info : context1.getPackageManager().getInstalledApplications(0)) {
            packageNames.add(info.packageName);
        }
        return packageNames;
    }

    /**
     * The app's label, or the package name itself when no such app is installed.
     */
    public String GetAppName(String packageName) {
        PackageManager packageManager = context1.getPackageManager();
        try {
            return packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }

    /**
     * The app's icon. Throws IllegalArgumentException when no such app is installed.
     */
    public Drawable getAppIconByPackageName(String packageName) {
        try {
            return context1.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(packageName, e);
        }
    }
}
