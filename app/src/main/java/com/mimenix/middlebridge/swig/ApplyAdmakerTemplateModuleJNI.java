/*
 * Declares native entry points for creating, deleting, upcasting and accessing the admaker
 * template request and response structs. It loads the middle-bridge library when the class
 * initializes and offers registerCleaner for wrappers that free their native memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ApplyAdmakerTemplateModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long ApplyAdmakerTemplateReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long ApplyAdmakerTemplateReqStruct_params_get(long cPtr, ApplyAdmakerTemplateReqStruct applyAdmakerTemplateReqStruct);

    public static final native void ApplyAdmakerTemplateReqStruct_params_set(long cPtr, ApplyAdmakerTemplateReqStruct applyAdmakerTemplateReqStruct, long paramsPtr, ApplyAdmakerTemplateParam applyAdmakerTemplateParam);

    public static final native long ApplyAdmakerTemplateRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_ApplyAdmakerTemplateReqStruct(long cPtr);

    public static final native void delete_ApplyAdmakerTemplateRespStruct(long cPtr);

    public static final native String kApplyAdmakerTemplate_get();

    public static final native long new_ApplyAdmakerTemplateReqStruct();

    public static final native long new_ApplyAdmakerTemplateRespStruct();

    static {
        // Runs once at class initialization, before any native method above can be called. It is
        // skipped only when changeQuickRedirect is set and the PatchProxy result reports true.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 189526).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // Ignored here; native calls fail later if the library is missing.
            }
        }
    }

    /**
     * Cleaner.create runs the runnable once obj becomes phantom reachable, so the runnable must
     * not refer to obj, or obj stays reachable and the runnable never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 189525).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public ApplyAdmakerTemplateModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189527).a) {
            return;
        }
    }
}
