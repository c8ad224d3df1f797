/*
 * Native entry points for ActionParam: allocation, freeing, and the extra-params getter and
 * setter. The middle-bridge library is loaded during class initialisation unless the redirect
 * check reports the call handled. registerCleaner ties a cleanup task to an object's collection
 * through Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ActionParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 183211).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // a missing native library is tolerated here
      }  
  }
  
  public ActionParamModuleJNI() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 183212).a)
      return; 
  }
  
  /**
   * getExtraParams treats a zero result as no map and returns null.
   */
  public static final native long ActionParam_extra_params_get(long cPtr, ActionParam param);
  
  public static final native void ActionParam_extra_params_set(long cPtr, ActionParam param, long extraParamsPtr, MapOfStringString extraParams);
  
  public static final native void delete_ActionParam(long cPtr);
  
  public static final native long new_ActionParam();
  
  public static void registerCleaner(Object object, Runnable runnable) {
    if (changeQuickRedirect != null && PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 183210).a)
      return; 
    // The task must not refer back to object, or object stays reachable and the task never runs.
    Cleaner.create(object, runnable);
  }
}
