/*
 * Declares the native calls for the enhance-video request and response objects. These cover
 * allocation, deletion, base-type upcasts, a getter for a constant name string, and get and set
 * for the request's params field. The static block loads "middle-bridge" at class initialisation.
 * registerCleaner links a cleanup task to an object's lifetime through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class EnhanceVideoModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long EnhanceVideoReqStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * params comes back as a raw native address, not a Java object.
     */
    public static final native long EnhanceVideoReqStruct_params_get(long ptr, EnhanceVideoReqStruct self);

    /**
     * The setter takes both the native address of the params value and its Java VideoEnhanceParam
     * wrapper.
     */
    public static final native void EnhanceVideoReqStruct_params_set(long ptr, EnhanceVideoReqStruct self, long paramsPtr, VideoEnhanceParam params);

    public static final native long EnhanceVideoRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native void delete_EnhanceVideoReqStruct(long ptr);

    public static final native void delete_EnhanceVideoRespStruct(long ptr);

    public static final native String kEnhanceVideo_get();

    public static final native long new_EnhanceVideoReqStruct();

    public static final native long new_EnhanceVideoRespStruct();

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 210723).a) {
            try {
                // A load failure is ignored here, and calls to these natives then throw
                // UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
                // A missing native library is ignored here.
            }
        }
    }

    public EnhanceVideoModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 210724).a)
            return;
    }

    public static void registerCleaner(Object object, Runnable cleanupTask) {
        if (patchRedirect != null && PatchProxy.a(object, cleanupTask, null, patchRedirect, true, 210722).a)
            return;
        // cleanupTask runs once, after object becomes phantom reachable; it must not hold a
        // reference to object.
        Cleaner.create(object, cleanupTask);
    }
}
