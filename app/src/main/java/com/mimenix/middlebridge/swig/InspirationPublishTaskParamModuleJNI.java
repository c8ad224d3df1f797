/*
 * Declares the native entry points for the inspiration publish task parameter: allocation and
 * deletion, the upcast to the base parameter, and getters and setters for draft_sid, generateType,
 * modelParams and resultImagePath. Each accessor takes the raw pointer together with the owning
 * Java wrapper. registerCleaner attaches a cleanup runnable to a Java object through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class InspirationPublishTaskParamModuleJNI {
    public static ChangeQuickRedirect quickRedirect;
    public static final native long InspirationPublishTaskParam_SWIGSmartPtrUpcast(long j);

    public static final native long InspirationPublishTaskParam_draft_sid_get(long j, InspirationPublishTaskParam obj);

    public static final native void InspirationPublishTaskParam_draft_sid_set(long j, InspirationPublishTaskParam obj, long value);

    public static final native int InspirationPublishTaskParam_generateType_get(long j, InspirationPublishTaskParam obj);

    public static final native void InspirationPublishTaskParam_generateType_set(long j, InspirationPublishTaskParam obj, int value);

    public static final native String InspirationPublishTaskParam_modelParams_get(long j, InspirationPublishTaskParam obj);

    public static final native void InspirationPublishTaskParam_modelParams_set(long j, InspirationPublishTaskParam obj, String value);

    public static final native String InspirationPublishTaskParam_resultImagePath_get(long j, InspirationPublishTaskParam obj);

    public static final native void InspirationPublishTaskParam_resultImagePath_set(long j, InspirationPublishTaskParam obj, String value);

    public static final native void delete_InspirationPublishTaskParam(long j);

    /**
     * Returns the pointer of a newly allocated native object; the no-argument wrapper constructor
     * adopts it as owned, and its cleaner later releases it through
     * delete_InspirationPublishTaskParam.
     */
    public static final native long new_InspirationPublishTaskParam();

    public static void registerCleaner(Object inst, Runnable action) {
        if (quickRedirect != null && PatchProxy.a(inst, action, null, quickRedirect, true, 224782).a) {
            return;
        }
        // Cleaner runs action once, after inst becomes phantom reachable; if the action referenced
        // inst, inst would never be collected.
        Cleaner.create(inst, action);
    }

    public InspirationPublishTaskParamModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 224783).a) {
        }
    }
}
