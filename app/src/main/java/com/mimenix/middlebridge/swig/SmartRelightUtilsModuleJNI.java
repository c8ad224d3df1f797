/*
 * Declares the native entry points of the smart-relight utilities in "middle-bridge", loads that
 * library at class initialization and provides registerCleaner for the wrapper classes. The
 * declarations fall into four groups: field accessors for AlgorithmInfoResult, utility functions
 * taking draft directories, light sources or raw addresses, constructors and destructors for the
 * native objects, and getters and setters for native global values.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SmartRelightUtilsModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = SmartRelightUtilsModuleJNI.changeQuickRedirect;
    // The library is loaded only when no redirect is installed, or when the installed redirect
    // declines this static block.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 260176).a) {
      try {
        // A load failure is swallowed, so later native calls throw UnsatisfiedLinkError instead of
        // class initialization failing.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  /**
   * The class holds no state, and the constructor does nothing beyond the redirect check.
   */
  public SmartRelightUtilsModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = SmartRelightUtilsModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 260177).a) {
      return;
    }
  }

  /**
   * Cleaner.create runs the runnable once, after obj becomes phantom-reachable. The runnable must
   * not reference obj, or obj never becomes unreachable and the runnable never runs, which is why
   * the callers pass static nested wrappers.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = SmartRelightUtilsModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 260175).a) {
      // The returned Cleaner is not stored here, because Cleaner keeps its own instances reachable
      // until they run.
      Cleaner.create(obj, runnable);
    }
  }

  /**
   * Accessors follow the SWIG form field_set and field_get, and each takes the native address of
   * the result together with its Java wrapper.
   */
  public static final native void SmartRelightUtils_AlgorithmInfoResult_cache_video_ready_set(long cPtr, SmartRelightUtils.AlgorithmInfoResult obj, boolean val);

  public static final native boolean SmartRelightUtils_AlgorithmInfoResult_cache_video_ready_get(long cPtr, SmartRelightUtils.AlgorithmInfoResult obj);

  /**
   * mark_files travels as a native address in both directions, not as a Java collection.
   */
  public static final native void SmartRelightUtils_AlgorithmInfoResult_mark_files_set(long cPtr, SmartRelightUtils.AlgorithmInfoResult obj, long src);

  public static final native long SmartRelightUtils_AlgorithmInfoResult_mark_files_get(long cPtr, SmartRelightUtils.AlgorithmInfoResult obj);

  public static final native boolean SmartRelightUtils_AlgorithmInfoResult_finished_get(long cPtr, SmartRelightUtils.AlgorithmInfoResult obj);

  public static final native void SmartRelightUtils_AlgorithmInfoResult_finished_set(long cPtr, SmartRelightUtils.AlgorithmInfoResult obj, boolean val);

  /**
   * Takes two raw native addresses and returns a third, with no wrapper objects passed alongside.
   */
  public static final native long SmartRelightUtils_convert_smart_relight(long cPtr, long cPtr3);

  public static final native void SmartRelightUtils_create_smart_relight_task_finished_file(String dir);

  /**
   * Returns a native address rather than a Java String, even though the argument is a path string.
   */
  public static final native long SmartRelightUtils_get_smart_relight_cache_path(String draftDir);

  public static final native long SmartRelightUtils_is_smart_relight_cache_finished(String draftDir);

  /**
   * These are two overloads of one native function, told apart by SWIG's __SWIG_0 and __SWIG_1
   * suffixes, and only the first takes an index.
   */
  public static final native void SmartRelightUtils_update_material_light_source__SWIG_0(long cPtr, long cPtr3, LightSource lightsource, int index);

  public static final native void SmartRelightUtils_update_material_light_source__SWIG_1(long cPtr, long cPtr3, LightSource lightsource);

  public static final native long SmartRelightUtils_convert_light_source_to_vector(long cPtr, LightSource lightsource);

  public static final native long SmartRelightUtils_convert_light_source(long cPtr);

  public static final native long SmartRelightUtils_convert_vector_string_to_smart_relight(String vectorString);

  /**
   * Passes the vector's address together with its wrapper, and returns a native address.
   */
  public static final native long SmartRelightUtils_convert_vector_to_light_source(long cPtr, VectorOfDouble prop);

  public static final native String SmartRelightUtils_convert_smart_relight_to_elements_string(long cPtr, RelightInfo relightinfo);

  /**
   * relightType is passed through as a plain int.
   */
  public static final native long SmartRelightUtils_init_smart_relight_default_settings(int relightType);

  public static final native void SmartRelightUtils_init_light_source_default_settings(long cPtr, LightSource lightsource);

  public static final native boolean SmartRelightUtils_init_smart_relight_cache(String draftDir);

  public static final native long SmartRelightUtils_modifyFlagToKeyframeList(int type);

  public static final native long SmartRelightUtils_makeSmartRelightCacheDir(long cPtr, String cacheDir, String coverFilePath);

  /**
   * start is passed through unchanged, and the native result comes back as a boolean.
   */
  public static final native boolean SmartRelightUtils_clear_smart_relight_cache(String draftFileDir, boolean start);

  public static final native boolean SmartRelightUtils_isSmartRelightComplete(long cPtr, String draftDir, String path, boolean batchImport);

  /**
   * The new_ and delete_ pairs allocate and free the native objects. Each address from a new_ call
   * should reach the matching delete_ once, which the wrapper classes arrange through their
   * ownership flags.
   */
  public static final native long new_SmartRelightUtils();

  public static final native void delete_SmartRelightUtils(long cPtr);

  public static final native long new_SmartRelightUtils_AlgorithmInfoResult();

  public static final native void delete_SmartRelightUtils_AlgorithmInfoResult(long cPtr);

  public static final native String SmartRelightUtils_get_smart_relight_prefix();

  /**
   * These are read-only native globals: a default, a maximum and a minimum for each light
   * parameter, fetched by a native call every time.
   */
  public static final native int g_light_source_type_def_get();

  public static final native int g_light_action_object_def_get();

  public static final native double g_light_color_alpha_def_get();

  public static final native double g_light_color_alpha_max_get();

  public static final native double g_light_color_alpha_min_get();

  public static final native double g_light_intensity_def_get();

  public static final native double g_light_intensity_max_get();

  public static final native double g_light_intensity_min_get();

  public static final native double g_light_radius_def_get();

  public static final native double g_light_radius_max_get();

  public static final native double g_light_radius_min_get();

  public static final native double g_light_reflectance_def_get();

  public static final native double g_light_reflectance_max_get();

  public static final native double g_light_reflectance_min_get();

  public static final native double g_light_specular_def_get();

  public static final native double g_light_specular_max_get();

  public static final native double g_light_specular_min_get();

  public static final native double g_light_speed_def_get();

  public static final native double g_light_speed_max_get();

  public static final native double g_light_speed_min_get();

  public static final native double g_light_x_def_get();

  public static final native double g_light_x_max_get();

  public static final native double g_light_x_min_get();

  public static final native double g_light_y_def_get();

  public static final native double g_light_y_max_get();

  public static final native double g_light_y_min_get();

  public static final native double g_light_z_def_get();

  public static final native double g_light_z_max_get();

  public static final native double g_light_z_min_get();

  /**
   * The default colour is returned as a string, unlike the other defaults, which are ints or
   * doubles.
   */
  public static final native String g_light_color_def_get();

  /**
   * Each g_str_ value has a getter here and a setter below, so these are writable native globals,
   * and a set changes what later gets return for every caller.
   */
  public static final native String g_str_light_action_object_get();

  public static final native String g_str_light_color_get();

  public static final native String g_str_light_color_alpha_get();

  public static final native String g_str_light_intensity_get();

  public static final native String g_str_light_radius_get();

  public static final native String g_str_light_reflectance_get();

  public static final native String g_str_light_specular_light_intensity_get();

  public static final native String g_str_light_type_get();

  public static final native String g_str_light_x_get();

  public static final native String g_str_light_xy_changed_speed_get();

  public static final native String g_str_light_y_get();

  public static final native String g_str_light_z_get();

  public static final native String g_str_light_intensity_changed_speed_get();

  public static final native String g_str_light_color_changed_speed_get();

  /**
   * Setters take a Java string and store it in the native global of the same name.
   */
  public static final native void g_str_light_action_object_set(String src);

  public static final native void g_str_light_color_set(String src);

  public static final native void g_str_light_color_alpha_set(String src);

  public static final native void g_str_light_intensity_set(String src);

  public static final native void g_str_light_radius_set(String src);

  public static final native void g_str_light_reflectance_set(String src);

  public static final native void g_str_light_specular_light_intensity_set(String src);

  public static final native void g_str_light_type_set(String src);

  public static final native void g_str_light_x_set(String src);

  public static final native void g_str_light_xy_changed_speed_set(String src);

  public static final native void g_str_light_y_set(String src);

  public static final native void g_str_light_z_set(String src);

  public static final native void g_str_light_intensity_changed_speed_set(String src);

  public static final native void g_str_light_color_changed_speed_set(String src);
}
