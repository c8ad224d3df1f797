/*
 * Declares the native entry points for the batch-split request and response structs (create,
 * destroy, smart-pointer upcast and params access) and a getter for a constant string. The
 * middle-bridge library is loaded on class initialization. register hands a cleanup Runnable to a
 * Cleaner bound to an object; the request struct uses it to free owned native memory once its
 * handle is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AdComponentBatchSplitModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  public static final native long new_AdComponentBatchSplitReqStruct();
  public static final native long AdComponentBatchSplitReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native void AdComponentBatchSplitReqStruct_params_set(long jarg1, AdComponentBatchSplitReqStruct jarg1_, long jarg2, SegmentSplitParam jarg2_);
  public static final native long AdComponentBatchSplitReqStruct_params_get(long jarg1, AdComponentBatchSplitReqStruct jarg1_);
  public static final native void delete_AdComponentBatchSplitReqStruct(long jarg1);
  public static final native long new_AdComponentBatchSplitRespStruct();
  public static final native long AdComponentBatchSplitRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native void delete_AdComponentBatchSplitRespStruct(long jarg1);
  public static final native String kAdComponentBatchSplit_get();

  public static void register(Object obj, Runnable cleanuper) {
    ChangeQuickRedirect changeQuickRedirect = AdComponentBatchSplitModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, cleanuper, null, changeQuickRedirect, true, 183266).a) {
      return;
    }
    // Cleaner.create both builds and registers the cleaner, so the returned reference does not
    // need to be kept for the cleanup to run.
    Cleaner.create(obj, cleanuper);
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = AdComponentBatchSplitModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 183267).a) {
      try {
        // If loading fails, the error is swallowed, and each native method throws only when it is
        // first invoked.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public AdComponentBatchSplitModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = AdComponentBatchSplitModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183268).a) {
      return;
    }
  }
}
