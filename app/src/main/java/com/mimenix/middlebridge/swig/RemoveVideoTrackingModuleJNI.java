/*
 * Declares the JNI entry points for the RemoveVideoTracking request and response structs:
 * allocation, freeing, upcasting and get/set of the request's params through raw addresses. Its
 * static initializer loads the native library. registerCleaner attaches a cleanup runnable to a
 * Java object's reachability through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveVideoTrackingModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = RemoveVideoTrackingModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 245303).a) {
            try {
                // A load failure is ignored here and appears only later, as an
                // UnsatisfiedLinkError on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError th) {
            }
        }
    }

    public static final native long RemoveVideoTrackingReqStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * Returns a raw address for the params, or 0 when there are none.
     */
    public static final native long RemoveVideoTrackingReqStruct_params_get(long cPtr, RemoveVideoTrackingReqStruct struct);

    /**
     * Takes both the address and the Java wrapper of the param being stored.
     */
    public static final native void RemoveVideoTrackingReqStruct_params_set(long cPtr, RemoveVideoTrackingReqStruct struct, long paramPtr, RemoveVideoTrackingParam removeVideoTrackingParam);

    public static final native long RemoveVideoTrackingRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native void delete_RemoveVideoTrackingReqStruct(long cPtr);

    public static final native void delete_RemoveVideoTrackingRespStruct(long cPtr);

    public static final native String kRemoveVideoTracking_get();

    public static final native long new_RemoveVideoTrackingReqStruct();

    public static final native long new_RemoveVideoTrackingRespStruct();

    /**
     * The runnable runs once obj is phantom reachable, so it must not hold a reference to obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = RemoveVideoTrackingModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 245302).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public RemoveVideoTrackingModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = RemoveVideoTrackingModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 245304).a) {
        }
    }
}
