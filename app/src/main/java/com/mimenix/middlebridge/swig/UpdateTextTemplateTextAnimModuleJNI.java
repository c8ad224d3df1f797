/*
 * Declares native functions for the text-animation update request and its response. They cover
 * create, delete and base-pointer conversion for both structs, get and set for the request's
 * params, and a native string constant. The static block loads middle-bridge before any of them
 * can link, and registerCleaner attaches a cleanup Runnable to a Java owner through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTextTemplateTextAnimModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  public static final native long UpdateTextTemplateTextAnimReqStruct_SWIGSmartPtrUpcast(long ptr);
  
  /**
   * params_get returns the raw native address of an UpdateTextTemplateTextAnimParam, while
   * params_set takes both that address and the Java wrapper.
   */
  public static final native long UpdateTextTemplateTextAnimReqStruct_params_get(long structPtr, UpdateTextTemplateTextAnimReqStruct struct);
  
  public static final native void UpdateTextTemplateTextAnimReqStruct_params_set(long structPtr, UpdateTextTemplateTextAnimReqStruct struct, long paramsPtr, UpdateTextTemplateTextAnimParam params);
  
  public static final native long UpdateTextTemplateTextAnimRespStruct_SWIGSmartPtrUpcast(long ptr);
  
  public static final native void delete_UpdateTextTemplateTextAnimReqStruct(long ptr);
  
  public static final native void delete_UpdateTextTemplateTextAnimRespStruct(long ptr);
  
  public static final native String kUpdateTextTemplateTextAnim_get();
  
  public static final native long new_UpdateTextTemplateTextAnimReqStruct();
  
  public static final native long new_UpdateTextTemplateTextAnimRespStruct();
  
  public static void registerCleaner(Object owner, Runnable cleanupAction) {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextAnimModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(owner, cleanupAction, null, changeQuickRedirect, true, 273658).a)
      return; 
    // Skipped when a patch handles the call, which leaves the owner without a cleaner.
    Cleaner.create(owner, cleanupAction);
  }
  
  // Loads the native bridge unless a hotfix patch handles it.
  static {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextAnimModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 273659).a)
      try {
        // A failure is swallowed; native calls then throw UnsatisfiedLinkError on first use.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
  
  public UpdateTextTemplateTextAnimModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextAnimModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273660).a) {}
  }
}
