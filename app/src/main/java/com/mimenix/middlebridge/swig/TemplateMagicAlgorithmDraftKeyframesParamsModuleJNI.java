/*
 * Declares the JNI entry points for a native keyframe parameter object: getters and setters for
 * its keyframe id and time offset, plus upcast, construction and deletion. Each accessor takes the
 * raw address together with the Java wrapper. The static initializer loads the middle-bridge
 * native library, and register attaches a cleanup Runnable to a Java object through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TemplateMagicAlgorithmDraftKeyframesParamsModuleJNI {
    public static ChangeQuickRedirect patchRedirect;
    public static final native String TemplateMagicAlgorithmDraftKeyframesParams_keyframe_id_get(long cPtr, TemplateMagicAlgorithmDraftKeyframesParams templateMagicAlgorithmDraftKeyframesParams);

    public static final native void TemplateMagicAlgorithmDraftKeyframesParams_keyframe_id_set(long cPtr, TemplateMagicAlgorithmDraftKeyframesParams templateMagicAlgorithmDraftKeyframesParams, String value);

    public static final native long TemplateMagicAlgorithmDraftKeyframesParams_time_offset_get(long cPtr, TemplateMagicAlgorithmDraftKeyframesParams templateMagicAlgorithmDraftKeyframesParams);

    public static final native void TemplateMagicAlgorithmDraftKeyframesParams_time_offset_set(long cPtr, TemplateMagicAlgorithmDraftKeyframesParams templateMagicAlgorithmDraftKeyframesParams, long value);

    /**
     * Its result is the address the params class gives to ActionParam.
     */
    public static final native long TemplateMagicAlgorithmDraftKeyframesParams_SWIGUpcast(long cPtr);

    public static final native void delete_TemplateMagicAlgorithmDraftKeyframesParams(long cPtr);

    public static final native long new_TemplateMagicAlgorithmDraftKeyframesParams();

    public TemplateMagicAlgorithmDraftKeyframesParamsModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 264015).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 264014).a) {
            try {
                // An UnsatisfiedLinkError is caught here, so the class still initializes.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public static void register(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 264013).a) {
            // The Runnable runs once obj is phantom reachable, so it must not hold a reference
            // back to obj.
            Cleaner.create(obj, runnable);
        }
    }
}
