/*
 * Declares the native calls behind the caption-import request and response structs: their
 * allocation and deletion, the request's caption file path, the response's subtitle content info
 * held by address, and a string constant read through kImportCaption_get. The static block loads
 * middle-bridge so these natives resolve, and registerCleaner lets the struct wrappers schedule
 * their native deletes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ImportCaptionModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Turns a request pointer into the pointer the ReqStruct superclass is built on, and
     * ImportCaptionReqStruct calls it before storing its own copy.
     */
    public final static native long ImportCaptionReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native String ImportCaptionReqStruct_caption_file_path_get(long cPtr, ImportCaptionReqStruct importCaptionReqStruct);

    public final static native void ImportCaptionReqStruct_caption_file_path_set(long cPtr, ImportCaptionReqStruct importCaptionReqStruct, String str);

    public final static native long ImportCaptionRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native long ImportCaptionRespStruct_info_get(long cPtr, ImportCaptionRespStruct importCaptionRespStruct);

    /**
     * The value is given both as an address and as its wrapper object, so the wrapper stays
     * reachable while native code reads it.
     */
    public final static native void ImportCaptionRespStruct_info_set(long cPtr, ImportCaptionRespStruct importCaptionRespStruct, long valuePtr, ImportSubtitleContentInfo importSubtitleContentInfo);

    public final static native void delete_ImportCaptionReqStruct(long cPtr);

    public final static native void delete_ImportCaptionRespStruct(long cPtr);

    /**
     * The constant's value lives only on the native side and can be read only after the library
     * has loaded.
     */
    public final static native String kImportCaption_get();

    public final static native long new_ImportCaptionReqStruct();

    public final static native long new_ImportCaptionRespStruct();

    public ImportCaptionModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223541).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 223540).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    // Runs the callback once the given object becomes unreachable.
    public static void registerCleaner(Object foo, Runnable cleanerCallback) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(foo, cleanerCallback, null, changeQuickRedirect, true, 223539).a) {
            Cleaner.create(foo, cleanerCallback);
        }
    }
}
