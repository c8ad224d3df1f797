/*
 * Declares the JNI entry points for the remove-bind-tasks-for-non-draft request and response
 * structs: allocation, upcast, deletion and get/set of the request's bind_id string, plus a
 * string-constant getter. Its static initializer loads the "middle-bridge" native library on first
 * use and catches a load failure. registerCleaner attaches a cleanup Runnable to an object through
 * sun.misc.Cleaner, and that Runnable runs after the object becomes phantom-reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveBindTasksForNonDraftModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native String kRemoveBindTasksForNonDraft_get();

    public static final native long new_RemoveBindTasksForNonDraftReqStruct();

    /**
     * Converts a request pointer into the form passed to the ReqStruct superclass constructor.
     */
    public static final native long RemoveBindTasksForNonDraftReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_RemoveBindTasksForNonDraftReqStruct(long cPtr);

    public static final native String RemoveBindTasksForNonDraftReqStruct_bind_id_get(long cPtr, RemoveBindTasksForNonDraftReqStruct self);

    public static final native void RemoveBindTasksForNonDraftReqStruct_bind_id_set(long cPtr, RemoveBindTasksForNonDraftReqStruct self, String bindId);

    public static final native long new_RemoveBindTasksForNonDraftRespStruct();

    public static final native long RemoveBindTasksForNonDraftRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_RemoveBindTasksForNonDraftRespStruct(long cPtr);

    public static void registerCleaner(Object target, Runnable cleanup) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(target, cleanup, (Object)null, redirect, true, 243332).a) {
            Cleaner.create(target, cleanup);
        }
    }

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a((Object)null, redirect, true, 243333).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }

        }
    }

    public RemoveBindTasksForNonDraftModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 243334).a) {
        }
    }
}
