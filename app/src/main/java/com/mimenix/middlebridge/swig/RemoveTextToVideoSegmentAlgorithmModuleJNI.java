/*
 * Declares the JNI entry points for the segment-algorithm request and response structures and
 * loads their native library on first initialization. Each structure has new_ and delete_
 * functions, plus a smart-pointer upcast that its wrapper applies before handing the pointer to
 * its base class. The request also has a segment_id getter and setter.
 * kRemoveTextToVideoSegmentAlgorithm_get returns a string from the native side. registerCleaner
 * ties a wrapper's cleanup action to its Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveTextToVideoSegmentAlgorithmModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = RemoveTextToVideoSegmentAlgorithmModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 244891).a) {
      // A load failure is caught, so class initialization still completes.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    }
  }

  /**
   * The runnable must hold no reference to paramObject. Otherwise the object is never collected,
   * and the action never runs.
   */
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect = RemoveTextToVideoSegmentAlgorithmModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 244890).a)
      return; 
    Cleaner.create(paramObject, paramRunnable);
  }
  
  public RemoveTextToVideoSegmentAlgorithmModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = RemoveTextToVideoSegmentAlgorithmModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(this, changeQuickRedirect, false, 244892).a)
      return; 
  }
  
  /**
   * Converts the request pointer into the value the base class is constructed with.
   */
  public static final native long RemoveTextToVideoSegmentAlgorithmReqStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native String RemoveTextToVideoSegmentAlgorithmReqStruct_segment_id_get(long paramLong, RemoveTextToVideoSegmentAlgorithmReqStruct paramRemoveTextToVideoSegmentAlgorithmReqStruct);
  
  public static final native void RemoveTextToVideoSegmentAlgorithmReqStruct_segment_id_set(long paramLong, RemoveTextToVideoSegmentAlgorithmReqStruct paramRemoveTextToVideoSegmentAlgorithmReqStruct, String paramString);
  
  public static final native long RemoveTextToVideoSegmentAlgorithmRespStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native void delete_RemoveTextToVideoSegmentAlgorithmReqStruct(long paramLong);
  
  public static final native void delete_RemoveTextToVideoSegmentAlgorithmRespStruct(long paramLong);
  
  public static final native String kRemoveTextToVideoSegmentAlgorithm_get();
  
  public static final native long new_RemoveTextToVideoSegmentAlgorithmReqStruct();
  
  public static final native long new_RemoveTextToVideoSegmentAlgorithmRespStruct();
}
