/*
 * Declares the static native entry points for an intensity parameter record held in the
 * "middle-bridge" native library: allocate, free, upcast to the base record, and a getter and
 * setter for each field (path, keyframe flags and id, segment id, intensity, version). Each
 * accessor takes the raw pointer together with its Java wrapper object. Any of these calls needs
 * the library to have been loaded by the static initializer first. registerCleanup ties a Runnable
 * to an object's lifetime through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ChromaIntensityParamModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    static {
        // The library is skipped only when a hot-fix redirect is installed and PatchProxy reports
        // that it handled this call; otherwise it loads once, when the class is initialized.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 201283).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // a failed load is ignored here
            }
        }
    }

    public ChromaIntensityParamModuleJNI() {
        if (!(quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 201284).a)) {
            return;
        }
    }

    /**
     * Returns the pointer to a newly allocated native record; whoever keeps it as owned must free
     * it through delete_ChromaIntensityParam.
     */
    public final static native long new_ChromaIntensityParam();

    public final static native void delete_ChromaIntensityParam(long jarg1);

    /**
     * Turns this record's pointer into the pointer of its base part, which is what an ActionParam
     * superclass expects.
     */
    public final static native long ChromaIntensityParam_SWIGUpcast(long jarg1);

    /**
     * The wrapper is passed beside its raw pointer so the JVM keeps it reachable, and its Cleaner
     * cannot free the record, while the native call runs.
     */
    public final static native String ChromaIntensityParam_path_get(long jarg1, ChromaIntensityParam jarg1_);

    public final static native void ChromaIntensityParam_path_set(long jarg1, ChromaIntensityParam jarg1_, String jarg2);

    public final static native boolean ChromaIntensityParam_is_auto_fill_keyframe_get(long jarg1, ChromaIntensityParam jarg1_);

    public final static native void ChromaIntensityParam_is_auto_fill_keyframe_set(long jarg1, ChromaIntensityParam jarg1_, boolean jarg2);

    public final static native boolean ChromaIntensityParam_is_keyframe_get(long jarg1, ChromaIntensityParam jarg1_);

    public final static native void ChromaIntensityParam_is_keyframe_set(long jarg1, ChromaIntensityParam jarg1_, boolean jarg2);

    public final static native String ChromaIntensityParam_keyframe_id_get(long jarg1, ChromaIntensityParam jarg1_);

    public final static native void ChromaIntensityParam_keyframe_id_set(long jarg1, ChromaIntensityParam jarg1_, String jarg2);

    public final static native String ChromaIntensityParam_seg_id_get(long jarg1, ChromaIntensityParam jarg1_);

    public final static native void ChromaIntensityParam_seg_id_set(long jarg1, ChromaIntensityParam jarg1_, String jarg2);

    public final static native double ChromaIntensityParam_intensity_get(long jarg1, ChromaIntensityParam jarg1_);

    public final static native void ChromaIntensityParam_intensity_set(long jarg1, ChromaIntensityParam jarg1_, double jarg2);

    public final static native String ChromaIntensityParam_version_get(long jarg1, ChromaIntensityParam jarg1_);

    public final static native void ChromaIntensityParam_version_set(long jarg1, ChromaIntensityParam jarg1_, String jarg2);

    /**
     * Cleaner runs the runnable once obj is only phantom reachable; the returned Cleaner is
     * dropped, so any earlier release has to go through the runnable itself.
     */
    public static void registerCleanup(Object obj, Runnable runnable) {
        if (!(quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 201282).a)) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
}
