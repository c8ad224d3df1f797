/*
 * Declares JNI entry points for a native change-speed request and response pair. These cover
 * allocating and freeing each struct, access to the request's params field, a getter for a native
 * string constant, and pointer upcasts for both structs. It loads the same native library in its
 * static initializer, and its registerCleaner has the same structure as in the matting bindings.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MediaChangeSpeedModuleJNI {
    
    public static ChangeQuickRedirect redirect;

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (redirect != null && PatchProxy.a(obj, runnable, null, redirect, true, 233447).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    /**
     * params goes in as an address plus its MediaChangeSpeedParam proxy on set, and comes back
     * only as an address on get.
     */
    public final static native void MediaChangeSpeedReqStruct_params_set(long cPtr, MediaChangeSpeedReqStruct mediaChangeSpeedReqStruct, long valuePtr, MediaChangeSpeedParam mediaChangeSpeedParam);

    public final static native long MediaChangeSpeedReqStruct_params_get(long cPtr, MediaChangeSpeedReqStruct mediaChangeSpeedReqStruct);

    public final static native long new_MediaChangeSpeedReqStruct();

    public final static native void delete_MediaChangeSpeedReqStruct(long cPtr);

    public final static native long new_MediaChangeSpeedRespStruct();

    public final static native void delete_MediaChangeSpeedRespStruct(long cPtr);

    public final static native String kMediaChangeSpeed_get();

    /**
     * Each upcast takes a struct's native pointer and returns the matching pointer for its base
     * type.
     */
    public final static native long MediaChangeSpeedRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native long MediaChangeSpeedReqStruct_SWIGSmartPtrUpcast(long cPtr);

    static {
        // redirect is still null during class initialization, so the load is always attempted. A
        // missing library surfaces later as UnsatisfiedLinkError at the first native call.
        if (redirect == null || !PatchProxy.a(null, redirect, true, 233448).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public MediaChangeSpeedModuleJNI() {
        if (redirect != null && PatchProxy.a(this, redirect, false, 233449).a) {
            return;
        }
    }
}
