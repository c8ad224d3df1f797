/*
 * Static JNI entry points into the middle-bridge library for the publish-type request and response
 * structs. They cover creation, deletion, pointer upcast and string get/set for the response's
 * publishType field. registerCleaner links native freeing to GetPublishTypeRespStruct's
 * reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetPublishTypeModuleJNI {
    // Hotfix hook; when set, an installed patch may take over a method call.
    public static ChangeQuickRedirect patchRedirect;
    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 218578).a) {
            try {
                // The error is caught, so the class still initializes without the library, and
                // native calls would throw UnsatisfiedLinkError when made. Repeated loads of the
                // library by one class loader are ignored.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public GetPublishTypeModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 218579).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 218577).a) {
            return;
        }
        // The runnable runs once after obj is phantom reachable, and must not keep obj reachable
        // itself.
        Cleaner.create(obj, runnable);
    }

    public static final native String kGetPublishType_get();

    /**
     * The wrapper is passed with its pointer so it stays reachable, and uncleaned, during the
     * native read.
     */
    public static final native String GetPublishTypeRespStruct_publishType_get(long nativePtr, GetPublishTypeRespStruct getPublishTypeRespStruct);

    public static final native void GetPublishTypeRespStruct_publishType_set(long nativePtr, GetPublishTypeRespStruct getPublishTypeRespStruct, String str);

    public static final native long GetPublishTypeReqStruct_SWIGSmartPtrUpcast(long nativePtr);

    /**
     * GetPublishTypeRespStruct's constructor passes this to RespStruct.
     */
    public static final native long GetPublishTypeRespStruct_SWIGSmartPtrUpcast(long nativePtr);

    public static final native void delete_GetPublishTypeReqStruct(long nativePtr);

    public static final native void delete_GetPublishTypeRespStruct(long nativePtr);

    public static final native long new_GetPublishTypeReqStruct();

    public static final native long new_GetPublishTypeRespStruct();
}
