// Stand-in for the video-editing engine SDK's (com.ss.android.vesdk) entry point; the engine is
// native code no registry serves. It keeps what the host sets (workspace, log levels, listeners,
// switches, app fields) and runs no engine.
package com.ss.android.vesdk;

import android.content.Context;

public class VESDK {
    private static Context context;
    private static com.bef.effectsdk.ResourceFinder effectResourceFinder;
    private static String workspace;
    private static byte logLevel;
    private static int effectLogLevel;
    private static long logWriteFunction;
    private static boolean applogReportToBusiness;
    private static VEListener.VEApplogListener applogListener;
    private static VEListener.VEMonitorListener monitorListener;
    private static VEListener.VELoggerListener logger;
    private static VEAppField abSetType;
    private static VEAppField appField;

    private VESDK() {
    }

    public static void init(Context ctx, String workSpace) {
        context = ctx;
        workspace = workSpace;
    }

    public static String getWorkspace() {
        return workspace;
    }

    /** No effect engine is linked, so there is no version to report. */
    public static String getEffectSDKVer() {
        return "";
    }

    public static void applogRegister(VEListener.VEApplogListener listener) {
        applogListener = listener;
    }

    public static void monitorRegister(VEListener.VEMonitorListener listener) {
        monitorListener = listener;
    }

    public static void registerLogger(VEListener.VELoggerListener listener, boolean verbose) {
        logger = listener;
    }

    public static void setApplogReportToBusiness(boolean enable) {
        applogReportToBusiness = enable;
    }

    public static void setEffectResourceFinder(com.bef.effectsdk.ResourceFinder finder) {
        effectResourceFinder = finder;
    }

    public static com.bef.effectsdk.ResourceFinder getEffectResourceFinder() {
        return effectResourceFinder;
    }

    public static void setLogLevel(byte level) {
        logLevel = level;
    }

    public static void setEffectLogLevel(int level) {
        effectLogLevel = level;
    }

    public static void setLogWriteFunction(long function) {
        logWriteFunction = function;
    }

    public static void setABSetType(VEAppField field) {
        abSetType = field;
    }

    public static void setAppFiled(VEAppField field) {
        appField = field;
    }

    public static void enableImport10BitByteVC1Video(boolean enable) {
    }

    public static void enableGLES3(boolean enable) {
    }

    public static void enableNewRecorder(boolean enable) {
    }

    public static void enableRefactorRecorder(boolean enable) {
    }

    public static void enableAsyncInitMonitor(boolean enable) {
    }
}
