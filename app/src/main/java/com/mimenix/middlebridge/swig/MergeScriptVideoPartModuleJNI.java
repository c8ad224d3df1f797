/*
 * Declares the native entry points that create, upcast, read, write and free the request and
 * response structs of the script-video-part merge, each addressed by a raw native pointer held in
 * a long. The static initializer loads the "middle-bridge" library, which must happen before any
 * of these natives can link. The wrapper classes call the upcast function in their constructors,
 * pass their own address plus themselves to the field getters and setters, and hand their cleanup
 * runnables to registerCleaner so that the matching delete function runs once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MergeScriptVideoPartModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native String kMergeScriptVideoPart_get();

    public final static native long new_MergeScriptVideoPartReqStruct();

    /**
     * Converts a request-struct address into the address the DraftReqStruct base class expects;
     * the wrapper constructors call it before super() so that the base holds the upcast value.
     */
    public final static native long MergeScriptVideoPartReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native void MergeScriptVideoPartReqStruct_source_part_id_set(long cPtr, MergeScriptVideoPartReqStruct mergeScriptVideoPartReqStruct, String value);

    public final static native String MergeScriptVideoPartReqStruct_source_part_id_get(long cPtr, MergeScriptVideoPartReqStruct mergeScriptVideoPartReqStruct);

    public final static native void MergeScriptVideoPartReqStruct_target_part_id_set(long cPtr, MergeScriptVideoPartReqStruct mergeScriptVideoPartReqStruct, String value);

    public final static native String MergeScriptVideoPartReqStruct_target_part_id_get(long cPtr, MergeScriptVideoPartReqStruct mergeScriptVideoPartReqStruct);

    /**
     * Frees the native request struct; an owned address must reach this only once, and the
     * wrapper's cleanup ensures that by zeroing its pointer after the first call.
     */
    public final static native void delete_MergeScriptVideoPartReqStruct(long cPtr);

    public final static native long new_MergeScriptVideoPartRespStruct();

    /**
     * Same upcast step as for the request, used by the response wrapper's constructor before it
     * calls the DraftRespStruct base.
     */
    public final static native long MergeScriptVideoPartRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native void MergeScriptVideoPartRespStruct_succeeded_set(long cPtr, MergeScriptVideoPartRespStruct mergeScriptVideoPartRespStruct, boolean value);

    public final static native boolean MergeScriptVideoPartRespStruct_succeeded_get(long cPtr, MergeScriptVideoPartRespStruct mergeScriptVideoPartRespStruct);

    public final static native void delete_MergeScriptVideoPartRespStruct(long cPtr);

    static {
        ChangeQuickRedirect changeQuickRedirect = MergeScriptVideoPartModuleJNI.changeQuickRedirect;
        // If changeQuickRedirect is set and the proxy result's a is true, the library load is
        // skipped; a failed load is swallowed, so the error appears later at the first native call
        // instead.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 233743).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Cleaner.create runs the runnable after obj becomes phantom-reachable; the runnable must not
     * reference obj, or obj stays reachable and the cleanup never fires.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = MergeScriptVideoPartModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 233742).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Holds no state; the class is used only through its static members.
     */
    public MergeScriptVideoPartModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = MergeScriptVideoPartModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 233744);
        }
    }
}
