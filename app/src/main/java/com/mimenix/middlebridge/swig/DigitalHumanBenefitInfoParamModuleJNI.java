/*
 * Declares the native entry points for a DigitalHumanBenefitInfoParam object: allocation, freeing,
 * and get/set of its benefit_log_extra and benefit_log_id string fields. Each accessor takes the
 * raw pointer together with the Java wrapper. The static block loads the middle-bridge library
 * when the class is first initialised, and every native method here needs that load to have
 * worked. registerCleaner ties a Runnable that frees native memory to a Java object's
 * reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DigitalHumanBenefitInfoParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native String DigitalHumanBenefitInfoParam_benefit_log_extra_get(long cPtr, DigitalHumanBenefitInfoParam digitalHumanBenefitInfoParam);

    public static final native void DigitalHumanBenefitInfoParam_benefit_log_extra_set(long cPtr, DigitalHumanBenefitInfoParam digitalHumanBenefitInfoParam, String str);

    public static final native String DigitalHumanBenefitInfoParam_benefit_log_id_get(long cPtr, DigitalHumanBenefitInfoParam digitalHumanBenefitInfoParam);

    public static final native void DigitalHumanBenefitInfoParam_benefit_log_id_set(long cPtr, DigitalHumanBenefitInfoParam digitalHumanBenefitInfoParam, String str);

    /**
     * Takes a pointer returned by new_DigitalHumanBenefitInfoParam. Nothing here zeroes the
     * caller's copy, so the caller must track whether it was already freed.
     */
    public static final native void delete_DigitalHumanBenefitInfoParam(long cPtr);

    public static final native long new_DigitalHumanBenefitInfoParam();

    static {
        ChangeQuickRedirect changeQuickRedirect = DigitalHumanBenefitInfoParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 207372).a) {
            try {
                // A load failure is swallowed here. It then shows up as UnsatisfiedLinkError on
                // the first native call, not during class initialisation.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = DigitalHumanBenefitInfoParamModuleJNI.changeQuickRedirect;
        // When changeQuickRedirect is set and PatchProxy.a's result has its a flag true,
        // registration is skipped entirely.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 207371).a) {
            // Cleaner runs the Runnable once, after obj becomes phantom-reachable. The Runnable
            // must not reference obj, or obj can never become unreachable.
            Cleaner.create(obj, runnable);
        }
    }

    public DigitalHumanBenefitInfoParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = DigitalHumanBenefitInfoParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 207373).a) {
        }
    }
}
