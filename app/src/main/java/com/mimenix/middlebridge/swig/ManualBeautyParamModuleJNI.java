/*
 * Declares the JNI entry points for the native ManualBeautyParam struct: an allocator, a
 * destructor, get/set pairs for its fields, and a helper that ties a cleanup task to a Java
 * object. The static initializer loads the middle-bridge library before any of these natives can
 * run. ManualBeautyParam allocates through new_ManualBeautyParam, schedules freeing with
 * registerCleaner, and reaches delete_ManualBeautyParam through its own delete(long). Each
 * accessor takes the raw address together with the Java wrapper; in SWIG this keeps the wrapper
 * reachable, so its cleaner cannot run while the native call is in progress.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ManualBeautyParamModuleJNI {
  public static ChangeQuickRedirect quickRedirect;
  
  static {
    // The load is skipped only when PatchProxy handles it. An UnsatisfiedLinkError is swallowed,
    // so a missing library shows up later as an UnsatisfiedLinkError from the first native call
    // rather than at class load.
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 229812).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {}
    }
  }
  
  public ManualBeautyParamModuleJNI() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 229813).a)
      return; 
  }
  
  /**
   * Fields come in pairs: the setter writes value into the struct at cPtr, and the getter reads it
   * back with the same Java type.
   */
  public static final native void ManualBeautyParam_enable_set(long cPtr, ManualBeautyParam self, boolean value);
  
  public static final native boolean ManualBeautyParam_enable_get(long cPtr, ManualBeautyParam self);
  
  /**
   * modifyFlag is read and written as a plain int, so any bit meaning it has is applied on the
   * native side.
   */
  public static final native void ManualBeautyParam_modifyFlag_set(long cPtr, ManualBeautyParam self, int value);
  
  public static final native int ManualBeautyParam_modifyFlag_get(long cPtr, ManualBeautyParam self);
  
  /**
   * The string fields from name through resource_id each cross as a Java String in both
   * directions.
   */
  public static final native void ManualBeautyParam_name_set(long cPtr, ManualBeautyParam self, String value);
  
  public static final native String ManualBeautyParam_name_get(long cPtr, ManualBeautyParam self);
  
  public static final native void ManualBeautyParam_option_set(long cPtr, ManualBeautyParam self, String value);
  
  public static final native String ManualBeautyParam_option_get(long cPtr, ManualBeautyParam self);
  
  public static final native void ManualBeautyParam_manual_makeup_beauty_algorithm_path_set(long cPtr, ManualBeautyParam self, String value);
  
  public static final native String ManualBeautyParam_manual_makeup_beauty_algorithm_path_get(long cPtr, ManualBeautyParam self);
  
  public static final native void ManualBeautyParam_resource_path_set(long cPtr, ManualBeautyParam self, String value);
  
  public static final native String ManualBeautyParam_resource_path_get(long cPtr, ManualBeautyParam self);
  
  public static final native void ManualBeautyParam_effect_id_set(long cPtr, ManualBeautyParam self, String value);
  
  public static final native String ManualBeautyParam_effect_id_get(long cPtr, ManualBeautyParam self);
  
  public static final native void ManualBeautyParam_resource_third_id_set(long cPtr, ManualBeautyParam self, String value);
  
  public static final native String ManualBeautyParam_resource_third_id_get(long cPtr, ManualBeautyParam self);
  
  public static final native void ManualBeautyParam_resource_id_set(long cPtr, ManualBeautyParam self, String value);
  
  public static final native String ManualBeautyParam_resource_id_get(long cPtr, ManualBeautyParam self);
  
  /**
   * The brush fields are ints. The native side holds them as given, and no range check happens in
   * Java.
   */
  public static final native void ManualBeautyParam_brush_model_set(long cPtr, ManualBeautyParam self, int value);
  
  public static final native int ManualBeautyParam_brush_model_get(long cPtr, ManualBeautyParam self);
  
  public static final native void ManualBeautyParam_brush_size_set(long cPtr, ManualBeautyParam self, int value);
  
  public static final native int ManualBeautyParam_brush_size_get(long cPtr, ManualBeautyParam self);
  
  public static final native void ManualBeautyParam_brush_intensity_set(long cPtr, ManualBeautyParam self, int value);
  
  public static final native int ManualBeautyParam_brush_intensity_get(long cPtr, ManualBeautyParam self);
  
  /**
   * px and py are separate double fields, so setting a point takes two native calls.
   */
  public static final native void ManualBeautyParam_px_set(long cPtr, ManualBeautyParam self, double value);
  
  public static final native double ManualBeautyParam_px_get(long cPtr, ManualBeautyParam self);
  
  public static final native void ManualBeautyParam_py_set(long cPtr, ManualBeautyParam self, double value);
  
  public static final native double ManualBeautyParam_py_get(long cPtr, ManualBeautyParam self);
  
  public static final native void ManualBeautyParam_apply_type_set(long cPtr, ManualBeautyParam self, String value);
  
  public static final native String ManualBeautyParam_apply_type_get(long cPtr, ManualBeautyParam self);
  
  public static final native void ManualBeautyParam_load_makeup_cache_set(long cPtr, ManualBeautyParam self, boolean value);
  
  public static final native boolean ManualBeautyParam_load_makeup_cache_get(long cPtr, ManualBeautyParam self);
  
  public static final native void ManualBeautyParam_source_platform_set(long cPtr, ManualBeautyParam self, int value);
  
  public static final native int ManualBeautyParam_source_platform_get(long cPtr, ManualBeautyParam self);
  
  /**
   * Returns the address of a newly allocated struct. The no-argument ManualBeautyParam constructor
   * wraps it with ownership set to true.
   */
  public static final native long new_ManualBeautyParam();
  
  /**
   * Called from ManualBeautyParam.delete(long). Because the cleanup wrapper clears its ownership
   * flag first, that path passes each owned address here at most once.
   */
  public static final native void delete_ManualBeautyParam(long cPtr);
  
  public static void registerCleaner(Object owner, Runnable cleanup) {
    if (quickRedirect != null && PatchProxy.a(owner, cleanup, null, quickRedirect, true, 229811).a)
      return; 
    // Cleaner.create runs cleanup once owner becomes phantom reachable. The cleanup must not refer
    // back to owner, which is why CustomCleanupWrapper copies only the address and the flag.
    Cleaner.create(owner, cleanup);
  }
}
