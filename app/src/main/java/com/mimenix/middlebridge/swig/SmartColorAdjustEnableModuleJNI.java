/*
 * Declares the native entry points behind the colour-adjust-enable request and response wrappers.
 * They create and delete both native structs, read and write the request's funciton_type string
 * and params pointer, upcast smart pointers to base pointers, and fetch a constant string. The
 * static block loads middle-bridge before any native call, and registerCleaner ties a wrapper to
 * the Runnable that frees its memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SmartColorAdjustEnableModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long SmartColorAdjustEnableReqStruct_SWIGSmartPtrUpcast(long j);

    /**
     * Each accessor takes the raw pointer plus the wrapper itself, so the wrapper stays reachable
     * for the whole native call.
     */
    public static final native String SmartColorAdjustEnableReqStruct_funciton_type_get(long j, SmartColorAdjustEnableReqStruct smartColorAdjustEnableReqStruct);

    public static final native void SmartColorAdjustEnableReqStruct_funciton_type_set(long j, SmartColorAdjustEnableReqStruct smartColorAdjustEnableReqStruct, String str);

    public static final native long SmartColorAdjustEnableReqStruct_params_get(long j, SmartColorAdjustEnableReqStruct smartColorAdjustEnableReqStruct);

    public static final native void SmartColorAdjustEnableReqStruct_params_set(long j, SmartColorAdjustEnableReqStruct smartColorAdjustEnableReqStruct, long j2, AdjustEnableParam adjustEnableParam);

    public static final native long SmartColorAdjustEnableRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native void delete_SmartColorAdjustEnableReqStruct(long j);

    public static final native void delete_SmartColorAdjustEnableRespStruct(long j);

    public static final native String kSmartColorAdjustEnable_get();

    public static final native long new_SmartColorAdjustEnableReqStruct();

    public static final native long new_SmartColorAdjustEnableRespStruct();

    /**
     * Cleaner.create runs the runnable once obj becomes phantom reachable; registration is skipped
     * when changeQuickRedirect is set and the dispatch result's flag is true.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 259857).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 259858).a) {
            try {
                // A load failure is caught and ignored, so class initialisation still succeeds and
                // the error shows up only on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SmartColorAdjustEnableModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 259859).a) {
        }
    }
}
