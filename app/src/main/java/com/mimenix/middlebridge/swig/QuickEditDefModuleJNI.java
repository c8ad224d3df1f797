/*
 * Declares the JNI entry points for a native resource-fetch parameter record: allocation,
 * deletion, and a get/set pair for each of six fields, plus a hook that attaches cleanup actions
 * to Java wrappers. The middle-bridge library is loaded once, in the static initializer, when the
 * class is first initialized. Every Java-side body here sits behind a guard on the static redirect
 * field. With redirect null the body runs; otherwise it runs only when the flag in the PatchProxy
 * result is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class QuickEditDefModuleJNI {
    public static ChangeQuickRedirect redirect;

    static {
        // UnsatisfiedLinkError is swallowed, so class initialization succeeds without the library
        // and the failure shows up instead as a link error on the first native call.
        if (redirect == null || !PatchProxy.a(null, redirect, true, 240703).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public QuickEditDefModuleJNI() {
        if (redirect == null || !PatchProxy.a(this, redirect, false, 240704).a) {
        }
    }

    /**
     * Each accessor takes the raw native address together with its QuickEditResourceFetchParam
     * wrapper.
     */
    public static final native String QuickEditResourceFetchParam_effect_id_get(long cPtr, QuickEditResourceFetchParam param);

    public static final native void QuickEditResourceFetchParam_effect_id_set(long cPtr, QuickEditResourceFetchParam param, String value);

    public static final native int QuickEditResourceFetchParam_meta_type_get(long cPtr, QuickEditResourceFetchParam param);

    public static final native void QuickEditResourceFetchParam_meta_type_set(long cPtr, QuickEditResourceFetchParam param, int value);

    public static final native String QuickEditResourceFetchParam_panel_get(long cPtr, QuickEditResourceFetchParam param);

    public static final native void QuickEditResourceFetchParam_panel_set(long cPtr, QuickEditResourceFetchParam param, String value);

    public static final native String QuickEditResourceFetchParam_path_get(long cPtr, QuickEditResourceFetchParam param);

    public static final native void QuickEditResourceFetchParam_path_set(long cPtr, QuickEditResourceFetchParam param, String value);

    public static final native String QuickEditResourceFetchParam_resource_id_get(long cPtr, QuickEditResourceFetchParam param);

    public static final native void QuickEditResourceFetchParam_resource_id_set(long cPtr, QuickEditResourceFetchParam param, String value);

    public static final native int QuickEditResourceFetchParam_source_platform_get(long cPtr, QuickEditResourceFetchParam param);

    public static final native void QuickEditResourceFetchParam_source_platform_set(long cPtr, QuickEditResourceFetchParam param, int value);

    public static final native void delete_QuickEditResourceFetchParam(long cPtr);

    public static final native long new_QuickEditResourceFetchParam();

    // Runs the given action once obj has become unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 240702).a) {
            // Cleaner keeps only a phantom reference to obj, so the runnable must not refer to
            // obj, or obj never becomes unreachable and the action never runs.
            Cleaner.create(obj, runnable);
        }
    }
}
