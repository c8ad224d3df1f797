/*
 * Declares the native entry points for the text-to-video apply-template request and response
 * structures: creation, deletion and smart-pointer upcasts for both, read and write of the
 * request's params member, and a getter for a string constant. params_get returns a raw pointer
 * that the request wrapper turns into a non-owning params object, and params_set takes the params
 * pointer together with its wrapper. The static initializer loads middle-bridge before any of
 * these are linked.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TextToVideoApplyTemplateModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long TextToVideoApplyTemplateReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long TextToVideoApplyTemplateReqStruct_params_get(long cPtr, TextToVideoApplyTemplateReqStruct textToVideoApplyTemplateReqStruct);

    public static final native void TextToVideoApplyTemplateReqStruct_params_set(long cPtr, TextToVideoApplyTemplateReqStruct textToVideoApplyTemplateReqStruct, long paramsPtr, TextToVideoApplyTemplateParams textToVideoApplyTemplateParams);

    public static final native long TextToVideoApplyTemplateRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_TextToVideoApplyTemplateReqStruct(long cPtr);

    public static final native void delete_TextToVideoApplyTemplateRespStruct(long cPtr);

    /**
     * Takes no pointer, so the string comes from the native library itself rather than from any
     * object.
     */
    public static final native String kTextToVideoApplyTemplate_get();

    public static final native long new_TextToVideoApplyTemplateReqStruct();

    public static final native long new_TextToVideoApplyTemplateRespStruct();

    public TextToVideoApplyTemplateModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = TextToVideoApplyTemplateModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266448).a) {
            // hotfix hook only
        }
    }

    /**
     * The cleaner fires once javaObject is phantom-reachable; run must not reference javaObject or
     * collection never happens.
     */
    public static void registerCleaner(Object javaObject, Runnable run) {
        ChangeQuickRedirect changeQuickRedirect = TextToVideoApplyTemplateModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(javaObject, run, null, changeQuickRedirect, true, 266446).a) {
            Cleaner.create(javaObject, run);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = TextToVideoApplyTemplateModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 266447).a) {
            try {
                // Class initialization loads the library before any static native method here is
                // first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // a failed load is ignored
            }
        }
    }
}
