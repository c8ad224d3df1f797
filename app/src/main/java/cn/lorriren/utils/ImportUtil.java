/*
 * Reports whether a file name looks like a screenshot or screen recording, using a
 * case-insensitive substring test; null gives false.
 */
package cn.lorriren.utils;

public final class ImportUtil {
    public static boolean isScreenshot(String name) {
        if (null == name) {
            return false;
        }
        name = name.toLowerCase();
        if (name.contains("screenshot") || name.contains("screenrecord")) {
            return true;
        } else if (name.contains("截屏")) {
            return true;
        }
        return false;
    }
}
