/*
 * Holds the native entry points for the multi paste-move request and response. The static
 * initializer loads the middle-bridge library before any native method here can bind.
 * createCleaner ties a Runnable to an object's reachability through sun.misc.Cleaner. The
 * remaining members are native functions keyed by raw addresses: constructors, destructors,
 * upcasts to the base type, and the params accessors.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MultiPasteMoveSegmentsModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    ChangeQuickRedirect changeQuickRedirect = MultiPasteMoveSegmentsModuleJNI.changeQuickRedirect;
    // Loading runs unless a redirect is installed and reports the initializer as handled.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 235725).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
  
  public MultiPasteMoveSegmentsModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = MultiPasteMoveSegmentsModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235726).a)
      return; 
  }
  
  /**
   * Cleaner.create runs paramRunnable once paramObject becomes phantom-reachable. The runnable
   * must not refer to paramObject, or the object never becomes unreachable.
   */
  public static void createCleaner(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect = MultiPasteMoveSegmentsModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 235724).a)
      return; 
    Cleaner.create(paramObject, paramRunnable);
  }
  
  /**
   * Converts a derived-type address into the address the base class expects; the request
   * constructor calls it before passing the address to its superclass.
   */
  public static final native long MultiPasteMoveSegmentsReqStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native long MultiPasteMoveSegmentsReqStruct_params_get(long paramLong, MultiPasteMoveSegmentsReqStruct paramMultiPasteMoveSegmentsReqStruct);
  
  /**
   * Takes the request address and the params address, each with its Java object, as separate
   * arguments.
   */
  public static final native void MultiPasteMoveSegmentsReqStruct_params_set(long paramLong1, MultiPasteMoveSegmentsReqStruct paramMultiPasteMoveSegmentsReqStruct, long paramLong2, MultiSegmentsPasteMoveParam paramMultiSegmentsPasteMoveParam);
  
  public static final native long MultiPasteMoveSegmentsRespStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native void delete_MultiPasteMoveSegmentsReqStruct(long paramLong);
  
  public static final native void delete_MultiPasteMoveSegmentsRespStruct(long paramLong);
  
  /**
   * Returns a string constant from native code; its meaning is not visible here.
   */
  public static final native String kMultiPasteMoveSegments_get();
  
  /**
   * Returns the address of a newly created native request, which the caller then owns.
   */
  public static final native long new_MultiPasteMoveSegmentsReqStruct();
  
  public static final native long new_MultiPasteMoveSegmentsRespStruct();
}
