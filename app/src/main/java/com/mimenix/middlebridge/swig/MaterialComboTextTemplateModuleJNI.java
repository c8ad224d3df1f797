/*
 * Declares the native functions behind MaterialComboTextTemplate, provides a cleaner registration
 * helper, and loads "middle-bridge" once at class initialisation. Each getter takes the template's
 * native address and its Java wrapper and returns a string from the native side.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaterialComboTextTemplateModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public MaterialComboTextTemplateModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 231415).a) {
        }
    }

    /**
     * Gives the Node-level address for a template address; MaterialComboTextTemplate's constructor
     * hands the result to Node.
     */
    public static final native long MaterialComboTextTemplate_SWIGSmartPtrUpcast(long j);

    public static final native String MaterialComboTextTemplate_getCategoryId(long j, MaterialComboTextTemplate materialComboTextTemplate);

    public static final native String MaterialComboTextTemplate_getCategoryName(long j, MaterialComboTextTemplate materialComboTextTemplate);

    public static final native String MaterialComboTextTemplate_getEffectId(long j, MaterialComboTextTemplate materialComboTextTemplate);

    public static final native String MaterialComboTextTemplate_getNodeName(long j, MaterialComboTextTemplate materialComboTextTemplate);

    public static final native String MaterialComboTextTemplate_getResourceId(long j, MaterialComboTextTemplate materialComboTextTemplate);

    public static final native String MaterialComboTextTemplate_getResourceName(long j, MaterialComboTextTemplate materialComboTextTemplate);

    public static final native String MaterialComboTextTemplate_getSegmentId(long j, MaterialComboTextTemplate materialComboTextTemplate);

    /**
     * Takes six further native addresses after the template address and its wrapper.
     */
    public static final native void MaterialComboTextTemplate_restoreByDiff(long j, MaterialComboTextTemplate materialComboTextTemplate, long j2, long j3, long j4, long j5, long j6, long j7);

    /**
     * Frees the template at the given address; MaterialComboTextTemplate.release calls it.
     */
    public static final native void delete_MaterialComboTextTemplate(long j);

    /**
     * Attaches runnable to obj through sun.misc.Cleaner; MaterialComboTextTemplate's constructor
     * passes its CustomCleanupWrapper here for owned templates.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 231413).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 231414).a) {
            try {
                // Load errors are caught, so a missing library surfaces on the first native call
                // rather than here.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
