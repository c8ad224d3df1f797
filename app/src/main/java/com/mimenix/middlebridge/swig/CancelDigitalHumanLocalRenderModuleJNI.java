/*
 * Declares the native entry points for the cancel-digital-human-local-render request and response
 * objects: creation, deletion, pointer upcast, accessors for the request's param field and a
 * constant getter. The static initializer loads the middle-bridge library, and registerCleaner
 * binds a release action to a request proxy so that it runs after the proxy becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CancelDigitalHumanLocalRenderModuleJNI {
  public static ChangeQuickRedirect quickRedirect;
  
  public static final native long CancelDigitalHumanLocalRenderReqStruct_SWIGSmartPtrUpcast(long paramLong);
  
  /**
   * The getter returns the param as a native address in a long, not as a Java object, so a caller
   * must wrap it itself.
   */
  public static final native long CancelDigitalHumanLocalRenderReqStruct_param_get(long paramLong, CancelDigitalHumanLocalRenderReqStruct paramCancelDigitalHumanLocalRenderReqStruct);
  
  /**
   * The setter receives both the param's native address and its proxy, together with the request's
   * address and proxy.
   */
  public static final native void CancelDigitalHumanLocalRenderReqStruct_param_set(long paramLong, CancelDigitalHumanLocalRenderReqStruct paramCancelDigitalHumanLocalRenderReqStruct, long paramLong1, DigitalHumanLocalRenderCancelParam paramDigitalHumanLocalRenderCancelParam);
  
  public static final native long CancelDigitalHumanLocalRenderRespStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native void delete_CancelDigitalHumanLocalRenderReqStruct(long paramLong);
  
  public static final native void delete_CancelDigitalHumanLocalRenderRespStruct(long paramLong);
  
  public static final native String kCancelDigitalHumanLocalRender_get();
  
  public static final native long new_CancelDigitalHumanLocalRenderReqStruct();
  
  public static final native long new_CancelDigitalHumanLocalRenderRespStruct();
  
  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 199431).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
  
  /**
   * Cleaner.create runs the runnable once the object is phantom reachable; a runnable that
   * referenced the object would keep it alive indefinitely.
   */
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 199430).a)
      return; 
    Cleaner.create(paramObject, paramRunnable);
  }
  
  public CancelDigitalHumanLocalRenderModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 199432).a);
  }
}
