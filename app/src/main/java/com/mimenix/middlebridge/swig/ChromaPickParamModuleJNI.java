/*
 * Lists the JNI functions for the native chroma-pick parameter record in "middle-bridge":
 * allocate, free, upcast to the base record, and accessors for the segment id, eight per-group
 * enable flags and a list of hidden segment ids. Each getter and setter receives the record's raw
 * pointer with its ChromaPickParam wrapper. The static block loads the library before any binding
 * is used, and registerCleanup connects a wrapper to a Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ChromaPickParamModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    static {
        // The load runs unless a hot-fix redirect is installed and reports it handled the call; a
        // failed load is tolerated here but surfaces as UnsatisfiedLinkError on the first native
        // call.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 201337).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // a failed load is ignored here
            }
        }
    }

    public ChromaPickParamModuleJNI() {
        if (!(quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 201338).a)) {
            return;
        }
    }

    public final static native long new_ChromaPickParam();

    public final static native void delete_ChromaPickParam(long jarg1);

    public final static native long ChromaPickParam_SWIGUpcast(long jarg1);

    /**
     * This record names its segment field segment_id, unlike the seg_id used by the other chroma
     * records.
     */
    public final static native String ChromaPickParam_segment_id_get(long jarg1, ChromaPickParam jarg1_);

    public final static native void ChromaPickParam_segment_id_set(long jarg1, ChromaPickParam jarg1_, String jarg2);

    /**
     * Each enable_*_group pair reads or writes one boolean flag on the native record; the eight
     * pairs follow the same signature.
     */
    public final static native boolean ChromaPickParam_enable_lut_group_get(long jarg1, ChromaPickParam jarg1_);

    public final static native void ChromaPickParam_enable_lut_group_set(long jarg1, ChromaPickParam jarg1_, boolean jarg2);

    public final static native boolean ChromaPickParam_enable_adjust_group_get(long jarg1, ChromaPickParam jarg1_);

    public final static native void ChromaPickParam_enable_adjust_group_set(long jarg1, ChromaPickParam jarg1_, boolean jarg2);

    public final static native boolean ChromaPickParam_enable_color_wheel_group_get(long jarg1, ChromaPickParam jarg1_);

    public final static native void ChromaPickParam_enable_color_wheel_group_set(long jarg1, ChromaPickParam jarg1_, boolean jarg2);

    public final static native boolean ChromaPickParam_enable_hsl_group_get(long jarg1, ChromaPickParam jarg1_);

    public final static native void ChromaPickParam_enable_hsl_group_set(long jarg1, ChromaPickParam jarg1_, boolean jarg2);

    public final static native boolean ChromaPickParam_enable_color_curve_group_get(long jarg1, ChromaPickParam jarg1_);

    public final static native void ChromaPickParam_enable_color_curve_group_set(long jarg1, ChromaPickParam jarg1_, boolean jarg2);

    public final static native boolean ChromaPickParam_enable_vmix_group_get(long jarg1, ChromaPickParam jarg1_);

    public final static native void ChromaPickParam_enable_vmix_group_set(long jarg1, ChromaPickParam jarg1_, boolean jarg2);

    public final static native boolean ChromaPickParam_enable_effect_group_get(long jarg1, ChromaPickParam jarg1_);

    public final static native void ChromaPickParam_enable_effect_group_set(long jarg1, ChromaPickParam jarg1_, boolean jarg2);

    public final static native boolean ChromaPickParam_enable_filter_group_get(long jarg1, ChromaPickParam jarg1_);

    public final static native void ChromaPickParam_enable_filter_group_set(long jarg1, ChromaPickParam jarg1_, boolean jarg2);

    /**
     * Returns a raw pointer to the native vector of hidden segment ids rather than a Java object;
     * it has to be wrapped before use, and the pointer stays tied to the record it came from.
     */
    public final static native long ChromaPickParam_hidden_seg_ids_get(long jarg1, ChromaPickParam jarg1_);

    /**
     * Takes the vector both as a raw pointer and as its VectorOfString wrapper, so the wrapper
     * stays reachable during the call.
     */
    public final static native void ChromaPickParam_hidden_seg_ids_set(long jarg1, ChromaPickParam jarg1_, long jarg2, VectorOfString jarg2_);

    /**
     * The Cleaner returned by create is not stored, so it cannot be cancelled or triggered
     * directly.
     */
    public static void registerCleanup(Object obj, Runnable runnable) {
        if (!(quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 201336).a)) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
}
