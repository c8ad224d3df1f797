/*
 * Declares native functions for the attachment-sync request and response objects: allocation
 * returning a long pointer, freeing by pointer, a smart-pointer upcast for each type, and a string
 * constant getter. The static initialiser loads middle-bridge before these methods can link. A
 * missing library is caught silently, so the error appears only once a native method is called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public
class InitAttachmentSyncModuleJNI {

    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 223735).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
                // A missing native library is tolerated here.
            }
        }
    }

    public InitAttachmentSyncModuleJNI() {
        // All members are static; constructing this class only runs the patch check.
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223736).a) {
        }
    }

    public static final native long InitAttachmentSyncReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long InitAttachmentSyncRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Each pointer passed here must come from the matching new_ function and be freed only once.
     */
    public static final native void delete_InitAttachmentSyncReqStruct(long cPtr);

    public static final native void delete_InitAttachmentSyncRespStruct(long cPtr);

    public static final native String kInitAttachmentSync_get();

    public static final native long new_InitAttachmentSyncReqStruct();

    public static final native long new_InitAttachmentSyncRespStruct();
}
