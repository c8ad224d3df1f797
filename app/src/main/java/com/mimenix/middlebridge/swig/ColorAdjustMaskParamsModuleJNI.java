/*
 * Declares the native entry points behind the ColorAdjustMaskParams wrapper, all implemented in
 * the middle-bridge library that the static block loads. A wrapper first gets a native address
 * from new_ColorAdjustMaskParams. It then passes that address, together with itself, to the field
 * accessors, and finally releases the address through delete_ColorAdjustMaskParams. Each field has
 * a matching setter and getter, and its values cross as String, boolean, long, int or double. The
 * class holds no per-instance state, only the shared changeQuickRedirect hook that its Java-bodied
 * methods consult.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ColorAdjustMaskParamsModuleJNI {
    /**
     * Shared redirect hook for the Java-bodied methods below. While it is null they run their
     * normal bodies. When it is set, each calls PatchProxy first and returns early if the proxy
     * result's flag is true.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Allocates a default native ColorAdjustMaskParams and returns its address as a long.
     * Ownership passes to the caller, which releases it through delete_ColorAdjustMaskParams.
     */
    public final static native long new_ColorAdjustMaskParams();

    /**
     * Releases the native object at jarg1, so any Java copy of that address is stale afterwards.
     */
    public final static native void delete_ColorAdjustMaskParams(long jarg1);

    /**
     * Every accessor pair follows one pattern. jarg1 is the native address and jarg1_ is the Java
     * wrapper that holds it; passing the wrapper keeps it referenced for the length of the call.
     * Setters take the new value as jarg2, and getters return the current one.
     */
    public final static native void ColorAdjustMaskParams_track_segment_set(long jarg1, ColorAdjustMaskParams jarg1_, String jarg2);

    public final static native String ColorAdjustMaskParams_track_segment_get(long jarg1, ColorAdjustMaskParams jarg1_);

    public final static native void ColorAdjustMaskParams_position_info_set(long jarg1, ColorAdjustMaskParams jarg1_, String jarg2);

    public final static native String ColorAdjustMaskParams_position_info_get(long jarg1, ColorAdjustMaskParams jarg1_);

    public final static native void ColorAdjustMaskParams_loader_id_set(long jarg1, ColorAdjustMaskParams jarg1_, String jarg2);

    public final static native String ColorAdjustMaskParams_loader_id_get(long jarg1, ColorAdjustMaskParams jarg1_);

    public final static native void ColorAdjustMaskParams_keyframe_id_set(long jarg1, ColorAdjustMaskParams jarg1_, String jarg2);

    public final static native String ColorAdjustMaskParams_keyframe_id_get(long jarg1, ColorAdjustMaskParams jarg1_);

    public final static native void ColorAdjustMaskParams_mask_id_set(long jarg1, ColorAdjustMaskParams jarg1_, String jarg2);

    public final static native String ColorAdjustMaskParams_mask_id_get(long jarg1, ColorAdjustMaskParams jarg1_);

    public final static native void ColorAdjustMaskParams_seg_id_set(long jarg1, ColorAdjustMaskParams jarg1_, String jarg2);

    public final static native String ColorAdjustMaskParams_seg_id_get(long jarg1, ColorAdjustMaskParams jarg1_);

    public final static native void ColorAdjustMaskParams_resource_id_set(long jarg1, ColorAdjustMaskParams jarg1_, String jarg2);

    public final static native String ColorAdjustMaskParams_resource_id_get(long jarg1, ColorAdjustMaskParams jarg1_);

    /**
     * Boolean fields such as is_keyframe map to Java boolean in both directions, so unlike the
     * String fields above they have no null input.
     */
    public final static native void ColorAdjustMaskParams_is_keyframe_set(long jarg1, ColorAdjustMaskParams jarg1_, boolean jarg2);

    public final static native boolean ColorAdjustMaskParams_is_keyframe_get(long jarg1, ColorAdjustMaskParams jarg1_);

    public final static native void ColorAdjustMaskParams_is_auto_fill_keyframe_set(long jarg1, ColorAdjustMaskParams jarg1_, boolean jarg2);

    public final static native boolean ColorAdjustMaskParams_is_auto_fill_keyframe_get(long jarg1, ColorAdjustMaskParams jarg1_);

    /**
     * keyframe_flags crosses as a Java long, so on this side it is read and written as a signed
     * 64-bit value.
     */
    public final static native void ColorAdjustMaskParams_keyframe_flags_set(long jarg1, ColorAdjustMaskParams jarg1_, long jarg2);

    public final static native long ColorAdjustMaskParams_keyframe_flags_get(long jarg1, ColorAdjustMaskParams jarg1_);

    public final static native void ColorAdjustMaskParams_name_set(long jarg1, ColorAdjustMaskParams jarg1_, String jarg2);

    public final static native String ColorAdjustMaskParams_name_get(long jarg1, ColorAdjustMaskParams jarg1_);

    public final static native void ColorAdjustMaskParams_loader_workspace_set(long jarg1, ColorAdjustMaskParams jarg1_, String jarg2);

    public final static native String ColorAdjustMaskParams_loader_workspace_get(long jarg1, ColorAdjustMaskParams jarg1_);

    public final static native void ColorAdjustMaskParams_resource_type_set(long jarg1, ColorAdjustMaskParams jarg1_, String jarg2);

    public final static native String ColorAdjustMaskParams_resource_type_get(long jarg1, ColorAdjustMaskParams jarg1_);

    public final static native void ColorAdjustMaskParams_preview_set(long jarg1, ColorAdjustMaskParams jarg1_, boolean jarg2);

    public final static native boolean ColorAdjustMaskParams_preview_get(long jarg1, ColorAdjustMaskParams jarg1_);

    public final static native void ColorAdjustMaskParams_preview_mask_id_set(long jarg1, ColorAdjustMaskParams jarg1_, String jarg2);

    public final static native String ColorAdjustMaskParams_preview_mask_id_get(long jarg1, ColorAdjustMaskParams jarg1_);

    public final static native void ColorAdjustMaskParams_constant_material_id_set(long jarg1, ColorAdjustMaskParams jarg1_, String jarg2);

    public final static native String ColorAdjustMaskParams_constant_material_id_get(long jarg1, ColorAdjustMaskParams jarg1_);

    /**
     * target_index also travels as a signed 64-bit long, the same as keyframe_flags.
     */
    public final static native void ColorAdjustMaskParams_target_index_set(long jarg1, ColorAdjustMaskParams jarg1_, long jarg2);

    public final static native long ColorAdjustMaskParams_target_index_get(long jarg1, ColorAdjustMaskParams jarg1_);

    public final static native void ColorAdjustMaskParams_change_mask_type_set(long jarg1, ColorAdjustMaskParams jarg1_, boolean jarg2);

    public final static native boolean ColorAdjustMaskParams_change_mask_type_get(long jarg1, ColorAdjustMaskParams jarg1_);

    public final static native void ColorAdjustMaskParams_global_reset_set(long jarg1, ColorAdjustMaskParams jarg1_, boolean jarg2);

    public final static native boolean ColorAdjustMaskParams_global_reset_get(long jarg1, ColorAdjustMaskParams jarg1_);

    /**
     * The fields from center_x through aspect_ratio, invert aside, are doubles. They are handed
     * straight to native code, with no range check on the Java side before the setter runs.
     */
    public final static native void ColorAdjustMaskParams_center_x_set(long jarg1, ColorAdjustMaskParams jarg1_, double jarg2);

    public final static native double ColorAdjustMaskParams_center_x_get(long jarg1, ColorAdjustMaskParams jarg1_);

    public final static native void ColorAdjustMaskParams_center_y_set(long jarg1, ColorAdjustMaskParams jarg1_, double jarg2);

    public final static native double ColorAdjustMaskParams_center_y_get(long jarg1, ColorAdjustMaskParams jarg1_);

    public final static native void ColorAdjustMaskParams_expansion_set(long jarg1, ColorAdjustMaskParams jarg1_, double jarg2);

    public final static native double ColorAdjustMaskParams_expansion_get(long jarg1, ColorAdjustMaskParams jarg1_);

    public final static native void ColorAdjustMaskParams_feather_set(long jarg1, ColorAdjustMaskParams jarg1_, double jarg2);

    public final static native double ColorAdjustMaskParams_feather_get(long jarg1, ColorAdjustMaskParams jarg1_);

    public final static native void ColorAdjustMaskParams_height_set(long jarg1, ColorAdjustMaskParams jarg1_, double jarg2);

    public final static native double ColorAdjustMaskParams_height_get(long jarg1, ColorAdjustMaskParams jarg1_);

    public final static native void ColorAdjustMaskParams_width_set(long jarg1, ColorAdjustMaskParams jarg1_, double jarg2);

    public final static native double ColorAdjustMaskParams_width_get(long jarg1, ColorAdjustMaskParams jarg1_);

    public final static native void ColorAdjustMaskParams_invert_set(long jarg1, ColorAdjustMaskParams jarg1_, boolean jarg2);

    public final static native boolean ColorAdjustMaskParams_invert_get(long jarg1, ColorAdjustMaskParams jarg1_);

    public final static native void ColorAdjustMaskParams_rotation_set(long jarg1, ColorAdjustMaskParams jarg1_, double jarg2);

    public final static native double ColorAdjustMaskParams_rotation_get(long jarg1, ColorAdjustMaskParams jarg1_);

    public final static native void ColorAdjustMaskParams_round_corner_set(long jarg1, ColorAdjustMaskParams jarg1_, double jarg2);

    public final static native double ColorAdjustMaskParams_round_corner_get(long jarg1, ColorAdjustMaskParams jarg1_);

    public final static native void ColorAdjustMaskParams_aspect_ratio_set(long jarg1, ColorAdjustMaskParams jarg1_, double jarg2);

    public final static native double ColorAdjustMaskParams_aspect_ratio_get(long jarg1, ColorAdjustMaskParams jarg1_);

    public final static native void ColorAdjustMaskParams_for_only_update_target_index_set(long jarg1, ColorAdjustMaskParams jarg1_, boolean jarg2);

    public final static native boolean ColorAdjustMaskParams_for_only_update_target_index_get(long jarg1, ColorAdjustMaskParams jarg1_);

    public final static native void ColorAdjustMaskParams_path_set(long jarg1, ColorAdjustMaskParams jarg1_, String jarg2);

    public final static native String ColorAdjustMaskParams_path_get(long jarg1, ColorAdjustMaskParams jarg1_);

    /**
     * apply_mask_type is the only field carried as a Java int.
     */
    public final static native void ColorAdjustMaskParams_apply_mask_type_set(long jarg1, ColorAdjustMaskParams jarg1_, int jarg2);

    public final static native int ColorAdjustMaskParams_apply_mask_type_get(long jarg1, ColorAdjustMaskParams jarg1_);

    /**
     * Converts a ColorAdjustMaskParams address into the address of its native base type. This
     * gives a subclass wrapper the pointer it must hand to its superclass constructor.
     */
    public final static native long ColorAdjustMaskParams_SWIGUpcast(long jarg1);

    /**
     * Ties runnable to ob's lifetime through sun.misc.Cleaner: once ob is only phantom-reachable,
     * the Cleaner runs runnable at most once. runnable must not hold a reference to ob, or ob
     * never becomes unreachable and runnable never runs.
     */
    public static void registerCleaner(Object ob, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(ob, runnable, null, changeQuickRedirect, true, 202997).a) {
            return;
        }
        // The returned Cleaner is not kept. Cleanup can still run early only because callers keep
        // their own reference to runnable, as ColorCorrectAdjustEnableReqStruct does with
        // cleanupWrap.
        Cleaner.create(ob, runnable);
    }

    static {
        // Loads the native library during class initialization, before any native method here can
        // be called. The load is skipped only when a redirect is set and the proxy result's flag
        // is true.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 202998).a) {
            try {
                // An UnsatisfiedLinkError here is swallowed, so class initialization still
                // succeeds without the library. The failure then surfaces as an
                // UnsatisfiedLinkError on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Instances carry no state; the constructor only lets the redirect intercept.
     */
    public ColorAdjustMaskParamsModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 202999).a) {
            return;
        }
    }
}
