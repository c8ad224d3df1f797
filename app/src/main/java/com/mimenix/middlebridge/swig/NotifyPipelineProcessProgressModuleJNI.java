/*
 * Declares the native entry points for a request that carries a processor pointer and an int
 * progress value, for a response with only creation, deletion and upcast, and for a string
 * constant getter. All of them resolve against the middle-bridge library, loaded by the static
 * initializer when the class is first initialised. registerCleaner schedules a runnable for when
 * an object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class NotifyPipelineProcessProgressModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  /**
   * Cleaner.create triggers the runnable after obj becomes phantom-reachable. A runnable that
   * referenced obj would keep it alive forever.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    if (patchRedirect == null || !PatchProxy.a(new Object[]{obj, runnable}, null, patchRedirect, true, 237009).a) {
      Cleaner.create(obj, runnable);
    }
  }

  /**
   * Produces the pointer the progress request wrapper passes to its ReqStruct base constructor.
   */
  public static final native long NotifyPipelineProcessProgressReqStruct_SWIGSmartPtrUpcast(long jarg1);

  public static final native long NotifyPipelineProcessProgressReqStruct_processorPtr_get(long jarg1, NotifyPipelineProcessProgressReqStruct jarg1_);

  public static final native void NotifyPipelineProcessProgressReqStruct_processorPtr_set(long jarg1, NotifyPipelineProcessProgressReqStruct jarg1_, long jarg2);

  /**
   * The progress value crosses as a Java int. The Java wrapper argument stays referenced during
   * the call, so its cleaner cannot run meanwhile.
   */
  public static final native int NotifyPipelineProcessProgressReqStruct_progress_get(long jarg1, NotifyPipelineProcessProgressReqStruct jarg1_);

  public static final native void NotifyPipelineProcessProgressReqStruct_progress_set(long jarg1, NotifyPipelineProcessProgressReqStruct jarg1_, int jarg2);

  public static final native void delete_NotifyPipelineProcessProgressReqStruct(long jarg1);

  public static final native long new_NotifyPipelineProcessProgressReqStruct();

  public static final native String kNotifyPipelineProcessProgress_get();

  public static final native long NotifyPipelineProcessProgressRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public static final native void delete_NotifyPipelineProcessProgressRespStruct(long jarg1);

  public static final native long new_NotifyPipelineProcessProgressRespStruct();

  public NotifyPipelineProcessProgressModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(new Object[0], this, patchRedirect, false, 237011).a) {
    }
  }

  static {
    // Skipped if a patch handles the initializer; a load failure is caught here.
    if (patchRedirect == null || !PatchProxy.a(new Object[0], null, patchRedirect, true, 237010).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }
}
