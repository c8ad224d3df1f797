// Stand-in for the ByteDance common SDK's ToolUtils (com.ss.android.common.util): process and zip
// entry helpers and installed-app checks, done with plain Android and Java means.
package com.ss.android.common.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

public class ToolUtils {
    private ToolUtils() {
    }

    /** The current process's name, or null when it can't be found. */
    public static String getCurProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) {
            return null;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }

    /** True when this is the app's main process (its name is the package name). */
    public static boolean isMainProcess(Context context) {
        if (context == null) {
            return false;
        }
        String name = getCurProcessName(context);
        return name == null || name.equals(context.getPackageName());
    }

    /** True when the package manager knows an app with this package name. */
    public static boolean isInstalledApp(Context context, String packageName) {
        if (context == null || packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** True when an installed app has an activity that can handle this intent. */
    public static boolean isInstalledApp(Context context, Intent intent) {
        if (context == null || intent == null) {
            return false;
        }
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /** Starts the installed app's launcher activity; false when it has none. */
    public static boolean openInstalledApp(Context context, String packageName) {
        if (context == null || packageName == null) {
            return false;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    /**
     * A zip entry name as a path inside the archive: names that climb out of it ("../") are
     * refused with an empty name.
     */
    public static String handleZipEntryGetNameLeak(String name) {
        if (name == null || name.contains("../") || name.contains("..\\")) {
            return "";
        }
        return name;
    }

    /** True when the device's brand or maker is Huawei. */
    public static boolean isHuaweiDevice() {
        return com.lm.components.push.util.BrandUtil.isHuaweiDevice();
    }
}
