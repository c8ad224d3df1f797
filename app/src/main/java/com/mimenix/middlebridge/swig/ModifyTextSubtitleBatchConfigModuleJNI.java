/*
 * Declares the native entry points for the modify-text-subtitle-batch-config request and response
 * structs: creation, deletion, smart-pointer upcasts, the request's params accessors, which carry
 * a TextSubtitleBatchParam, and a String constant getter. The static initializer loads the
 * middle-bridge library. registerCleaner ties a cleanup Runnable to its Java owner through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ModifyTextSubtitleBatchConfigModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long ModifyTextSubtitleBatchConfigReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The getter returns the params pointer for the request at cPtr; the setter takes the new
     * params both as a raw pointer and as its Java wrapper.
     */
    public static final native long ModifyTextSubtitleBatchConfigReqStruct_params_get(long cPtr, ModifyTextSubtitleBatchConfigReqStruct modifyTextSubtitleBatchConfigReqStruct);

    public static final native void ModifyTextSubtitleBatchConfigReqStruct_params_set(long cPtr, ModifyTextSubtitleBatchConfigReqStruct modifyTextSubtitleBatchConfigReqStruct, long paramsPtr, TextSubtitleBatchParam textSubtitleBatchParam);

    public static final native long ModifyTextSubtitleBatchConfigRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_ModifyTextSubtitleBatchConfigReqStruct(long cPtr);

    public static final native void delete_ModifyTextSubtitleBatchConfigRespStruct(long cPtr);

    public static final native String kModifyTextSubtitleBatchConfig_get();

    public static final native long new_ModifyTextSubtitleBatchConfigReqStruct();

    public static final native long new_ModifyTextSubtitleBatchConfigRespStruct();

    // Runs the given action once the object has been garbage collected.
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // Cleaner.create runs the Runnable at most once, after obj becomes phantom reachable.
        if (redirect == null || !PatchProxy.a(new Object[]{obj, runnable}, null, redirect, true, 234539).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        // An UnsatisfiedLinkError from loading is caught, so class initialization still completes.
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[0], null, redirect, true, 234540).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public ModifyTextSubtitleBatchConfigModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[0], this, redirect, false, 234541).a) {
        }
    }
}
