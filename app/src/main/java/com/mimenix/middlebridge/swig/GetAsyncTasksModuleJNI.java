/*
 * Declares the JNI entry points used by the GetAsyncTasks request, response and task-vector
 * wrappers, and loads the middle-bridge library they bind to when the class initializes. The
 * wrappers pass a raw native address, held as a long, to these static natives, often together with
 * the Java wrapper that holds it. Native objects are made by the new_ methods, read and changed
 * through the _get, _set and vector methods, and freed by the delete_ methods. registerCleaner
 * ties that freeing to garbage collection of the owning Java wrapper. Each non-native method first
 * consults patchRedirect, and when PatchProxy.a returns a result whose a field is true, the
 * original body is skipped.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetAsyncTasksModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        // The library load runs once, during class initialization; if the redirect takes this
        // call, this class loads nothing itself.
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 214499).a) {
            try {
                // If the library cannot be loaded, the error is swallowed, so the class still
                // initializes and the failure shows up only when a native method here is first
                // called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GetAsyncTasksModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 214500).a) {
        }
    }

    /**
     * With sun.misc.Cleaner, runnable runs once after obj becomes phantom-reachable. It must not
     * hold a strong reference to obj, or obj never becomes unreachable. The cleanup wrappers that
     * reach this method are static nested classes that hold only an address and a flag.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 214498).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    /**
     * Returns the address handed to the base-class constructor in place of the derived request
     * address.
     */
    public static final native long GetAsyncTasksReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String GetAsyncTasksReqStruct_draft_id_get(long cPtr, GetAsyncTasksReqStruct getAsyncTasksReqStruct);

    public static final native void GetAsyncTasksReqStruct_draft_id_set(long cPtr, GetAsyncTasksReqStruct getAsyncTasksReqStruct, String value);

    public static final native boolean GetAsyncTasksReqStruct_exclude_clipflow_get(long cPtr, GetAsyncTasksReqStruct getAsyncTasksReqStruct);

    public static final native void GetAsyncTasksReqStruct_exclude_clipflow_set(long cPtr, GetAsyncTasksReqStruct getAsyncTasksReqStruct, boolean value);

    public static final native long GetAsyncTasksRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a bare address, not a Java object, so the caller decides whether and how to wrap it.
     */
    public static final native long GetAsyncTasksRespStruct_tasks_get(long cPtr, GetAsyncTasksRespStruct getAsyncTasksRespStruct);

    public static final native void GetAsyncTasksRespStruct_tasks_set(long cPtr, GetAsyncTasksRespStruct getAsyncTasksRespStruct, long valuePtr, VectorOfAttachmentAsyncTaskEntity vectorOfAttachmentAsyncTaskEntity);

    public static final native long VectorOfAttachmentAsyncTaskEntity_capacity(long cPtr, VectorOfAttachmentAsyncTaskEntity vectorOfAttachmentAsyncTaskEntity);

    public static final native void VectorOfAttachmentAsyncTaskEntity_clear(long cPtr, VectorOfAttachmentAsyncTaskEntity vectorOfAttachmentAsyncTaskEntity);

    /**
     * The two doAdd overloads differ only in the extra int index argument of the second.
     */
    public static final native void VectorOfAttachmentAsyncTaskEntity_doAdd__SWIG_0(long cPtr, VectorOfAttachmentAsyncTaskEntity vectorOfAttachmentAsyncTaskEntity, long elementPtr, AttachmentAsyncTaskEntity attachmentAsyncTaskEntity);

    public static final native void VectorOfAttachmentAsyncTaskEntity_doAdd__SWIG_1(long cPtr, VectorOfAttachmentAsyncTaskEntity vectorOfAttachmentAsyncTaskEntity, int index, long elementPtr, AttachmentAsyncTaskEntity attachmentAsyncTaskEntity);

    public static final native long VectorOfAttachmentAsyncTaskEntity_doGet(long cPtr, VectorOfAttachmentAsyncTaskEntity vectorOfAttachmentAsyncTaskEntity, int index);

    public static final native long VectorOfAttachmentAsyncTaskEntity_doRemove(long cPtr, VectorOfAttachmentAsyncTaskEntity vectorOfAttachmentAsyncTaskEntity, int index);

    public static final native void VectorOfAttachmentAsyncTaskEntity_doRemoveRange(long cPtr, VectorOfAttachmentAsyncTaskEntity vectorOfAttachmentAsyncTaskEntity, int fromIndex, int toIndex);

    public static final native long VectorOfAttachmentAsyncTaskEntity_doSet(long cPtr, VectorOfAttachmentAsyncTaskEntity vectorOfAttachmentAsyncTaskEntity, int index, long elementPtr, AttachmentAsyncTaskEntity attachmentAsyncTaskEntity);

    public static final native int VectorOfAttachmentAsyncTaskEntity_doSize(long cPtr, VectorOfAttachmentAsyncTaskEntity vectorOfAttachmentAsyncTaskEntity);

    public static final native boolean VectorOfAttachmentAsyncTaskEntity_isEmpty(long cPtr, VectorOfAttachmentAsyncTaskEntity vectorOfAttachmentAsyncTaskEntity);

    public static final native void VectorOfAttachmentAsyncTaskEntity_reserve(long cPtr, VectorOfAttachmentAsyncTaskEntity vectorOfAttachmentAsyncTaskEntity, long capacity);

    /**
     * Each owned address should reach this at most once. The wrappers call it only through
     * deleteCPtr, after clearing their ownership flag.
     */
    public static final native void delete_GetAsyncTasksReqStruct(long cPtr);

    public static final native void delete_GetAsyncTasksRespStruct(long cPtr);

    public static final native void delete_VectorOfAttachmentAsyncTaskEntity(long cPtr);

    public static final native String kGetAsyncTasks_get();

    /**
     * The returned address is passed by the default wrapper constructor together with cMemOwn
     * true, so that wrapper owns and later frees it.
     */
    public static final native long new_GetAsyncTasksReqStruct();

    public static final native long new_GetAsyncTasksRespStruct();

    public static final native long new_VectorOfAttachmentAsyncTaskEntity();
}
