/*
 * Declares the native entry points for a request and a response struct, and loads the
 * middle-bridge library when the class is initialized. createCleaner ties a Runnable to an object
 * through sun.misc.Cleaner, and the request struct uses it to release native memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class BackDeleteTextTemplateModuleJNI {
    public static final native String kBackDeleteTextTemplate_get();

    public static final native long new_BackDeleteTextTemplateReqStruct();

    public static final native void delete_BackDeleteTextTemplateReqStruct(long cPtr);

    public static final native long BackDeleteTextTemplateReqStruct_params_get(long cPtr, BackDeleteTextTemplateReqStruct struct);

    public static final native void BackDeleteTextTemplateReqStruct_params_set(long cPtr, BackDeleteTextTemplateReqStruct struct, long paramPtr, TextTemplateBackDeleteCmdParam param);

    public static final native long BackDeleteTextTemplateReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long new_BackDeleteTextTemplateRespStruct();

    public static final native void delete_BackDeleteTextTemplateRespStruct(long cPtr);

    public static final native long BackDeleteTextTemplateRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static void createCleaner(Object o, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(o, runnable, null, changeQuickRedirect, true, 197952).a) {
        } else {
            // Cleaner.create runs the runnable after o becomes phantom reachable and keeps the
            // cleaner referenced itself, so the result need not be stored; the runnable must not
            // refer back to o.
            Cleaner.create(o, runnable);
        }
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    public BackDeleteTextTemplateModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 197954).a) {
        }
    }

    static {
        // Calling any native method here first initializes the class, so the load comes before the
        // first native call; a failed load is caught, and the error then surfaces as
        // UnsatisfiedLinkError on a later native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 197953).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }

        }
    }
}
