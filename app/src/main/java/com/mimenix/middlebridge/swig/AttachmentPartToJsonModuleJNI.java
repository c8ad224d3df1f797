/*
 * Native bindings for the attachment-part-to-JSON request and response structs. The request
 * carries an AttachmentAdmakerPart, read and written through its address. The response carries a
 * json string. Each struct has its own constructor, deleter and upcast to its base struct type,
 * and the library load and registerCleaner follow the same pattern as the other module classes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentPartToJsonModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long AttachmentPartToJsonReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The getter yields a native address, and the setter takes the part as address plus proxy.
     */
    public static final native long AttachmentPartToJsonReqStruct_attachmentAdmakerPart_get(long cPtr, AttachmentPartToJsonReqStruct self);

    public static final native void AttachmentPartToJsonReqStruct_attachmentAdmakerPart_set(long cPtr, AttachmentPartToJsonReqStruct self, long partPtr, AttachmentAdmakerPart part);

    public static final native long AttachmentPartToJsonRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String AttachmentPartToJsonRespStruct_json_get(long cPtr, AttachmentPartToJsonRespStruct self);

    public static final native void AttachmentPartToJsonRespStruct_json_set(long cPtr, AttachmentPartToJsonRespStruct self, String json);

    public static final native void delete_AttachmentPartToJsonReqStruct(long cPtr);

    public static final native void delete_AttachmentPartToJsonRespStruct(long cPtr);

    /**
     * Returns a string constant held by the native library, read on each call.
     */
    public static final native String kAttachmentPartToJson_get();

    public static final native long new_AttachmentPartToJsonReqStruct();

    public static final native long new_AttachmentPartToJsonRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = AttachmentPartToJsonModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 193961).a) {
            try {
                // A failed load is swallowed here and shows up as UnsatisfiedLinkError on the
                // first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    /**
     * The Runnable fires after obj becomes phantom-reachable, so it must not reference obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = AttachmentPartToJsonModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 193960).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public AttachmentPartToJsonModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = AttachmentPartToJsonModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 193962).a) {
            // only the patch hook runs here
        }
    }
}
