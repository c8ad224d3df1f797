/*
 * Declares the native functions behind a RemoveVideoTrackingParam: reading and writing its seg_id
 * string, allocating and deleting one, and upcasting its address. They are resolved from the
 * middle-bridge library, which the static initialiser loads. registerCleaner ties a native release
 * action to the lifetime of a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveVideoTrackingParamModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Each accessor takes the raw native address together with the Java wrapper that holds it.
     */
    public static final native String RemoveVideoTrackingParam_seg_id_get(long cPtr, RemoveVideoTrackingParam removeVideoTrackingParam);

    public static final native void RemoveVideoTrackingParam_seg_id_set(long cPtr, RemoveVideoTrackingParam removeVideoTrackingParam, String value);

    public static final native void delete_RemoveVideoTrackingParam(long cPtr);

    public static final native long new_RemoveVideoTrackingParam();

    public static final native long RemoveVideoTrackingParam_SWIGUpcast(long cPtr);

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // The library is loaded unless quickRedirect is set and PatchProxy.a reports the call as
        // handled. An UnsatisfiedLinkError is swallowed, so the class still initialises and the
        // failure surfaces on the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 245317).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public RemoveVideoTrackingParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 245318).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 245316).a) {
            // The Cleaner runs runnable once obj becomes phantom reachable, so runnable must not
            // reference obj.
            Cleaner.create(obj, runnable);
        }
    }
}
