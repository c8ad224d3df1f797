/*
 * Declares the native entry points for the parameter wrapper, plus a helper that ties a cleanup
 * runnable to garbage collection of a handle.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MuteToAllVideoParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  // Loads the native bridge; a missing library is silently ignored.
  static {
    // When a patch handles this call, loading is skipped. Because the load error is swallowed, a
    // missing library only shows up as an UnsatisfiedLinkError on the first native call.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 236320).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    } 
  }
  
  public MuteToAllVideoParamModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236321).a) {
      return;
    } 
  }
  
  /**
   * Converts a derived-class pointer into the pointer that the base-class constructor receives.
   */
  public static final native long MuteToAllVideoParam_SWIGUpcast(long paramLong);
  
  public static final native boolean MuteToAllVideoParam_is_skip_result_notify_get(long paramLong, MuteToAllVideoParam paramMuteToAllVideoParam);
  
  public static final native void MuteToAllVideoParam_is_skip_result_notify_set(long paramLong, MuteToAllVideoParam paramMuteToAllVideoParam, boolean paramBoolean);
  
  public static final native boolean MuteToAllVideoParam_muted_get(long paramLong, MuteToAllVideoParam paramMuteToAllVideoParam);
  
  public static final native void MuteToAllVideoParam_muted_set(long paramLong, MuteToAllVideoParam paramMuteToAllVideoParam, boolean paramBoolean);
  
  /**
   * Frees the native object at the given address; wrappers reach it only through their cleanup
   * runnable.
   */
  public static final native void delete_MuteToAllVideoParam(long paramLong);
  
  public static final native long new_MuteToAllVideoParam();
  
  /**
   * sun.misc.Cleaner.create runs the runnable once the object is only phantom reachable, so the
   * runnable must not refer back to that object.
   */
  public static void setupCleanup(Object paramObject, Runnable paramRunnable) {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 236319);
      if (patchProxyResult.a)
        return; 
    } 
    Cleaner.create(paramObject, paramRunnable);
  }
}
