/*
 * Declares the native entry points for the register-algorithm-task-listener request and response
 * structs: creation, deletion, smart-pointer upcast, and get/set of the response's task_info
 * field. It loads middle-bridge on class initialisation. registerCleaner attaches a release action
 * to an object through sun.misc.Cleaner, so wrappers can free native memory once they become
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RegisterAlgorithmTaskListenerModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Returns a native string constant through JNI.
   */
  public static final native String kRegisterAlgorithmTaskListener_get();

  public static final native long new_RegisterAlgorithmTaskListenerReqStruct();

  public static final native long RegisterAlgorithmTaskListenerReqStruct_SWIGSmartPtrUpcast(long paramLong);

  public static final native void delete_RegisterAlgorithmTaskListenerReqStruct(long paramLong);

  public static final native long new_RegisterAlgorithmTaskListenerRespStruct();

  /**
   * Returns a native address for the task_info value; the raw address is passed together with its
   * Java wrapper.
   */
  public static final native long RegisterAlgorithmTaskListenerRespStruct_task_info_get(long paramLong, RegisterAlgorithmTaskListenerRespStruct paramRegisterAlgorithmTaskListenerRespStruct);

  public static final native void RegisterAlgorithmTaskListenerRespStruct_task_info_set(long paramLong1, RegisterAlgorithmTaskListenerRespStruct paramRegisterAlgorithmTaskListenerRespStruct, long paramLong2, AlgorithmTaskInfo paramAlgorithmTaskInfo);

  public static final native long RegisterAlgorithmTaskListenerRespStruct_SWIGSmartPtrUpcast(long paramLong);

  public static final native void delete_RegisterAlgorithmTaskListenerRespStruct(long paramLong);

  static {
    // UnsatisfiedLinkError is swallowed, so a missing library only shows up when a native method
    // is first called. If the hook handles the call, loading is skipped.
    ChangeQuickRedirect changeQuickRedirect = RegisterAlgorithmTaskListenerModuleJNI.changeQuickRedirect;
    if ((changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 241419).a)) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {}
    }
  }

  /**
   * The action runs once, after obj becomes phantom reachable. It must not hold obj, or obj would
   * stay reachable.
   */
  public static void registerCleaner(Object obj, Runnable action) {
    ChangeQuickRedirect changeQuickRedirect = RegisterAlgorithmTaskListenerModuleJNI.changeQuickRedirect;
    if ((changeQuickRedirect == null || !PatchProxy.a(obj, action, null, changeQuickRedirect, true, 241418).a))
      Cleaner.create(obj, action);
  }

  public RegisterAlgorithmTaskListenerModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = RegisterAlgorithmTaskListenerModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241420).a);
  }
}
