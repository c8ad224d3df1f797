/*
 * Declares the native entry points for the color space request and response structs: allocate,
 * free, upcast, an int result field on the response, and a no-argument String getter. The static
 * initializer loads the shared library first, and registerCleaner attaches a runnable to a wrapper
 * for freeing on collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetColorSpaceModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long GetColorSpaceReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long GetColorSpaceRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The result crosses as a plain int; the pointer must refer to a live response struct.
     */
    public static final native int GetColorSpaceRespStruct_result_get(long cPtr, GetColorSpaceRespStruct getColorSpaceRespStruct);

    public static final native void GetColorSpaceRespStruct_result_set(long cPtr, GetColorSpaceRespStruct getColorSpaceRespStruct, int value);

    public static final native void delete_GetColorSpaceReqStruct(long cPtr);

    public static final native void delete_GetColorSpaceRespStruct(long cPtr);

    public static final native String kGetColorSpace_get();

    /**
     * Returns the address of a new request struct; the caller becomes responsible for freeing it.
     */
    public static final native long new_GetColorSpaceReqStruct();

    public static final native long new_GetColorSpaceRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // A missing library is swallowed here, and the UnsatisfiedLinkError appears at the first
        // native call instead.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 215158).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GetColorSpaceModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 215159).a) {
        }
    }

    /**
     * The runnable fires after obj is phantom reachable, so it must not reference obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 215157).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
