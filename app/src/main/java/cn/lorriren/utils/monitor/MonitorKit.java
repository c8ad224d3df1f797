/*
 * Static entry points for app monitoring: reports, log calls and the delegate setter go to the
 * shared MonitorHelper, timers go to TimeStampPool, and debug lines go to LogUtils. Because helper
 * is captured once at class load, every call here works on the same MonitorHelper instance.
 */
package cn.lorriren.utils.monitor;

import cn.lorriren.utils.LogUtils;

public class MonitorKit {
    private static MonitorHelper helper = MonitorHelper.getInstance();

    public static MonitorDelegate.MemoryInfo getMemoryInfo() {
        return helper.getMemoryInfo();
    }

    public static MonitorDelegate.DiskInfo getDiskInfo() {
        return helper.getDiskInfo();
    }

    public static MonitorDelegate.CpuInfo getCpuInfo() {
        return helper.getCpuInfo();
    }

    public static void setDelegate(MonitorDelegate delegate) {
        helper.setDelegate(delegate);
    }

    // init, report and d are the forms CoreInit and Tag call.
    public static void init(MonitorDelegate delegate) {
        // init only forwards to setDelegate, so the two are interchangeable.
        setDelegate(delegate);
    }

    public static void report(String message, Object... args) {
        // Reports under the INFO module, the same as logInfo.
        helper.report(MonitorModule.INFO, message, args);
    }

    public static void d(String tag, String message) {
        LogUtils.d(tag, message);
    }

    public static long startTimer(String tag, String key) {
        return TimeStampPool.startTimer(tag, key);
    }

    public static TimeStampPool.TimeZone stopTimer(String tag, String key) throws Exception {
        return TimeStampPool.stopTimer(tag, key);
    }

    public static long getDuration(String tag, String key) throws Exception {
        // Stopping the timer removes its entry, so calling stopTimer or getDuration again for the
        // same tag and key throws IllegalMonitorStateException.
        return stopTimer(tag, key).getDuration();
    }

    public static void logDebug(String message, Object... args) {
        helper.report(MonitorModule.DEBUG, message, args);
    }

    public static void logInfo(String message, Object... args) {
        helper.report(MonitorModule.INFO, message, args);
    }

    public static void logError(String tag, String error) {
        // Logged under the fixed tag "monitor"; the reported text joins tag and error, e.g. tag
        // "net" and error "timeout" give "net - timeout".
        LogUtils.e("monitor", error);
        helper.reportError(tag + " - " + error);
    }

    public static void logWarning(String message, Object... args) {
        helper.reportWithFlag(MonitorModule.WARNING, message, false, args);
    }

    public static void reportImportLocalAssets(long duration, int total, int importAssetsCount) {
        // The event name is fixed, and the three numbers go as the varargs in the order duration,
        // total, importAssetsCount.
        helper.report(MonitorModule.IMPORT, "importLocalAssets",
                duration, total, importAssetsCount);
    }

}
