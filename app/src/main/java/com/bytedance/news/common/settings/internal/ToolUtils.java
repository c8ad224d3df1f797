/*
 * Works out the name of the current process and caches it in a static field, then uses that name
 * to tell the main process from the others. getProcessName first searches ActivityManager's
 * running-process list for an entry whose pid matches this process. If that search finds nothing
 * or throws, it reads /proc/<pid>/cmdline instead. isMainProcess relies on that result.
 */
package com.bytedance.news.common.settings.internal;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class ToolUtils {
    private static String processName = null;

    /**
     * Reads one character per byte (ISO-8859-1) and stops at the first NUL or at end of file,
     * since read returns 0 or -1 there, so only the first argument is kept. Any Throwable yields
     * null.
     */
    private static String readCmdline() {
        BufferedReader cmdlineReader = null;
        try { cmdlineReader = new BufferedReader(new InputStreamReader(new PolarisFileInputStreamWrapper("/proc/" + android.os.Process.myPid() + "/cmdline"), "iso-8859-1"));

            int c;
            StringBuilder processName = new StringBuilder();
            while ((c = cmdlineReader.read()) > 0) {
                processName.append((char) c);
            }

            return processName.toString();
        } catch (Throwable ignore) {
        } finally {
            if (cmdlineReader != null) {
                try {
                    cmdlineReader.close();
                } catch (Exception e) {

                }
            }
        }
        return null;
    }

    public static boolean isMainProcess(Context context) {
        String processName = getProcessName(context);
        // A name containing a colon, such as "pkg:remote", belongs to a secondary process.
        if (processName != null && processName.contains(":")) {
            return false;
        }

        return  processName !=  null && processName.equals(context.getPackageName());
    }


    public static String getProcessName(Context context) {
        // The check uses isEmpty, so a null or empty result is resolved again on the next call
        // instead of staying cached.
        if (TextUtils.isEmpty(processName)) {
            try {
                int pid = android.os.Process.myPid();
                ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
                    if (appProcess.pid == pid) {
                        processName = appProcess.processName;
                        return processName;
                    }
                }
            } catch (Exception e) {
                // An exception from the lookup is printed, and control falls through to the
                // cmdline fallback.
                e.printStackTrace();
            }

            processName = readCmdline();
        }

        return processName;
    }
}
