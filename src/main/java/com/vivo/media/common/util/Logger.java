/*
 * Holds logging switches computed once, when the class loads, from the build type and system
 * properties, plus helpers that format caller stack frames. The level methods d, v, i, w and e
 * have empty bodies and return without output. Only debugEnabled can change after loading, through
 * enableDebug, and it gates __FILE_LINE__.
 */
package com.vivo.media.common.util;

import android.os.Build;

public class Logger {
    public static boolean debugEnabled;
    public static final boolean TRACE_ENABLED;
    public static final boolean IS_ENG;
    public static final boolean verboseEnabled;

    static {
        // An eng build turns on debug and verbose regardless of properties; otherwise debug needs
        // persist.sys.log.ctrl to equal "yes" and verbose needs its property true, both defaulting
        // off.
        IS_ENG = Build.TYPE.equals("eng");
        TRACE_ENABLED = SystemProperties.getBoolean("debug.media.kit.trance.enable", false);
        debugEnabled = IS_ENG || "yes".equals(SystemProperties.get("persist.sys.log.ctrl", "no"));
        verboseEnabled = IS_ENG
                || SystemProperties.getBoolean("debug.media.kit.logv.enable", false);
    }

    public static boolean getIsDebug() {
        return debugEnabled;
    }

    public static boolean getIsVerbose() {
        return verboseEnabled;
    }

    public static void d(String tag, String msg) {
    }

    public static void v(String tag, String msg) {
    }

    public static void i(String tag, String msg) {
    }

    public static void i(String tag, String msg, Throwable t) {
    }

    public static void w(String tag, String msg) {
    }

    public static void w(String tag, String msg, Throwable t) {
    }

    public static void e(String tag, String msg) {
    }

    public static void e(String tag, String msg, Throwable t) {
    }

    public static final String __FILE_LINE__() {
        if (debugEnabled) {
            StackTraceElement[] sts = Thread.currentThread().getStackTrace();
            StackTraceElement st;
            if (sts.length > 4) {
                st = sts[4];
                String className = st.getClassName();
                String file = className.substring(className.lastIndexOf(".") + 1);
                String method = sts[4].getMethodName();
                int line = sts[4].getLineNumber();
                return file + "." + method + "(" + line + ") :";
            }
        }
        return "";
    }

    public static void enableDebug(boolean enable) {
        debugEnabled = enable;
    }


    public static String getCallStackTrace(String tag) {
        return getCallStackTrace(tag, 0);
    }

    public static String prefixVerbose(String msg) {
        return "_V_" + msg;
    }

    /**
     * 获取指定深度的堆栈帧回溯
     * 
     * @param deep
     *            截取的栈帧深度
     */
    public static String getCallStackTrace(String stackFrom, int deep) {
        int line;
        String abbreviation;
        StackTraceElement[] sts = Thread.currentThread().getStackTrace();
        StringBuilder sb = new StringBuilder();
        StackTraceElement st;

        // Frames start at index 4; a positive deep takes that many frames and must not exceed
        // those available or indexing throws, while zero or less takes all. With deep 2 the result
        // is the tag then "Foo(12) <<< Bar(30) <<< ", without method names.
        sb.append(stackFrom);
        if (deep > 0) {
            /* index: 4 is callStrace; */
            deep = 4 + deep;
        } else {
            deep = sts.length;
        }
        for (int index = 4; index < deep; index++) {
            st = sts[index];
            abbreviation = st.getClassName();
            abbreviation = abbreviation.substring(abbreviation.lastIndexOf(".") + 1);
            st.getMethodName();
            line = st.getLineNumber();
            sb.append(abbreviation + "(" + line + ") <<< ");
        }
        return sb.toString();
    }

}
