/*
 * Declares the native entry points for the subtitle-template update request and response structs.
 * These cover creating and deleting each struct, upcasting it to its base pointer, reading and
 * writing the request's params, and getting a name constant. Loading this class loads the
 * middle-bridge library, and registerCleaner ties a runnable to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateSubtitleTemplateModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long UpdateSubtitleTemplateReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long UpdateSubtitleTemplateReqStruct_params_get(long cPtr, UpdateSubtitleTemplateReqStruct updateSubtitleTemplateReqStruct);

    public static final native void UpdateSubtitleTemplateReqStruct_params_set(long cPtr, UpdateSubtitleTemplateReqStruct updateSubtitleTemplateReqStruct, long paramsPtr, SubtitleTemplateParam subtitleTemplateParam);

    public static final native long UpdateSubtitleTemplateRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_UpdateSubtitleTemplateReqStruct(long cPtr);

    public static final native void delete_UpdateSubtitleTemplateRespStruct(long cPtr);

    public static final native String kUpdateSubtitleTemplate_get();

    public static final native long new_UpdateSubtitleTemplateReqStruct();

    public static final native long new_UpdateSubtitleTemplateRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 272858).a) {
            // Cleaner.create runs the runnable once obj becomes phantom reachable, so the runnable
            // must not hold a reference to obj.
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 272859).a) {
            try {
                // An UnsatisfiedLinkError is swallowed so class loading still succeeds; the native
                // methods throw it instead when first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public UpdateSubtitleTemplateModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 272860).a) {
        }
    }
}
