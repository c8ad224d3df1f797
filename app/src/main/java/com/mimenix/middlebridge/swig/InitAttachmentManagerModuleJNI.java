/*
 * Declares native functions for the attachment-manager request and response objects: allocation
 * returning a long pointer, freeing by pointer, a smart-pointer upcast for each type, and a getter
 * for a string constant. Loading middle-bridge in the static initialiser makes the library
 * available before any native method here is linked. An UnsatisfiedLinkError is caught and
 * ignored, so a missing library surfaces only when a native method is called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public
class InitAttachmentManagerModuleJNI {

    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 223712).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
                // A missing native library is tolerated here.
            }
        }
    }

    public InitAttachmentManagerModuleJNI() {
        // An instance does nothing beyond the patch check; every useful member is static.
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223713).a) {
        }
    }

    public static final native long InitAttachmentManagerReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long InitAttachmentManagerRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Frees by raw pointer, so callers must pass each pointer from the matching new_ call exactly
     * once.
     */
    public static final native void delete_InitAttachmentManagerReqStruct(long cPtr);

    public static final native void delete_InitAttachmentManagerRespStruct(long cPtr);

    public static final native String kInitAttachmentManager_get();

    public static final native long new_InitAttachmentManagerReqStruct();

    public static final native long new_InitAttachmentManagerRespStruct();
}
