/*
 * Declares the native entry points for the add-text default style callback. They allocate, free
 * and upcast its request and response structs, read and replace the response's cb_result char
 * vector, and fetch a constant string from native code. The static initializer loads the
 * middle-bridge library, and register passes a cleanup action to sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddTextDefaultStyleCallbackModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long AddTextDefaultStyleCallbackReqStruct_SWIGSmartPtrUpcast(long cPtr);
    public static final native long AddTextDefaultStyleCallbackRespStruct_SWIGSmartPtrUpcast(long cPtr);
    /**
     * Returns a pointer to the native char vector rather than a Java array; the setter below shows
     * it is handled as a VectorOfChar.
     */
    public static final native long AddTextDefaultStyleCallbackRespStruct_cb_result_get(long cPtr, AddTextDefaultStyleCallbackRespStruct addTextDefaultStyleCallbackRespStruct);
    public static final native void AddTextDefaultStyleCallbackRespStruct_cb_result_set(long cPtr, AddTextDefaultStyleCallbackRespStruct addTextDefaultStyleCallbackRespStruct, long valuePtr, VectorOfChar vectorOfChar);
    public static final native void delete_AddTextDefaultStyleCallbackReqStruct(long cPtr);
    public static final native void delete_AddTextDefaultStyleCallbackRespStruct(long cPtr);
    /**
     * The value comes from native code on every call; nothing caches it on the Java side.
     */
    public static final native String kAddTextDefaultStyleCallback_get();
    public static final native long new_AddTextDefaultStyleCallbackReqStruct();
    public static final native long new_AddTextDefaultStyleCallbackRespStruct();

    /**
     * AddTextDefaultStyleCallbackRespStruct calls this directly, so its cleanup wrapper runs once
     * the struct becomes phantom reachable.
     */
    public static void register(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 186835).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 186836).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // a failed load is ignored here
            }
        }
    }

    public AddTextDefaultStyleCallbackModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 186837).a) {
        }
    }
}
