/*
 * Declares the native entry points for the sticker animation preview mode request and response
 * structs, and loads the middle-bridge library that implements them. The request carries an int
 * mode and a String segment id. The response offers only creation, upcast and deletion, with no
 * fields. The static initializer loads the library before any native method here binds, and
 * registerCleaner ties a cleanup runnable to a wrapper's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetStickerAnimPreviewModeModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native String kSetStickerAnimPreviewMode_get();

    public static final native long new_SetStickerAnimPreviewModeReqStruct();

    public static final native long SetStickerAnimPreviewModeReqStruct_SWIGSmartPtrUpcast(long jarg1);

    public static final native void delete_SetStickerAnimPreviewModeReqStruct(long jarg1);

    /**
     * Accessors take the raw address together with the wrapper object, and the wrapper stays
     * reachable while the native call runs.
     */
    public static final native void SetStickerAnimPreviewModeReqStruct_mode_set(long jarg1, SetStickerAnimPreviewModeReqStruct jarg1_, int jarg2);

    public static final native int SetStickerAnimPreviewModeReqStruct_mode_get(long jarg1, SetStickerAnimPreviewModeReqStruct jarg1_);

    public static final native void SetStickerAnimPreviewModeReqStruct_segment_id_set(long jarg1, SetStickerAnimPreviewModeReqStruct jarg1_, String jarg2);

    public static final native String SetStickerAnimPreviewModeReqStruct_segment_id_get(long jarg1, SetStickerAnimPreviewModeReqStruct jarg1_);

    public static final native long new_SetStickerAnimPreviewModeRespStruct();

    public static final native long SetStickerAnimPreviewModeRespStruct_SWIGSmartPtrUpcast(long jarg1);

    public static final native void delete_SetStickerAnimPreviewModeRespStruct(long jarg1);

    static {
        ChangeQuickRedirect changeQuickRedirect = SetStickerAnimPreviewModeModuleJNI.changeQuickRedirect;
        // A failed load is swallowed, so the error appears on the first native call instead.
        if (changeQuickRedirect == null || !PatchProxy.a((Object) null, changeQuickRedirect, true, 258140).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    // Runs the given cleanup once the object becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = SetStickerAnimPreviewModeModuleJNI.changeQuickRedirect;
        // The runnable must not reference obj, or obj stays reachable and the cleanup never runs.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, (Object) null, changeQuickRedirect, true, 258139).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public SetStickerAnimPreviewModeModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = SetStickerAnimPreviewModeModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 258141).a) {
        }
    }
}
