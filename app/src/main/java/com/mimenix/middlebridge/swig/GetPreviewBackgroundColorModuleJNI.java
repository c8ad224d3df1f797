/*
 * Declares the native entry points for the preview background colour call: pointer upcasts,
 * allocation and deletion for the request and response structs, get/set for the response's
 * preview_bg_color string, and a getter for a string constant. The static block loads the
 * middle-bridge library when the class is first initialized. registerCleaner is the hook the
 * struct wrappers use to free native memory once they become unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetPreviewBackgroundColorModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long GetPreviewBackgroundColorReqStruct_SWIGSmartPtrUpcast(long pointer);

    public static final native long GetPreviewBackgroundColorRespStruct_SWIGSmartPtrUpcast(long pointer);

    /**
     * The string accessors take the raw address together with the Java wrapper it belongs to.
     */
    public static final native String GetPreviewBackgroundColorRespStruct_preview_bg_color_get(long pointer, GetPreviewBackgroundColorRespStruct getPreviewBackgroundColorRespStruct);

    public static final native void GetPreviewBackgroundColorRespStruct_preview_bg_color_set(long pointer, GetPreviewBackgroundColorRespStruct getPreviewBackgroundColorRespStruct, String str);

    public static final native void delete_GetPreviewBackgroundColorReqStruct(long pointer);

    public static final native void delete_GetPreviewBackgroundColorRespStruct(long pointer);

    /**
     * Takes no struct pointer; it reads a string value from the library.
     */
    public static final native String kGetPreviewBackgroundColor_get();

    public static final native long new_GetPreviewBackgroundColorReqStruct();

    public static final native long new_GetPreviewBackgroundColorRespStruct();

    static {
        // An UnsatisfiedLinkError from loading is swallowed, so a missing library shows up only
        // when a native method is first called.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 218445).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GetPreviewBackgroundColorModuleJNI() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218446).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        // The Runnable is run once, after obj is phantom reachable; if it referenced obj, that
        // would never happen.
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 218444).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
