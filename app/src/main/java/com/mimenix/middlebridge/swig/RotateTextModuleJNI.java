/*
 * Declares the native entry points that create, free and upcast the rotate-text request struct and
 * access its params, and that create, free and upcast its response struct. Loads the middle-bridge
 * library that implements them. Offers registerCleaner so that wrappers can free native memory
 * once their Java object is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RotateTextModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public RotateTextModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 249141).a) {
        }
    }

    public static final native long RotateTextReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long RotateTextReqStruct_params_get(long cPtr, RotateTextReqStruct rotateTextReqStruct);

    public static final native void RotateTextReqStruct_params_set(long cPtr, RotateTextReqStruct rotateTextReqStruct, long paramsPtr, SegmentRotateParam segmentRotateParam);

    public static final native long RotateTextRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_RotateTextReqStruct(long cPtr);

    public static final native void delete_RotateTextRespStruct(long cPtr);

    public static final native String kRotateText_get();

    public static final native long new_RotateTextReqStruct();

    public static final native long new_RotateTextRespStruct();

    static {
        // Runs on first initialization of this class, which the first call to any of its static
        // methods triggers, so the library is loaded before a native method runs. A failed load is
        // caught, so initialization still completes.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 249140).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 249139).a) {
            // sun.misc.Cleaner runs the runnable once obj becomes phantom reachable, and the
            // runnable must not refer to obj.
            Cleaner.create(obj, runnable);
        }
    }
}
