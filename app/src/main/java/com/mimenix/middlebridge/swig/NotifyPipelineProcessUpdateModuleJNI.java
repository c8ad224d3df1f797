/*
 * Declares the native entry points for a request that carries a processor pointer and an update
 * JSON string, for a response with only creation, deletion and upcast, and for a string constant
 * getter. All of them resolve against the middle-bridge library, loaded by the static initializer
 * when the class is first initialised. registerCleaner attaches a runnable to run after an object
 * becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class NotifyPipelineProcessUpdateModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  /**
   * Cleaner.create fires the runnable once obj is phantom-reachable. The runnable must hold no
   * reference to obj, or the object stays alive.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    if (patchRedirect == null || !PatchProxy.a(new Object[]{obj, runnable}, null, patchRedirect, true, 237036).a) {
      Cleaner.create(obj, runnable);
    }
  }

  /**
   * Yields the pointer the update request wrapper passes to its ReqStruct base constructor.
   */
  public static final native long NotifyPipelineProcessUpdateReqStruct_SWIGSmartPtrUpcast(long jarg1);

  public static final native long NotifyPipelineProcessUpdateReqStruct_processorPtr_get(long jarg1, NotifyPipelineProcessUpdateReqStruct jarg1_);

  public static final native void NotifyPipelineProcessUpdateReqStruct_processorPtr_set(long jarg1, NotifyPipelineProcessUpdateReqStruct jarg1_, long jarg2);

  /**
   * The JSON text crosses as a Java String. Passing the Java wrapper keeps it referenced during
   * the call, so its cleaner cannot free the object meanwhile.
   */
  public static final native String NotifyPipelineProcessUpdateReqStruct_updateJson_get(long jarg1, NotifyPipelineProcessUpdateReqStruct jarg1_);

  public static final native void NotifyPipelineProcessUpdateReqStruct_updateJson_set(long jarg1, NotifyPipelineProcessUpdateReqStruct jarg1_, String jarg2);

  public static final native void delete_NotifyPipelineProcessUpdateReqStruct(long jarg1);

  public static final native long new_NotifyPipelineProcessUpdateReqStruct();

  public static final native String kNotifyPipelineProcessUpdate_get();

  public static final native long NotifyPipelineProcessUpdateRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public static final native void delete_NotifyPipelineProcessUpdateRespStruct(long jarg1);

  public static final native long new_NotifyPipelineProcessUpdateRespStruct();

  public NotifyPipelineProcessUpdateModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(new Object[0], this, patchRedirect, false, 237038).a) {
    }
  }

  static {
    // Skipped if a patch handles the initializer; a load failure is caught here.
    if (patchRedirect == null || !PatchProxy.a(new Object[0], null, patchRedirect, true, 237037).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }
}
