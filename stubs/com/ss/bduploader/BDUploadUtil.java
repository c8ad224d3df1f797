// Stand-in for the BD uploader SDK (com.ss.bduploader), which no registry serves: process-wide switches
// of the uploader, kept in memory.
package com.ss.bduploader;

public class BDUploadUtil {
    private static boolean nativeLog;
    private static String configDir;

    public static void setEnableNativeLog(boolean enable) {
        nativeLog = enable;
    }

    public static void setSDKConfigDir(String dir) {
        configDir = dir;
    }
}
