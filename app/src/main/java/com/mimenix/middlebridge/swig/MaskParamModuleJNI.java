/*
 * Declares the native entry points behind a CommonMaskParam proxy: one call to allocate the native
 * struct, one to free it, and a set/get pair for each of its fields, all addressed by the struct's
 * raw address held in a long. A proxy is expected to get an address from new_CommonMaskParam, pass
 * it together with itself to the accessors, and later release it with delete_CommonMaskParam.
 * registerCleaner lets such a proxy tie that release to garbage collection. The static initializer
 * loads the middle-bridge library before any native here can be linked, and each Java-bodied
 * member skips its body when changeQuickRedirect is set and PatchProxy.a returns a result whose a
 * flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaskParamModuleJNI {
  /**
   * Static hook read at the start of every Java-bodied member; no code in this class assigns it,
   * and while it is null every body runs normally.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Returns the address of a newly allocated native struct; that exact value is what the accessors
   * and delete_CommonMaskParam expect in jarg1.
   */
  public final static native long new_CommonMaskParam();
  /**
   * After this call the same address must not reach any accessor below, and nothing on the Java
   * side guards against freeing one address twice.
   */
  public final static native void delete_CommonMaskParam(long jarg1);
  /**
   * Each accessor takes the address in jarg1 and the Java proxy in jarg1_; because the proxy is a
   * native-call argument it stays reachable for the whole call, so a cleaner tied to it cannot
   * free jarg1 while the call is running.
   */
  public final static native void CommonMaskParam_resource_id_set(long jarg1, CommonMaskParam jarg1_, String jarg2);
  public final static native String CommonMaskParam_resource_id_get(long jarg1, CommonMaskParam jarg1_);
  public final static native void CommonMaskParam_resource_type_set(long jarg1, CommonMaskParam jarg1_, String jarg2);
  public final static native String CommonMaskParam_resource_type_get(long jarg1, CommonMaskParam jarg1_);
  public final static native void CommonMaskParam_category_name_set(long jarg1, CommonMaskParam jarg1_, String jarg2);
  public final static native String CommonMaskParam_category_name_get(long jarg1, CommonMaskParam jarg1_);
  public final static native void CommonMaskParam_category_id_set(long jarg1, CommonMaskParam jarg1_, String jarg2);
  public final static native String CommonMaskParam_category_id_get(long jarg1, CommonMaskParam jarg1_);
  public final static native void CommonMaskParam_path_set(long jarg1, CommonMaskParam jarg1_, String jarg2);
  public final static native String CommonMaskParam_path_get(long jarg1, CommonMaskParam jarg1_);
  /**
   * Numeric fields from width through rotation travel as double with no range check in Java, so
   * negative values or NaN reach native code as given.
   */
  public final static native void CommonMaskParam_width_set(long jarg1, CommonMaskParam jarg1_, double jarg2);
  public final static native double CommonMaskParam_width_get(long jarg1, CommonMaskParam jarg1_);
  public final static native void CommonMaskParam_height_set(long jarg1, CommonMaskParam jarg1_, double jarg2);
  public final static native double CommonMaskParam_height_get(long jarg1, CommonMaskParam jarg1_);
  public final static native void CommonMaskParam_center_x_set(long jarg1, CommonMaskParam jarg1_, double jarg2);
  public final static native double CommonMaskParam_center_x_get(long jarg1, CommonMaskParam jarg1_);
  public final static native void CommonMaskParam_center_y_set(long jarg1, CommonMaskParam jarg1_, double jarg2);
  public final static native double CommonMaskParam_center_y_get(long jarg1, CommonMaskParam jarg1_);
  public final static native void CommonMaskParam_round_corner_set(long jarg1, CommonMaskParam jarg1_, double jarg2);
  public final static native double CommonMaskParam_round_corner_get(long jarg1, CommonMaskParam jarg1_);
  public final static native void CommonMaskParam_aspect_ratio_set(long jarg1, CommonMaskParam jarg1_, double jarg2);
  public final static native double CommonMaskParam_aspect_ratio_get(long jarg1, CommonMaskParam jarg1_);
  public final static native void CommonMaskParam_rotation_set(long jarg1, CommonMaskParam jarg1_, double jarg2);
  public final static native double CommonMaskParam_rotation_get(long jarg1, CommonMaskParam jarg1_);
  public final static native void CommonMaskParam_invert_set(long jarg1, CommonMaskParam jarg1_, boolean jarg2);
  public final static native boolean CommonMaskParam_invert_get(long jarg1, CommonMaskParam jarg1_);
  public final static native void CommonMaskParam_feather_set(long jarg1, CommonMaskParam jarg1_, double jarg2);
  public final static native double CommonMaskParam_feather_get(long jarg1, CommonMaskParam jarg1_);
  public final static native void CommonMaskParam_expansion_set(long jarg1, CommonMaskParam jarg1_, double jarg2);
  public final static native double CommonMaskParam_expansion_get(long jarg1, CommonMaskParam jarg1_);
  public final static native void CommonMaskParam_font_path_set(long jarg1, CommonMaskParam jarg1_, String jarg2);
  public final static native String CommonMaskParam_font_path_get(long jarg1, CommonMaskParam jarg1_);
  public final static native void CommonMaskParam_font_name_set(long jarg1, CommonMaskParam jarg1_, String jarg2);
  public final static native String CommonMaskParam_font_name_get(long jarg1, CommonMaskParam jarg1_);
  public final static native void CommonMaskParam_font_size_set(long jarg1, CommonMaskParam jarg1_, double jarg2);
  public final static native double CommonMaskParam_font_size_get(long jarg1, CommonMaskParam jarg1_);
  public final static native void CommonMaskParam_text_mask_scale_set(long jarg1, CommonMaskParam jarg1_, double jarg2);
  public final static native double CommonMaskParam_text_mask_scale_get(long jarg1, CommonMaskParam jarg1_);
  public final static native void CommonMaskParam_content_set(long jarg1, CommonMaskParam jarg1_, String jarg2);
  public final static native String CommonMaskParam_content_get(long jarg1, CommonMaskParam jarg1_);
  public final static native void CommonMaskParam_name_set(long jarg1, CommonMaskParam jarg1_, String jarg2);
  public final static native String CommonMaskParam_name_get(long jarg1, CommonMaskParam jarg1_);
  public final static native void CommonMaskParam_char_spacing_set(long jarg1, CommonMaskParam jarg1_, double jarg2);
  public final static native double CommonMaskParam_char_spacing_get(long jarg1, CommonMaskParam jarg1_);
  public final static native void CommonMaskParam_line_gap_set(long jarg1, CommonMaskParam jarg1_, double jarg2);
  public final static native double CommonMaskParam_line_gap_get(long jarg1, CommonMaskParam jarg1_);
  /**
   * align_type and italic_degree use Java long rather than int, so an int value from a caller is
   * widened before the call, for example 2 becomes 2L.
   */
  public final static native void CommonMaskParam_align_type_set(long jarg1, CommonMaskParam jarg1_, long jarg2);
  public final static native long CommonMaskParam_align_type_get(long jarg1, CommonMaskParam jarg1_);
  public final static native void CommonMaskParam_italic_degree_set(long jarg1, CommonMaskParam jarg1_, long jarg2);
  public final static native long CommonMaskParam_italic_degree_get(long jarg1, CommonMaskParam jarg1_);
  public final static native void CommonMaskParam_bold_width_set(long jarg1, CommonMaskParam jarg1_, double jarg2);
  public final static native double CommonMaskParam_bold_width_get(long jarg1, CommonMaskParam jarg1_);
  public final static native void CommonMaskParam_position_info_set(long jarg1, CommonMaskParam jarg1_, String jarg2);
  public final static native String CommonMaskParam_position_info_get(long jarg1, CommonMaskParam jarg1_);
  public final static native void CommonMaskParam_loader_workspace_set(long jarg1, CommonMaskParam jarg1_, String jarg2);
  public final static native String CommonMaskParam_loader_workspace_get(long jarg1, CommonMaskParam jarg1_);
  public final static native void CommonMaskParam_maskId_set(long jarg1, CommonMaskParam jarg1_, String jarg2);
  public final static native String CommonMaskParam_maskId_get(long jarg1, CommonMaskParam jarg1_);
  public final static native void CommonMaskParam_track_segment_set(long jarg1, CommonMaskParam jarg1_, String jarg2);
  public final static native String CommonMaskParam_track_segment_get(long jarg1, CommonMaskParam jarg1_);
  /**
   * mask_effect_type and source_platform are plain int codes whose meaning is defined on the
   * native side, not in this class.
   */
  public final static native void CommonMaskParam_mask_effect_type_set(long jarg1, CommonMaskParam jarg1_, int jarg2);
  public final static native int CommonMaskParam_mask_effect_type_get(long jarg1, CommonMaskParam jarg1_);
  public final static native void CommonMaskParam_reset_set(long jarg1, CommonMaskParam jarg1_, boolean jarg2);
  public final static native boolean CommonMaskParam_reset_get(long jarg1, CommonMaskParam jarg1_);
  public final static native void CommonMaskParam_font_resource_id_set(long jarg1, CommonMaskParam jarg1_, String jarg2);
  public final static native String CommonMaskParam_font_resource_id_get(long jarg1, CommonMaskParam jarg1_);
  public final static native void CommonMaskParam_constant_material_id_set(long jarg1, CommonMaskParam jarg1_, String jarg2);
  public final static native String CommonMaskParam_constant_material_id_get(long jarg1, CommonMaskParam jarg1_);
  public final static native void CommonMaskParam_has_underline_set(long jarg1, CommonMaskParam jarg1_, boolean jarg2);
  public final static native boolean CommonMaskParam_has_underline_get(long jarg1, CommonMaskParam jarg1_);
  public final static native void CommonMaskParam_source_platform_set(long jarg1, CommonMaskParam jarg1_, int jarg2);
  public final static native int CommonMaskParam_source_platform_get(long jarg1, CommonMaskParam jarg1_);
  public final static native void CommonMaskParam_modifyFlags_set(long jarg1, CommonMaskParam jarg1_, long jarg2);
  public final static native long CommonMaskParam_modifyFlags_get(long jarg1, CommonMaskParam jarg1_);

    // Runs the cleanup action once the owner becomes unreachable.
    public static void registerCleaner(Object owner, Runnable cleanup) {
        // Reads the hook into a local once, so the null test and the PatchProxy.a call see the
        // same value even if another thread reassigns the static field.
        ChangeQuickRedirect redirect = MaskParamModuleJNI.changeQuickRedirect;
        // When the hook handles the call, no cleaner is registered and nothing in this method will
        // release the owner's native memory.
        if (!(redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 230816).a)) {
            // Cleaner invokes cleanup at most once, on a JVM-internal thread, and only if cleanup
            // holds no strong reference back to owner; a cleanup that captured owner would keep it
            // reachable and never run.
            Cleaner.create(owner, cleanup);
        }
    }

    static {
        // Loading inside the static initializer ties it to class initialization, so it completes
        // before the first native method of this class is linked.
        ChangeQuickRedirect redirect = MaskParamModuleJNI.changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 230817)
                .a) {
            // UnsatisfiedLinkError is swallowed, so class initialization still succeeds; a later
            // call to any native method here would then throw UnsatisfiedLinkError itself.
            try {
                // The other JNI classes in this package load the same library name; a repeated
                // System.loadLibrary for an already loaded library returns without loading it
                // again.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }

        }
    }

    /**
     * All other members are static, so an instance carries no state.
     */
    public MaskParamModuleJNI() {
        ChangeQuickRedirect redirect = MaskParamModuleJNI.changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 230818).a) {
        }
    }
}
