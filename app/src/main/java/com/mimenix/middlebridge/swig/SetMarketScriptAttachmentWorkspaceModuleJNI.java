/*
 * Declares the native functions for a workspace-setting request struct and its response struct,
 * plus a getter for a name constant. The library is loaded when the class initializes, and
 * SetMarketScriptAttachmentWorkspaceReqStruct calls these natives and registerCleaner to create,
 * upcast, register and delete its native struct. The Java-bodied methods run only when
 * changeQuickRedirect is null or PatchProxy.a reports that it did not handle the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetMarketScriptAttachmentWorkspaceModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native long new_SetMarketScriptAttachmentWorkspaceRespStruct();
    public final static native void delete_SetMarketScriptAttachmentWorkspaceRespStruct(long j);
    public final static native long SetMarketScriptAttachmentWorkspaceRespStruct_SWIGSmartPtrUpcast(long j);
    public final static native String kSetMarketScriptAttachmentWorkspace_get();
    public final static native long new_SetMarketScriptAttachmentWorkspaceReqStruct();
    /**
     * workspace is a string field; both accessors take the native address and the Java wrapper,
     * and the setter takes the value last.
     */
    public final static native String SetMarketScriptAttachmentWorkspaceReqStruct_workspace_get(long j, SetMarketScriptAttachmentWorkspaceReqStruct setMarketScriptAttachmentWorkspaceReqStruct);
    public final static native void SetMarketScriptAttachmentWorkspaceReqStruct_workspace_set(long j, SetMarketScriptAttachmentWorkspaceReqStruct setMarketScriptAttachmentWorkspaceReqStruct, String str);
    public final static native long SetMarketScriptAttachmentWorkspaceReqStruct_SWIGSmartPtrUpcast(long j);
    public final static native void delete_SetMarketScriptAttachmentWorkspaceReqStruct(long j);

    public static void registerCleaner(Object ob, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(ob, runnable, null, changeQuickRedirect2, true, 255939).a) {
            // The runnable must not reference ob, since Cleaner runs it only once ob is
            // phantom-reachable.
            Cleaner.create(ob, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 255940).a) {
            try {
                // Failure to load is swallowed; calls to the natives then throw
                // UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SetMarketScriptAttachmentWorkspaceModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 255941).a) {
        }
    }
}
