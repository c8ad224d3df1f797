/*
 * Declares the native entry points for the processed video image call. For the request struct they
 * cover allocation, deletion, upcast and get/set for buf, width, height and video_id; for the
 * response they cover the same steps for its int result. A getter returns a string constant. The
 * static block loads the middle-bridge library when the class is first initialized, and
 * registerCleaner ties a free routine to a wrapper's lifetime. Every accessor takes the raw
 * address plus the Java wrapper, and the address must be one returned by the matching new_ call
 * and not yet passed to delete_.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetProcessedVideoImageModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long GetProcessedVideoImageReqStruct_SWIGSmartPtrUpcast(long pointer);

    /**
     * buf crosses as a Java long, 64 bits passed through unchanged; the Java side does not
     * interpret it.
     */
    public static final native long GetProcessedVideoImageReqStruct_buf_get(long pointer, GetProcessedVideoImageReqStruct getProcessedVideoImageReqStruct);

    public static final native void GetProcessedVideoImageReqStruct_buf_set(long pointer, GetProcessedVideoImageReqStruct getProcessedVideoImageReqStruct, long value);

    /**
     * width and height are signed 32-bit Java ints, and no range check is made on the Java side
     * before they are passed on.
     */
    public static final native int GetProcessedVideoImageReqStruct_height_get(long pointer, GetProcessedVideoImageReqStruct getProcessedVideoImageReqStruct);

    public static final native void GetProcessedVideoImageReqStruct_height_set(long pointer, GetProcessedVideoImageReqStruct getProcessedVideoImageReqStruct, int i);

    public static final native String GetProcessedVideoImageReqStruct_video_id_get(long pointer, GetProcessedVideoImageReqStruct getProcessedVideoImageReqStruct);

    public static final native void GetProcessedVideoImageReqStruct_video_id_set(long pointer, GetProcessedVideoImageReqStruct getProcessedVideoImageReqStruct, String str);

    public static final native int GetProcessedVideoImageReqStruct_width_get(long pointer, GetProcessedVideoImageReqStruct getProcessedVideoImageReqStruct);

    public static final native void GetProcessedVideoImageReqStruct_width_set(long pointer, GetProcessedVideoImageReqStruct getProcessedVideoImageReqStruct, int i);

    public static final native long GetProcessedVideoImageRespStruct_SWIGSmartPtrUpcast(long pointer);

    /**
     * result is passed as a plain int; no meaning is given to its values on the Java side.
     */
    public static final native int GetProcessedVideoImageRespStruct_result_get(long pointer, GetProcessedVideoImageRespStruct getProcessedVideoImageRespStruct);

    public static final native void GetProcessedVideoImageRespStruct_result_set(long pointer, GetProcessedVideoImageRespStruct getProcessedVideoImageRespStruct, int i);

    public static final native void delete_GetProcessedVideoImageReqStruct(long pointer);

    public static final native void delete_GetProcessedVideoImageRespStruct(long pointer);

    public static final native String kGetProcessedVideoImage_get();

    /**
     * Each new_ returns the raw address of a freshly allocated struct; a wrapper built with
     * ownsMemory true hands it to the matching delete_ exactly once.
     */
    public static final native long new_GetProcessedVideoImageReqStruct();

    public static final native long new_GetProcessedVideoImageRespStruct();

    static {
        // A failed load is swallowed, so the UnsatisfiedLinkError appears only when one of the
        // native methods above is first called.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 218470).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GetProcessedVideoImageModuleJNI() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218471).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 218469).a) {
            // The Runnable fires once, after obj is phantom reachable.
            Cleaner.create(obj, runnable);
        }
    }
}
