/*
 * Declares the native entry points for a rough-cut support query. The request struct carries a
 * seg_id string and a sid int, and the response struct carries an is_support flag; each struct
 * also has a constructor, a destructor and a smart-pointer upcast, and there is a constant string
 * getter. The static initializer loads the middle-bridge library so these methods can bind. The
 * wrapper classes call these methods with their raw pointer and register their cleanup through
 * registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class IsSegmentSupportRoughCutModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Turns a request pointer into the pointer handed to the ReqStruct base constructor; the wrapper
   * constructor calls it inside super(...).
   */
  public static final native long IsSegmentSupportRoughCutReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native void IsSegmentSupportRoughCutReqStruct_seg_id_set(long cPtr, IsSegmentSupportRoughCutReqStruct self,
      String value);

  public static final native String IsSegmentSupportRoughCutReqStruct_seg_id_get(long cPtr,
      IsSegmentSupportRoughCutReqStruct self);

  public static final native void IsSegmentSupportRoughCutReqStruct_sid_set(long cPtr,
      IsSegmentSupportRoughCutReqStruct self, int value);

  public static final native int IsSegmentSupportRoughCutReqStruct_sid_get(long cPtr,
      IsSegmentSupportRoughCutReqStruct self);

  public static final native long new_IsSegmentSupportRoughCutReqStruct();

  public static final native void delete_IsSegmentSupportRoughCutReqStruct(long cPtr);

  public static final native String kIsSegmentSupportRoughCut_get();

  public static final native long IsSegmentSupportRoughCutRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native void IsSegmentSupportRoughCutRespStruct_is_support_set(long cPtr,
      IsSegmentSupportRoughCutRespStruct self, boolean value);

  public static final native boolean IsSegmentSupportRoughCutRespStruct_is_support_get(long cPtr,
      IsSegmentSupportRoughCutRespStruct self);

  public static final native long new_IsSegmentSupportRoughCutRespStruct();

  public static final native void delete_IsSegmentSupportRoughCutRespStruct(long cPtr);

  static {
    // Like every patch-guarded body here, the load runs when changeQuickRedirect is null or the
    // proxy result's flag is false.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 225308).a) {
      try {
        // A failed load is caught, so class initialization still completes.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {

      }
    }
  }

  public IsSegmentSupportRoughCutModuleJNI() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225309).a) {

    }
  }

  public static void registerCleaner(Object owner, Runnable cleanup) {
    if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 225307).a) {
      // Cleaner calls cleanup once owner becomes phantom-reachable, so the native object is freed
      // even if delete is never called.
      Cleaner.create(owner, cleanup);
    }
  }
}
