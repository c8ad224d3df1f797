/*
 * Declares the native functions behind UpdateGreenClipParam: upcast, allocation, freeing, and
 * getters and setters for its clip and seg_id members. The static initializer loads middle-bridge
 * when the class first initializes. registerCleaner ties a Runnable to an object's reachability
 * through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateGreenClipParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long UpdateGreenClipParam_SWIGUpcast(long cPtr);

    public static final native long UpdateGreenClipParam_clip_get(long cPtr, UpdateGreenClipParam updateGreenClipParam);

    /**
     * The setter takes both the raw ClipParam pointer and the ClipParam object.
     */
    public static final native void UpdateGreenClipParam_clip_set(long cPtr, UpdateGreenClipParam updateGreenClipParam, long clipPtr, ClipParam clipParam);

    public static final native String UpdateGreenClipParam_seg_id_get(long cPtr, UpdateGreenClipParam updateGreenClipParam);

    public static final native void UpdateGreenClipParam_seg_id_set(long cPtr, UpdateGreenClipParam updateGreenClipParam, String segId);

    public static final native void delete_UpdateGreenClipParam(long cPtr);

    public static final native long new_UpdateGreenClipParam();

    public UpdateGreenClipParamModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 270278).a) {
        }
    }

    static {
        // Loading is skipped only when the redirect hook reports the call handled. A failed load
        // is caught and ignored.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 270277).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 270276).a) {
            // The Runnable runs after obj becomes phantom reachable, so it must not refer to obj.
            Cleaner.create(obj, runnable);
        }
    }
}
