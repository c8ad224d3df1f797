/*
 * Declares the native entry points into the middle-bridge library for the smart-relight
 * default-settings request struct and its response struct. The request's field here is an int
 * light source count, and the response holds a RelightInfo reached by address. The static
 * initializer loads the library before any native can link, and registerCleaner ties a wrapper's
 * cleanup Runnable to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class InitSmartRelightDefaultSettingsModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long InitSmartRelightDefaultSettingsReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The count crosses as a plain int, and nothing on the Java side checks its range.
     */
    public static final native int InitSmartRelightDefaultSettingsReqStruct_light_source_count_get(long cPtr, InitSmartRelightDefaultSettingsReqStruct initSmartRelightDefaultSettingsReqStruct);

    public static final native void InitSmartRelightDefaultSettingsReqStruct_light_source_count_set(long cPtr, InitSmartRelightDefaultSettingsReqStruct initSmartRelightDefaultSettingsReqStruct, int value);

    public static final native long InitSmartRelightDefaultSettingsRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * relight_info is read as a native address and set from both the value's address and its
     * wrapper.
     */
    public static final native long InitSmartRelightDefaultSettingsRespStruct_relight_info_get(long cPtr, InitSmartRelightDefaultSettingsRespStruct initSmartRelightDefaultSettingsRespStruct);

    public static final native void InitSmartRelightDefaultSettingsRespStruct_relight_info_set(long cPtr, InitSmartRelightDefaultSettingsRespStruct initSmartRelightDefaultSettingsRespStruct, long valuePtr, RelightInfo relightInfo);

    public static final native void delete_InitSmartRelightDefaultSettingsReqStruct(long cPtr);

    public static final native void delete_InitSmartRelightDefaultSettingsRespStruct(long cPtr);

    public static final native String kInitSmartRelightDefaultSettings_get();

    public static final native long new_InitSmartRelightDefaultSettingsReqStruct();

    public static final native long new_InitSmartRelightDefaultSettingsRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // An UnsatisfiedLinkError is swallowed, so a missing library surfaces only when a native
        // here is first called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 224278).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public InitSmartRelightDefaultSettingsModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224279).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 224277).a) {
            // The Runnable runs once obj becomes phantom-reachable, so it must not hold a
            // reference to obj.
            Cleaner.create(obj, runnable);
        }
    }
}
