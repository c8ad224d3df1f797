/*
 * Declares the native entry points for the TranslateCoverSegment request and response structs and
 * loads the middle-bridge library when the class initialises. The entry points cover allocating,
 * upcasting and deleting each struct by its long pointer, plus getting and setting the request's
 * SegmentTranslateParam. registerCleanup binds a Runnable to a Java object via sun.misc.Cleaner,
 * so native memory can be freed once that object is no longer reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TranslateCoverSegmentModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 267113).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public TranslateCoverSegmentModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 267114).a) {
        }
    }

    public static void registerCleanup(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 267112).a) {
            return;
        }
        // The runnable is invoked once obj is phantom-reachable; it must hold no reference to obj,
        // or obj never becomes unreachable and the cleanup never runs.
        Cleaner.create(obj, runnable);
    }

    public final static native String kTranslateCoverSegment_get();

    public final static native long new_TranslateCoverSegmentReqStruct();

    public final static native long TranslateCoverSegmentReqStruct_SWIGSmartPtrUpcast(long jarg1);

    /**
     * Takes the struct pointer together with its Java wrapper and returns the params field's
     * pointer, with 0 standing for no value.
     */
    public final static native long TranslateCoverSegmentReqStruct_params_get(long jarg1, TranslateCoverSegmentReqStruct jarg1_);

    /**
     * Arguments come in pairs, each native pointer followed by its Java object, first for the
     * struct and then for the param being stored.
     */
    public final static native void TranslateCoverSegmentReqStruct_params_set(long jarg1, TranslateCoverSegmentReqStruct jarg1_, long jarg2, SegmentTranslateParam jarg2_);

    public final static native void delete_TranslateCoverSegmentReqStruct(long jarg1);

    public final static native long new_TranslateCoverSegmentRespStruct();

    public final static native long TranslateCoverSegmentRespStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native void delete_TranslateCoverSegmentRespStruct(long jarg1);
}
