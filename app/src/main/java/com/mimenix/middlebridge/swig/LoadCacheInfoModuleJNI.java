/*
 * Declares the native entry points for the load-cache-info module: a key getter plus creation,
 * deletion and upcast of its request and response structs. All of them pass native pointers as
 * long values. The static initializer loads the middle-bridge library when the class is first
 * initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LoadCacheInfoModuleJNI {
    public static final native String kLoadCacheInfo_get();

    public static final native long LoadCacheInfoRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long new_LoadCacheInfoRespStruct();

    public static final native void delete_LoadCacheInfoRespStruct(long cPtr);

    public static final native long LoadCacheInfoReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long new_LoadCacheInfoReqStruct();

    public static final native void delete_LoadCacheInfoReqStruct(long cPtr);
    public static ChangeQuickRedirect quickRedirect;

    public LoadCacheInfoModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 228829).a) {
            return;
        }
    }

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 228828).a) {
            try {
                // A failed load is swallowed here, so the error shows up later as an
                // UnsatisfiedLinkError when a native method of this class is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError error) {
                // a failed load is ignored here
            }
        }

    }
}
