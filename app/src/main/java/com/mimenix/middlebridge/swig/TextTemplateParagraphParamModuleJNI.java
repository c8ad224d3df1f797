/*
 * Declares the JNI entry points behind TextTemplateParagraphParam: a constructor and destructor
 * for the native object, an upcast to its base, and a getter and setter per native field, each
 * taking the raw address plus the owning Java wrapper. The static initializer loads the native
 * library before any of these can be called, and registerCleaner ties a wrapper's release Runnable
 * to that wrapper's reachability. TextTemplateParagraphParam calls new_, SWIGUpcast,
 * registerCleaner and delete_ from its constructors and release path.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TextTemplateParagraphParamModuleJNI {
    /**
     * When set, each guarded body below first offers the call to PatchProxy.dispatch and is
     * skipped if the result reports it supported; when null, the original body always runs.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Converts the derived-object address into the address of its base part;
     * TextTemplateParagraphParam passes the result to the ActionParam constructor and keeps the
     * original address in its own field, since the two need not be equal.
     */
    public static final native long TextTemplateParagraphParam_SWIGUpcast(long cPtr);

    /**
     * Each accessor takes the native address first and the Java wrapper second; passing the
     * wrapper as a live argument keeps it strongly reachable for the length of the call, so the
     * Cleaner registered for it cannot release the native object while the call is still reading
     * or writing it.
     */
    public static final native int TextTemplateParagraphParam_alignment_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    /**
     * Int fields such as alignment cross JNI unchecked: no range test is made on the Java side, so
     * any int, negative values included, reaches the native setter exactly as given, and this
     * declaration names none of the accepted values.
     */
    public static final native void TextTemplateParagraphParam_alignment_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, int value);

    /**
     * Fields of struct type come back as a long rather than as a wrapper object; it is the same
     * form the paired setter takes as valueCPtr, so a caller wanting an object has to wrap the
     * long itself.
     */
    public static final native long TextTemplateParagraphParam_attach_info_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    /**
     * Struct-valued setters take the value twice, as its address and as its wrapper; the wrapper
     * argument keeps the value's own Cleaner from freeing it while the native call reads from that
     * address.
     */
    public static final native void TextTemplateParagraphParam_attach_info_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, long valueCPtr, BindEffectAttachParam bindEffectAttachParam);

    /**
     * Alpha values are plain doubles with no clamping on the Java side; a value such as 1.5 or
     * -0.2 reaches native code unchanged, and the same holds for global_alpha, shadow_alpha and
     * text_alpha.
     */
    public static final native double TextTemplateParagraphParam_background_alpha_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_background_alpha_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, double value);

    /**
     * Colors are declared as Java Strings, and no color format is enforced on the Java side, so
     * whatever text the caller passes is what the native setter receives.
     */
    public static final native String TextTemplateParagraphParam_background_color_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_background_color_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, String value);

    public static final native double TextTemplateParagraphParam_background_height_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_background_height_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, double value);

    public static final native double TextTemplateParagraphParam_background_horizontal_offset_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_background_horizontal_offset_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, double value);

    public static final native double TextTemplateParagraphParam_background_round_radius_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_background_round_radius_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, double value);

    /**
     * The style is a plain int like alignment; this declaration gives no names for its values, so
     * callers pass raw numbers.
     */
    public static final native int TextTemplateParagraphParam_background_style_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_background_style_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, int value);

    public static final native double TextTemplateParagraphParam_background_vertical_offset_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_background_vertical_offset_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, double value);

    public static final native double TextTemplateParagraphParam_background_width_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_background_width_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, double value);

    /**
     * Width, offset, radius and spacing fields are doubles, so fractional values such as 0.5 are
     * kept rather than truncated, unlike the int-typed fields in this class.
     */
    public static final native double TextTemplateParagraphParam_bold_width_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_bold_width_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, double value);

    public static final native String TextTemplateParagraphParam_border_color_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_border_color_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, String value);

    public static final native double TextTemplateParagraphParam_border_width_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_border_width_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, double value);

    public static final native int TextTemplateParagraphParam_check_flag_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_check_flag_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, int value);

    /**
     * content and text below are distinct native fields, each with its own getter and setter, so
     * writing one through this interface is a separate call from writing the other.
     */
    public static final native String TextTemplateParagraphParam_content_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_content_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, String value);

    /**
     * curve_angle is a double, while the flag has_curve below is a separate boolean field; each is
     * set by its own native call.
     */
    public static final native double TextTemplateParagraphParam_curve_angle_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_curve_angle_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, double value);

    public static final native String TextTemplateParagraphParam_floralia_resource_id_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_floralia_resource_id_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, String value);

    public static final native String TextTemplateParagraphParam_font_category_id_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_font_category_id_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, String value);

    public static final native String TextTemplateParagraphParam_font_category_name_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_font_category_name_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, String value);

    /**
     * Font identity is spread over several String fields (id, name, path, resource id, title, url,
     * category id and category name); each is set by its own call, so nothing in these
     * declarations keeps them consistent with one another.
     */
    public static final native String TextTemplateParagraphParam_font_id_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_font_id_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, String value);

    public static final native String TextTemplateParagraphParam_font_name_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_font_name_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, String value);

    public static final native String TextTemplateParagraphParam_font_path_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_font_path_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, String value);

    public static final native String TextTemplateParagraphParam_font_resource_id_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_font_resource_id_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, String value);

    /**
     * font_size is a double while text_size is an int; a value like 12.5 can be stored only
     * through font_size, because text_size's setter accepts an int.
     */
    public static final native double TextTemplateParagraphParam_font_size_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_font_size_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, double value);

    public static final native String TextTemplateParagraphParam_font_title_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_font_title_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, String value);

    public static final native String TextTemplateParagraphParam_font_url_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_font_url_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, String value);

    public static final native double TextTemplateParagraphParam_global_alpha_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_global_alpha_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, double value);

    /**
     * The has_curve, has_light and has_shadow booleans map directly to JNI jboolean, and each is
     * written by a call of its own, separate from the curve, light and shadow values it
     * accompanies.
     */
    public static final native boolean TextTemplateParagraphParam_has_curve_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_has_curve_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, boolean value);

    public static final native boolean TextTemplateParagraphParam_has_light_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_has_light_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, boolean value);

    public static final native boolean TextTemplateParagraphParam_has_shadow_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_has_shadow_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, boolean value);

    public static final native double TextTemplateParagraphParam_initial_scale_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_initial_scale_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, double value);

    public static final native boolean TextTemplateParagraphParam_is_rich_text_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_is_rich_text_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, boolean value);

    /**
     * italic_degree is an int, unlike the double angle fields such as curve_angle and
     * shadow_angle; a fractional angle like 7.5 has to be rounded by the caller before it can be
     * passed here.
     */
    public static final native int TextTemplateParagraphParam_italic_degree_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_italic_degree_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, int value);

    /**
     * The ktv color fields are Strings like the other colors, with no format check in these
     * declarations.
     */
    public static final native String TextTemplateParagraphParam_ktv_color_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_ktv_color_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, String value);

    public static final native String TextTemplateParagraphParam_ktv_outline_color_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_ktv_outline_color_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, String value);

    public static final native String TextTemplateParagraphParam_ktv_shadow_color_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_ktv_shadow_color_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, String value);

    /**
     * layer_weight is a raw int passed through unchecked, as with the other int fields here.
     */
    public static final native int TextTemplateParagraphParam_layer_weight_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_layer_weight_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, int value);

    public static final native double TextTemplateParagraphParam_letter_spacing_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_letter_spacing_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, double value);

    public static final native String TextTemplateParagraphParam_light_color_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_light_color_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, String value);

    public static final native double TextTemplateParagraphParam_light_hor_degree_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_light_hor_degree_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, double value);

    public static final native double TextTemplateParagraphParam_light_range_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_light_range_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, double value);

    /**
     * Returns the light resource as a long address; the paired setter takes a
     * TextTemplateResourceParam as both address and wrapper.
     */
    public static final native long TextTemplateParagraphParam_light_resource_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_light_resource_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, long valueCPtr, TextTemplateResourceParam textTemplateResourceParam);

    public static final native double TextTemplateParagraphParam_light_strength_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_light_strength_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, double value);

    public static final native double TextTemplateParagraphParam_light_ver_degree_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_light_ver_degree_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, double value);

    public static final native double TextTemplateParagraphParam_line_spacing_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_line_spacing_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, double value);

    public static final native String TextTemplateParagraphParam_paragraph_name_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_paragraph_name_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, String value);

    public static final native double TextTemplateParagraphParam_shadow_alpha_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_shadow_alpha_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, double value);

    public static final native double TextTemplateParagraphParam_shadow_angle_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_shadow_angle_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, double value);

    public static final native String TextTemplateParagraphParam_shadow_color_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_shadow_color_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, String value);

    public static final native double TextTemplateParagraphParam_shadow_distance_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_shadow_distance_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, double value);

    /**
     * shadow_point follows the struct-field pattern: a long out, and an address plus a
     * ShadowPointParam wrapper in.
     */
    public static final native long TextTemplateParagraphParam_shadow_point_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_shadow_point_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, long valueCPtr, ShadowPointParam shadowPointParam);

    public static final native double TextTemplateParagraphParam_shadow_smoothing_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_shadow_smoothing_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, double value);

    public static final native boolean TextTemplateParagraphParam_shape_clip_x_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_shape_clip_x_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, boolean value);

    public static final native boolean TextTemplateParagraphParam_shape_clip_y_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_shape_clip_y_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, boolean value);

    public static final native String TextTemplateParagraphParam_style_name_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_style_name_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, String value);

    public static final native int TextTemplateParagraphParam_sub_type_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_sub_type_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, int value);

    public static final native String TextTemplateParagraphParam_template_resource_id_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_template_resource_id_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, String value);

    public static final native double TextTemplateParagraphParam_text_alpha_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_text_alpha_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, double value);

    public static final native String TextTemplateParagraphParam_text_color_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_text_color_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, String value);

    public static final native String TextTemplateParagraphParam_text_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_text_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, String value);

    public static final native int TextTemplateParagraphParam_text_size_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_text_size_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, int value);

    /**
     * Returns the string vector as a long; the setter expects the address and wrapper of a
     * VectorOfString, and passing the wrapper keeps that vector alive across the call.
     */
    public static final native long TextTemplateParagraphParam_text_to_audio_ids_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_text_to_audio_ids_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, long valueCPtr, VectorOfString vectorOfString);

    public static final native int TextTemplateParagraphParam_typesetting_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_typesetting_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, int value);

    /**
     * The declarations are ordered by full name, which puts underline_set after underline_offset;
     * JNI binds each native method by name, so this order has no effect on linking.
     */
    public static final native boolean TextTemplateParagraphParam_underline_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native double TextTemplateParagraphParam_underline_offset_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_underline_offset_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, double value);

    public static final native void TextTemplateParagraphParam_underline_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, boolean value);

    public static final native double TextTemplateParagraphParam_underline_width_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_underline_width_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, double value);

    public static final native boolean TextTemplateParagraphParam_use_effect_default_color_get(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void TextTemplateParagraphParam_use_effect_default_color_set(long cPtr, TextTemplateParagraphParam textTemplateParagraphParam, boolean value);

    /**
     * Frees the native object at the given address; releaseCPtr is its caller, and the cleanup
     * wrapper reaches releaseCPtr at most once per owned address because it clears its ownership
     * flag first.
     */
    public static final native void delete_TextTemplateParagraphParam(long cPtr);

    /**
     * Returns the address of a newly constructed native object; TextTemplateParagraphParam() hands
     * it over with ownsMemory true, so releasing it becomes that wrapper's job through delete() or
     * the Cleaner.
     */
    public static final native long new_TextTemplateParagraphParam();

    static {
        // Runs once when the class is initialized, which happens before any of its static native
        // methods is first invoked, so the library is requested before the first native call.
        if (patchRedirect == null || !PatchProxy.dispatch(null, patchRedirect, true, 266279).isSupported) {
            try {
                // A library already loaded by the same class loader is not loaded again; an
                // UnsatisfiedLinkError here is caught and dropped, so the class still initializes
                // and the first native call afterwards throws UnsatisfiedLinkError instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * The runnable is run once obj becomes phantom reachable, so it must not hold a reference to
     * obj; CustomCleanupWrapper is a static nested class holding only the address and a flag,
     * which keeps that rule.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.dispatch(obj, runnable, null, patchRedirect, true, 266278).isSupported) {
            // The returned Cleaner is not stored; sun.misc.Cleaner keeps its instances in a static
            // list until they run, so dropping the return value does not cancel the cleanup.
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Every other member is static, so an instance carries no state of its own.
     */
    public TextTemplateParagraphParamModuleJNI() {
        if (!(patchRedirect == null || PatchProxy.dispatch(this, patchRedirect, false, 266280).isSupported)) {
        }
    }
}
