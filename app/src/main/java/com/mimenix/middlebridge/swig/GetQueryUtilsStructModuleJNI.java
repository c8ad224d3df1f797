/*
 * Declares the native entry points for the GetQueryUtils request and response structs: pointer
 * upcasts, create and delete, queryUtils get and set, and the kGetQueryUtils_get string. It also
 * offers registerCleaner, which response wrappers call to tie freeing native memory to garbage
 * collection. No static block here loads a library, so these natives resolve only once some loaded
 * library provides them.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetQueryUtilsStructModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long GetQueryUtilsReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long GetQueryUtilsRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long GetQueryUtilsRespStruct_queryUtils_get(long cPtr, GetQueryUtilsRespStruct getQueryUtilsRespStruct);

    public static final native void GetQueryUtilsRespStruct_queryUtils_set(long cPtr, GetQueryUtilsRespStruct getQueryUtilsRespStruct, long valuePtr, IQueryUtils iQueryUtils);

    public static final native void delete_GetQueryUtilsReqStruct(long cPtr);

    public static final native void delete_GetQueryUtilsRespStruct(long cPtr);

    public static final native String kGetQueryUtils_get();

    public static final native long new_GetQueryUtilsReqStruct();

    public static final native long new_GetQueryUtilsRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        // Cleaner.create runs the runnable after obj becomes phantom reachable; a runnable that
        // referenced obj would keep it alive and never run.
        if (quickRedirect == null || !PatchProxy.a(new Object[]{obj, runnable}, null, quickRedirect, true, 218680).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public GetQueryUtilsStructModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(new Object[0], this, quickRedirect, false, 218681).a) {
        }
    }
}
