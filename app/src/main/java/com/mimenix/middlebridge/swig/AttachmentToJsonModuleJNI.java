/*
 * Declares the native entry points for a request structure that holds a draft as a native pointer
 * and a response structure that holds JSON as a String. Each structure has its own factory, upcast
 * and delete, and a separate call returns one class-wide String. The static initializer loads
 * middle-bridge first, and registerCleaner wraps sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentToJsonModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long AttachmentToJsonReqStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * Returns the draft field as a pointer; the setter takes the new draft as a pointer plus its
     * wrapper.
     */
    public static final native long AttachmentToJsonReqStruct_attachmentAdmakerDraft_get(long ptr, AttachmentToJsonReqStruct attachmentToJsonReqStruct);

    public static final native void AttachmentToJsonReqStruct_attachmentAdmakerDraft_set(long ptr, AttachmentToJsonReqStruct attachmentToJsonReqStruct, long draftPtr, AttachmentAdmakerDraft attachmentAdmakerDraft);

    public static final native long AttachmentToJsonRespStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * The json field crosses as a Java String in both directions.
     */
    public static final native String AttachmentToJsonRespStruct_json_get(long ptr, AttachmentToJsonRespStruct attachmentToJsonRespStruct);

    public static final native void AttachmentToJsonRespStruct_json_set(long ptr, AttachmentToJsonRespStruct attachmentToJsonRespStruct, String json);

    public static final native void delete_AttachmentToJsonReqStruct(long ptr);

    public static final native void delete_AttachmentToJsonRespStruct(long ptr);

    /**
     * Takes no pointer, so it reads one class-wide String from native code.
     */
    public static final native String kAttachmentToJson_get();

    /**
     * Both factories take no arguments; each structure's pointer pairs with its own upcast and
     * delete_ method.
     */
    public static final native long new_AttachmentToJsonReqStruct();

    public static final native long new_AttachmentToJsonRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 196195).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public AttachmentToJsonModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196196).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 196194).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
