/*
 * Declares native allocation, upcast and deletion for a HandleVideoBoundingBoxCallback request
 * struct and response struct, plus a getter for a string constant. Neither struct gets field
 * accessors here. The new_ calls return raw pointers, and the delete_ calls and upcasts take them.
 * The static initializer loads middle-bridge.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class HandleVideoBoundingBoxCallbackModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long HandleVideoBoundingBoxCallbackReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long HandleVideoBoundingBoxCallbackRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_HandleVideoBoundingBoxCallbackReqStruct(long cPtr);

    public static final native void delete_HandleVideoBoundingBoxCallbackRespStruct(long cPtr);

    /**
     * Returns the constant as a Java String produced by native code on each call; nothing on this
     * side caches it.
     */
    public static final native String kHandleVideoBoundingBoxCallback_get();

    /**
     * Each struct has its own new_ and delete_ pair, so a pointer from the request constructor
     * goes to the request's delete_.
     */
    public static final native long new_HandleVideoBoundingBoxCallbackReqStruct();

    public static final native long new_HandleVideoBoundingBoxCallbackRespStruct();

    static {
        // Attempted at class initialization; an UnsatisfiedLinkError is swallowed, so later native
        // calls fail if the library never loaded.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 222051).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public HandleVideoBoundingBoxCallbackModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = HandleVideoBoundingBoxCallbackModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222052).a) {
        }
    }
}
