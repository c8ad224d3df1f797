/*
 * Declares the native functions that create, delete and read or write the multi-cover paste
 * request and response structs, and loads the "middle-bridge" library when the class is first
 * initialised. Pointers cross as longs, with 0 meaning none. registerCleaner ties a cleanup action
 * to an object's reachability through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MultiCoverSegmentsPasteModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    ChangeQuickRedirect changeQuickRedirect = MultiCoverSegmentsPasteModuleJNI.changeQuickRedirect;
    // The load is skipped only when a redirect is set and its proxy flag is true. A load failure
    // is caught, so class initialisation does not fail on it; a native method called later then
    // throws UnsatisfiedLinkError if nothing was bound.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 235479).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
      }  
  }
  
  public MultiCoverSegmentsPasteModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = MultiCoverSegmentsPasteModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 235480);
      if (patchProxyResult.a)
        return; 
    } 
  }
  
  public static void registerCleaner(Object object, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = MultiCoverSegmentsPasteModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 235478);
      if (patchProxyResult.a)
        return; 
    } 
    // The runnable runs once the object becomes phantom reachable, so it must not reference that
    // object.
    Cleaner.create(object, runnable);
  }
  
  /**
   * Converts a derived struct pointer to the base-class pointer that the wrapper's superclass is
   * built with.
   */
  public static final native long MultiCoverSegmentsPasteReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native long MultiCoverSegmentsPasteReqStruct_params_get(long cPtr, MultiCoverSegmentsPasteReqStruct struct);
  
  public static final native void MultiCoverSegmentsPasteReqStruct_params_set(long cPtr, MultiCoverSegmentsPasteReqStruct struct, long paramPtr, MultiSegmentsPasteParam param);
  
  public static final native long MultiCoverSegmentsPasteRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void delete_MultiCoverSegmentsPasteReqStruct(long cPtr);
  
  public static final native void delete_MultiCoverSegmentsPasteRespStruct(long cPtr);
  
  public static final native String kMultiCoverSegmentsPaste_get();
  
  public static final native long new_MultiCoverSegmentsPasteReqStruct();
  
  public static final native long new_MultiCoverSegmentsPasteRespStruct();
}
