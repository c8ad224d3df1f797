/*
 * Declares the native entry points for the AI matting apply request struct: create, free, upcast,
 * and get and set its params member. It also declares create, free and upcast for the matching
 * response struct, plus a string constant getter. The static initializer loads the middle-bridge
 * library when the class is first initialized, and calling any of its static native methods
 * triggers that. A load failure is caught here, so any problem shows up on the first native call
 * instead.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TemplateVideoAiMattingApplyModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public TemplateVideoAiMattingApplyModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 264821).a) {
        }
    }

    /**
     * Turns a derived request pointer into the value passed to the DraftReqStruct constructor.
     */
    public static final native long TemplateVideoAiMattingApplyReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_TemplateVideoAiMattingApplyReqStruct(long cPtr);

    /**
     * Returns the params member's native pointer, or 0, which the Java getter maps to null.
     */
    public static final native long TemplateVideoAiMattingApplyReqStruct_params_get(long cPtr, TemplateVideoAiMattingApplyReqStruct self);

    public static final native void TemplateVideoAiMattingApplyReqStruct_params_set(long cPtr, TemplateVideoAiMattingApplyReqStruct self, long paramsPtr, AiMattingApplyParams params);

    public static final native long new_TemplateVideoAiMattingApplyReqStruct();

    public static final native long TemplateVideoAiMattingApplyRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_TemplateVideoAiMattingApplyRespStruct(long cPtr);

    public static final native long new_TemplateVideoAiMattingApplyRespStruct();

    public static final native String kTemplateVideoAiMattingApply_get();

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 264820).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }

        }
    }

    // Runs the cleanup action once the owner becomes unreachable.
    public static void registerCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 264819).a) {
            // sun.misc.Cleaner keeps each registration reachable itself, so the returned cleaner
            // need not be stored.
            Cleaner.create(owner, cleanup);
        }
    }
}
