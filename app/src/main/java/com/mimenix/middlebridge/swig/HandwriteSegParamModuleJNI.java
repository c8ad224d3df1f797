/*
 * Declares the native entry points for a parameter struct: creation, deletion, an upcast to its
 * base pointer, and a get/set pair for each field. Each accessor takes the raw pointer together
 * with the Java object. Getters for nested structures or vectors return a raw pointer, while those
 * for numbers and strings return the value itself. The static initializer loads the middle-bridge
 * library before any of these methods can be bound, and registerCleaner attaches a cleanup action
 * to a Java object's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class HandwriteSegParamModuleJNI {
  public static ChangeQuickRedirect patchRedirect;
  
  public HandwriteSegParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null)
      PatchProxy.a(this, changeQuickRedirect, false, 222547); 
  }
  
  /**
   * Converts a derived-object pointer to the base-class pointer that the ActionParam superclass
   * stores.
   */
  public static final native long HandwriteSegParam_SWIGUpcast(long cPtr);
  
  /**
   * Returns a raw pointer to the animations vector; the Java side wraps it without ownership rules
   * stated here.
   */
  public static final native long HandwriteSegParam_animations_get(long cPtr, HandwriteSegParam self);
  
  /**
   * Setters for structured fields take both the raw pointer and the Java wrapper of the new value.
   */
  public static final native void HandwriteSegParam_animations_set(long cPtr, HandwriteSegParam self, long valuePtr, VectorOfAnimMaterialParam value);
  
  public static final native int HandwriteSegParam_brush_count_get(long cPtr, HandwriteSegParam self);
  
  public static final native void HandwriteSegParam_brush_count_set(long cPtr, HandwriteSegParam self, int value);
  
  public static final native long HandwriteSegParam_clip_get(long cPtr, HandwriteSegParam self);
  
  public static final native void HandwriteSegParam_clip_set(long cPtr, HandwriteSegParam self, long valuePtr, ClipParam value);
  
  public static final native long HandwriteSegParam_effects_get(long cPtr, HandwriteSegParam self);
  
  public static final native void HandwriteSegParam_effects_set(long cPtr, HandwriteSegParam self, long valuePtr, VectorOfMaterialEffectParam value);
  
  public static final native double HandwriteSegParam_height_get(long cPtr, HandwriteSegParam self);
  
  public static final native void HandwriteSegParam_height_set(long cPtr, HandwriteSegParam self, double value);
  
  public static final native long HandwriteSegParam_material_get(long cPtr, HandwriteSegParam self);
  
  public static final native void HandwriteSegParam_material_set(long cPtr, HandwriteSegParam self, long valuePtr, HandwriteMaterialParam value);
  
  public static final native String HandwriteSegParam_seg_id_get(long cPtr, HandwriteSegParam self);
  
  public static final native void HandwriteSegParam_seg_id_set(long cPtr, HandwriteSegParam self, String value);
  
  public static final native long HandwriteSegParam_time_range_get(long cPtr, HandwriteSegParam self);
  
  public static final native void HandwriteSegParam_time_range_set(long cPtr, HandwriteSegParam self, long valuePtr, TimeRangeParam value);
  
  public static final native double HandwriteSegParam_width_get(long cPtr, HandwriteSegParam self);
  
  public static final native void HandwriteSegParam_width_set(long cPtr, HandwriteSegParam self, double value);
  
  /**
   * Frees the native object; callers must pass a pointer they own and must not pass it again
   * afterwards.
   */
  public static final native void delete_HandwriteSegParam(long cPtr);
  
  public static final native long new_HandwriteSegParam();
  
  /**
   * Cleaner.create registers cleanup to run once owner is only phantom-reachable; cleanup must not
   * refer to owner or it will never run.
   */
  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 222545).a)
      return; 
    Cleaner.create(owner, cleanup);
  }
  
  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // The library is loaded unless the patch proxy reports this initializer as handled.
    if (changeQuickRedirect == null || 
      !PatchProxy.a(null, changeQuickRedirect, true, 222546).a) {
      try {
        // A load failure is swallowed, so the class still initializes and the error instead
        // surfaces as an UnsatisfiedLinkError on the first native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {}
    } 
  }
}
