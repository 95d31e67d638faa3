/*
 * Static helpers: a case-insensitive search of a RunningAppInfo list by package name, a shared
 * list filled with every installed package, KB size formatting, Celsius-to-Fahrenheit conversion
 * and audio manager lookup.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CoolerUtils {
    private static int matchStatus;
    /**
     * Each loadInstalledPackages call appends to this list; nothing in this class clears it, so
     * repeated calls add the same packages again.
     */
    public static ArrayList installedApps = new ArrayList();


    // Returns 2 if the package name is found in the given list, else 1
    public static int findPackageStatus(ArrayList runningApps, String packageName) {

        if (runningApps.size() == 0) {
            matchStatus = 1;
        }

        // Each element is cast to RunningAppInfo. Example: list [a, B] and name "b" set 1 at a,
        // then 2 at B and stop.
        for (int i = 0; i < runningApps.size(); i++) {
            RunningAppInfo runningApp = (RunningAppInfo) runningApps.get(i);
            String checkPackage = runningApp.getPackageName();
            if (checkPackage.equalsIgnoreCase(packageName)) {
                matchStatus = 2;
                break;
            } else {
                matchStatus = 1;
            }
        }
        return matchStatus;
    }


    public static AudioManager getAudioManager(Context context) {
        return (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
    }

    // Convert a size in KB to a readable KB/MB/GB string
    public static String formatSize(float size) {


        String suffix = "KB";

        // Example: 3,500,000 KB gives 3417.97 MB, then 3.34 GB, shown as "3 GB" because the cast
        // truncates.
        if (size >= 1024) {
            suffix = "MB";
            size /= 1024;
            if (size >= 1024) {
                suffix = "GB";
                size /= 1024;
            }
        }

        return String.format(Locale.US, "%d %s", (int) size, suffix);
    }

    public static Float celsiusToFahrenheit(float celsius) {
        NumberFormat format = NumberFormat.getNumberInstance(Locale.US);

        // Example: 37 °C gives 98.6. Formatting and parsing back rounds to NumberFormat's default
        // of three decimals; Locale.US yields the dot that Float.valueOf reads.
        float fTemp = (9 * celsius / 5) + 32;

        return Float.valueOf(format.format(fTemp));
    }

    public static void loadInstalledPackages(Context context) {
        PackageManager pm = context.getPackageManager();

        List<PackageInfo> appsPackageInfo = pm.getInstalledPackages(0);

        for (int i = 0; i < appsPackageInfo.size(); i++) {
            PackageInfo p = appsPackageInfo.get(i);

            RunningAppInfo appInfo = new RunningAppInfo();
            appInfo.setPackageName(p.packageName);
            installedApps.add(appInfo);
        }
    }


}
