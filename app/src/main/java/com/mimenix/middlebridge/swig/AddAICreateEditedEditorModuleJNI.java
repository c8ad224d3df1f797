/*
 * Declares the native entry points for the AddAICreateEditedEditor request and response structs.
 * They cover allocation, freeing, upcasting to the base struct, the request's scenes vector field
 * and a string constant read from native code. The static initializer loads middle-bridge, and
 * registerCleanup attaches a Cleaner so that owning wrappers free their native struct after
 * collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddAICreateEditedEditorModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Yields the base-struct pointer for the same native request. AddAICreateEditedEditorReqStruct
     * passes this value to ReqStruct and keeps cPtr for its own calls.
     */
    public static final native long AddAICreateEditedEditorReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long AddAICreateEditedEditorReqStruct_scenes_get(long cPtr, AddAICreateEditedEditorReqStruct addAICreateEditedEditorReqStruct);

    /**
     * Writes the vector at valuePtr into the request's scenes field. vectorOfInt is passed so the
     * Java wrapper cannot be collected while native code reads valuePtr.
     */
    public static final native void AddAICreateEditedEditorReqStruct_scenes_set(long cPtr, AddAICreateEditedEditorReqStruct addAICreateEditedEditorReqStruct, long valuePtr, VectorOfInt vectorOfInt);

    public static final native long AddAICreateEditedEditorRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_AddAICreateEditedEditorReqStruct(long cPtr);

    public static final native void delete_AddAICreateEditedEditorRespStruct(long cPtr);

    /**
     * Reads the value from the native library on each call; it is not a Java compile-time
     * constant.
     */
    public static final native String kAddAICreateEditedEditor_get();

    public static final native long new_AddAICreateEditedEditorReqStruct();

    public static final native long new_AddAICreateEditedEditorRespStruct();

    /**
     * The handle that Cleaner.create returns is dropped here. The action still runs once obj is
     * phantom-reachable, but this method gives no way to trigger it early.
     */
    public static void registerCleanup(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 183784);
            if (dispatch.a) {
                return;
            }
        }
        Cleaner.create(obj, runnable);
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 183785).a) {
            try {
                // The other ModuleJNI classes above also load middle-bridge. A second
                // System.loadLibrary call for a library that is already loaded returns without
                // reloading it.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
                // Load failures are ignored.
            }
        }
    }

    public AddAICreateEditedEditorModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 183786);
            if (dispatch.a) {
                return;
            }
        }
    }
}
