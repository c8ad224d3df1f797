/*
 * Declares the native functions behind the global-adjust keyframe property record and loads the
 * library that implements them. Each property has a get/set pair that takes the record's raw
 * pointer plus its Java wrapper. Create, destroy and upcast functions let a wrapper allocate the
 * record, free it and hand its base part to a superclass. registerCleaner ties freeing to garbage
 * collection. The static initializer must have run before any native method here can bind.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GlobalAdjustKeyframePropertiesParamModuleJNI {
   /**
    * Each non-native method and the static initializer check this hook first. While it is null,
    * every body runs as written. When it is set and PatchProxy.a reports a true a flag, the body
    * is skipped.
    */
   public static ChangeQuickRedirect quickRedirect;

   /**
    * Turns a pointer to this record into the pointer of its base record. The wrappers in this
    * package pass the upcast result, not the raw pointer, to their ActionParam superclass, so the
    * two values need not be equal.
    */
   public static final native long GlobalAdjustKeyframePropertiesParam_SWIGUpcast(long cPtr);

   /**
    * Every property getter takes the record pointer first and the wrapper second. Its setter, two
    * lines below, takes the same two arguments plus the new value. No Java-side check rejects a
    * zero pointer, so callers must pass a live one.
    */
   public static final native double GlobalAdjustKeyframePropertiesParam_black_value_get(long cPtr, GlobalAdjustKeyframePropertiesParam self);

   public static final native void GlobalAdjustKeyframePropertiesParam_black_value_set(long cPtr, GlobalAdjustKeyframePropertiesParam self, double value);

   public static final native double GlobalAdjustKeyframePropertiesParam_brightness_value_get(long cPtr, GlobalAdjustKeyframePropertiesParam self);

   public static final native void GlobalAdjustKeyframePropertiesParam_brightness_value_set(long cPtr, GlobalAdjustKeyframePropertiesParam self, double value);

   public static final native double GlobalAdjustKeyframePropertiesParam_clear_value_get(long cPtr, GlobalAdjustKeyframePropertiesParam self);

   public static final native void GlobalAdjustKeyframePropertiesParam_clear_value_set(long cPtr, GlobalAdjustKeyframePropertiesParam self, double value);

   public static final native double GlobalAdjustKeyframePropertiesParam_contrast_value_get(long cPtr, GlobalAdjustKeyframePropertiesParam self);

   public static final native void GlobalAdjustKeyframePropertiesParam_contrast_value_set(long cPtr, GlobalAdjustKeyframePropertiesParam self, double value);

   public static final native double GlobalAdjustKeyframePropertiesParam_fade_value_get(long cPtr, GlobalAdjustKeyframePropertiesParam self);

   public static final native void GlobalAdjustKeyframePropertiesParam_fade_value_set(long cPtr, GlobalAdjustKeyframePropertiesParam self, double value);

   public static final native double GlobalAdjustKeyframePropertiesParam_filter_value_get(long cPtr, GlobalAdjustKeyframePropertiesParam self);

   public static final native void GlobalAdjustKeyframePropertiesParam_filter_value_set(long cPtr, GlobalAdjustKeyframePropertiesParam self, double value);

   /**
    * flags is the only property in this record moved as a long; every other getter and setter here
    * uses double.
    */
   public static final native long GlobalAdjustKeyframePropertiesParam_flags_get(long cPtr, GlobalAdjustKeyframePropertiesParam self);

   public static final native void GlobalAdjustKeyframePropertiesParam_flags_set(long cPtr, GlobalAdjustKeyframePropertiesParam self, long value);

   public static final native double GlobalAdjustKeyframePropertiesParam_highlight_value_get(long cPtr, GlobalAdjustKeyframePropertiesParam self);

   public static final native void GlobalAdjustKeyframePropertiesParam_highlight_value_set(long cPtr, GlobalAdjustKeyframePropertiesParam self, double value);

   public static final native double GlobalAdjustKeyframePropertiesParam_light_sensation_value_get(long cPtr, GlobalAdjustKeyframePropertiesParam self);

   public static final native void GlobalAdjustKeyframePropertiesParam_light_sensation_value_set(long cPtr, GlobalAdjustKeyframePropertiesParam self, double value);

   public static final native double GlobalAdjustKeyframePropertiesParam_log_color_wheels_intensity_get(long cPtr, GlobalAdjustKeyframePropertiesParam self);

   public static final native void GlobalAdjustKeyframePropertiesParam_log_color_wheels_intensity_set(long cPtr, GlobalAdjustKeyframePropertiesParam self, double value);

   public static final native double GlobalAdjustKeyframePropertiesParam_lut_value_get(long cPtr, GlobalAdjustKeyframePropertiesParam self);

   public static final native void GlobalAdjustKeyframePropertiesParam_lut_value_set(long cPtr, GlobalAdjustKeyframePropertiesParam self, double value);

   public static final native double GlobalAdjustKeyframePropertiesParam_particle_value_get(long cPtr, GlobalAdjustKeyframePropertiesParam self);

   public static final native void GlobalAdjustKeyframePropertiesParam_particle_value_set(long cPtr, GlobalAdjustKeyframePropertiesParam self, double value);

   public static final native double GlobalAdjustKeyframePropertiesParam_primary_color_wheels_intensity_get(long cPtr, GlobalAdjustKeyframePropertiesParam self);

   public static final native void GlobalAdjustKeyframePropertiesParam_primary_color_wheels_intensity_set(long cPtr, GlobalAdjustKeyframePropertiesParam self, double value);

   public static final native double GlobalAdjustKeyframePropertiesParam_saturation_value_get(long cPtr, GlobalAdjustKeyframePropertiesParam self);

   public static final native void GlobalAdjustKeyframePropertiesParam_saturation_value_set(long cPtr, GlobalAdjustKeyframePropertiesParam self, double value);

   public static final native double GlobalAdjustKeyframePropertiesParam_shadow_value_get(long cPtr, GlobalAdjustKeyframePropertiesParam self);

   public static final native void GlobalAdjustKeyframePropertiesParam_shadow_value_set(long cPtr, GlobalAdjustKeyframePropertiesParam self, double value);

   public static final native double GlobalAdjustKeyframePropertiesParam_sharpen_value_get(long cPtr, GlobalAdjustKeyframePropertiesParam self);

   public static final native void GlobalAdjustKeyframePropertiesParam_sharpen_value_set(long cPtr, GlobalAdjustKeyframePropertiesParam self, double value);

   public static final native double GlobalAdjustKeyframePropertiesParam_smart_color_adjust_get(long cPtr, GlobalAdjustKeyframePropertiesParam self);

   public static final native void GlobalAdjustKeyframePropertiesParam_smart_color_adjust_set(long cPtr, GlobalAdjustKeyframePropertiesParam self, double value);

   public static final native double GlobalAdjustKeyframePropertiesParam_temperature_value_get(long cPtr, GlobalAdjustKeyframePropertiesParam self);

   public static final native void GlobalAdjustKeyframePropertiesParam_temperature_value_set(long cPtr, GlobalAdjustKeyframePropertiesParam self, double value);

   public static final native double GlobalAdjustKeyframePropertiesParam_tone_value_get(long cPtr, GlobalAdjustKeyframePropertiesParam self);

   public static final native void GlobalAdjustKeyframePropertiesParam_tone_value_set(long cPtr, GlobalAdjustKeyframePropertiesParam self, double value);

   public static final native double GlobalAdjustKeyframePropertiesParam_vignetting_value_get(long cPtr, GlobalAdjustKeyframePropertiesParam self);

   public static final native void GlobalAdjustKeyframePropertiesParam_vignetting_value_set(long cPtr, GlobalAdjustKeyframePropertiesParam self, double value);

   public static final native double GlobalAdjustKeyframePropertiesParam_white_value_get(long cPtr, GlobalAdjustKeyframePropertiesParam self);

   public static final native void GlobalAdjustKeyframePropertiesParam_white_value_set(long cPtr, GlobalAdjustKeyframePropertiesParam self, double value);

   /**
    * Frees the native record the pointer names. After this call the pointer must not reach any
    * other function here.
    */
   public static final native void delete_GlobalAdjustKeyframePropertiesParam(long cPtr);

   /**
    * Allocates a fresh native record and returns its address. The caller owns it until it is
    * passed to the delete function.
    */
   public static final native long new_GlobalAdjustKeyframePropertiesParam();

   /**
    * Instances hold no state because every useful member is static; the constructor only consults
    * the redirect hook.
    */
   public GlobalAdjustKeyframePropertiesParamModuleJNI() {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 221617).a) {
         ;
      }
   }

   /**
    * sun.misc.Cleaner runs cleanup once obj becomes phantom-reachable. If cleanup referenced obj,
    * obj would stay reachable and cleanup would never run. When the redirect hook handles the
    * call, nothing is registered.
    */
   public static void registerCleaner(Object obj, Runnable cleanup) {
      if (quickRedirect != null && PatchProxy.a(obj, cleanup, null, quickRedirect, true, 221615).a) {
         ;
      } else {
         Cleaner.create(obj, cleanup);
      }
   }

   static {
      // The load runs unless a redirect is installed and handles it. If loading fails, class
      // initialization still completes, and the failure shows up as an UnsatisfiedLinkError from
      // the first native method called.
      if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 221616).a) {
         try {
            // The name resolves to the platform file name, for example libmiddle-bridge.so on
            // Android. The other ModuleJNI classes in this package load the same name, and a
            // repeated load from the same class loader does nothing.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // load failures are ignored here
         }
      }
   }
}
