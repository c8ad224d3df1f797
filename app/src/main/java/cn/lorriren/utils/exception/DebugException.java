/*
 * Reports an unexpected state as a thrown exception in debug mode and only as an error log
 * otherwise. Both throwIt variants check DebugUtil, so callers must not rely on it throwing in
 * release mode.
 */
package cn.lorriren.utils.exception;

import cn.lorriren.utils.LogUtils;
import cn.lorriren.utils.debug.DebugUtil;
import cn.lorriren.utils.debug.MemUtil;
import cn.lorriren.utils.monitor.MonitorKit;

public final class DebugException extends RuntimeException {

    public static void throwIt(String message) {
        if (DebugUtil.isDebugMode()) {
            throw new DebugException(message, false);
        } else {
            LogUtils.error("DebugException", "DebugException: " + message);
        }
    }

    public static void throwIt(String message, boolean needReportMemMsg) {
        if (DebugUtil.isDebugMode()) {
            throw new DebugException(message, needReportMemMsg);
        } else {
            LogUtils.error("DebugException", "DebugException: " + message);
        }
    }

    /**
     * Private, and reached only from the debug branch of throwIt. The memory report therefore
     * happens only in debug mode, while the exception is being built: a "clientError" warning with
     * code "0" and the same nine figures that ClientError.report sends.
     */
    private DebugException(String message, boolean needReportMemMsg) {
        super(message);
        if (needReportMemMsg) {
            MemUtil.AllMemInfo memInfo = MemUtil.getAllMemInfo();
            MonitorKit.logWarning("clientError", "0", getMessage(),
                    memInfo.getJavaMaxMemory(), memInfo.getJavaTotalMemory(), memInfo.getJavaFreeMemory(),
                    memInfo.getNativeHeapSize(), memInfo.getNativeHeapAllocated(), memInfo.getNativeHeapFree(),
                    memInfo.getSystemTotalMemory(), memInfo.getSystemAvailMemory(), memInfo.getSystemThreshold());
        }
    }
}
