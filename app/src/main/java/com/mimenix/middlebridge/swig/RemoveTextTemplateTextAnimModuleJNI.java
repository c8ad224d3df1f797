/*
 * Declares the native entry points for removing text template text animations: request and
 * response allocation and deletion, pointer upcasts, a params getter and setter, and a string
 * constant getter. The static initializer loads the middle-bridge library when the class is
 * initialized, and register binds a cleanup Runnable to an object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveTextTemplateTextAnimModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a derived request pointer to the pointer its parent class is handed.
     */
    public static final native long RemoveTextTemplateTextAnimReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the request's params as a raw pointer, with 0 meaning none.
     */
    public static final native long RemoveTextTemplateTextAnimReqStruct_params_get(long cPtr, RemoveTextTemplateTextAnimReqStruct removeTextTemplateTextAnimReqStruct);

    /**
     * Takes the request and the new params each as a pointer plus its Java wrapper.
     */
    public static final native void RemoveTextTemplateTextAnimReqStruct_params_set(long cPtr, RemoveTextTemplateTextAnimReqStruct removeTextTemplateTextAnimReqStruct, long paramsCPtr, RemoveTextTemplateTextAnimParam removeTextTemplateTextAnimParam);

    public static final native long RemoveTextTemplateTextAnimRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_RemoveTextTemplateTextAnimReqStruct(long cPtr);

    public static final native void delete_RemoveTextTemplateTextAnimRespStruct(long cPtr);

    public static final native String kRemoveTextTemplateTextAnim_get();

    public static final native long new_RemoveTextTemplateTextAnimReqStruct();

    public static final native long new_RemoveTextTemplateTextAnimRespStruct();

    public static void register(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 244843).a) {
            // Cleaner.create runs the Runnable after obj becomes phantom reachable; a Runnable
            // that referenced obj would keep it alive and never run.
            Cleaner.create(obj, runnable);
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 244844).a) {
            try {
                // A failed load is swallowed, so a missing library appears as UnsatisfiedLinkError
                // at the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public RemoveTextTemplateTextAnimModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 244845);
        }
    }
}
