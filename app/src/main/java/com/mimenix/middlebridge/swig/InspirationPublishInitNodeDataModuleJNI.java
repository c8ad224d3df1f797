/*
 * Declares the JNI entry points for the inspiration-publish-init node request and response, plus a
 * helper that ties a cleanup action to an object's reachability. The request has a result image
 * path, model parameters and a generate type; the response has a result image path, a list of
 * result paths and a generate type. The wrapper classes upcast and allocate through these calls,
 * and then register their cleanup wrappers through registerCleaner so that the matching delete
 * call runs later.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class InspirationPublishInitNodeDataModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kInspirationPublishInitNode_get();
  /**
   * Its result is what the request wrapper passes to ClipflowNodeReq in place of the raw pointer.
   */
  public final static native long InspirationPublishInitNodeReq_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_InspirationPublishInitNodeReq();
  public final static native void delete_InspirationPublishInitNodeReq(long jarg1);
  /**
   * Each accessor takes the native pointer plus the Java wrapper object it belongs to.
   */
  public final static native void InspirationPublishInitNodeReq_resultImagePath_set(long jarg1, InspirationPublishInitNodeReq jarg1_, String jarg2);
  public final static native String InspirationPublishInitNodeReq_resultImagePath_get(long jarg1, InspirationPublishInitNodeReq jarg1_);
  public final static native void InspirationPublishInitNodeReq_modelParams_set(long jarg1, InspirationPublishInitNodeReq jarg1_, String jarg2);
  public final static native String InspirationPublishInitNodeReq_modelParams_get(long jarg1, InspirationPublishInitNodeReq jarg1_);
  public final static native void InspirationPublishInitNodeReq_generateType_set(long jarg1, InspirationPublishInitNodeReq jarg1_, int jarg2);
  public final static native int InspirationPublishInitNodeReq_generateType_get(long jarg1, InspirationPublishInitNodeReq jarg1_);
  public final static native long InspirationPublishInitNodeResp_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_InspirationPublishInitNodeResp();
  public final static native void delete_InspirationPublishInitNodeResp(long jarg1);
  public final static native void InspirationPublishInitNodeResp_resultImagePath_set(long jarg1, InspirationPublishInitNodeResp jarg1_, String jarg2);
  public final static native String InspirationPublishInitNodeResp_resultImagePath_get(long jarg1, InspirationPublishInitNodeResp jarg1_);
  /**
   * Vectors cross as a native pointer paired with the VectorOfString wrapper, and the getter
   * returns only a pointer.
   */
  public final static native void InspirationPublishInitNodeResp_result_paths_set(long jarg1, InspirationPublishInitNodeResp jarg1_, long jarg2, VectorOfString jarg2_);
  public final static native long InspirationPublishInitNodeResp_result_paths_get(long jarg1, InspirationPublishInitNodeResp jarg1_);
  public final static native void InspirationPublishInitNodeResp_generateType_set(long jarg1, InspirationPublishInitNodeResp jarg1_, int jarg2);
  public final static native int InspirationPublishInitNodeResp_generateType_get(long jarg1, InspirationPublishInitNodeResp jarg1_);

  /**
   * Holds no instance state; only the hotfix check runs.
   */
  public InspirationPublishInitNodeDataModuleJNI() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 224703).a) {
    }
  }

  // Runs the cleanup once the owner becomes unreachable.
  public static void registerCleaner(Object owner, Runnable cleanup) {
    if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 224702).a) {
      // The returned Cleaner is dropped, since registration alone schedules the run;
      // sun.misc.Cleaner runs the action on the JVM's reference handler thread, so the action must
      // be quick and must not refer to owner.
      Cleaner.create(owner, cleanup);
    }
  }
}
