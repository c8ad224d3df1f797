/*
 * Declares the native functions for the shadow-editor-device request and response structs:
 * allocate, delete, upcast to the base-class pointer, and a String getter. All of them resolve
 * from the middle-bridge library loaded by the static initializer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RestoreShadowEditorDeviceModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a derived-struct pointer into the pointer form the base wrapper class stores.
     */
    public static final native long RestoreShadowEditorDeviceReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long RestoreShadowEditorDeviceRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_RestoreShadowEditorDeviceReqStruct(long cPtr);

    public static final native void delete_RestoreShadowEditorDeviceRespStruct(long cPtr);

    public static final native String kRestoreShadowEditorDevice_get();

    public static final native long new_RestoreShadowEditorDeviceReqStruct();

    public static final native long new_RestoreShadowEditorDeviceRespStruct();

    public RestoreShadowEditorDeviceModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 248171);
        }
    }

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 248170).a) {
            // Runs on first use of the class, before any native method can be called. A load
            // failure is caught so class setup still completes, and each native method then throws
            // UnsatisfiedLinkError when invoked.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // ignored
            }
        }
    }
}
