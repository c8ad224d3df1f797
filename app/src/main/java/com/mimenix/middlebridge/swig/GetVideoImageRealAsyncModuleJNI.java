/*
 * Declares the static native entry points for the real-async image request and response objects,
 * and loads the native library that provides them. Each field has a getter and a setter that take
 * the native address plus the Java wrapper, and each struct type has new, delete and upcast
 * entries. The struct classes call these for every read, write, allocation and free, and use
 * registerCleaner to tie a native free to their own reachability. The static initializer loads the
 * library before any static method of this class can run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.math.BigInteger;

import sun.misc.Cleaner;

public class GetVideoImageRealAsyncModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Its result is what GetVideoImageRealAsyncReqStruct passes to its superclass constructor; the
     * struct keeps the raw address for itself.
     */
    public static final native long GetVideoImageRealAsyncReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long GetVideoImageRealAsyncReqStruct_height_get(long cPtr, GetVideoImageRealAsyncReqStruct getVideoImageRealAsyncReqStruct);

    public static final native void GetVideoImageRealAsyncReqStruct_height_set(long cPtr, GetVideoImageRealAsyncReqStruct getVideoImageRealAsyncReqStruct, long value);

    /**
     * time_us crosses the boundary as BigInteger rather than long, so callers convert on both get
     * and set, while width and height use long.
     */
    public static final native BigInteger GetVideoImageRealAsyncReqStruct_time_us_get(long cPtr, GetVideoImageRealAsyncReqStruct getVideoImageRealAsyncReqStruct);

    public static final native void GetVideoImageRealAsyncReqStruct_time_us_set(long cPtr, GetVideoImageRealAsyncReqStruct getVideoImageRealAsyncReqStruct, BigInteger value);

    public static final native long GetVideoImageRealAsyncReqStruct_width_get(long cPtr, GetVideoImageRealAsyncReqStruct getVideoImageRealAsyncReqStruct);

    public static final native void GetVideoImageRealAsyncReqStruct_width_set(long cPtr, GetVideoImageRealAsyncReqStruct getVideoImageRealAsyncReqStruct, long value);

    public static final native long GetVideoImageRealAsyncRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Response fields carry a cb_ prefix; cb_result is an int while cb_data, cb_width and
     * cb_height are long.
     */
    public static final native long GetVideoImageRealAsyncRespStruct_cb_data_get(long cPtr, GetVideoImageRealAsyncRespStruct getVideoImageRealAsyncRespStruct);

    public static final native void GetVideoImageRealAsyncRespStruct_cb_data_set(long cPtr, GetVideoImageRealAsyncRespStruct getVideoImageRealAsyncRespStruct, long value);

    public static final native long GetVideoImageRealAsyncRespStruct_cb_height_get(long cPtr, GetVideoImageRealAsyncRespStruct getVideoImageRealAsyncRespStruct);

    public static final native void GetVideoImageRealAsyncRespStruct_cb_height_set(long cPtr, GetVideoImageRealAsyncRespStruct getVideoImageRealAsyncRespStruct, long value);

    public static final native int GetVideoImageRealAsyncRespStruct_cb_result_get(long cPtr, GetVideoImageRealAsyncRespStruct getVideoImageRealAsyncRespStruct);

    public static final native void GetVideoImageRealAsyncRespStruct_cb_result_set(long cPtr, GetVideoImageRealAsyncRespStruct getVideoImageRealAsyncRespStruct, int value);

    public static final native long GetVideoImageRealAsyncRespStruct_cb_width_get(long cPtr, GetVideoImageRealAsyncRespStruct getVideoImageRealAsyncRespStruct);

    public static final native void GetVideoImageRealAsyncRespStruct_cb_width_set(long cPtr, GetVideoImageRealAsyncRespStruct getVideoImageRealAsyncRespStruct, long value);

    /**
     * The struct classes call these through their deleteCPtr methods, which their cleanup
     * runnables reach only after clearing the owned flag.
     */
    public static final native void delete_GetVideoImageRealAsyncReqStruct(long cPtr);

    public static final native void delete_GetVideoImageRealAsyncRespStruct(long cPtr);

    /**
     * Returns a String from the native library; each call crosses JNI.
     */
    public static final native String kGetVideoImageRealAsync_get();

    /**
     * Each call allocates a new native object and returns its address, which the no-argument
     * struct constructors take ownership of.
     */
    public static final native long new_GetVideoImageRealAsyncReqStruct();

    public static final native long new_GetVideoImageRealAsyncRespStruct();

    static {
        // Loading is skipped when a patch redirect is installed and its result's a field is true.
        if (patchRedirect == null || !PatchProxy.a(new Object[0], null, patchRedirect, true, 221146).a) {
            try {
                // A load failure is caught and ignored, so class initialization still succeeds and
                // a missing library shows up only as an UnsatisfiedLinkError at the first native
                // call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    /**
     * All members are static; the instance constructor only calls the patch hook.
     */
    public GetVideoImageRealAsyncModuleJNI() {
        if (patchRedirect != null) {
            PatchProxy.a(new Object[0], this, patchRedirect, false, 221147);
        }
    }

    // Runs the given cleanup once the object becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(new Object[]{obj, runnable}, null, patchRedirect, true, 221145);
            if (proxy.a) {
                return;
            }
        }
        // sun.misc.Cleaner holds obj only through a phantom reference, so obj can become
        // unreachable only if the runnable does not reference it. The struct classes pass a static
        // nested runnable that holds just an address and a flag, which keeps to this.
        Cleaner.create(obj, runnable);
    }
}
