/*
 * Declares the static native methods for SetCurrentSceneReqStruct and SetCurrentSceneRespStruct:
 * allocation, deletion, upcasts, an int getter and setter for the request's currentScene, and a
 * string constant getter. The static initializer loads the middle-bridge library that implements
 * them.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetCurrentSceneModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  public static final native long SetCurrentSceneReqStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native int SetCurrentSceneReqStruct_currentScene_get(long paramLong, SetCurrentSceneReqStruct paramSetCurrentSceneReqStruct);
  
  public static final native void SetCurrentSceneReqStruct_currentScene_set(long paramLong, SetCurrentSceneReqStruct paramSetCurrentSceneReqStruct, int paramInt);
  
  public static final native long SetCurrentSceneRespStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native void delete_SetCurrentSceneReqStruct(long paramLong);
  
  public static final native void delete_SetCurrentSceneRespStruct(long paramLong);
  
  public static final native String kSetCurrentScene_get();
  
  public static final native long new_SetCurrentSceneReqStruct();
  
  public static final native long new_SetCurrentSceneRespStruct();
  
  static {
    // If loading fails, the error is swallowed and class setup still succeeds. Native calls then
    // throw UnsatisfiedLinkError unless the library was loaded by another class.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 254219).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
      }  
  }
  
  public SetCurrentSceneModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254220).a) {}
  }
  
  /**
   * Called by the struct constructors for owning instances; the Runnable runs once the given
   * object is only phantom reachable.
   */
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    if (changeQuickRedirect == null || !PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 254218).a)
      Cleaner.create(paramObject, paramRunnable); 
  }
}
