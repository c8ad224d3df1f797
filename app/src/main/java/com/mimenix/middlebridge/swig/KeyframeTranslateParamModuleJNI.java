/*
 * Declares the native entry points for keyframe translate parameters: creating and deleting one,
 * upcasting its pointer, and reading or writing its keyframe_id, keyframe_type and values fields.
 * Each accessor takes the raw pointer together with the Java wrapper, and the static initializer
 * loads the native library before any of these calls can work. registerCleaner ties a cleanup
 * action to a wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class KeyframeTranslateParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long KeyframeTranslateParam_SWIGUpcast(long j);

    /**
     * The Java wrapper is passed along with the pointer, which keeps it reachable for the length
     * of the native call.
     */
    public static final native String KeyframeTranslateParam_keyframe_id_get(long j, KeyframeTranslateParam keyframeTranslateParam);

    public static final native void KeyframeTranslateParam_keyframe_id_set(long j, KeyframeTranslateParam keyframeTranslateParam, String str);

    public static final native String KeyframeTranslateParam_keyframe_type_get(long j, KeyframeTranslateParam keyframeTranslateParam);

    public static final native void KeyframeTranslateParam_keyframe_type_set(long j, KeyframeTranslateParam keyframeTranslateParam, String str);

    public static final native long KeyframeTranslateParam_values_get(long j, KeyframeTranslateParam keyframeTranslateParam);

    /**
     * The vector travels both as its raw pointer and as its Java object.
     */
    public static final native void KeyframeTranslateParam_values_set(long j, KeyframeTranslateParam keyframeTranslateParam, long j2, VectorOfDouble vectorOfDouble);

    public static final native void delete_KeyframeTranslateParam(long j);

    public static final native long new_KeyframeTranslateParam();

    public KeyframeTranslateParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxy.a(this, changeQuickRedirect2, false, 225956);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 225955).a) {
            try {
                // A load failure is caught so class initialization still completes; a native
                // method whose library never loaded throws UnsatisfiedLinkError when called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable action) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(obj, action, null, changeQuickRedirect2, true, 225954).a) {
            // Cleaner.create runs action once obj becomes phantom reachable; the action must not
            // reference obj, or obj would never become unreachable.
            Cleaner.create(obj, action);
        }
    }
}
