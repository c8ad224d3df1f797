/*
 * Declares the JNI entry points for a ResourceInfo record and an IResourceVerifier, which native
 * code in the middle-bridge library implements, and loads that library when the class is
 * initialised. Each ResourceInfo field is exposed as a static get/set pair that takes the raw
 * native address plus the Java wrapper. Wrapper classes therefore hold a long pointer and route
 * every field access through here. The native object is created with new_ResourceInfo, read and
 * written through the pairs, and handed back to delete_ResourceInfo. registerCleaner lets a
 * wrapper tie a cleanup task to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ResourceVerifyModuleJNI {
    /**
     * Patch hook checked first by each method that has a body; while it is null, PatchProxy is not
     * consulted and the method runs its own code.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Returns the new native object's address as a long, the value later passed as jarg1 to the
     * accessors below and to delete_ResourceInfo.
     */
    public final static native long new_ResourceInfo();
    /**
     * Convention for every pair below: jarg1 is the native address and jarg1_ the Java wrapper
     * passed with it. Getters return the field, and setters take the new value as jarg2. Text
     * crosses as String, coded fields as int and flags as boolean.
     */
    public final static native String ResourceInfo_path_get(long jarg1, ResourceInfo jarg1_);
    public final static native void ResourceInfo_path_set(long jarg1, ResourceInfo jarg1_, String jarg2);
    public final static native int ResourceInfo_meta_type_get(long jarg1, ResourceInfo jarg1_);
    public final static native void ResourceInfo_meta_type_set(long jarg1, ResourceInfo jarg1_, int jarg2);
    public final static native int ResourceInfo_item_effect_type_get(long jarg1, ResourceInfo jarg1_);
    public final static native void ResourceInfo_item_effect_type_set(long jarg1, ResourceInfo jarg1_, int jarg2);
    public final static native int ResourceInfo_draft_type_get(long jarg1, ResourceInfo jarg1_);
    public final static native void ResourceInfo_draft_type_set(long jarg1, ResourceInfo jarg1_, int jarg2);
    public final static native int ResourceInfo_sub_meta_type_get(long jarg1, ResourceInfo jarg1_);
    public final static native void ResourceInfo_sub_meta_type_set(long jarg1, ResourceInfo jarg1_, int jarg2);
    public final static native String ResourceInfo_third_resource_id_get(long jarg1, ResourceInfo jarg1_);
    public final static native void ResourceInfo_third_resource_id_set(long jarg1, ResourceInfo jarg1_, String jarg2);
    public final static native int ResourceInfo_audio_source_platform_get(long jarg1, ResourceInfo jarg1_);
    public final static native void ResourceInfo_audio_source_platform_set(long jarg1, ResourceInfo jarg1_, int jarg2);
    public final static native int ResourceInfo_source_platform_get(long jarg1, ResourceInfo jarg1_);
    public final static native void ResourceInfo_source_platform_set(long jarg1, ResourceInfo jarg1_, int jarg2);
    public final static native String ResourceInfo_effect_id_get(long jarg1, ResourceInfo jarg1_);
    public final static native void ResourceInfo_effect_id_set(long jarg1, ResourceInfo jarg1_, String jarg2);
    public final static native String ResourceInfo_resource_id_get(long jarg1, ResourceInfo jarg1_);
    public final static native void ResourceInfo_resource_id_set(long jarg1, ResourceInfo jarg1_, String jarg2);
    public final static native int ResourceInfo_source_get(long jarg1, ResourceInfo jarg1_);
    public final static native void ResourceInfo_source_set(long jarg1, ResourceInfo jarg1_, int jarg2);
    /**
     * ref_ids comes back as a long address rather than a Java value, matching the setter, which
     * takes the vector in address form.
     */
    public final static native long ResourceInfo_ref_ids_get(long jarg1, ResourceInfo jarg1_);
    /**
     * The argument follows the same pointer-plus-wrapper pattern as the object: jarg2 is the
     * vector's native address and jarg2_ its VectorOfString wrapper.
     */
    public final static native void ResourceInfo_ref_ids_set(long jarg1, ResourceInfo jarg1_, long jarg2, VectorOfString jarg2_);
    public final static native boolean ResourceInfo_is_user_modified_get(long jarg1, ResourceInfo jarg1_);
    public final static native void ResourceInfo_is_user_modified_set(long jarg1, ResourceInfo jarg1_, boolean jarg2);
    public final static native String ResourceInfo_combination_id_get(long jarg1, ResourceInfo jarg1_);
    public final static native void ResourceInfo_combination_id_set(long jarg1, ResourceInfo jarg1_, String jarg2);
    public final static native String ResourceInfo_category_id_get(long jarg1, ResourceInfo jarg1_);
    public final static native void ResourceInfo_category_id_set(long jarg1, ResourceInfo jarg1_, String jarg2);
    public final static native String ResourceInfo_group_id_get(long jarg1, ResourceInfo jarg1_);
    public final static native void ResourceInfo_group_id_set(long jarg1, ResourceInfo jarg1_, String jarg2);
    public final static native String ResourceInfo_intensity_key_get(long jarg1, ResourceInfo jarg1_);
    public final static native void ResourceInfo_intensity_key_set(long jarg1, ResourceInfo jarg1_, String jarg2);
    /**
     * value is the only floating-point field and is carried as a double.
     */
    public final static native double ResourceInfo_value_get(long jarg1, ResourceInfo jarg1_);
    public final static native void ResourceInfo_value_set(long jarg1, ResourceInfo jarg1_, double jarg2);
    public final static native int ResourceInfo_res_type_get(long jarg1, ResourceInfo jarg1_);
    public final static native void ResourceInfo_res_type_set(long jarg1, ResourceInfo jarg1_, int jarg2);
    public final static native String ResourceInfo_id_get(long jarg1, ResourceInfo jarg1_);
    public final static native void ResourceInfo_id_set(long jarg1, ResourceInfo jarg1_, String jarg2);
    public final static native String ResourceInfo_version_get(long jarg1, ResourceInfo jarg1_);
    public final static native void ResourceInfo_version_set(long jarg1, ResourceInfo jarg1_, String jarg2);
    public final static native int ResourceInfo_featureType_get(long jarg1, ResourceInfo jarg1_);
    public final static native void ResourceInfo_featureType_set(long jarg1, ResourceInfo jarg1_, int jarg2);
    public final static native int ResourceInfo_material_lib_platform_get(long jarg1, ResourceInfo jarg1_);
    public final static native void ResourceInfo_material_lib_platform_set(long jarg1, ResourceInfo jarg1_, int jarg2);
    public final static native int ResourceInfo_intersectionType_get(long jarg1, ResourceInfo jarg1_);
    public final static native void ResourceInfo_intersectionType_set(long jarg1, ResourceInfo jarg1_, int jarg2);
    public final static native String ResourceInfo_template_id_get(long jarg1, ResourceInfo jarg1_);
    public final static native void ResourceInfo_template_id_set(long jarg1, ResourceInfo jarg1_, String jarg2);
    public final static native String ResourceInfo_panel_get(long jarg1, ResourceInfo jarg1_);
    public final static native void ResourceInfo_panel_set(long jarg1, ResourceInfo jarg1_, String jarg2);
    public final static native String ResourceInfo_category_name_get(long jarg1, ResourceInfo jarg1_);
    public final static native void ResourceInfo_category_name_set(long jarg1, ResourceInfo jarg1_, String jarg2);
    public final static native int ResourceInfo_aigc_type_get(long jarg1, ResourceInfo jarg1_);
    public final static native void ResourceInfo_aigc_type_set(long jarg1, ResourceInfo jarg1_, int jarg2);
    public final static native String ResourceInfo_algorithm_artifact_path_get(long jarg1, ResourceInfo jarg1_);
    public final static native void ResourceInfo_algorithm_artifact_path_set(long jarg1, ResourceInfo jarg1_, String jarg2);
    public final static native int ResourceInfo_effect_source_platform_get(long jarg1, ResourceInfo jarg1_);
    public final static native void ResourceInfo_effect_source_platform_set(long jarg1, ResourceInfo jarg1_, int jarg2);
    public final static native boolean ResourceInfo_is_template_resource_get(long jarg1, ResourceInfo jarg1_);
    public final static native void ResourceInfo_is_template_resource_set(long jarg1, ResourceInfo jarg1_, boolean jarg2);
    public final static native String ResourceInfo_formula_id_get(long jarg1, ResourceInfo jarg1_);
    public final static native void ResourceInfo_formula_id_set(long jarg1, ResourceInfo jarg1_, String jarg2);
    public final static native int ResourceInfo_template_scene_get(long jarg1, ResourceInfo jarg1_);
    public final static native void ResourceInfo_template_scene_set(long jarg1, ResourceInfo jarg1_, int jarg2);
    public final static native String ResourceInfo_picture_set_category_id_get(long jarg1, ResourceInfo jarg1_);
    public final static native void ResourceInfo_picture_set_category_id_set(long jarg1, ResourceInfo jarg1_, String jarg2);
    /**
     * Takes the bare address with no wrapper, so it can be called from a task that holds only the
     * long.
     */
    public final static native void delete_ResourceInfo(long jarg1);
    /**
     * Runs the verifier at jarg1 against the ResourceInfo at jarg2 and returns the native boolean.
     * Both objects go in as address plus wrapper.
     */
    public final static native boolean IResourceVerifier_verify(long jarg1, IResourceVerifier jarg1_, long jarg2, ResourceInfo jarg2_);
    /**
     * Like delete_ResourceInfo, it needs only the address.
     */
    public final static native void delete_IResourceVerifier(long jarg1);

    // Loads the native bridge; a missing library is ignored here.
    static {
        // If a patch claims this initialiser, the library is not loaded here at all. Otherwise a
        // load failure is swallowed, so the class still initialises and the first native call
        // throws UnsatisfiedLinkError instead.
        ChangeQuickRedirect changeQuickRedirect = ResourceVerifyModuleJNI.changeQuickRedirect;
        if ((changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 247938).a)) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * Registers runnable with sun.misc.Cleaner against obj, so it runs once obj becomes phantom
     * reachable. If the runnable referenced obj, obj could never be collected, which is why the
     * cleanup tasks in this package carry only the native address.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = ResourceVerifyModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 247937).a) {
            // The returned Cleaner is not stored; sun.misc.Cleaner keeps registered instances
            // reachable itself, so the registration persists.
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Has no work of its own: it only reports construction to the patch hook, and the empty branch
     * ignores the result.
     */
    public ResourceVerifyModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = ResourceVerifyModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247939).a) {
        }
    }
}
