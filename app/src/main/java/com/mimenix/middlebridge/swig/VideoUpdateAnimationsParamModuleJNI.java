/*
 * Declares the native entry points for VideoUpdateAnimationsParam: create, delete, upcast to the
 * base type, and accessors for its material and seg_id fields. The static initializer loads the
 * shared library that binds these methods. registerCleaner ties a release action to the lifetime
 * of a Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoUpdateAnimationsParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long VideoUpdateAnimationsParam_SWIGUpcast(long cPtr);

    /**
     * Returns the native address of the material member, not a copy owned by the caller.
     */
    public static final native long VideoUpdateAnimationsParam_material_get(long cPtr, VideoUpdateAnimationsParam videoUpdateAnimationsParam);

    /**
     * Stores the AnimMaterialParam found at valuePtr; its Java wrapper is passed so it stays
     * reachable during the call.
     */
    public static final native void VideoUpdateAnimationsParam_material_set(long cPtr, VideoUpdateAnimationsParam videoUpdateAnimationsParam, long valuePtr, AnimMaterialParam animMaterialParam);

    public static final native String VideoUpdateAnimationsParam_seg_id_get(long cPtr, VideoUpdateAnimationsParam videoUpdateAnimationsParam);

    /**
     * Strings cross the boundary as Java String values rather than native addresses.
     */
    public static final native void VideoUpdateAnimationsParam_seg_id_set(long cPtr, VideoUpdateAnimationsParam videoUpdateAnimationsParam, String value);

    public static final native void delete_VideoUpdateAnimationsParam(long cPtr);

    public static final native long new_VideoUpdateAnimationsParam();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 290243).a) {
            // Link failure is ignored here and only appears as an UnsatisfiedLinkError when a
            // native method is first called.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public VideoUpdateAnimationsParamModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 290244).a) {
        }
    }

    public static void registerCleaner(Object target, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(target, runnable, null, changeQuickRedirect, true, 290242).a) {
            // The runnable runs after target becomes phantom reachable, so it must not hold target
            // itself.
            Cleaner.create(target, runnable);
        }
    }
}
