/*
 * Declares the native entry points for the gameplay-postprocess cancel structs: create, free and
 * upcast calls for both the request and the response, get and set calls for the request's string
 * task_id, and the command name constant. The static block loads middle-bridge before any native
 * method runs. registerCleaner ties an owned struct's native free to its Java wrapper becoming
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CancelGameplayPostprocessModuleJNI
{
  public static ChangeQuickRedirect patchRedirect;

  static {
    // A hotfix patch may take over loading of the native library.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 199506).a) {
      try{
        // A load failure is ignored here and shows up only when a native method is first called.
        System.loadLibrary("middle-bridge");
      }
      catch(UnsatisfiedLinkError e){}
    }
  }

  public final static native long CancelGameplayPostprocessReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_CancelGameplayPostprocessReqStruct();
  public final static native void delete_CancelGameplayPostprocessReqStruct(long jarg1);
  public final static native String CancelGameplayPostprocessReqStruct_task_id_get(long jarg1, CancelGameplayPostprocessReqStruct jarg1_);
  public final static native void CancelGameplayPostprocessReqStruct_task_id_set(long jarg1, CancelGameplayPostprocessReqStruct jarg1_, String jarg2);
  public final static native long CancelGameplayPostprocessRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_CancelGameplayPostprocessRespStruct();
  public final static native void delete_CancelGameplayPostprocessRespStruct(long jarg1);
  public final static native String kCancelGameplayPostprocess_get();

  public static void registerCleaner(Object target, Runnable cleanup) {
    if (patchRedirect != null && PatchProxy.a(target, cleanup, null, patchRedirect, true, 199505).a) {
      return;
    }
    // The cleanup runnable must not reference target, or target never becomes phantom-reachable
    // and the runnable never runs.
    Cleaner.create(target, cleanup);
  }

  public CancelGameplayPostprocessModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 199507).a) {
      return;
    }
  }
}
