/*
 * Declares the native functions for the text shape update parameter: field getters and setters,
 * allocation, deletion and the upcast to its base type. Each accessor takes the raw address
 * together with the Java wrapper so the wrapper stays reachable during the call, and the static
 * initializer loads middle-bridge before use.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTextShapeParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long UpdateTextShapeParam_SWIGUpcast(long cPtr);

    /**
     * Returns the embedded effect as a raw address; wrapping it is left to the caller.
     */
    public static final native long UpdateTextShapeParam_effect_get(long cPtr, UpdateTextShapeParam updateTextShapeParam);

    public static final native void UpdateTextShapeParam_effect_set(long cPtr, UpdateTextShapeParam updateTextShapeParam, long valueCPtr, MaterialEffectParam materialEffectParam);

    public static final native String UpdateTextShapeParam_seg_id_get(long cPtr, UpdateTextShapeParam updateTextShapeParam);

    public static final native void UpdateTextShapeParam_seg_id_set(long cPtr, UpdateTextShapeParam updateTextShapeParam, String str);

    public static final native long UpdateTextShapeParam_segment_ids_get(long cPtr, UpdateTextShapeParam updateTextShapeParam);

    /**
     * A vector argument travels as its native address plus its wrapper, which keeps the vector
     * alive until the call returns.
     */
    public static final native void UpdateTextShapeParam_segment_ids_set(long cPtr, UpdateTextShapeParam updateTextShapeParam, long valueCPtr, VectorOfString vectorOfString);

    public static final native boolean UpdateTextShapeParam_sync_to_all_get(long cPtr, UpdateTextShapeParam updateTextShapeParam);

    public static final native void UpdateTextShapeParam_sync_to_all_set(long cPtr, UpdateTextShapeParam updateTextShapeParam, boolean value);

    /**
     * UpdateTextShapeParam reaches this through deleteInner.
     */
    public static final native void delete_UpdateTextShapeParam(long cPtr);

    public static final native long new_UpdateTextShapeParam();

    public static void registerCleaner(Object obj, Runnable runnable) {
        // A handled redirect result skips the cleaner registration.
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 273526).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 273527).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // a failed load is ignored here
            }
        }
    }

    public UpdateTextShapeParamModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273528).a) {
            return;
        }
    }
}
