/*
 * Declares the native entry points that create, delete and access the break-apart composition
 * request and response structs, plus a helper that registers cleanup. The static initializer loads
 * the middle-bridge library so these native methods can link.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class BreakApartCompositionModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long BreakApartCompositionReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Takes the struct's native address plus its Java wrapper and returns the native address of
     * its params.
     */
    public static final native long BreakApartCompositionReqStruct_params_get(long cPtr, BreakApartCompositionReqStruct self);

    public static final native void BreakApartCompositionReqStruct_params_set(long cPtr, BreakApartCompositionReqStruct self, long paramsPtr, SegmentIdParam params);

    public static final native long BreakApartCompositionRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_BreakApartCompositionReqStruct(long cPtr);

    public static final native void delete_BreakApartCompositionRespStruct(long cPtr);

    public static final native String kBreakApartComposition_get();

    public static final native long new_BreakApartCompositionReqStruct();

    public static final native long new_BreakApartCompositionRespStruct();

    /**
     * Cleaner.create runs runnable once obj becomes phantom reachable. The runnable must not refer
     * to obj, or obj never reaches that state.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 198901).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public BreakApartCompositionModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 198903).a) {
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 198902).a) {
            try {
                // A load failure is swallowed here, so it only shows up later as an
                // UnsatisfiedLinkError on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
