/*
 * Declares the native entry points for DecisionNodeReq and DecisionNodeResp: allocation and
 * deletion by raw pointer, smart-pointer upcasts, access to a response's last_outputs vector, and
 * the kDecisionNode string constant. setupCleanup ties a cleanup Runnable to a Java object so that
 * its native side is freed once that object is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DecisionNodeDataModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  public static final native long DecisionNodeReq_SWIGSmartPtrUpcast(long j);

  public static final native long DecisionNodeResp_SWIGSmartPtrUpcast(long j);

  /**
   * Returns a raw pointer to the vector, not a Java object. The setter takes both the vector's
   * pointer and its wrapper.
   */
  public static final native long DecisionNodeResp_last_outputs_get(long j, DecisionNodeResp decisionNodeResp);

  public static final native void DecisionNodeResp_last_outputs_set(long j, DecisionNodeResp decisionNodeResp, long j2, VectorOfClipflowNodeResp vectorOfClipflowNodeResp);

  public static final native void delete_DecisionNodeReq(long j);

  public static final native void delete_DecisionNodeResp(long j);

  public static final native String kDecisionNode_get();

  public static final native long new_DecisionNodeReq();

  public static final native long new_DecisionNodeResp();

  public DecisionNodeDataModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = DecisionNodeDataModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206301).a) {

    }
  }

  /**
   * DecisionNodeResp registers its owning instances here. The Runnable must not reference obj, or
   * the Cleaner never fires.
   */
  public static void setupCleanup(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = DecisionNodeDataModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 206300).a) {
       Cleaner.create(obj, runnable);
    }
  }
}
