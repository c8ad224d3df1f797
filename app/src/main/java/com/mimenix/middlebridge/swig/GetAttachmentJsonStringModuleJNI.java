/*
 * Native bindings for the attachment JSON-string request and response. They cover a string
 * constant getter, new, delete and upcast for both structs, and get and set of the response's
 * json_str field; no request fields are bound. The static initializer loads middle-bridge before
 * any native call can run. registerCleaner attaches a struct's cleanup Runnable through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetAttachmentJsonStringModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 214607).a) {
            try {
                System.loadLibrary("middle-bridge");
            }
            catch (UnsatisfiedLinkError unsatisfiedLinkError) {
                // empty catch block
            }
        }
    }

    public GetAttachmentJsonStringModuleJNI() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 214608).a) {
        }
    }

    /**
     * The Cleaner keeps the object only phantom-reachable and runs the Runnable at most once,
     * after the object is collected.
     */
    public static void registerCleaner(Object object, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(object, runnable, null, patchRedirect, true, 214606).a) {
            Cleaner.create(object, runnable);
        }
    }

    public static final native String kGetAttachmentJsonString_get();

    public static final native long GetAttachmentJsonStringReqStruct_SWIGSmartPtrUpcast(long pointer);

    public static final native void delete_GetAttachmentJsonStringReqStruct(long pointer);

    public static final native long new_GetAttachmentJsonStringReqStruct();

    public static final native long GetAttachmentJsonStringRespStruct_SWIGSmartPtrUpcast(long pointer);

    public static final native void delete_GetAttachmentJsonStringRespStruct(long pointer);

    public static final native String GetAttachmentJsonStringRespStruct_json_str_get(long pointer, GetAttachmentJsonStringRespStruct self);

    public static final native void GetAttachmentJsonStringRespStruct_json_str_set(long pointer, GetAttachmentJsonStringRespStruct self, String value);

    public static final native long new_GetAttachmentJsonStringRespStruct();
}
