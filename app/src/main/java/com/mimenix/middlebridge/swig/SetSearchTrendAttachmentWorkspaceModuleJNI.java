/*
 * Declares the native entry points for one bridge command. These allocate and delete its request
 * and response structs, upcast their pointers to the base types, read and write the request's
 * workspace string, and fetch the command's name constant. The static initializer loads the
 * middle-bridge library before any of these can run. A load failure is caught, so class
 * initialization still completes and the error appears only at the first native call.
 * registerCleaner is the hook that the struct wrappers use to free native memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetSearchTrendAttachmentWorkspaceModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Field accessors take the Java wrapper along with its raw pointer, which keeps the wrapper
     * reachable and its Cleaner idle for the length of the native call.
     */
    public static final native String SetSearchTrendAttachmentWorkspaceReqStruct_workspace_get(long cPtr, SetSearchTrendAttachmentWorkspaceReqStruct setSearchTrendAttachmentWorkspaceReqStruct);

    public static final native void SetSearchTrendAttachmentWorkspaceReqStruct_workspace_set(long cPtr, SetSearchTrendAttachmentWorkspaceReqStruct setSearchTrendAttachmentWorkspaceReqStruct, String str);

    /**
     * Converts a request pointer into the pointer type that the ReqStruct base expects.
     */
    public static final native long SetSearchTrendAttachmentWorkspaceReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetSearchTrendAttachmentWorkspaceReqStruct(long cPtr);

    public static final native void delete_SetSearchTrendAttachmentWorkspaceRespStruct(long cPtr);

    public static final native String kSetSearchTrendAttachmentWorkspace_get();

    public static final native long new_SetSearchTrendAttachmentWorkspaceReqStruct();

    public static final native long new_SetSearchTrendAttachmentWorkspaceRespStruct();

    public static final native long SetSearchTrendAttachmentWorkspaceRespStruct_SWIGSmartPtrUpcast(long cPtr);

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 257976).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 257975).a) {
            // Cleaner.create runs the runnable once obj is only phantom reachable; the returned
            // Cleaner is not kept.
            Cleaner.create(obj, runnable);
        }
    }

    public SetSearchTrendAttachmentWorkspaceModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 257977).a) {
        }
    }
}
