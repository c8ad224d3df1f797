/*
 * Declares the JNI entry points for the StartComposeTextTemplate request and response structs:
 * allocation, deletion, upcast, the style string accessors and a string constant. The static
 * initializer loads the middle-bridge library so these native methods can link. registerCleaner
 * lets the struct wrappers attach their free actions to their Java objects.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class StartComposeTextTemplateModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long StartComposeTextTemplateReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The Java wrapper is passed alongside its raw pointer, which keeps the wrapper strongly
     * reachable, and so not yet cleaned, for the whole native call.
     */
    public static final native String StartComposeTextTemplateReqStruct_style_get(long cPtr, StartComposeTextTemplateReqStruct startComposeTextTemplateReqStruct);

    public static final native void StartComposeTextTemplateReqStruct_style_set(long cPtr, StartComposeTextTemplateReqStruct startComposeTextTemplateReqStruct, String str);

    public static final native long StartComposeTextTemplateRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_StartComposeTextTemplateReqStruct(long cPtr);

    public static final native void delete_StartComposeTextTemplateRespStruct(long cPtr);

    public static final native String kStartComposeTextTemplate_get();

    public static final native long new_StartComposeTextTemplateReqStruct();

    public static final native long new_StartComposeTextTemplateRespStruct();

    public StartComposeTextTemplateModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 261460).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 261458).a) {
            // Cleaner.create runs the runnable once obj becomes phantom reachable; the runnable
            // has to avoid referencing obj for that ever to happen.
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 261459).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
