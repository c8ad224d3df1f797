/*
 * Holds the native methods for the GetLvMattingVideoUseNewModel request and response structs: a
 * String constant, allocation, deletion, the upcast used by wrapper constructors, and get and set
 * for the response's enable flag. Wrapper classes pass raw pointers here and use registerCleaner
 * so freeing follows garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetLvMattingVideoUseNewModelModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native String kGetLvMattingVideoUseNewModel_get();

    public static final native long new_GetLvMattingVideoUseNewModelReqStruct();

    public static final native long new_GetLvMattingVideoUseNewModelRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        // Loading happens once, during class initialization; if it fails the error is ignored, and
        // native calls later throw UnsatisfiedLinkError instead.
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 217311).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public GetLvMattingVideoUseNewModelModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 217312).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 217310).a) {
            // The runnable is invoked once obj becomes phantom reachable, so it must not hold a
            // reference to obj or it never runs.
            Cleaner.create(obj, runnable);
        }
    }

    public static final native void delete_GetLvMattingVideoUseNewModelReqStruct(long cPtr);

    public static final native void delete_GetLvMattingVideoUseNewModelRespStruct(long cPtr);

    public static final native long GetLvMattingVideoUseNewModelReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long GetLvMattingVideoUseNewModelRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Reads the enable field at cPtr; the wrapper object travels with the pointer.
     */
    public static final native boolean GetLvMattingVideoUseNewModelRespStruct_enable_get(long cPtr, GetLvMattingVideoUseNewModelRespStruct getLvMattingVideoUseNewModelRespStruct);

    public static final native void GetLvMattingVideoUseNewModelRespStruct_enable_set(long cPtr, GetLvMattingVideoUseNewModelRespStruct getLvMattingVideoUseNewModelRespStruct, boolean value);
}
