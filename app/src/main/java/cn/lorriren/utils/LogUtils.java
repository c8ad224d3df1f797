/*
 * Forwards logging to ALog and passes every tag through buildTag first; verbose output is dropped
 * unless setVerboseEnabled(true) has been called.
 */
package cn.lorriren.utils;

import cn.lorriren.utils.property.PropertyProxy;

import com.ss.android.agilelogger.ALog;

public final class LogUtils {

    private static int level = 2;                                     // log level
    private final static int MAX_TAG_LOG_LEN = 23;
    private static boolean verboseEnabled = false;


    /**
     * Runs buildTag on the configured tag and discards the result.
     */
    public static void init() {
        buildTag(PropertyProxy.getInstance().getLogTag());
    }

    public static void setLevel(int level) {
        LogUtils.level = level;
    }

    /**
     * Adds the EVPT_ prefix unless the tag already starts with it in any letter case, then cuts
     * the tag itself to 23 characters, so the result can reach 28. "EP_FileUtils" becomes
     * "EVPT_EP_FileUtils", and null becomes "EVPT_".
     */
    private static String buildTag(String tag) {
        StringBuilder sb = new StringBuilder();
        if (tag != null) {
            if (!tag.toLowerCase().startsWith("evpt_")) {
                sb.append("EVPT_");
            }
            if (tag.length() > MAX_TAG_LOG_LEN) {
                tag = tag.substring(0, MAX_TAG_LOG_LEN);
            }
            sb.append(tag);
        } else {
            sb.append("EVPT_");
        }
        return sb.toString();
    }

    public static void setVerboseEnabled(boolean enabled) {
        verboseEnabled = enabled;
    }

    public static void debug(String tag, String content) {
        ALog.d(buildTag(tag), content);
    }

    public static void info(String tag, String content) {
        ALog.i(buildTag(tag), content);
    }

    public static void warn(String tag, String content) {
        ALog.w(buildTag(tag), content);
    }

    public static void error(String tag, String content) {
        ALog.e(buildTag(tag), content);
    }

    /**
     * Returns before building the tag while verbose output is off, which is the default.
     */
    public static void verbose(String tag, String content) {
        if (!verboseEnabled) {
            return;
        }
        ALog.v(buildTag(tag), content);
    }

    /**
     * Logs the throwable itself at error level, with no message text.
     */
    public static void logException(String tag, Throwable throwable) {
        ALog.e(buildTag(tag), throwable);
    }

    public static void logErrorWithThrowable(String tag, String content, Throwable throwable) {
        ALog.e(buildTag(tag), content, throwable);
    }

    // The short forms that the domain and cv code call.
    public static void d(String tag, String content) {
        debug(tag, content);
    }

    public static void i(String tag, String content) {
        info(tag, content);
    }

    public static void e(String tag, String content) {
        error(tag, content);
    }

    public static void v(String tag, String content) {
        verbose(tag, content);
    }

    public static void logThrowable(String tag, Throwable throwable) {
        logException(tag, throwable);
    }
    
}
