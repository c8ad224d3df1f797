/*
 * Declares the native calls for the editing-id-text request and response, and loads the
 * middle-bridge library on class initialization. Unlike the pointer-valued members elsewhere, the
 * response's result member crosses as a Java String in both directions. registerCleaner hooks a
 * free routine to a wrapper via sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetEditingIdTextModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long GetEditingIdTextReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long GetEditingIdTextRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the result member converted to a Java String.
     */
    public static final native String GetEditingIdTextRespStruct_result_get(long cPtr, GetEditingIdTextRespStruct getEditingIdTextRespStruct);

    public static final native void GetEditingIdTextRespStruct_result_set(long cPtr, GetEditingIdTextRespStruct getEditingIdTextRespStruct, String str);

    public static final native void delete_GetEditingIdTextReqStruct(long cPtr);

    public static final native void delete_GetEditingIdTextRespStruct(long cPtr);

    public static final native String kGetEditingIdText_get();

    public static final native long new_GetEditingIdTextReqStruct();

    public static final native long new_GetEditingIdTextRespStruct();

    static {
        if (patchRedirect == null || !PatchProxy.a(new Object[0], null, patchRedirect, true, 216185).a) {
            try {
                // UnsatisfiedLinkError is caught, so initialization succeeds even without the
                // library, and native calls then throw.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public GetEditingIdTextModuleJNI() {
        if (patchRedirect == null || !PatchProxy.a(new Object[0], this, patchRedirect, false, 216186).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(new Object[]{obj, runnable}, null, patchRedirect, true, 216184).a) {
            // Runs the Runnable once obj is phantom reachable.
            Cleaner.create(obj, runnable);
        }
    }
}
