/*
 * Declares the native entry points for the text-template replace request and its response struct.
 * For each struct it provides allocation, deletion and a smart-pointer upcast, plus a getter for a
 * name constant and get/set for the request's params. The static initializer loads middle-bridge
 * unless the patch hook handles it. registerCleaner attaches a cleanup action through
 * sun.misc.Cleaner, and ReplaceTextTemplateMaterialReqStruct uses it to free an owned native
 * request after its wrapper is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ReplaceTextTemplateMaterialModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final static native String kReplaceTextTemplateMaterial_get();
    public final static native long new_ReplaceTextTemplateMaterialRespStruct();
    public final static native void delete_ReplaceTextTemplateMaterialRespStruct(long jarg1);
    public final static native long ReplaceTextTemplateMaterialRespStruct_SWIGSmartPtrUpcast(long jarg1);
    public final static native long new_ReplaceTextTemplateMaterialReqStruct();
    public final static native void delete_ReplaceTextTemplateMaterialReqStruct(long jarg1);
    /**
     * The result is what ReplaceTextTemplateMaterialReqStruct passes to its DraftReqStruct
     * superclass, so the base and derived wrappers can hold different pointer values.
     */
    public final static native long ReplaceTextTemplateMaterialReqStruct_SWIGSmartPtrUpcast(long jarg1);
    public final static native long ReplaceTextTemplateMaterialReqStruct_params_get(long jarg1, ReplaceTextTemplateMaterialReqStruct jarg1_);
    public final static native void ReplaceTextTemplateMaterialReqStruct_params_set(long jarg1, ReplaceTextTemplateMaterialReqStruct jarg1_, long jarg2, ReplaceTextTemplateMaterialParam jarg2_);

    public static void registerCleaner(Object object, Runnable action) {
        // The action must not reference the object, or the object never becomes phantom-reachable
        // and the action never runs.
        if (changeQuickRedirect == null || !PatchProxy.a(object, action, null, changeQuickRedirect, true, 246354).a) {
            Cleaner.create(object, action);
        }
    }

    public ReplaceTextTemplateMaterialModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 246356).a) {
        }
    }

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 246355).a) {
            try {
                // A load failure is ignored, and later native calls then throw
                // UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // a missing native library is ignored here
            }
        }
    }
}
