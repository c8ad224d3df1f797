/*
 * Declares the native entry points for one request struct and one response struct, loads the
 * shared "middle-bridge" library when the class is initialized, and provides a Cleaner hook.
 * SetColorCorrectAlgResultReqStruct calls these statics: new_ to allocate, the smart-pointer
 * upcast to get the base address for its superclass, the segment_id and alg_result accessors, and
 * delete_ to free. The library must be loaded before any native here is called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetColorCorrectAlgResultModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  // Runs the cleanup action once the object is no longer reachable.
  public static void registerCleaner(Object object, Runnable cleanup) {
    // The cleaner is created only when changeQuickRedirect is null or the PatchProxy.a result's a
    // field is false; the static block and the constructor use the same gate.
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(object, cleanup, null, redirect, true, 254011).a) {
      Cleaner.create(object, cleanup);
    }
  }

  public final static native String kSetColorCorrectAlgResult_get();
  public final static native long SetColorCorrectAlgResultReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void SetColorCorrectAlgResultReqStruct_segment_id_set(long jarg1, SetColorCorrectAlgResultReqStruct jarg1_, String jarg2);
  public final static native String SetColorCorrectAlgResultReqStruct_segment_id_get(long jarg1, SetColorCorrectAlgResultReqStruct jarg1_);
  public final static native void SetColorCorrectAlgResultReqStruct_alg_result_set(long jarg1, SetColorCorrectAlgResultReqStruct jarg1_, String jarg2);
  public final static native String SetColorCorrectAlgResultReqStruct_alg_result_get(long jarg1, SetColorCorrectAlgResultReqStruct jarg1_);
  public final static native long new_SetColorCorrectAlgResultReqStruct();
  public final static native void delete_SetColorCorrectAlgResultReqStruct(long jarg1);
  public final static native long SetColorCorrectAlgResultRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_SetColorCorrectAlgResultRespStruct();
  public final static native void delete_SetColorCorrectAlgResultRespStruct(long jarg1);

  static {
    ChangeQuickRedirect redirect = SetColorCorrectAlgResultModuleJNI.changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(null, redirect, true, 254012).a) {
      try {
        // If loading throws UnsatisfiedLinkError, the error is caught and class initialization
        // still completes, but the natives stay unlinked, so the first native call throws instead.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public SetColorCorrectAlgResultModuleJNI() {
    ChangeQuickRedirect redirect = SetColorCorrectAlgResultModuleJNI.changeQuickRedirect;
    if (redirect != null) {
      PatchProxy.a(this, redirect, false, 254013);
    }
  }
}
