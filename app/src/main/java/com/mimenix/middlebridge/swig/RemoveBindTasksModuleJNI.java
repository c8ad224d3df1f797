/*
 * Declares the native entry points for the remove-bind-tasks request and response: a string
 * constant, create, upcast and delete for both structs, and draft_id accessors on the request. The
 * static initializer loads the middle-bridge library before any of these can be called.
 * registerCleaner ties a native free to a wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveBindTasksModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Each native here is resolved from the library loaded in the static block; if that load
     * failed, the first call throws UnsatisfiedLinkError instead.
     */
    public static final native String kRemoveBindTasks_get();

    public static final native long new_RemoveBindTasksReqStruct();

    public static final native long RemoveBindTasksReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_RemoveBindTasksReqStruct(long cPtr);

    /**
     * The Java wrapper is passed beside its raw pointer so the wrapper stays reachable for the
     * whole call, and its cleaner cannot free the struct mid-read.
     */
    public static final native String RemoveBindTasksReqStruct_draft_id_get(long cPtr, RemoveBindTasksReqStruct removeBindTasksReqStruct);

    public static final native void RemoveBindTasksReqStruct_draft_id_set(long cPtr, RemoveBindTasksReqStruct removeBindTasksReqStruct, String draftId);

    public static final native long new_RemoveBindTasksRespStruct();

    public static final native long RemoveBindTasksRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_RemoveBindTasksRespStruct(long cPtr);

    static {
        ChangeQuickRedirect changeQuickRedirect = RemoveBindTasksModuleJNI.changeQuickRedirect;
        // When a redirect is set and PatchProxy.a flags the call as handled, the library load is
        // skipped entirely.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 243358).a) {
            try {
                // A load failure is caught and dropped, so class initialization still succeeds.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public RemoveBindTasksModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = RemoveBindTasksModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 243359).a) {
        }
    }

    // Runs the cleanup once obj becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = RemoveBindTasksModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 243357).a) {
            // Cleaner.create tracks obj only through phantom reachability, so runnable must hold
            // no reference to obj or the cleanup never fires; the wrappers here pass a static
            // nested class holding just a pointer and a flag.
            Cleaner.create(obj, runnable);
        }
    }
}
