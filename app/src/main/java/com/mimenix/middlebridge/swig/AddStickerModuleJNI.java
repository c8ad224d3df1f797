/*
 * Declares the native entry points for the sticker request and response structs. These cover
 * creation, deletion, upcasting, a string constant getter, access to the request's params pointer,
 * and get and set of the response's seg_id string. Each accessor takes the raw pointer along with
 * its Java wrapper. The static initializer loads the native library, and registerCleaner ties a
 * release task to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddStickerModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long AddStickerReqStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native long AddStickerReqStruct_params_get(long ptr, AddStickerReqStruct addStickerReqStruct);

    public static final native void AddStickerReqStruct_params_set(long ptr, AddStickerReqStruct addStickerReqStruct, long paramsPtr, AddStickerParam addStickerParam);

    public static final native long AddStickerRespStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * seg_id crosses as a Java String, unlike params, which is exchanged as a raw pointer.
     */
    public static final native String AddStickerRespStruct_seg_id_get(long ptr, AddStickerRespStruct addStickerRespStruct);

    public static final native void AddStickerRespStruct_seg_id_set(long ptr, AddStickerRespStruct addStickerRespStruct, String str);

    public static final native void delete_AddStickerReqStruct(long ptr);

    public static final native void delete_AddStickerRespStruct(long ptr);

    public static final native String kAddSticker_get();

    public static final native long new_AddStickerReqStruct();

    public static final native long new_AddStickerRespStruct();

    public AddStickerModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 186333);
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 186332).a) {
            try {
                // A missing library is ignored here; the first native call then throws
                // UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 186331).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
