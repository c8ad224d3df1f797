/*
 * Declares native entry points for the gameplay-video cancel structs: create, free and upcast
 * calls for the request and the response, get and set calls for the request's string historyNodeID
 * and segmentID, and the command name constant. The static block loads middle-bridge unless the
 * hotfix PatchProxy takes over. registerCleaner binds an owned struct's native free to its Java
 * wrapper becoming unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CancelGameplayVideoModuleJNI
{
  public static ChangeQuickRedirect patchRedirect;

  static {
    // A hotfix patch may take over loading of the native library.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 199531).a) {
      try{
        // A failed load is swallowed, so the problem surfaces as an UnsatisfiedLinkError on the
        // first native call.
        System.loadLibrary("middle-bridge");
      }
      catch(UnsatisfiedLinkError e){}
    }
  }

  public final static native long CancelGameplayVideoReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_CancelGameplayVideoReqStruct();
  public final static native void delete_CancelGameplayVideoReqStruct(long jarg1);
  /**
   * Accessors receive both the struct address and the wrapper object that holds it.
   */
  public final static native String CancelGameplayVideoReqStruct_historyNodeID_get(long jarg1, CancelGameplayVideoReqStruct jarg1_);
  public final static native void CancelGameplayVideoReqStruct_historyNodeID_set(long jarg1, CancelGameplayVideoReqStruct jarg1_, String jarg2);
  public final static native String CancelGameplayVideoReqStruct_segmentID_get(long jarg1, CancelGameplayVideoReqStruct jarg1_);
  public final static native void CancelGameplayVideoReqStruct_segmentID_set(long jarg1, CancelGameplayVideoReqStruct jarg1_, String jarg2);
  public final static native long CancelGameplayVideoRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_CancelGameplayVideoRespStruct();
  public final static native void delete_CancelGameplayVideoRespStruct(long jarg1);
  public final static native String kCancelGameplayVideo_get();

  public static void registerCleaner(Object target, Runnable cleanup) {
    if (patchRedirect != null && PatchProxy.a(target, cleanup, null, patchRedirect, true, 199530).a) {
      return;
    }
    // Cleaner fires once target is phantom-reachable, so cleanup must hold no reference back to
    // target.
    Cleaner.create(target, cleanup);
  }

  public CancelGameplayVideoModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 199532).a) {
      return;
    }
  }
}
