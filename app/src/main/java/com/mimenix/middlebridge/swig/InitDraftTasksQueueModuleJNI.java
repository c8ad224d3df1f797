/*
 * Declares the native entry points for the draft task queue request and response structs. The
 * request side exposes string accessors for a directory and a draft id, and the response side
 * exposes an int accessor. Pointer upcasts, constructors, destructors and a string constant
 * complete the set. Native methods can bind only after the static block loads the library, and
 * register lets wrapper classes tie a cleanup runnable to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class InitDraftTasksQueueModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a request-struct pointer into the base pointer its superclass stores.
     */
    public static final native long InitDraftTasksQueueReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String InitDraftTasksQueueReqStruct_draft_dir_get(long cPtr, InitDraftTasksQueueReqStruct initDraftTasksQueueReqStruct);

    public static final native void InitDraftTasksQueueReqStruct_draft_dir_set(long cPtr, InitDraftTasksQueueReqStruct initDraftTasksQueueReqStruct, String value);

    public static final native String InitDraftTasksQueueReqStruct_draft_id_get(long cPtr, InitDraftTasksQueueReqStruct initDraftTasksQueueReqStruct);

    public static final native void InitDraftTasksQueueReqStruct_draft_id_set(long cPtr, InitDraftTasksQueueReqStruct initDraftTasksQueueReqStruct, String value);

    public static final native long InitDraftTasksQueueRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Reads the int result field of a response struct, addressed by its raw pointer.
     */
    public static final native int InitDraftTasksQueueRespStruct_ret_get(long cPtr, InitDraftTasksQueueRespStruct initDraftTasksQueueRespStruct);

    public static final native void InitDraftTasksQueueRespStruct_ret_set(long cPtr, InitDraftTasksQueueRespStruct initDraftTasksQueueRespStruct, int value);

    public static final native void delete_InitDraftTasksQueueReqStruct(long cPtr);

    public static final native void delete_InitDraftTasksQueueRespStruct(long cPtr);

    /**
     * Returns the string value of a native constant.
     */
    public static final native String kInitDraftTasksQueue_get();

    /**
     * Returns a newly allocated request struct; the Java wrapper that receives it is expected to
     * own it.
     */
    public static final native long new_InitDraftTasksQueueReqStruct();

    public static final native long new_InitDraftTasksQueueRespStruct();

    /**
     * The runnable runs after obj becomes phantom reachable, so it must hold no reference to obj.
     */
    public static void register(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 223829).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        // Loading errors are caught so the class still initializes; the native methods then remain
        // unbound.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 223830).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public InitDraftTasksQueueModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223831).a) {
        }
    }
}
