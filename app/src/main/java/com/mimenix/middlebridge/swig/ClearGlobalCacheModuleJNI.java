/*
 * Declares the JNI entry points for the global-cache clear request and response structs:
 * allocation, deletion, pointer upcasts used by base-class constructors, and a native string
 * constant. The static block loads the middle-bridge library before any of these can be called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClearGlobalCacheModuleJNI {

    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        // A missing library is swallowed here, so the class still loads and the first native call
        // throws UnsatisfiedLinkError instead.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 201631).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public ClearGlobalCacheModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201632).a) {
        }
    }

    public final static native long ClearGlobalCacheReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native long ClearGlobalCacheRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native void delete_ClearGlobalCacheReqStruct(long cPtr);

    public final static native void delete_ClearGlobalCacheRespStruct(long cPtr);

    public final static native String kClearGlobalCache_get();

    public final static native long new_ClearGlobalCacheReqStruct();

    public final static native long new_ClearGlobalCacheRespStruct();
}
