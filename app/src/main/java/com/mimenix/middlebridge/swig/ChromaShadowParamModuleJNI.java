/*
 * Declares the JNI bindings for the native chroma shadow record: allocate, free, upcast to the
 * base record, and get/set pairs for path, auto-fill and keyframe flags, keyframe id, segment id,
 * shadow value and version. Every accessor pairs the raw pointer with its ChromaShadowParam
 * wrapper. The static initializer loads "middle-bridge" before these are usable, and
 * registerCleanup hooks a cleanup task to a wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ChromaShadowParamModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    static {
        // Loading is skipped only when a hot-fix redirect claims the call; otherwise a link
        // failure is swallowed and later shows up as UnsatisfiedLinkError from the first native
        // method called.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 201363).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // a failed load is ignored here
            }
        }
    }

    public ChromaShadowParamModuleJNI() {
        if (!(quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 201364).a)) {
            return;
        }
    }

    /**
     * The returned pointer belongs to the caller, which frees it with delete_ChromaShadowParam.
     */
    public final static native long new_ChromaShadowParam();

    public final static native void delete_ChromaShadowParam(long jarg1);

    public final static native long ChromaShadowParam_SWIGUpcast(long jarg1);

    /**
     * Passing the wrapper next to its pointer keeps it reachable, so its Cleaner cannot free the
     * record mid-call.
     */
    public final static native String ChromaShadowParam_path_get(long jarg1, ChromaShadowParam jarg1_);

    public final static native void ChromaShadowParam_path_set(long jarg1, ChromaShadowParam jarg1_, String jarg2);

    public final static native boolean ChromaShadowParam_is_auto_fill_keyframe_get(long jarg1, ChromaShadowParam jarg1_);

    public final static native void ChromaShadowParam_is_auto_fill_keyframe_set(long jarg1, ChromaShadowParam jarg1_, boolean jarg2);

    public final static native boolean ChromaShadowParam_is_keyframe_get(long jarg1, ChromaShadowParam jarg1_);

    public final static native void ChromaShadowParam_is_keyframe_set(long jarg1, ChromaShadowParam jarg1_, boolean jarg2);

    public final static native String ChromaShadowParam_keyframe_id_get(long jarg1, ChromaShadowParam jarg1_);

    public final static native void ChromaShadowParam_keyframe_id_set(long jarg1, ChromaShadowParam jarg1_, String jarg2);

    public final static native String ChromaShadowParam_seg_id_get(long jarg1, ChromaShadowParam jarg1_);

    public final static native void ChromaShadowParam_seg_id_set(long jarg1, ChromaShadowParam jarg1_, String jarg2);

    /**
     * The shadow value crosses as a double; no range is checked on the Java side.
     */
    public final static native double ChromaShadowParam_shadow_value_get(long jarg1, ChromaShadowParam jarg1_);

    public final static native void ChromaShadowParam_shadow_value_set(long jarg1, ChromaShadowParam jarg1_, double jarg2);

    public final static native String ChromaShadowParam_version_get(long jarg1, ChromaShadowParam jarg1_);

    public final static native void ChromaShadowParam_version_set(long jarg1, ChromaShadowParam jarg1_, String jarg2);

    /**
     * The runnable runs once obj is phantom reachable; the Cleaner handle is discarded.
     */
    public static void registerCleanup(Object obj, Runnable runnable) {
        if (!(quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 201362).a)) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
}
