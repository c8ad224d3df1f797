/*
 * Declares the native functions behind the denoise model path request and response objects:
 * create, delete and upcast for each, plus getters and setters for a string path and a boolean
 * record flag on the request, and a string key getter. Loading the native library happens once, in
 * the static initializer. registerCleaner attaches a cleanup Runnable to a wrapper object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetDenoiseModelPathModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Reads the path as a Java String from the request whose pointer is given; the wrapper is
     * passed along with it.
     */
    public static final native String SetDenoiseModelPathReqStruct_model_path_get(long cPtr, SetDenoiseModelPathReqStruct setDenoiseModelPathReqStruct);

    /**
     * Sends a Java String to the native request's path field.
     */
    public static final native void SetDenoiseModelPathReqStruct_model_path_set(long cPtr, SetDenoiseModelPathReqStruct setDenoiseModelPathReqStruct, String value);

    public static final native long SetDenoiseModelPathReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Boolean getter and setter pair for the request's record field, addressed by pointer plus
     * wrapper.
     */
    public static final native boolean SetDenoiseModelPathReqStruct_record_get(long cPtr, SetDenoiseModelPathReqStruct setDenoiseModelPathReqStruct);

    public static final native void SetDenoiseModelPathReqStruct_record_set(long cPtr, SetDenoiseModelPathReqStruct setDenoiseModelPathReqStruct, boolean value);

    public static final native long SetDenoiseModelPathRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetDenoiseModelPathReqStruct(long cPtr);

    public static final native void delete_SetDenoiseModelPathRespStruct(long cPtr);

    public static final native String kSetDenoiseModelPath_get();

    public static final native long new_SetDenoiseModelPathReqStruct();

    public static final native long new_SetDenoiseModelPathRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 254458).a) {
            try {
                // An UnsatisfiedLinkError is swallowed, so a missing library surfaces only on the
                // first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SetDenoiseModelPathModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254459).a) {
            return;
        }
    }

    public static void registerCleaner(Object object, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 254457).a) {
            // The Runnable fires once, after the object is phantom reachable, so it must not refer
            // back to that object.
            Cleaner.create(object, runnable);
        }
    }
}
