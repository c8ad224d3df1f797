/*
 * Declares the JNI entry points for the native keyframe-delete parameter: construction,
 * destruction, an upcast to the ActionParam base address, and string accessors for keyframe_id and
 * seg_id. The static initializer loads middle-bridge, and register attaches a Cleaner action to a
 * wrapper object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class KeyframeDeleteParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the base-class address for a derived address; KeyframeDeleteParam passes the result
     * to its parent constructor.
     */
    public static final native long KeyframeDeleteParam_SWIGUpcast(long j);

    public static final native String KeyframeDeleteParam_keyframe_id_get(long j, KeyframeDeleteParam keyframeDeleteParam);

    public static final native void KeyframeDeleteParam_keyframe_id_set(long j, KeyframeDeleteParam keyframeDeleteParam, String str);

    public static final native String KeyframeDeleteParam_seg_id_get(long j, KeyframeDeleteParam keyframeDeleteParam);

    public static final native void KeyframeDeleteParam_seg_id_set(long j, KeyframeDeleteParam keyframeDeleteParam, String str);

    public static final native void delete_KeyframeDeleteParam(long j);

    public static final native long new_KeyframeDeleteParam();

    public KeyframeDeleteParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxy.a(this, changeQuickRedirect2, false, 225735);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        // A load failure is swallowed, so errors surface as UnsatisfiedLinkError at the first
        // native call.
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 225734).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * The runnable runs once after obj becomes phantom reachable, so it must hold no reference to
     * obj.
     */
    public static void register(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 225733).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
