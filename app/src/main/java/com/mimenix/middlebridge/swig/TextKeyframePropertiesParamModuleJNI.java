/*
 * Declares the native bridge for TextKeyframePropertiesParam: allocation and deletion, an upcast
 * to the ActionParam pointer, and a get/set pair for each keyframe property. Scalar properties
 * cross as double, boolean or long, colors as String, and nested values (graph, position, scale,
 * shadow point) as raw native pointers. Every accessor takes the object's pointer plus its Java
 * wrapper, and setters for nested values also take the value's pointer and wrapper. The static
 * block loads middle-bridge when the class initializes, and registerCleaner lets
 * TextKeyframePropertiesParam attach its cleanup task.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TextKeyframePropertiesParamModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Gives runnable to sun.misc.Cleaner with obj as the referent, so the task runs once obj is
     * only phantom reachable. The step is skipped when patchRedirect is non-null and the proxy
     * result's a flag is true.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 265234).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Converts a TextKeyframePropertiesParam pointer into the form its ActionParam base is built
     * with. The constructor passes the result to super and keeps the original in nativeHandle.
     */
    public final static native long TextKeyframePropertiesParam_SWIGUpcast(long ptr);

    /**
     * Each getter takes the raw pointer, which selects the native object, and the Java wrapper.
     * The wrapper stays reachable during the call, so its cleaner cannot free the object mid-read.
     */
    public final static native double TextKeyframePropertiesParam_background_alpha_get(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam);

    public final static native void TextKeyframePropertiesParam_background_alpha_set(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam, double value);

    /**
     * Colors cross as Java strings, and nothing on the Java side parses or checks the text before
     * it reaches native code.
     */
    public final static native String TextKeyframePropertiesParam_background_color_get(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam);

    public final static native void TextKeyframePropertiesParam_background_color_set(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam, String value);

    public final static native String TextKeyframePropertiesParam_bloom_color_get(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam);

    public final static native void TextKeyframePropertiesParam_bloom_color_set(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam, String value);

    /**
     * The bloom direction is split into separate x and y doubles instead of a nested value, so
     * each axis is read and written on its own.
     */
    public final static native double TextKeyframePropertiesParam_bloom_dir_x_get(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam);

    public final static native void TextKeyframePropertiesParam_bloom_dir_x_set(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam, double value);

    public final static native double TextKeyframePropertiesParam_bloom_dir_y_get(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam);

    public final static native void TextKeyframePropertiesParam_bloom_dir_y_set(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam, double value);

    public final static native double TextKeyframePropertiesParam_bloom_range_get(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam);

    public final static native void TextKeyframePropertiesParam_bloom_range_set(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam, double value);

    public final static native double TextKeyframePropertiesParam_bloom_strength_get(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam);

    public final static native void TextKeyframePropertiesParam_bloom_strength_set(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam, double value);

    public final static native String TextKeyframePropertiesParam_border_color_get(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam);

    public final static native void TextKeyframePropertiesParam_border_color_set(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam, String value);

    public final static native double TextKeyframePropertiesParam_border_width_get(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam);

    public final static native void TextKeyframePropertiesParam_border_width_set(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam, double value);

    /**
     * Exposed as its own boolean pair; the color setters here neither read nor change it.
     */
    public final static native boolean TextKeyframePropertiesParam_enable_color_properties_get(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam);

    public final static native void TextKeyframePropertiesParam_enable_color_properties_set(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam, boolean value);

    /**
     * flags is read and written as one whole long, and this class offers no helpers for individual
     * bits.
     */
    public final static native long TextKeyframePropertiesParam_flags_get(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam);

    public final static native void TextKeyframePropertiesParam_flags_set(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam, long value);

    public final static native double TextKeyframePropertiesParam_global_alpha_get(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam);

    public final static native void TextKeyframePropertiesParam_global_alpha_set(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam, double value);

    /**
     * Returns the graph member's native pointer, not a GraphParam; a caller wraps it to use the
     * graph's accessors.
     */
    public final static native long TextKeyframePropertiesParam_graph_get(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam);

    /**
     * Takes the new graph both as a pointer and as its GraphParam wrapper, which keeps the wrapper
     * reachable until the native side has read through the pointer.
     */
    public final static native void TextKeyframePropertiesParam_graph_set(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam, long valuePtr, GraphParam graphParam);

    /**
     * position uses TransformParam as its value type, so the pointer given to the setter has to
     * come from a TransformParam wrapper.
     */
    public final static native long TextKeyframePropertiesParam_position_get(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam);

    public final static native void TextKeyframePropertiesParam_position_set(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam, long valuePtr, TransformParam transformParam);

    public final static native double TextKeyframePropertiesParam_rotation_get(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam);

    public final static native void TextKeyframePropertiesParam_rotation_set(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam, double value);

    /**
     * scale follows the same pointer-plus-wrapper pattern, with ScaleParam as its value type.
     */
    public final static native long TextKeyframePropertiesParam_scale_get(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam);

    public final static native void TextKeyframePropertiesParam_scale_set(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam, long valuePtr, ScaleParam scaleParam);

    /**
     * Shadow settings are split across alpha, angle, color, point and smoothing members, each with
     * its own get/set pair.
     */
    public final static native double TextKeyframePropertiesParam_shadow_alpha_get(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam);

    public final static native void TextKeyframePropertiesParam_shadow_alpha_set(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam, double value);

    public final static native double TextKeyframePropertiesParam_shadow_angle_get(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam);

    public final static native void TextKeyframePropertiesParam_shadow_angle_set(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam, double value);

    public final static native String TextKeyframePropertiesParam_shadow_color_get(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam);

    public final static native void TextKeyframePropertiesParam_shadow_color_set(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam, String value);

    public final static native long TextKeyframePropertiesParam_shadow_point_get(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam);

    /**
     * The shadow point is nested, so it is set from a ShadowPointParam pointer and wrapper rather
     * than from scalar coordinates.
     */
    public final static native void TextKeyframePropertiesParam_shadow_point_set(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam, long valuePtr, ShadowPointParam shadowPointParam);

    public final static native double TextKeyframePropertiesParam_shadow_smoothing_get(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam);

    public final static native void TextKeyframePropertiesParam_shadow_smoothing_set(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam, double value);

    public final static native double TextKeyframePropertiesParam_text_alpha_get(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam);

    public final static native void TextKeyframePropertiesParam_text_alpha_set(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam, double value);

    public final static native String TextKeyframePropertiesParam_text_color_get(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam);

    public final static native void TextKeyframePropertiesParam_text_color_set(long ptr, TextKeyframePropertiesParam textKeyframePropertiesParam, String value);

    /**
     * Frees the native object. TextKeyframePropertiesParam reaches it through deleteNative, whose
     * zero check stops one wrapper from passing the same pointer twice.
     */
    public final static native void delete_TextKeyframePropertiesParam(long ptr);

    /**
     * Allocates a native object and returns its pointer; the no-arg TextKeyframePropertiesParam
     * constructor takes ownership of it.
     */
    public final static native long new_TextKeyframePropertiesParam();

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 265235).a) {
            try {
                // A load failure is dropped here, and it surfaces as UnsatisfiedLinkError on the
                // first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    /**
     * Instances carry no state, and the constructor body does nothing beyond the patch check.
     */
    public TextKeyframePropertiesParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 265236).a) {
        }
    }
}
