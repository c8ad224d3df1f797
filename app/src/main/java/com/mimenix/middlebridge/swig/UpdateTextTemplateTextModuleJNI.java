/*
 * Declares the JNI entry points for the text-template text request and response structs:
 * allocation, deletion, upcasting, the request's params field and a string constant. It also
 * provides a helper that ties a cleanup action to an object's reachability. Its static initializer
 * loads the native library behind these methods.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTextTemplateTextModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long UpdateTextTemplateTextReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a raw native pointer; wrapping it in a Java object is left to the caller.
     */
    public static final native long UpdateTextTemplateTextReqStruct_params_get(long cPtr, UpdateTextTemplateTextReqStruct updateTextTemplateTextReqStruct);

    public static final native void UpdateTextTemplateTextReqStruct_params_set(long cPtr, UpdateTextTemplateTextReqStruct updateTextTemplateTextReqStruct, long paramCPtr, UpdateTextTemplateTextParam updateTextTemplateTextParam);

    public static final native long UpdateTextTemplateTextRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_UpdateTextTemplateTextReqStruct(long cPtr);

    public static final native void delete_UpdateTextTemplateTextRespStruct(long cPtr);

    public static final native String kUpdateTextTemplateText_get();

    public static final native long new_UpdateTextTemplateTextReqStruct();

    public static final native long new_UpdateTextTemplateTextRespStruct();

    public UpdateTextTemplateTextModuleJNI() {
        // Hotfix hook only; there is nothing else to do here.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273916).a) {
        }
    }

    /**
     * sun.misc.Cleaner runs the runnable once, after obj becomes phantom reachable, so the
     * runnable must not reference obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 273914).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    static {
        // The library is loaded unless the hook handles initialization.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 273915).a) {
            try {
                // A load failure is caught, so class initialization still completes; the problem
                // only surfaces as UnsatisfiedLinkError when a native method is called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
