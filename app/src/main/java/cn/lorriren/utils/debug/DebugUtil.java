/*
 * Keeps the process-wide debug flag that CrashHandler, DebugException and the configuration
 * builder read. It also offers small debugging helpers: a thread-name log line, a per-thread start
 * time, and the stack-trace formatter that ClientError.fromJavaException uses.
 */
package cn.lorriren.utils.debug;

import android.os.SystemClock;

import cn.lorriren.utils.LogUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DebugUtil {

    /**
     * ThreadLocal gives each thread its own start time, so timings on different threads don't
     * overwrite each other.
     */
    private static volatile ThreadLocal<Long> startTime = new ThreadLocal<>();
    private static Map<String, Long> timers = new ConcurrentHashMap<>();
    private static volatile boolean debugMode = false;

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static void setDebugMode(boolean debugMode) {
        DebugUtil.debugMode = debugMode;
    }

    public static void logThreadTitle(String title) {
        LogUtils.verbose("DebugUtil", "thread:" + Thread.currentThread().getName() + " title:" + title);
    }

    public static void startTiming(String title) {
        // the previous start time is read but not used
        Long current = startTime.get();
        if (current == null) {
            current = 0L;
        }
        long newTime = SystemClock.elapsedRealtime();
        startTime.set(newTime);
    }

    /**
     * Skips frames 0 to 2, the innermost ones, and writes at most layerCount frames as
     * class.method->line. For 10 frames and layerCount 20 it writes frames 3 to 9, seven lines.
     * Passing simple as false adds a blank line after each frame.
     */
    public static String formatStackTrace(StackTraceElement[] stacktrace, int layerCount, boolean simple) {
        if (stacktrace == null) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        final int start = 3;
        for (int i = start; i < stacktrace.length && i < start + layerCount; i++) {
            StackTraceElement l = stacktrace[i];
            result.append(l.getClassName()).append(".").append(l.getMethodName()).append("->").append(l.getLineNumber()).append("\n");
            if (!simple) {
                result.append('\n');
            }

        }
        return result.toString();
    }
}
