/*
 * Native method table for TemplateBreakUpParam: allocation, deletion, the upcast to the base
 * pointer, and string getters and setters for draft_path, seg_id and sticker_image_path. Each
 * accessor takes the raw pointer together with the Java object. The class initializer loads
 * middle-bridge unless the hook handles it, and that load must happen before any native method
 * here can be bound.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TemplateBreakUpParamModuleJNI {
  public static void registerCleaner(Object obj, Runnable cleanup) {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxy = PatchProxy.a(obj, cleanup, null, changeQuickRedirect, true, 263679);
      if (patchProxy.a)
        return; 
    } 
    // Cleaner.create runs cleanup once, after obj becomes phantom reachable, so cleanup must not
    // refer back to obj.
    Cleaner.create(obj, cleanup);
  }
  
  /**
   * Turns a derived pointer into the base-class pointer that the superclass constructor stores.
   */
  public static final native long TemplateBreakUpParam_SWIGUpcast(long cPtr);
  
  public static final native String TemplateBreakUpParam_draft_path_get(long cPtr, TemplateBreakUpParam self);
  
  public static final native void TemplateBreakUpParam_draft_path_set(long cPtr, TemplateBreakUpParam self, String value);
  
  public static final native String TemplateBreakUpParam_seg_id_get(long cPtr, TemplateBreakUpParam self);
  
  public static final native void TemplateBreakUpParam_seg_id_set(long cPtr, TemplateBreakUpParam self, String value);
  
  public static final native String TemplateBreakUpParam_sticker_image_path_get(long cPtr, TemplateBreakUpParam self);
  
  public static final native void TemplateBreakUpParam_sticker_image_path_set(long cPtr, TemplateBreakUpParam self, String value);
  
  public static final native void delete_TemplateBreakUpParam(long cPtr);
  
  public static final native long new_TemplateBreakUpParam();
  
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    // Runs once when the class is first initialized, before any native method here is called.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 263680).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    }
  }
  
  public TemplateBreakUpParamModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263681).a);
  }
}
