/*
 * Sends log calls to the log processor from InitParams, adding a fixed prefix to the tag. The
 * levels are numbered error 1, verbose 2, debug 3 and info 4.
 */
package com.bytedance.account.sdk.login.util;

import com.bytedance.account.sdk.login.InitParams;
import com.bytedance.account.sdk.login.config.XAccountLogProcessor;

public class LogWrapper {
    public static void info(String tag, String msg) {
        logWithLevel(4, tag, msg);
    }

    public static void debug(String tag, String msg) {
        logWithLevel(3, tag, msg);
    }

    public static void verbose(String tag, String msg) {
        logWithLevel(2, tag, msg);
    }

    public static void error(String tag, String msg) {
        logWithLevel(1, tag, msg);
    }

    private static void logWithLevel(int level, String tag, String msg) {
        boolean logged = false;

        InitParams initParams = InitParams.getInstance();
        if (initParams != null) {
            XAccountLogProcessor logProcessor = initParams.getLogProcessor();
            // A message is passed on when its number is at most the processor's level. For
            // example, level 3 passes error, verbose and debug but not info.
            if (logProcessor != null && level <= logProcessor.getLogLevel()) {
                logged = true;
                logProcessor.log(level, "XAccount/" + tag, msg);
            }
        }

        // Messages not taken by the configured processor end up here
        if (!logged) {
            logUnhandled(level, "XAccount/" + tag, msg);
        }
    }

    private static void logUnhandled(int level, String tag, String msg) {

    }
}
