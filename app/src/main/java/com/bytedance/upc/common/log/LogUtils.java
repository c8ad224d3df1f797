/*
 * Static logging gate that sends debug, warning, info and throwable messages, all under one fixed
 * tag, to the logger set up in the static block. Nothing is written until setEnabled(true) is
 * called, because the flag starts false.
 */
package com.bytedance.upc.common.log;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "UpcSDKLog";

    private static boolean enabled;
    private static ILog logger;

    static {
        logger = new DefaultLog();
    }

    public static void setEnabled(boolean enabled) {
        LogUtils.enabled = enabled;
    }

    public static void logDebug(String log) {
        if (enabled && logger != null) {
            logger.debug(TAG, log);
        }
    }

    public static void logWarning(String log) {
        if (enabled && logger != null) {
            logger.warn(TAG, log);
        }
    }

    public static void logInfo(String log) {
        if (enabled && logger != null) {
            logger.info(TAG, log);
        }
    }

    /**
     * A throwable goes out at debug level as the full text of its stack trace.
     */
    public static void logThrowable(Throwable t) {
        if (enabled && logger != null) {
            logger.debug(TAG, Log.getStackTraceString(t));
        }
    }
}
