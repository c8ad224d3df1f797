/*
 * Declares the native entry points for the brand watermark source path update request and response
 * structs. These are the src_path string getter and setter, the kUpdateBrandWatermarkSrcPath
 * getter, creation, deletion and base-class upcasts. The static block loads the middle-bridge
 * library, and registerCleaner ties a cleanup action to a Java object's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateBrandWatermarkSrcPathModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The path crosses as a Java String, so it needs no wrapper object. The struct's address and
     * its Java wrapper are still passed, as with the other accessors.
     */
    public static final native String UpdateBrandWatermarkSrcPathReqStruct_src_path_get(long cPtr, UpdateBrandWatermarkSrcPathReqStruct self);

    public static final native void UpdateBrandWatermarkSrcPathReqStruct_src_path_set(long cPtr, UpdateBrandWatermarkSrcPathReqStruct self, String value);

    public static final native String kUpdateBrandWatermarkSrcPath_get();

    public static final native long new_UpdateBrandWatermarkSrcPathReqStruct();

    public static final native long new_UpdateBrandWatermarkSrcPathRespStruct();

    public static final native void delete_UpdateBrandWatermarkSrcPathReqStruct(long cPtr);

    public static final native void delete_UpdateBrandWatermarkSrcPathRespStruct(long cPtr);

    public static final native long UpdateBrandWatermarkSrcPathReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long UpdateBrandWatermarkSrcPathRespStruct_SWIGSmartPtrUpcast(long cPtr);

    // runs the cleanup once obj is no longer reachable
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 269017).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public UpdateBrandWatermarkSrcPathModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 269019).a) {
            // hotfix hook only; nothing follows to skip
        }
    }

    static {
        // A load failure is caught rather than rethrown, so these native methods fail only when
        // they are called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 269018).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
