/*
 * Declares the JNI entry points behind the parameter wrapper and loads the native library that
 * implements them when the class is first initialized. The wrapper allocates with new_, converts
 * its pointer with the upcast before handing it to its base class, and frees through delete_. The
 * remaining natives get and set fields of the native object whose pointer they receive, together
 * with the Java wrapper. registerCleaner attaches a wrapper's cleanup action to its Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveTextTemplateTextAnimParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = RemoveTextTemplateTextAnimParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 244866).a) {
      // A failed load is caught, so initialization of this class does not fail along with it.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    }
  }

  /**
   * The runnable must not reference paramObject. Otherwise the object stays reachable and the
   * action never runs. The action runs at most once, after paramObject becomes phantom reachable.
   */
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect = RemoveTextTemplateTextAnimParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 244865).a)
      return; 
    Cleaner.create(paramObject, paramRunnable);
  }
  
  public RemoveTextTemplateTextAnimParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = RemoveTextTemplateTextAnimParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(this, changeQuickRedirect, false, 244867).a)
      return; 
  }
  
  /**
   * Turns a pointer to the derived native object into a pointer for its ActionParam base, which is
   * the value the constructor passes to super.
   */
  public static final native long RemoveTextTemplateTextAnimParam_SWIGUpcast(long paramLong);
  
  /**
   * Vector fields cross as raw native pointers, and the setter takes the vector's Java wrapper
   * next to its pointer.
   */
  public static final native long RemoveTextTemplateTextAnimParam_anim_types_get(long paramLong, RemoveTextTemplateTextAnimParam paramRemoveTextTemplateTextAnimParam);
  
  public static final native void RemoveTextTemplateTextAnimParam_anim_types_set(long paramLong1, RemoveTextTemplateTextAnimParam paramRemoveTextTemplateTextAnimParam, long paramLong2, VectorOfLVVEAnimType paramVectorOfLVVEAnimType);
  
  public static final native String RemoveTextTemplateTextAnimParam_seg_id_get(long paramLong, RemoveTextTemplateTextAnimParam paramRemoveTextTemplateTextAnimParam);
  
  public static final native void RemoveTextTemplateTextAnimParam_seg_id_set(long paramLong, RemoveTextTemplateTextAnimParam paramRemoveTextTemplateTextAnimParam, String paramString);
  
  public static final native long RemoveTextTemplateTextAnimParam_segment_ids_get(long paramLong, RemoveTextTemplateTextAnimParam paramRemoveTextTemplateTextAnimParam);
  
  public static final native void RemoveTextTemplateTextAnimParam_segment_ids_set(long paramLong1, RemoveTextTemplateTextAnimParam paramRemoveTextTemplateTextAnimParam, long paramLong2, VectorOfString paramVectorOfString);
  
  public static final native boolean RemoveTextTemplateTextAnimParam_sync_to_all_get(long paramLong, RemoveTextTemplateTextAnimParam paramRemoveTextTemplateTextAnimParam);
  
  public static final native void RemoveTextTemplateTextAnimParam_sync_to_all_set(long paramLong, RemoveTextTemplateTextAnimParam paramRemoveTextTemplateTextAnimParam, boolean paramBoolean);
  
  public static final native String RemoveTextTemplateTextAnimParam_text_material_id_get(long paramLong, RemoveTextTemplateTextAnimParam paramRemoveTextTemplateTextAnimParam);
  
  public static final native void RemoveTextTemplateTextAnimParam_text_material_id_set(long paramLong, RemoveTextTemplateTextAnimParam paramRemoveTextTemplateTextAnimParam, String paramString);
  
  /**
   * Called only through deleteInner, which the wrapper invokes only while it holds ownership.
   */
  public static final native void delete_RemoveTextTemplateTextAnimParam(long paramLong);
  
  /**
   * Used by the no-argument constructor, which takes ownership of the returned pointer.
   */
  public static final native long new_RemoveTextTemplateTextAnimParam();
}
