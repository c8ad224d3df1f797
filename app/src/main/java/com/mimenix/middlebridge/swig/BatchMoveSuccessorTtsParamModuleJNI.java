/*
 * Declares the JNI entry points for the native batch-move-successor-TTS parameter type: creation,
 * deletion, upcast to its base type, and get/set pairs for current_time and duration, both carried
 * as Java long. Class initialization loads the middle-bridge library before any native here can
 * run, and registerCleaner attaches cleanup that runs once the given object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class BatchMoveSuccessorTtsParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    ChangeQuickRedirect changeQuickRedirect = BatchMoveSuccessorTtsParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 198102).a)
      try {
        // Errors are caught and dropped, so a missing library shows up only when a native method
        // is first called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
  
  public BatchMoveSuccessorTtsParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = BatchMoveSuccessorTtsParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 198103);
    } 
  }
  
  public static void registerCleaner(Object obj, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = BatchMoveSuccessorTtsParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(obj, cleanup, null, changeQuickRedirect, true, 198101);
      if (result.a)
        return; 
    } 
    // The cleanup Runnable runs at most once, after obj becomes phantom reachable.
    Cleaner.create(obj, cleanup);
  }
  
  /**
   * Gives the base-type pointer that the ActionParam constructor expects.
   */
  public static final native long BatchMoveSuccessorTtsParam_SWIGUpcast(long cPtr);
  
  /**
   * Both field accessors take the raw pointer and the wrapper object together.
   */
  public static final native long BatchMoveSuccessorTtsParam_current_time_get(long cPtr, BatchMoveSuccessorTtsParam param);
  
  public static final native void BatchMoveSuccessorTtsParam_current_time_set(long cPtr, BatchMoveSuccessorTtsParam param, long value);
  
  public static final native long BatchMoveSuccessorTtsParam_duration_get(long cPtr, BatchMoveSuccessorTtsParam param);
  
  public static final native void BatchMoveSuccessorTtsParam_duration_set(long cPtr, BatchMoveSuccessorTtsParam param, long value);
  
  public static final native void delete_BatchMoveSuccessorTtsParam(long cPtr);
  
  /**
   * Returns the address of a new object, which the caller must later pass to
   * delete_BatchMoveSuccessorTtsParam.
   */
  public static final native long new_BatchMoveSuccessorTtsParam();
}
