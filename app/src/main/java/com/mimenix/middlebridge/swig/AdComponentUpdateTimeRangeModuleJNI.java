/*
 * Declares the native bindings for the time-range update request and response structs: creation,
 * deletion, smart-pointer upcast, the params field accessors and a name constant. A static
 * initializer loads the middle-bridge library when the class is first used. registerCleaner lets
 * request wrappers tie a cleanup Runnable to their lifetime through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AdComponentUpdateTimeRangeModuleJNI {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long AdComponentUpdateTimeRangeReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long AdComponentUpdateTimeRangeReqStruct_params_get(long cPtr, AdComponentUpdateTimeRangeReqStruct adComponentUpdateTimeRangeReqStruct);

    public static final native void AdComponentUpdateTimeRangeReqStruct_params_set(long cPtr, AdComponentUpdateTimeRangeReqStruct adComponentUpdateTimeRangeReqStruct, long paramCPtr, UpdateTimeRangeParam updateTimeRangeParam);

    public static final native long AdComponentUpdateTimeRangeRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_AdComponentUpdateTimeRangeReqStruct(long cPtr);

    public static final native void delete_AdComponentUpdateTimeRangeRespStruct(long cPtr);

    public static final native String kAdComponentUpdateTimeRange_get();

    public static final native long new_AdComponentUpdateTimeRangeReqStruct();

    public static final native long new_AdComponentUpdateTimeRangeRespStruct();

    public AdComponentUpdateTimeRangeModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183343).a) {
        }
    }

    static {
        // The patch proxy can intercept static initialization; otherwise the library is loaded
        // here before any native method runs.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 183342).a) {
            try {
                // An UnsatisfiedLinkError is caught and ignored, so the class still initializes
                // and the first native call is where failures appear.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 183341).a) {
            // Cleaner.create runs the runnable once, after obj becomes phantom-reachable; the
            // runnable should not reference obj, or obj will never be collected.
            Cleaner.create(obj, runnable);
        }
    }
}
