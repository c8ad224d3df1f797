/*
 * Declares the native functions behind TemplateMagicAlgorithmImportMaterialInfoParams: creation,
 * destruction, upcast, and accessors for duration, id and type. Loading middle-bridge in the
 * static initializer makes these functions callable. registerCleaner lets the wrapper attach its
 * cleanup Runnable to itself.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TemplateMagicAlgorithmImportMaterialInfoParamsModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long TemplateMagicAlgorithmImportMaterialInfoParams_SWIGUpcast(long cPtr);

    /**
     * Each accessor takes cPtr plus its Java owner, which stays referenced during the call.
     * duration crosses as a long value.
     */
    public static final native long TemplateMagicAlgorithmImportMaterialInfoParams_duration_get(long cPtr, TemplateMagicAlgorithmImportMaterialInfoParams templateMagicAlgorithmImportMaterialInfoParams);

    public static final native void TemplateMagicAlgorithmImportMaterialInfoParams_duration_set(long cPtr, TemplateMagicAlgorithmImportMaterialInfoParams templateMagicAlgorithmImportMaterialInfoParams, long value);

    public static final native String TemplateMagicAlgorithmImportMaterialInfoParams_id_get(long cPtr, TemplateMagicAlgorithmImportMaterialInfoParams templateMagicAlgorithmImportMaterialInfoParams);

    public static final native void TemplateMagicAlgorithmImportMaterialInfoParams_id_set(long cPtr, TemplateMagicAlgorithmImportMaterialInfoParams templateMagicAlgorithmImportMaterialInfoParams, String str);

    /**
     * type crosses as a plain int; no mapping to other values is done on this side.
     */
    public static final native int TemplateMagicAlgorithmImportMaterialInfoParams_type_get(long cPtr, TemplateMagicAlgorithmImportMaterialInfoParams templateMagicAlgorithmImportMaterialInfoParams);

    public static final native void TemplateMagicAlgorithmImportMaterialInfoParams_type_set(long cPtr, TemplateMagicAlgorithmImportMaterialInfoParams templateMagicAlgorithmImportMaterialInfoParams, int i);

    /**
     * Reached through TemplateMagicAlgorithmImportMaterialInfoParams.destroy, whose Runnable calls
     * it at most once per owned address.
     */
    public static final native void delete_TemplateMagicAlgorithmImportMaterialInfoParams(long cPtr);

    public static final native long new_TemplateMagicAlgorithmImportMaterialInfoParams();

    /**
     * Cleaner.create runs runnable once obj is phantom reachable; runnable must not hold obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        // An installed hotfix patch may take over this call.
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(obj, runnable, null, redirect, true, 264147).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    static {
        ChangeQuickRedirect redirect = quickRedirect;
        // A failed load only shows later, as UnsatisfiedLinkError from the first native call.
        if (redirect == null || !PatchProxy.a(null, redirect, true, 264148).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // Load failures are ignored.
            }
        }
    }

    public TemplateMagicAlgorithmImportMaterialInfoParamsModuleJNI() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 264149).a) {
            return;
        }
    }
}
