/*
 * Declares native entry points for a deflicker request and response held in native memory. These
 * include create and delete for each, upcasts that take a smart-pointer address, and a getter and
 * setter for the request's parameter object. A getter for a constant name string is also declared.
 * The static block loads the shared library, and registerCleaner ties native release to garbage
 * collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoDeflickerModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long VideoDeflickerReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the address of the request's parameter object, or 0 when it has none.
     */
    public static final native long VideoDeflickerReqStruct_params_get(long cPtr, VideoDeflickerReqStruct videoDeflickerReqStruct);

    /**
     * Takes both the parameter address and its wrapper; a null wrapper arrives here as address 0.
     */
    public static final native void VideoDeflickerReqStruct_params_set(long cPtr, VideoDeflickerReqStruct videoDeflickerReqStruct, long paramCPtr, VideoDeflickerParam videoDeflickerParam);

    public static final native long VideoDeflickerRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_VideoDeflickerReqStruct(long cPtr);

    public static final native void delete_VideoDeflickerRespStruct(long cPtr);

    public static final native String kVideoDeflicker_get();

    public static final native long new_VideoDeflickerReqStruct();

    public static final native long new_VideoDeflickerRespStruct();

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 288273).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VideoDeflickerModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 288274).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 288272).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
