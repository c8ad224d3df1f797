/*
 * Reads two pieces of process metadata: the app's version name from the package manager, and the
 * current process name from the first line of /proc/self/cmdline. Both methods swallow every
 * exception and fall back to a default ("unknown" or null), so callers never see an error.
 */
package com.bytedance.android.alog;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.security.android.aopcheck.PolarisFileReaderWrapper;

import java.io.BufferedReader;

class Util {
    static String getVersionName(Context context) {
        String result = null;
        try {
            result = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception ignored) {
        }
        // An exception and an empty versionName both end in "unknown", so the result is never null
        // or empty.
        return !TextUtils.isEmpty(result) ? result : "unknown";
    }

    static String getProcessName(Context context) {
        BufferedReader cmdlineReader = null;
        String processName;
        try {
            cmdlineReader = new BufferedReader(new PolarisFileReaderWrapper("/proc/self/cmdline"));
            String processLine = cmdlineReader.readLine();
            if (!TextUtils.isEmpty(processLine)) {
                // trim() drops leading and trailing characters up to U+0020, which removes the NUL
                // bytes that end each cmdline entry.
                final String tmpName = processLine.trim();
                if (!TextUtils.isEmpty(tmpName)) {
                    processName = tmpName;
                    return processName;
                }
            }
            return null;
        } catch (Exception ignored) {
        } finally {
            // The finally block runs after either return inside the try, so the reader is closed
            // on every path that opened it.
            if (null != cmdlineReader) {
                try {
                    cmdlineReader.close();
                } catch (Exception ignored) {
                }
            }
        }
        return null;
    }
}
