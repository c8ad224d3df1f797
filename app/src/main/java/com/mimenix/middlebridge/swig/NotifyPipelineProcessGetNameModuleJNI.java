/*
 * Declares the native entry points for a request that carries a name string and a processor
 * pointer, for a response that exposes only creation, deletion and upcast, and for a string
 * constant getter. All of them resolve against the middle-bridge library, which the static
 * initializer loads when the class is first initialised. registerCleaner links a runnable to an
 * object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class NotifyPipelineProcessGetNameModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  /**
   * Cleaner.create runs the runnable once obj is only phantom-reachable. The runnable must not
   * refer to obj, or obj would never become collectable.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    if (patchRedirect == null || !PatchProxy.a(new Object[]{obj, runnable}, null, patchRedirect, true, 236982).a) {
      Cleaner.create(obj, runnable);
    }
  }

  /**
   * Its result is the pointer the request wrapper hands to the ReqStruct constructor.
   */
  public static final native long NotifyPipelineProcessGetNameReqStruct_SWIGSmartPtrUpcast(long jarg1);

  /**
   * The Java wrapper passed beside the raw pointer stays referenced for the length of the native
   * call, so its cleaner cannot free the object mid-call.
   */
  public static final native String NotifyPipelineProcessGetNameReqStruct_name_get(long jarg1, NotifyPipelineProcessGetNameReqStruct jarg1_);

  public static final native void NotifyPipelineProcessGetNameReqStruct_name_set(long jarg1, NotifyPipelineProcessGetNameReqStruct jarg1_, String jarg2);

  public static final native long NotifyPipelineProcessGetNameReqStruct_processorPtr_get(long jarg1, NotifyPipelineProcessGetNameReqStruct jarg1_);

  public static final native void NotifyPipelineProcessGetNameReqStruct_processorPtr_set(long jarg1, NotifyPipelineProcessGetNameReqStruct jarg1_, long jarg2);

  public static final native void delete_NotifyPipelineProcessGetNameReqStruct(long jarg1);

  public static final native long new_NotifyPipelineProcessGetNameReqStruct();

  public static final native String kNotifyPipelineProcessGetName_get();

  public static final native long NotifyPipelineProcessGetNameRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public static final native void delete_NotifyPipelineProcessGetNameRespStruct(long jarg1);

  public static final native long new_NotifyPipelineProcessGetNameRespStruct();

  public NotifyPipelineProcessGetNameModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(new Object[0], this, patchRedirect, false, 236984).a) {
    }
  }

  static {
    // Skipped if a patch handles the initializer; a load failure is caught here.
    if (patchRedirect == null || !PatchProxy.a(new Object[0], null, patchRedirect, true, 236983).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }
}
