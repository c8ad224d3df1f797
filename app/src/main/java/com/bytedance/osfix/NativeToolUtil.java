/*
 * Binds native entry points from the "osfix" library, which is loaded when the class is
 * initialised. It also offers a logging helper that writes to ALog either immediately or later on
 * the main thread. Initialising the class also creates the main-thread Handler that the delayed
 * branch needs.
 */
package com.bytedance.osfix;

import android.os.Handler;
import android.os.Looper;

import com.ss.android.agilelogger.ALog;

public class NativeToolUtil {

    public static native boolean is64runtime();

    private static native void nlogcatI(String msg);

    private static native void logVdexOpen();

    private static native void logGetEnvErrorCode();

    private static native void nativeCrash();

    private static native void logSoLoader(long so_load_error);

    private static native void fixVdexRepeatOpen(Boolean enable);

    private static native void hookGetSetEnvCall();

    private static native void fixSuspension();

    private static native void fixGpuTimeout();

    private static native void fixGetSetEnvCall();


    private static Handler mainHandler;

    static {
        // A load failure here throws UnsatisfiedLinkError during class initialisation, so the
        // class cannot be used afterwards.
        System.loadLibrary("osfix");
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static void alogDelay(final String msg, long delay){
        // A delay of zero or less logs synchronously on the caller's thread. A positive delay
        // posts the log call to the main looper.
        if(delay>0){
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ALog.i("javaNativeToolUtil", msg);
                }
            }, delay);
        }else {
            ALog.i("javaNativeToolUtil", msg);
        }
    }
}
