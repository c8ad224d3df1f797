/*
 * Declares the native entry points for one request/response pair: a string constant getter, get
 * and set for the request's workspace string, and create, delete and upcast functions for both
 * structs. All of them resolve from the middle-bridge library, which the static initializer loads.
 * Each non-native member first offers the call to a hot-fix redirect, and runs its own code only
 * when no redirect is installed or the installed one reports that it did not handle the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetCommonScriptTemplateAttachmentWorkspaceModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    // Schedules runnable to run once obj is no longer reachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // When a redirect handles the call, no Cleaner is created, so nothing runs the runnable
        // when obj later becomes unreachable.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 254090).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public final static native String kSetCommonScriptTemplateAttachmentWorkspace_get();

    /**
     * The workspace accessors work on the native request struct at cPtr; obj is the Java wrapper
     * of that same struct.
     */
    public final static native String SetCommonScriptTemplateAttachmentWorkspaceReqStruct_workspace_get(long cPtr, SetCommonScriptTemplateAttachmentWorkspaceReqStruct obj);
    public final static native void SetCommonScriptTemplateAttachmentWorkspaceReqStruct_workspace_set(long cPtr, SetCommonScriptTemplateAttachmentWorkspaceReqStruct obj, String workspace);

    public final static native long new_SetCommonScriptTemplateAttachmentWorkspaceReqStruct();
    public final static native void delete_SetCommonScriptTemplateAttachmentWorkspaceReqStruct(long cPtr);

    /**
     * Converts a request pointer into the value that the request wrapper hands to its ReqStruct
     * superclass constructor.
     */
    public final static native long SetCommonScriptTemplateAttachmentWorkspaceReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native long new_SetCommonScriptTemplateAttachmentWorkspaceRespStruct();
    public final static native void delete_SetCommonScriptTemplateAttachmentWorkspaceRespStruct(long cPtr);

    public final static native long SetCommonScriptTemplateAttachmentWorkspaceRespStruct_SWIGSmartPtrUpcast(long cPtr);

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 254091).a) {
            try {
                // A load failure is caught and dropped, so class initialization still completes;
                // any native method here then throws UnsatisfiedLinkError when it is called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SetCommonScriptTemplateAttachmentWorkspaceModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 254092);
        }
    }
}
