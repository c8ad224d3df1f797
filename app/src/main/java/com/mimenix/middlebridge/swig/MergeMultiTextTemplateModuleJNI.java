/*
 * Declares the native entry points for the multi-text-template merge request and response:
 * allocation, deletion, pointer upcasts, the request's params accessors, and a string constant.
 * Its static initializer loads the "middle-bridge" library on first use of the class.
 * registerCleaner attaches a cleanup runnable to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MergeMultiTextTemplateModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long MergeMultiTextTemplateReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long MergeMultiTextTemplateReqStruct_params_get(long cPtr, MergeMultiTextTemplateReqStruct mergeMultiTextTemplateReqStruct);

    public static final native void MergeMultiTextTemplateReqStruct_params_set(long cPtr, MergeMultiTextTemplateReqStruct mergeMultiTextTemplateReqStruct, long paramPtr, MergeMultiTextTemplateParam mergeMultiTextTemplateParam);

    public static final native long MergeMultiTextTemplateRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_MergeMultiTextTemplateReqStruct(long cPtr);

    public static final native void delete_MergeMultiTextTemplateRespStruct(long cPtr);

    public static final native String kMergeMultiTextTemplate_get();

    public static final native long new_MergeMultiTextTemplateReqStruct();

    public static final native long new_MergeMultiTextTemplateRespStruct();

    /**
     * sun.misc.Cleaner.create runs the runnable after obj becomes phantom-reachable, so the
     * runnable must not keep obj alive.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 233664).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public MergeMultiTextTemplateModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 233666).a) {
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 233665).a) {
            try {
                // A failed load is swallowed, and the error appears only on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
