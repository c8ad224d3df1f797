/*
 * Declares the native entry points for the TranslateComposition request and response structs and
 * loads the middle-bridge library when the class initialises. The wrapper classes call these entry
 * points to allocate, upcast and delete native structs, each named by a long pointer, and to read
 * and write the request's params field. registerCleanup attaches a Runnable to a Java object
 * through sun.misc.Cleaner, so native memory can be released after that object becomes
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TranslateCompositionModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 267088).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public TranslateCompositionModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 267089).a) {
        }
    }

    public static void registerCleanup(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 267087).a) {
            return;
        }
        // Cleaner.create runs the runnable once obj becomes phantom-reachable; a runnable that
        // references obj would keep it alive, so the cleanup would never run.
        Cleaner.create(obj, runnable);
    }

    public final static native String kTranslateComposition_get();

    public final static native long new_TranslateCompositionReqStruct();

    public final static native long TranslateCompositionReqStruct_SWIGSmartPtrUpcast(long jarg1);

    /**
     * Takes the struct pointer along with its Java wrapper and returns a pointer to the params
     * field; the caller treats 0 as no value.
     */
    public final static native long TranslateCompositionReqStruct_params_get(long jarg1, TranslateCompositionReqStruct jarg1_);

    public final static native void TranslateCompositionReqStruct_params_set(long jarg1, TranslateCompositionReqStruct jarg1_, long jarg2, SegmentTranslateParam jarg2_);

    public final static native void delete_TranslateCompositionReqStruct(long jarg1);

    public final static native long new_TranslateCompositionRespStruct();

    public final static native long TranslateCompositionRespStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native void delete_TranslateCompositionRespStruct(long jarg1);
}
