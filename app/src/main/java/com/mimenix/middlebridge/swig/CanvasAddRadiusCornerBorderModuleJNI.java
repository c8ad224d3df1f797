/*
 * Declares the native entry points for the CanvasAddRadiusCornerBorder request and response
 * structs and loads the middle-bridge library during class initialization. Besides create, delete
 * and upcast, the request struct exposes an effect field held as a native object and a segment_id
 * string field. CanvasAddRadiusCornerBorderReqStruct uses these for construction, base-pointer
 * conversion and deletion, and passes its cleanup runnable to registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CanvasAddRadiusCornerBorderModuleJNI {
    /**
     * effect crosses as a native pointer: the getter returns one, and the setter takes the value's
     * pointer plus its EffectInfo wrapper next to the struct's own pointer and wrapper.
     */
    public static final native long CanvasAddRadiusCornerBorderReqStruct_effect_get(long cPtr, CanvasAddRadiusCornerBorderReqStruct canvasAddRadiusCornerBorderReqStruct);

    public static final native void CanvasAddRadiusCornerBorderReqStruct_effect_set(long cPtr, CanvasAddRadiusCornerBorderReqStruct canvasAddRadiusCornerBorderReqStruct, long valuePtr, EffectInfo effectInfo);

    /**
     * segment_id crosses as a Java String; each call also passes the wrapper so it stays reachable
     * during the native access.
     */
    public static final native String CanvasAddRadiusCornerBorderReqStruct_segment_id_get(long cPtr, CanvasAddRadiusCornerBorderReqStruct canvasAddRadiusCornerBorderReqStruct);

    public static final native void CanvasAddRadiusCornerBorderReqStruct_segment_id_set(long cPtr, CanvasAddRadiusCornerBorderReqStruct canvasAddRadiusCornerBorderReqStruct, String str);

    public static final native long CanvasAddRadiusCornerBorderReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Frees the native request; it is reached only through deleteInner, which the struct's cleanup
     * wrapper calls when ownership is held.
     */
    public static final native void delete_CanvasAddRadiusCornerBorderReqStruct(long cPtr);

    public static final native String kCanvasAddRadiusCornerBorder_get();

    public static final native long new_CanvasAddRadiusCornerBorderReqStruct();

    public static final native long CanvasAddRadiusCornerBorderRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_CanvasAddRadiusCornerBorderRespStruct(long cPtr);

    public static final native long new_CanvasAddRadiusCornerBorderRespStruct();

    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        // The native library is loaded unless a hotfix patch takes over this initializer.
        ChangeQuickRedirect changeQuickRedirect = CanvasAddRadiusCornerBorderModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 200236).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public CanvasAddRadiusCornerBorderModuleJNI(){
        ChangeQuickRedirect changeQuickRedirect = CanvasAddRadiusCornerBorderModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 200237).a) {
        }
    }

    /**
     * The runnable runs on the Cleaner's own thread after obj becomes phantom reachable, not on
     * the thread that last used obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = CanvasAddRadiusCornerBorderModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 200235).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
