/*
 * Declares the native entry points for ClusterNodeReq and ClusterNodeResp: creation, deletion,
 * pointer conversion for the superclass wrapper, the last_outputs field accessors and a string
 * constant getter. Field accessors take the raw pointer together with the Java object it came
 * from. registerCleaner attaches a cleanup action to an object through sun.misc.Cleaner, which
 * runs the action once the object becomes phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ClusterNodeDataModuleJNI {
  public static ChangeQuickRedirect quickRedirect;
  
  public ClusterNodeDataModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 202833).a)
        return; 
    } 
  }
  
  public static final native String kClusterNode_get();
  
  public static final native long ClusterNodeReq_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native void delete_ClusterNodeResp(long paramLong);
  
  public static final native long ClusterNodeResp_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native long ClusterNodeResp_last_outputs_get(long paramLong, ClusterNodeResp paramClusterNodeResp);
  
  public static final native void ClusterNodeResp_last_outputs_set(long paramLong1, ClusterNodeResp paramClusterNodeResp, long paramLong2, VectorOfClipflowNodeResp paramVectorOfClipflowNodeResp);
  
  public static final native long new_ClusterNodeReq();
  
  public static final native void delete_ClusterNodeReq(long paramLong);
  
  public static final native long new_ClusterNodeResp();
  
  /**
   * ClusterNodeResp calls this only when it owns its native object. The Runnable must not hold
   * paramObject, or that object would never become unreachable.
   */
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 202832).a)
        return; 
    } 
    Cleaner.create(paramObject, paramRunnable);
  }
}
