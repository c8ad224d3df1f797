/*
 * Declares the JNI entry points for the inspiration-publish node request and response, and offers
 * a helper that ties a cleanup action to an object's reachability. The request carries a result
 * image URI, a parameter string, a string-to-string URI map and a generate type. The response only
 * has upcast, create and delete calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class InspirationPublishNodeDataModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kInspirationPublishNode_get();
  public final static native long InspirationPublishNodeReq_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_InspirationPublishNodeReq();
  public final static native void delete_InspirationPublishNodeReq(long jarg1);
  public final static native void InspirationPublishNodeReq_resultImageUri_set(long jarg1, InspirationPublishNodeReq jarg1_, String jarg2);
  public final static native String InspirationPublishNodeReq_resultImageUri_get(long jarg1, InspirationPublishNodeReq jarg1_);
  public final static native void InspirationPublishNodeReq_aigcParamString_set(long jarg1, InspirationPublishNodeReq jarg1_, String jarg2);
  public final static native String InspirationPublishNodeReq_aigcParamString_get(long jarg1, InspirationPublishNodeReq jarg1_);
  /**
   * Maps cross as a native pointer with their MapOfStringString wrapper; the getter returns just
   * the pointer.
   */
  public final static native void InspirationPublishNodeReq_uriMap_set(long jarg1, InspirationPublishNodeReq jarg1_, long jarg2, MapOfStringString jarg2_);
  public final static native long InspirationPublishNodeReq_uriMap_get(long jarg1, InspirationPublishNodeReq jarg1_);
  public final static native void InspirationPublishNodeReq_generateType_set(long jarg1, InspirationPublishNodeReq jarg1_, int jarg2);
  public final static native int InspirationPublishNodeReq_generateType_get(long jarg1, InspirationPublishNodeReq jarg1_);
  /**
   * For the response only upcast, construction and destruction are declared, so it carries no
   * field accessors here.
   */
  public final static native long InspirationPublishNodeResp_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_InspirationPublishNodeResp();
  public final static native void delete_InspirationPublishNodeResp(long jarg1);

  /**
   * The class has no instance state; the constructor only consults the patch redirect.
   */
  public InspirationPublishNodeDataModuleJNI() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 224737).a) {
    }
  }

  // Runs the cleanup once the owner becomes unreachable.
  public static void registerCleaner(Object owner, Runnable cleanup) {
    if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 224736).a) {
      // The action runs on the JVM's reference handler thread and must not capture owner, or owner
      // stays reachable and cleanup never happens.
      Cleaner.create(owner, cleanup);
    }
  }
}
