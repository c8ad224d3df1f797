/*
 * Declares the JNI entry points for the dressing info struct: a getter and setter for each field,
 * plus allocation, deletion and the cleaner registration its wrapper uses. Flags travel as
 * boolean, the image quality as int, and the identifiers and paths as String. Every accessor takes
 * the raw handle along with the wrapper object, which keeps that wrapper reachable during the
 * call. The static initializer loads the middle-bridge library on first use of the class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DigitalHumanModelDressInfoModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native boolean DigitalHumanModelDressingInfo_add_benefit_info_get(long cPtr, DigitalHumanModelDressingInfo obj);

    public static final native void DigitalHumanModelDressingInfo_add_benefit_info_set(long cPtr, DigitalHumanModelDressingInfo obj, boolean value);

    /**
     * The nested benefit info parameter is returned as a long handle rather than a wrapper object.
     * The setter takes both that handle and the DigitalHumanBenefitInfoParam wrapper, so the
     * wrapper stays reachable while the native call runs.
     */
    public static final native long DigitalHumanModelDressingInfo_benefit_info_param_get(long cPtr, DigitalHumanModelDressingInfo obj);

    public static final native void DigitalHumanModelDressingInfo_benefit_info_param_set(long cPtr, DigitalHumanModelDressingInfo obj, long benefitInfoParamPtr, DigitalHumanBenefitInfoParam digitalHumanBenefitInfoParam);

    public static final native String DigitalHumanModelDressingInfo_category_id_get(long cPtr, DigitalHumanModelDressingInfo obj);

    public static final native void DigitalHumanModelDressingInfo_category_id_set(long cPtr, DigitalHumanModelDressingInfo obj, String value);

    public static final native int DigitalHumanModelDressingInfo_cloth_meta_image_quality_get(long cPtr, DigitalHumanModelDressingInfo obj);

    public static final native void DigitalHumanModelDressingInfo_cloth_meta_image_quality_set(long cPtr, DigitalHumanModelDressingInfo obj, int value);

    public static final native String DigitalHumanModelDressingInfo_cloth_meta_path_get(long cPtr, DigitalHumanModelDressingInfo obj);

    public static final native void DigitalHumanModelDressingInfo_cloth_meta_path_set(long cPtr, DigitalHumanModelDressingInfo obj, String value);

    public static final native String DigitalHumanModelDressingInfo_local_task_id_get(long cPtr, DigitalHumanModelDressingInfo obj);

    public static final native void DigitalHumanModelDressingInfo_local_task_id_set(long cPtr, DigitalHumanModelDressingInfo obj, String value);

    public static final native String DigitalHumanModelDressingInfo_resource_id_get(long cPtr, DigitalHumanModelDressingInfo obj);

    public static final native void DigitalHumanModelDressingInfo_resource_id_set(long cPtr, DigitalHumanModelDressingInfo obj, String value);

    public static final native String DigitalHumanModelDressingInfo_resource_name_get(long cPtr, DigitalHumanModelDressingInfo obj);

    public static final native void DigitalHumanModelDressingInfo_resource_name_set(long cPtr, DigitalHumanModelDressingInfo obj, String value);

    /**
     * Invoked through DigitalHumanModelDressingInfo.deleteNative when an owned wrapper's cleaner
     * runs.
     */
    public static final native void delete_DigitalHumanModelDressingInfo(long cPtr);

    /**
     * Returns the handle of a newly allocated struct, which the wrapper's no-argument constructor
     * treats as owned.
     */
    public static final native long new_DigitalHumanModelDressingInfo();

    public DigitalHumanModelDressInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 207634).a) {
        }
    }

    /**
     * Registers cleaner to run once owner becomes phantom reachable. Because the Cleaner holds the
     * Runnable strongly, the Runnable must not capture owner.
     */
    public static void registerCleaner(Object owner, Runnable cleaner) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(owner, cleaner, null, changeQuickRedirect, true, 207632).a) {
            Cleaner.create(owner, cleaner);
        }
    }

    static {
        // Class initialization loads the library before any native method here is invoked. An
        // UnsatisfiedLinkError is caught, so initialization still completes.
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 207633).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
