/*
 * Declares the native entry points for a request struct holding a params object and for a response
 * struct, each addressed by a raw native handle passed as a long. The wrapper classes call these
 * to allocate, free, upcast and read or write fields. They also use registerCleaner so that
 * garbage collection of a Java object frees its native memory. Each Java body here first checks
 * the static changeQuickRedirect hook and skips its normal work when PatchProxy reports the call
 * handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MultiVisibleSegmentsModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kMultiVisibleSegments_get();
  public final static native void MultiVisibleSegmentsReqStruct_params_set(long jarg1, MultiVisibleSegmentsReqStruct jarg1_, long jarg2, MultiSegmentsVisibleParam jarg2_);
  public final static native long MultiVisibleSegmentsReqStruct_params_get(long jarg1, MultiVisibleSegmentsReqStruct jarg1_);
  public final static native long new_MultiVisibleSegmentsReqStruct();
  public final static native void delete_MultiVisibleSegmentsReqStruct(long jarg1);
  public final static native long MultiVisibleSegmentsReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_MultiVisibleSegmentsRespStruct();
  public final static native void delete_MultiVisibleSegmentsRespStruct(long jarg1);
  public final static native long MultiVisibleSegmentsRespStruct_SWIGSmartPtrUpcast(long jarg1);

  /**
   * Cleaner.create runs cleanup once, after referent becomes phantom-reachable. The cleanup task
   * must not hold a reference to referent, or the object never becomes unreachable and its native
   * memory is never freed.
   */
  public static void registerCleaner(Object referent, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = MultiVisibleSegmentsModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(referent, cleanup, null, changeQuickRedirect, true, 236158).a) {
      Cleaner.create(referent, cleanup);
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = MultiVisibleSegmentsModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 236159).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // A failed load is ignored here.
      }
    }
  }
  
  public MultiVisibleSegmentsModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = MultiVisibleSegmentsModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236160).a) {
      return;
    }
  }
}
