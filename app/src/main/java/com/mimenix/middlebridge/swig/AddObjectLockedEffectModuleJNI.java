/*
 * Declares the native functions that create, free, upcast and read or write fields of the
 * locked-effect request and response objects, and loads their library when the class initialises.
 * String fields cross as Java strings, and objects are identified by raw long addresses.
 * registerCleaner lets an owning proxy attach a runnable that frees its native object once the
 * proxy is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddObjectLockedEffectModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public AddObjectLockedEffectModuleJNI() {
        // Gives a hotfix patch the chance to intercept construction.
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 185736).a) {
        }
    }

    /**
     * Applied to a request pointer before it reaches the ReqStruct constructor.
     */
    public static final native long AddObjectLockedEffectReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Java strings cross the boundary directly; unlike struct-valued fields, no wrapper pointer is
     * involved.
     */
    public static final native String AddObjectLockedEffectReqStruct_resource_path_get(long cPtr, AddObjectLockedEffectReqStruct addObjectLockedEffectReqStruct);

    public static final native void AddObjectLockedEffectReqStruct_resource_path_set(long cPtr, AddObjectLockedEffectReqStruct addObjectLockedEffectReqStruct, String resourcePath);

    public static final native String AddObjectLockedEffectReqStruct_segment_id_get(long cPtr, AddObjectLockedEffectReqStruct addObjectLockedEffectReqStruct);

    public static final native void AddObjectLockedEffectReqStruct_segment_id_set(long cPtr, AddObjectLockedEffectReqStruct addObjectLockedEffectReqStruct, String segmentId);

    public static final native long AddObjectLockedEffectRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_AddObjectLockedEffectReqStruct(long cPtr);

    public static final native void delete_AddObjectLockedEffectRespStruct(long cPtr);

    public static final native String kAddObjectLockedEffect_get();

    public static final native long new_AddObjectLockedEffectReqStruct();

    public static final native long new_AddObjectLockedEffectRespStruct();

    static {
        // A failure to load the library is swallowed here; later native calls then throw
        // UnsatisfiedLinkError.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 185735).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * The runnable must not reference obj; otherwise obj never becomes phantom-reachable and the
     * runnable never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 185734).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
