package cn.lorriren.utils.debug;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;

import cn.lorriren.utils.CtxUtil;

/**
 * A snapshot of the process's Java heap, native heap and the device's memory, in bytes, for the
 * error reports.
 */
public class MemUtil {

    public static AllMemInfo getAllMemInfo() {
        Runtime runtime = Runtime.getRuntime();
        AllMemInfo info = new AllMemInfo();
        info.javaMaxMemory = runtime.maxMemory();
        info.javaTotalMemory = runtime.totalMemory();
        info.javaFreeMemory = runtime.freeMemory();
        info.nativeHeapSize = Debug.getNativeHeapSize();
        info.nativeHeapAllocated = Debug.getNativeHeapAllocatedSize();
        info.nativeHeapFree = Debug.getNativeHeapFreeSize();
        Context context = CtxUtil.getContext();
        ActivityManager am = context == null ? null
                : (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(memoryInfo);
            info.systemTotalMemory = memoryInfo.totalMem;
            info.systemAvailMemory = memoryInfo.availMem;
            info.systemThreshold = memoryInfo.threshold;
        }
        return info;
    }

    public static class AllMemInfo {
        private long javaMaxMemory;
        private long javaTotalMemory;
        private long javaFreeMemory;
        private long nativeHeapSize;
        private long nativeHeapAllocated;
        private long nativeHeapFree;
        private long systemTotalMemory;
        private long systemAvailMemory;
        private long systemThreshold;

        public long getJavaMaxMemory() { return javaMaxMemory; }
        public long getJavaTotalMemory() { return javaTotalMemory; }
        public long getJavaFreeMemory() { return javaFreeMemory; }
        public long getNativeHeapSize() { return nativeHeapSize; }
        public long getNativeHeapAllocated() { return nativeHeapAllocated; }
        public long getNativeHeapFree() { return nativeHeapFree; }
        public long getSystemTotalMemory() { return systemTotalMemory; }
        public long getSystemAvailMemory() { return systemAvailMemory; }
        public long getSystemThreshold() { return systemThreshold; }
    }
}
