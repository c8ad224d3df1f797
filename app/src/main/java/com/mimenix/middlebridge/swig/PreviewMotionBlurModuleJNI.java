/*
 * Declares the native bindings for the motion-blur preview request and response structs and loads
 * the library that provides them when the class initialises. Wrappers use the new_, upcast and
 * delete_ functions to manage native lifetime. The field accessors move the blur parameter and
 * segment identifier in and out of a struct by address, and registerCleaner links a release
 * Runnable to its owner's collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PreviewMotionBlurModuleJNI {
    /**
     * Optional hook; if PatchProxy.a reports the call handled, the load in the static block or the
     * Cleaner registration does not happen.
     */
    public static ChangeQuickRedirect quickRedirect;

    public static final native long PreviewMotionBlurReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the native address of the blur parameter, not a MotionBlurPreviewParam object.
     */
    public static final native long PreviewMotionBlurReqStruct_blur_param_get(long cPtr, PreviewMotionBlurReqStruct previewMotionBlurReqStruct);

    public static final native void PreviewMotionBlurReqStruct_blur_param_set(long cPtr, PreviewMotionBlurReqStruct previewMotionBlurReqStruct, long blurParamPtr, MotionBlurPreviewParam motionBlurPreviewParam);

    public static final native String PreviewMotionBlurReqStruct_segment_id_get(long cPtr, PreviewMotionBlurReqStruct previewMotionBlurReqStruct);

    /**
     * Writes a Java String segment identifier into the request at cPtr.
     */
    public static final native void PreviewMotionBlurReqStruct_segment_id_set(long cPtr, PreviewMotionBlurReqStruct previewMotionBlurReqStruct, String segmentId);

    public static final native long PreviewMotionBlurRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_PreviewMotionBlurReqStruct(long cPtr);

    public static final native void delete_PreviewMotionBlurRespStruct(long cPtr);

    /**
     * Fetches a native string constant; its value is not defined on the Java side.
     */
    public static final native String kPreviewMotionBlur_get();

    public static final native long new_PreviewMotionBlurReqStruct();

    public static final native long new_PreviewMotionBlurRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 239627).a) {
            try {
                // Load errors are caught, so the class still initialises and native methods throw
                // UnsatisfiedLinkError only when invoked.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public PreviewMotionBlurModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 239628);
        }
    }

    /**
     * sun.misc.Cleaner runs the runnable once the target becomes phantom reachable, which fails to
     * happen if the runnable references obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 239626).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
