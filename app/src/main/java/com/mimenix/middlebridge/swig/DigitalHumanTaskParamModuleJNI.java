/*
 * Declares JNI accessors for the task parameter struct's two string fields, along with its
 * allocation, deletion and the cleaner registration its wrapper uses. The middle-bridge library is
 * loaded in the static initializer, on first use of the class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DigitalHumanTaskParamModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native String DigitalHumanTaskParam_digital_path_get(long cPtr, DigitalHumanTaskParam obj);

    public static final native void DigitalHumanTaskParam_digital_path_set(long cPtr, DigitalHumanTaskParam obj, String value);

    public static final native String DigitalHumanTaskParam_local_task_id_get(long cPtr, DigitalHumanTaskParam obj);

    public static final native void DigitalHumanTaskParam_local_task_id_set(long cPtr, DigitalHumanTaskParam obj, String value);

    /**
     * Called through DigitalHumanTaskParam.deleteNative from the wrapper's cleaner.
     */
    public static final native void delete_DigitalHumanTaskParam(long cPtr);

    public static final native long new_DigitalHumanTaskParam();

    public DigitalHumanTaskParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 207689).a) {
        }
    }

    /**
     * The cleaner runs once, after owner becomes phantom reachable, so the Runnable must not
     * reference owner.
     */
    public static void registerCleaner(Object owner, Runnable cleaner) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(owner, cleaner, null, changeQuickRedirect, true, 207687).a) {
            Cleaner.create(owner, cleaner);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 207688).a) {
            // A failed load is caught, so class initialization still finishes.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
