/*
 * Declares the JNI functions that create, free and read or write the fields of a native
 * report-extras parameter object. The middle-bridge library is loaded on class initialization so
 * these functions link before first use. registerCleaner attaches a cleanup Runnable to an owner
 * through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RetouchCoverReportExtrasParamModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  /**
   * Returns the address of a newly allocated native object, which the no-argument
   * RetouchCoverReportExtrasParam constructor takes ownership of.
   */
  public static final native long new_RetouchCoverReportExtrasParam();

  public static final native void delete_RetouchCoverReportExtrasParam(long ptr);

  public static final native long RetouchCoverReportExtrasParam_applied_text_effect_ids_get(long ptr, RetouchCoverReportExtrasParam self);

  public static final native long RetouchCoverReportExtrasParam_applied_text_shape_ids_get(long ptr, RetouchCoverReportExtrasParam self);
  /**
   * Vector setters take both the vector's raw pointer and its VectorOfString wrapper. The wrapper
   * argument keeps the vector reachable, so it is not freed during the call.
   */
  public static final native void RetouchCoverReportExtrasParam_applied_text_effect_ids_set(long ptr, RetouchCoverReportExtrasParam self, long valuePtr, VectorOfString value);
  public static final native void RetouchCoverReportExtrasParam_applied_text_shape_ids_set(long ptr, RetouchCoverReportExtrasParam self, long valuePtr, VectorOfString value);
  
  /**
   * String fields cross as Java strings in both directions, so no native pointer is exposed for
   * them.
   */
  public static final native String RetouchCoverReportExtrasParam_template_category_id_get(long ptr, RetouchCoverReportExtrasParam self);
  public static final native void RetouchCoverReportExtrasParam_template_category_id_set(long ptr, RetouchCoverReportExtrasParam self, String value);
  
  public static final native String RetouchCoverReportExtrasParam_template_category_name_get(long ptr, RetouchCoverReportExtrasParam self);
  public static final native void RetouchCoverReportExtrasParam_template_category_name_set(long ptr, RetouchCoverReportExtrasParam self, String value);
  
  public static final native String RetouchCoverReportExtrasParam_template_id_get(long ptr, RetouchCoverReportExtrasParam self);
  public static final native void RetouchCoverReportExtrasParam_template_id_set(long ptr, RetouchCoverReportExtrasParam self, String value);
  
  /**
   * A plain upcast to the ActionParam base pointer, whereas RetouchCover uses a smart-pointer
   * upcast for Node.
   */
  public static final native long RetouchCoverReportExtrasParam_SWIGUpcast(long ptr);

  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 248391).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // Load failures are ignored here.
      }  
  }

  public RetouchCoverReportExtrasParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248392).a)
      return; 
  }

  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 248390).a)
      return; 
    // The Runnable must hold no reference to owner, which is why the cleanup wrappers are static
    // nested classes.
    Cleaner.create(owner, cleanup); 
  }
}
