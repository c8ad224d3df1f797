/*
 * Declares the native entry points for the break-up template combination request and response
 * wrappers, and loads the middle-bridge library on class initialization. Native calls read and
 * write the request's params field, passing the nested SegmentCombinationParam as an address
 * together with its Java wrapper. registerCleaner attaches cleanup actions that free owned native
 * objects once their wrappers become unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddBreakUpTemplateCombinationModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  public AddBreakUpTemplateCombinationModuleJNI() {
    // The hotfix proxy is consulted, but there is nothing to skip here.
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 184259).a);
  }
  
  public static final native long AddBreakUpTemplateCombinationReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  /**
   * Returns an address, and the request wrapper maps a result of 0 to null.
   */
  public static final native long AddBreakUpTemplateCombinationReqStruct_params_get(long cPtr, AddBreakUpTemplateCombinationReqStruct self);
  
  public static final native void AddBreakUpTemplateCombinationReqStruct_params_set(long cPtr, AddBreakUpTemplateCombinationReqStruct self, long valuePtr, SegmentCombinationParam value);
  
  public static final native long AddBreakUpTemplateCombinationRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void delete_AddBreakUpTemplateCombinationReqStruct(long cPtr);
  
  public static final native void delete_AddBreakUpTemplateCombinationRespStruct(long cPtr);
  
  public static final native String kAddBreakUpTemplateCombination_get();
  
  public static final native long new_AddBreakUpTemplateCombinationReqStruct();
  
  public static final native long new_AddBreakUpTemplateCombinationRespStruct();
  
  /**
   * The cleanup action runs at most once, after object becomes phantom reachable; if the redirect
   * ends the call early, nothing is registered.
   */
  public static void registerCleaner(Object object, Runnable cleanupAction) {
    if (changeQuickRedirect != null && PatchProxy.a(object, cleanupAction, null, changeQuickRedirect, true, 184257).a)
      return; 
    Cleaner.create(object, cleanupAction);
  }
  
  static {
    // A failed load is caught and dropped, so the native methods throw UnsatisfiedLinkError only
    // when they are called.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 184258).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
}
