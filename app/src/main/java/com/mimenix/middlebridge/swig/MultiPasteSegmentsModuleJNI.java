/*
 * Holds the native entry points for the multi paste request and response, including the request's
 * params and text_clip_paste members. The static initializer loads the middle-bridge library so
 * these methods can bind. createCleaner attaches a Runnable to an object's reachability through
 * sun.misc.Cleaner. Every native method takes or returns raw addresses, and the accessors also
 * take the owning Java object alongside its address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MultiPasteSegmentsModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    ChangeQuickRedirect changeQuickRedirect = MultiPasteSegmentsModuleJNI.changeQuickRedirect;
    // The library load is skipped only when a redirect is installed and reports the initializer as
    // handled.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 235750).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
  
  public MultiPasteSegmentsModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = MultiPasteSegmentsModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235751).a)
      return; 
  }
  
  /**
   * The Runnable runs once after paramObject becomes phantom-reachable, so it must not hold a
   * reference to paramObject.
   */
  public static void createCleaner(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect = MultiPasteSegmentsModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 235749).a)
      return; 
    Cleaner.create(paramObject, paramRunnable);
  }
  
  /**
   * Returns the base-type address for a derived request address, for a subclass constructor to
   * pass to its superclass.
   */
  public static final native long MultiPasteSegmentsReqStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native long MultiPasteSegmentsReqStruct_params_get(long paramLong, MultiPasteSegmentsReqStruct paramMultiPasteSegmentsReqStruct);
  
  /**
   * The params address and its Java object travel together, with the request address first.
   */
  public static final native void MultiPasteSegmentsReqStruct_params_set(long paramLong1, MultiPasteSegmentsReqStruct paramMultiPasteSegmentsReqStruct, long paramLong2, MultiSegmentsPasteParam paramMultiSegmentsPasteParam);
  
  /**
   * Reads the text_clip_paste flag of the request at the given address.
   */
  public static final native boolean MultiPasteSegmentsReqStruct_text_clip_paste_get(long paramLong, MultiPasteSegmentsReqStruct paramMultiPasteSegmentsReqStruct);
  
  /**
   * Writes the text_clip_paste flag directly into the native request.
   */
  public static final native void MultiPasteSegmentsReqStruct_text_clip_paste_set(long paramLong, MultiPasteSegmentsReqStruct paramMultiPasteSegmentsReqStruct, boolean paramBoolean);
  
  public static final native long MultiPasteSegmentsRespStruct_SWIGSmartPtrUpcast(long paramLong);
  
  /**
   * Frees a request by address; callers must make sure each address reaches this at most once.
   */
  public static final native void delete_MultiPasteSegmentsReqStruct(long paramLong);
  
  public static final native void delete_MultiPasteSegmentsRespStruct(long paramLong);
  
  public static final native String kMultiPasteSegments_get();
  
  /**
   * Returns a new native request address that the caller becomes responsible for freeing.
   */
  public static final native long new_MultiPasteSegmentsReqStruct();
  
  public static final native long new_MultiPasteSegmentsRespStruct();
}
