/*
 * Declares the native accessors and lifecycle calls for resource-item parameters and loads the
 * middle-bridge library during class initialization. Each accessor name comes as a get and set
 * pair that takes the raw pointer and the Java ResourceItemParam. new_ResourceItemParam allocates,
 * delete_ResourceItemParam frees, and ResourceItemParam links the two through registerCleaner and
 * its cleanup runnable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ResourceItemParamModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * ResourceItemParam hands this result to ActionParam and keeps the unconverted pointer for
     * these accessors.
     */
    public static final native long ResourceItemParam_SWIGUpcast(long cPtr);
    /**
     * Every accessor takes the pointer and the owning wrapper; passing the wrapper keeps it
     * reachable, so its cleanup cannot free the memory during the call.
     */
    public static final native String ResourceItemParam_category_id_get(long cPtr, ResourceItemParam resourceItemParam);

    /**
     * Setters take the new value as a Java String, except source_platform, whose setter takes an
     * int.
     */
    public static final native void ResourceItemParam_category_id_set(long cPtr, ResourceItemParam resourceItemParam, String str);

    public static final native String ResourceItemParam_category_name_get(long cPtr, ResourceItemParam resourceItemParam);

    public static final native void ResourceItemParam_category_name_set(long cPtr, ResourceItemParam resourceItemParam, String str);

    public static final native String ResourceItemParam_effect_id_get(long cPtr, ResourceItemParam resourceItemParam);

    public static final native void ResourceItemParam_effect_id_set(long cPtr, ResourceItemParam resourceItemParam, String str);

    public static final native String ResourceItemParam_file_uri_get(long cPtr, ResourceItemParam resourceItemParam);

    public static final native void ResourceItemParam_file_uri_set(long cPtr, ResourceItemParam resourceItemParam, String str);

    /**
     * The plain id pair sits beside resource_id and third_resource_id, each with its own getter
     * and setter.
     */
    public static final native String ResourceItemParam_id_get(long cPtr, ResourceItemParam resourceItemParam);

    public static final native void ResourceItemParam_id_set(long cPtr, ResourceItemParam resourceItemParam, String str);

    public static final native String ResourceItemParam_panel_get(long cPtr, ResourceItemParam resourceItemParam);

    public static final native void ResourceItemParam_panel_set(long cPtr, ResourceItemParam resourceItemParam, String str);

    public static final native String ResourceItemParam_path_get(long cPtr, ResourceItemParam resourceItemParam);

    public static final native void ResourceItemParam_path_set(long cPtr, ResourceItemParam resourceItemParam, String str);

    public static final native String ResourceItemParam_request_id_get(long cPtr, ResourceItemParam resourceItemParam);

    public static final native void ResourceItemParam_request_id_set(long cPtr, ResourceItemParam resourceItemParam, String str);

    public static final native String ResourceItemParam_resource_id_get(long cPtr, ResourceItemParam resourceItemParam);

    public static final native void ResourceItemParam_resource_id_set(long cPtr, ResourceItemParam resourceItemParam, String str);

    /**
     * source_platform is the one int-valued pair; all other accessors read or write Strings.
     */
    public static final native int ResourceItemParam_source_platform_get(long cPtr, ResourceItemParam resourceItemParam);

    public static final native void ResourceItemParam_source_platform_set(long cPtr, ResourceItemParam resourceItemParam, int i);

    public static final native String ResourceItemParam_team_id_get(long cPtr, ResourceItemParam resourceItemParam);

    public static final native void ResourceItemParam_team_id_set(long cPtr, ResourceItemParam resourceItemParam, String str);

    public static final native String ResourceItemParam_third_resource_id_get(long cPtr, ResourceItemParam resourceItemParam);

    public static final native void ResourceItemParam_third_resource_id_set(long cPtr, ResourceItemParam resourceItemParam, String str);

    public static final native String ResourceItemParam_title_get(long cPtr, ResourceItemParam resourceItemParam);

    public static final native void ResourceItemParam_title_set(long cPtr, ResourceItemParam resourceItemParam, String str);

    /**
     * Releases memory obtained from new_ResourceItemParam; ResourceItemParam.deleteNative calls it
     * after the runnable has checked ownership.
     */
    public static final native void delete_ResourceItemParam(long cPtr);

    /**
     * Returns a pointer the caller owns; ResourceItemParam's no-argument constructor wraps it with
     * ownership set to true.
     */
    public static final native long new_ResourceItemParam();

    /**
     * The runnable must not reference obj, or obj stays reachable and the cleanup never runs;
     * ResourceItemParam's static nested runnable holds only a pointer and a flag.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 247925).a) {
            // The Cleaner is not kept here; the Cleaner class holds its own reference until it has
            // run the runnable.
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 247926).a) {
            try {
                // A failed load raises UnsatisfiedLinkError, which is ignored so class
                // initialization completes; a native method whose library was not loaded then
                // throws when first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * The class has only static members, so an instance serves no purpose for the shown calls; the
     * redirect check here ignores its result.
     */
    public ResourceItemParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 247927);
        }
    }
}
