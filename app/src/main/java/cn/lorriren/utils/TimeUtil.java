/*
 * Returns mockTime whenever it is positive, otherwise the system wall-clock milliseconds.
 */
package cn.lorriren.utils;

public class TimeUtil {
    private static long mockTime;

    public static long getCurrentTime() {
        if (mockTime > 0) {
            return mockTime;
        }
        return System.currentTimeMillis();
    }

}
