/*
 * Declares the native entry points for the file-duration-callback request and response structs.
 * These cover allocation and deletion, the upcast to a base struct pointer, and getters and
 * setters for the response's duration and filePath. Each accessor takes the raw pointer together
 * with its Java wrapper. The static initializer loads the middle-bridge library so these natives
 * can bind, and registerCleaner ties a cleanup Runnable to a wrapper's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetFileDurationCallbackModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Turns a request struct pointer into the pointer the base class is given.
     */
    public static final native long SetFileDurationCallbackReqStruct_SWIGSmartPtrUpcast(long j);

    public static final native long SetFileDurationCallbackRespStruct_SWIGSmartPtrUpcast(long j);

    /**
     * duration is carried across as a Java long.
     */
    public static final native long SetFileDurationCallbackRespStruct_duration_get(long j, SetFileDurationCallbackRespStruct setFileDurationCallbackRespStruct);

    public static final native void SetFileDurationCallbackRespStruct_duration_set(long j, SetFileDurationCallbackRespStruct setFileDurationCallbackRespStruct, long j2);

    public static final native String SetFileDurationCallbackRespStruct_filePath_get(long j, SetFileDurationCallbackRespStruct setFileDurationCallbackRespStruct);

    public static final native void SetFileDurationCallbackRespStruct_filePath_set(long j, SetFileDurationCallbackRespStruct setFileDurationCallbackRespStruct, String str);

    public static final native void delete_SetFileDurationCallbackReqStruct(long j);

    public static final native void delete_SetFileDurationCallbackRespStruct(long j);

    public static final native String kSetFileDurationCallback_get();

    public static final native long new_SetFileDurationCallbackReqStruct();

    public static final native long new_SetFileDurationCallbackRespStruct();

    public SetFileDurationCallbackModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = SetFileDurationCallbackModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254842).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = SetFileDurationCallbackModuleJNI.changeQuickRedirect;
        // The library is loaded unless a redirect is installed and reports the call handled. A
        // thrown UnsatisfiedLinkError is caught, so static initialisation still completes.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 254841).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = SetFileDurationCallbackModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 254840).a) {
            return;
        }
        // The runnable fires once obj becomes phantom reachable, so it must not refer to obj, or
        // obj would never be collected.
        Cleaner.create(obj, runnable);
    }
}
