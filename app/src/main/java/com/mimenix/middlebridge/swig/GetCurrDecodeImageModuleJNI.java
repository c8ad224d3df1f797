/*
 * Declares the JNI entry points for the GetCurrDecodeImage request and response native structs,
 * implemented in the "middle-bridge" library loaded by the static initializer. The request carries
 * buf, width, height and segment_id, with buf passed as a long native address in both directions;
 * the response has only an int result. The wrapper classes allocate through new_, upcast for their
 * base class, free through delete_, and use registerCleaner to tie freeing to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetCurrDecodeImageModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Converts a request struct address into the address the ReqStruct base constructor expects;
     * the wrapper keeps the original for deletion.
     */
    public static final native long GetCurrDecodeImageReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * buf is read and written as a long native address, so the Java side never holds the bytes it
     * points at.
     */
    public static final native long GetCurrDecodeImageReqStruct_buf_get(long cPtr, GetCurrDecodeImageReqStruct getCurrDecodeImageReqStruct);

    public static final native void GetCurrDecodeImageReqStruct_buf_set(long cPtr, GetCurrDecodeImageReqStruct getCurrDecodeImageReqStruct, long value);

    public static final native int GetCurrDecodeImageReqStruct_height_get(long cPtr, GetCurrDecodeImageReqStruct getCurrDecodeImageReqStruct);

    public static final native void GetCurrDecodeImageReqStruct_height_set(long cPtr, GetCurrDecodeImageReqStruct getCurrDecodeImageReqStruct, int value);

    public static final native String GetCurrDecodeImageReqStruct_segment_id_get(long cPtr, GetCurrDecodeImageReqStruct getCurrDecodeImageReqStruct);

    public static final native void GetCurrDecodeImageReqStruct_segment_id_set(long cPtr, GetCurrDecodeImageReqStruct getCurrDecodeImageReqStruct, String value);

    public static final native int GetCurrDecodeImageReqStruct_width_get(long cPtr, GetCurrDecodeImageReqStruct getCurrDecodeImageReqStruct);

    public static final native void GetCurrDecodeImageReqStruct_width_set(long cPtr, GetCurrDecodeImageReqStruct getCurrDecodeImageReqStruct, int value);

    public static final native long GetCurrDecodeImageRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native int GetCurrDecodeImageRespStruct_result_get(long cPtr, GetCurrDecodeImageRespStruct getCurrDecodeImageRespStruct);

    public static final native void GetCurrDecodeImageRespStruct_result_set(long cPtr, GetCurrDecodeImageRespStruct getCurrDecodeImageRespStruct, int value);

    /**
     * Frees the native struct; reached through the wrapper classes' deleteNative, whose cleanup
     * wrapper calls it at most once per owning instance.
     */
    public static final native void delete_GetCurrDecodeImageReqStruct(long cPtr);

    public static final native void delete_GetCurrDecodeImageRespStruct(long cPtr);

    public static final native String kGetCurrDecodeImage_get();

    public static final native long new_GetCurrDecodeImageReqStruct();

    public static final native long new_GetCurrDecodeImageRespStruct();

    // Runs the cleanup action once the object becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        // If the hook takes over, no Cleaner exists and only an explicit delete() frees the
        // struct.
        if (patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 215308).a) {
            return;
        }
        // The Runnable must not hold obj, or obj stays reachable and the action never runs.
        Cleaner.create(obj, runnable);
    }

    public GetCurrDecodeImageModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 215310).a) {
        }
    }

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 215309).a) {
            try {
                // Load failure is swallowed; the first native call then throws
                // UnsatisfiedLinkError instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
