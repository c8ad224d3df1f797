/*
 * Declares native entry points for the EnsureUniqueDraftMaterial request and response structs and
 * loads the middle-bridge library on class initialization. Struct wrappers use new_ and delete_
 * for lifetime and the upcast functions for base-class pointers. The segment get and set pair
 * moves a Segment's native pointer into and out of a request. createCleaner ties a native free to
 * garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class EnsureUniqueDraftMaterialModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 210796).a) {
            try {
                // A load failure is caught here and only appears when a native method is first
                // called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public EnsureUniqueDraftMaterialModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210797).a) {
        }
    }

    public static void createCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 210795).a) {
            // Cleaner.create runs the runnable after obj becomes phantom reachable, so the
            // runnable must not hold obj.
            Cleaner.create(obj, runnable);
        }
    }

    public static final native String kEnsureUniqueDraftMaterial_get();

    public static final native void delete_EnsureUniqueDraftMaterialReqStruct(long j);

    public static final native void delete_EnsureUniqueDraftMaterialRespStruct(long j);

    public static final native long EnsureUniqueDraftMaterialReqStruct_SWIGSmartPtrUpcast(long j);

    public static final native long EnsureUniqueDraftMaterialRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native long new_EnsureUniqueDraftMaterialReqStruct();

    public static final native long new_EnsureUniqueDraftMaterialRespStruct();

    /**
     * Takes both the raw request pointer and its Java wrapper and returns a native pointer to the
     * segment.
     */
    public static final native long EnsureUniqueDraftMaterialReqStruct_segment_get(long j, EnsureUniqueDraftMaterialReqStruct ensureUniqueDraftMaterialReqStruct);

    /**
     * The setter takes the segment's native pointer alongside the Segment object itself.
     */
    public static final native void EnsureUniqueDraftMaterialReqStruct_segment_set(long j, EnsureUniqueDraftMaterialReqStruct ensureUniqueDraftMaterialReqStruct, long j2, Segment segment);
}
