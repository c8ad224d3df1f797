/*
 * Declares the native entry points for paste-segment requests and responses: creation, deletion,
 * upcasting to the base pointer, a string getter and get/set of the request's params. The class
 * initializer loads the middle-bridge library, and addCleaner lets a wrapper attach a free action
 * that runs when the wrapper is garbage collected. The params accessors take each raw pointer
 * together with its Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PasteSegmentModuleJNI {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long PasteSegmentReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * getParams treats a result of 0 as no params and returns null.
     */
    public static final native long PasteSegmentReqStruct_params_get(long cPtr, PasteSegmentReqStruct pasteSegmentReqStruct);

    public static final native void PasteSegmentReqStruct_params_set(long cPtr, PasteSegmentReqStruct pasteSegmentReqStruct, long paramCPtr, SegmentPasteParam segmentPasteParam);

    public static final native long PasteSegmentRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_PasteSegmentReqStruct(long cPtr);

    public static final native void delete_PasteSegmentRespStruct(long cPtr);

    public static final native String kPasteSegment_get();

    public static final native long new_PasteSegmentReqStruct();

    public static final native long new_PasteSegmentRespStruct();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 238228).a) {
            try {
                // An UnsatisfiedLinkError is swallowed here, so class initialization still
                // succeeds, and a load failure surfaces only when a native method is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void addCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 238227).a) {
            // sun.misc.Cleaner runs the runnable once obj becomes phantom reachable. The runnable
            // must hold no reference to obj, or it never runs.
            Cleaner.create(obj, runnable);
        }
    }

    public PasteSegmentModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 238229).a) {
        }
    }
}
