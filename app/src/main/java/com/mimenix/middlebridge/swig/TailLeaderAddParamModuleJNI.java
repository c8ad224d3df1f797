/*
 * Declares the native entry points for TailLeaderAddParam: creation, deletion, the upcast to its
 * base pointer, and get/set pairs for duration, start_time and text. Each accessor takes the raw
 * pointer together with the Java wrapper. The native library is loaded once in the static
 * initializer, and setupCleanup ties a wrapper's freeing Runnable to the lifetime of its Java
 * object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TailLeaderAddParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a derived pointer into the pointer the ActionParam base class expects;
     * TailLeaderAddParam passes the result to its super constructor.
     */
    public final static native long TailLeaderAddParam_SWIGUpcast(long cPtr);

    public final static native long TailLeaderAddParam_duration_get(long cPtr, TailLeaderAddParam tailLeaderAddParam);

    public final static native void TailLeaderAddParam_duration_set(long cPtr, TailLeaderAddParam tailLeaderAddParam, long value);

    public final static native long TailLeaderAddParam_start_time_get(long cPtr, TailLeaderAddParam tailLeaderAddParam);

    public final static native void TailLeaderAddParam_start_time_set(long cPtr, TailLeaderAddParam tailLeaderAddParam, long value);

    public final static native String TailLeaderAddParam_text_get(long cPtr, TailLeaderAddParam tailLeaderAddParam);

    public final static native void TailLeaderAddParam_text_set(long cPtr, TailLeaderAddParam tailLeaderAddParam, String value);

    public final static native void delete_TailLeaderAddParam(long cPtr);

    public final static native long new_TailLeaderAddParam();

    public TailLeaderAddParamModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 263617).a) {
            return;
        }
    }

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 263616).a) {
            try {
                // A failed load is swallowed here; the error then surfaces as UnsatisfiedLinkError
                // when a native method of this class is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public static void setupCleanup(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 263615).a) {
            // sun.misc.Cleaner runs the Runnable once after obj becomes phantom reachable; if the
            // Runnable referred to obj, that point would never come.
            Cleaner.create(obj, runnable);
        }
    }
}
