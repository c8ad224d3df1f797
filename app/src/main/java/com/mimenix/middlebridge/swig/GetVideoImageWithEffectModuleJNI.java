/*
 * Declares the static native entry points for the image-with-effect request and response objects,
 * and loads the native library that provides them. The request carries buf as long, video_id as
 * String, and width and height as int; the response carries an int result. Each accessor takes the
 * native address plus its Java wrapper. The struct classes use the new, delete and upcast entries
 * for allocation, release and superclass construction, and registerCleaner for cleanup tied to
 * reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetVideoImageWithEffectModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Its result goes to the superclass constructor of GetVideoImageWithEffectReqStruct, which
     * keeps the raw address separately.
     */
    public static final native long GetVideoImageWithEffectReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long GetVideoImageWithEffectReqStruct_buf_get(long cPtr, GetVideoImageWithEffectReqStruct getVideoImageWithEffectReqStruct);

    public static final native void GetVideoImageWithEffectReqStruct_buf_set(long cPtr, GetVideoImageWithEffectReqStruct getVideoImageWithEffectReqStruct, long value);

    public static final native int GetVideoImageWithEffectReqStruct_height_get(long cPtr, GetVideoImageWithEffectReqStruct getVideoImageWithEffectReqStruct);

    public static final native void GetVideoImageWithEffectReqStruct_height_set(long cPtr, GetVideoImageWithEffectReqStruct getVideoImageWithEffectReqStruct, int value);

    /**
     * video_id crosses as a Java String; the other request fields are numeric.
     */
    public static final native String GetVideoImageWithEffectReqStruct_video_id_get(long cPtr, GetVideoImageWithEffectReqStruct getVideoImageWithEffectReqStruct);

    public static final native void GetVideoImageWithEffectReqStruct_video_id_set(long cPtr, GetVideoImageWithEffectReqStruct getVideoImageWithEffectReqStruct, String value);

    public static final native int GetVideoImageWithEffectReqStruct_width_get(long cPtr, GetVideoImageWithEffectReqStruct getVideoImageWithEffectReqStruct);

    public static final native void GetVideoImageWithEffectReqStruct_width_set(long cPtr, GetVideoImageWithEffectReqStruct getVideoImageWithEffectReqStruct, int value);

    public static final native long GetVideoImageWithEffectRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native int GetVideoImageWithEffectRespStruct_result_get(long cPtr, GetVideoImageWithEffectRespStruct getVideoImageWithEffectRespStruct);

    public static final native void GetVideoImageWithEffectRespStruct_result_set(long cPtr, GetVideoImageWithEffectRespStruct getVideoImageWithEffectRespStruct, int value);

    /**
     * The struct classes reach these through deleteCPtr, which their runnables call only after
     * clearing the owned flag.
     */
    public static final native void delete_GetVideoImageWithEffectReqStruct(long cPtr);

    public static final native void delete_GetVideoImageWithEffectRespStruct(long cPtr);

    public static final native String kGetVideoImageWithEffect_get();

    /**
     * Each call allocates a new native object and returns its address; the no-argument struct
     * constructors own it.
     */
    public static final native long new_GetVideoImageWithEffectReqStruct();

    public static final native long new_GetVideoImageWithEffectRespStruct();

    static {
        // Loading is skipped when a patch redirect is set and its result's a field is true.
        if (patchRedirect == null || !PatchProxy.a(new Object[0], null, patchRedirect, true, 221183).a) {
            try {
                // A load failure is caught and dropped, so initialization succeeds and the missing
                // library surfaces as an UnsatisfiedLinkError at the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    /**
     * Only the patch hook runs here; every other member is static.
     */
    public GetVideoImageWithEffectModuleJNI() {
        if (patchRedirect != null) {
            PatchProxy.a(new Object[0], this, patchRedirect, false, 221184);
        }
    }

    // Runs the given cleanup once the object becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(new Object[]{obj, runnable}, null, patchRedirect, true, 221182);
            if (proxy.a) {
                return;
            }
        }
        // sun.misc.Cleaner holds obj through a phantom reference, so the runnable must not
        // reference obj or it never becomes unreachable. The static nested runnables passed in
        // hold only an address and a flag.
        Cleaner.create(obj, runnable);
    }
}
