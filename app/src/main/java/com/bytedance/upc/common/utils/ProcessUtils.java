/*
 * Finds the name of the current process and whether it is the app's main process. It tries four
 * sources in turn: the platform API on Android P and later, ActivityThread's currentProcessName
 * through reflection, the process's /proc cmdline file, and the ActivityManager's list of running
 * processes. The first non-empty name is kept in a static field, so later calls return it without
 * another lookup. isMainProcess compares that name with the package name and caches the result,
 * except that a name containing a colon returns false without being cached.
 */
package com.bytedance.upc.common.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.List;

public class ProcessUtils {

    /**
     * Starts empty so the isEmpty checks treat it as not yet found; a failed lookup can leave it
     * null, and since null also counts as empty, every source is tried again on the next call.
     */
    private static String processName = "";

    /**
     * Stays null until the first comparison with the package name; a colon-named process never
     * fills it.
     */
    private static Boolean isMainProcessCache;


    public static boolean isMainProcess(Context context) {
        if (isMainProcessCache != null) {
            return isMainProcessCache;
        }
        if (TextUtils.isEmpty(processName)) {
            processName = getProcessName(context);
        }

        // A colon marks a sub-process such as "com.app:push", which cannot be the main process.
        if(!TextUtils.isEmpty(processName) && processName.contains(":")){
            return false;
        }

        isMainProcessCache = processName.equals(context.getPackageName());
        return isMainProcessCache;
    }

    public static String getProcessName(Context context) {
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }

        processName = getProcessNameFromApi();
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }

        processName = getProcessNameViaReflection();
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }

        processName = readProcessNameFromProc();
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }

        processName = getProcessNameFromActivityManager(context);
        return processName;
    }
    private static String getProcessNameFromActivityManager(Context context){
        if (context == null) {
            return null;
        }
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if(mActivityManager == null){
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> processInfoList = mActivityManager.getRunningAppProcesses();
        if(processInfoList == null){
            return null;
        }
        // Matches this process by pid; returns null if the list does not include it.
        for (ActivityManager.RunningAppProcessInfo app : processInfoList) {
            if (app.pid == pid) {
                return app.processName;
            }
        }
        return null;
    }

    private static String getProcessNameFromApi() {
        // Application.getProcessName exists only from API 28 (P), so older devices go straight to
        // the next source.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                return Application.getProcessName();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    private static String getProcessNameViaReflection() {
        String processName = null;
        String className = "android.app.ActivityThread";
        String methodName = "currentProcessName";
        try {
            // Loads ActivityThread through the framework's class loader without initializing it;
            // any failure, including a missing method, is caught and gives null.
            Class cls = Class.forName(className, false, Application.class.getClassLoader());
            Method declaredMethod = cls.getDeclaredMethod(methodName, new Class[0]);
            declaredMethod.setAccessible(true);
            Object invoke = declaredMethod.invoke(null, new Object[0]);
            if (invoke instanceof String) {
                processName = (String) invoke;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return processName;
    }

    private static String readProcessNameFromProc() {
        BufferedReader bufferedReader = null;
        try {
            // The cmdline file holds the process name followed by a NUL byte and any arguments;
            // ISO-8859-1 maps each byte to one char.
            bufferedReader = new BufferedReader(
                    new InputStreamReader(new PolarisFileInputStreamWrapper("/proc/" + android.os.Process.myPid() + "/" + "cmdline"), "iso-8859-1"));
            int i = -1;
            StringBuilder sb = new StringBuilder();
            while (true) {
                i = bufferedReader.read();
                // Stops at the first NUL (0) or at end of stream (-1), so only the name before any
                // arguments is kept; an empty file gives an empty string.
                if (i <= 0) {
                    break;
                }
                sb.append((char) i);
            }
            return sb.toString();
        } catch (Throwable th) {

        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception e) {

                }
            }
        }
        return null;
    }

}
