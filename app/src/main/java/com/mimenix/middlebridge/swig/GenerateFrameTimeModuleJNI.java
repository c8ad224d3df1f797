/*
 * Declares the native entry points behind the frame-time request and response wrappers. They
 * create and delete each native struct, read and write its fields, and upcast an address to its
 * base type. The static initializer loads the "middle-bridge" library, and registerCleaner
 * attaches a wrapper's release action to that wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GenerateFrameTimeModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long GenerateFrameTimeReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The request's time field is a plain long value, read and written directly. The response's
     * result field is passed as the address of a FrameTime struct.
     */
    public static final native long GenerateFrameTimeReqStruct_time_get(long cPtr, GenerateFrameTimeReqStruct generateFrameTimeReqStruct);

    public static final native void GenerateFrameTimeReqStruct_time_set(long cPtr, GenerateFrameTimeReqStruct generateFrameTimeReqStruct, long value);

    public static final native long GenerateFrameTimeRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long GenerateFrameTimeRespStruct_result_get(long cPtr, GenerateFrameTimeRespStruct generateFrameTimeRespStruct);

    public static final native void GenerateFrameTimeRespStruct_result_set(long cPtr, GenerateFrameTimeRespStruct generateFrameTimeRespStruct, long valuePtr, FrameTime frameTime);

    public static final native void delete_GenerateFrameTimeReqStruct(long cPtr);

    /**
     * Called from the wrappers' deleteNative methods once their ownership checks pass.
     */
    public static final native void delete_GenerateFrameTimeRespStruct(long cPtr);

    public static final native String kGenerateFrameTime_get();

    public static final native long new_GenerateFrameTimeReqStruct();

    public static final native long new_GenerateFrameTimeRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // A failed library load is caught, so initialization finishes; native methods then throw
        // when first invoked.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 213484).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public GenerateFrameTimeModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213485).a) {
        }
    }

    /**
     * The runnable must not reference obj, or obj can never be collected; the wrappers pass
     * instances of a static nested class.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 213483).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
