/*
 * Declares the native entry points for a request struct whose params field is a
 * SegmentRotateParam, and for its response struct. The static initialiser loads the native library
 * "middle-bridge" unless an installed patch redirect handles it. registerCleaner hands a cleanup
 * Runnable to sun.misc.Cleaner so that it runs once the given object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RotateTextLayerModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a derived struct pointer into the base type pointer that the parent Java wrapper
     * stores.
     */
    public static final native long RotateTextLayerReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long RotateTextLayerReqStruct_params_get(long cPtr, RotateTextLayerReqStruct rotateTextLayerReqStruct);

    /**
     * Takes both the raw pointers and the Java objects that hold them.
     */
    public static final native void RotateTextLayerReqStruct_params_set(long cPtr, RotateTextLayerReqStruct rotateTextLayerReqStruct, long paramsCPtr, SegmentRotateParam segmentRotateParam);

    public static final native long RotateTextLayerRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_RotateTextLayerReqStruct(long cPtr);

    public static final native void delete_RotateTextLayerRespStruct(long cPtr);

    public static final native String kRotateTextLayer_get();

    public static final native long new_RotateTextLayerReqStruct();

    public static final native long new_RotateTextLayerRespStruct();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 249115).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 249114).a) {
            return;
        }
        // The runnable runs once, after obj becomes phantom reachable. If it referenced obj, that
        // object would never be collected.
        Cleaner.create(obj, runnable);
    }

    public RotateTextLayerModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249116).a) {
        }
    }
}
