/*
 * Declares the native entry points for the cancel-clip-video request and response objects:
 * creation, deletion, pointer upcast, the clipID field accessors and a constant getter. The static
 * initializer loads the middle-bridge library when the class is initialized, and registerCleaner
 * ties a release action to the lifetime of a proxy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CancelClipVideoModuleJNI {
  public static ChangeQuickRedirect quickRedirect;
  
  public static final native long CancelClipVideoReqStruct_SWIGSmartPtrUpcast(long paramLong);
  
  /**
   * The accessors take the raw address together with the proxy that holds it; the setter writes
   * the Java string into the native clipID field.
   */
  public static final native String CancelClipVideoReqStruct_clipID_get(long paramLong, CancelClipVideoReqStruct paramCancelClipVideoReqStruct);
  
  public static final native void CancelClipVideoReqStruct_clipID_set(long paramLong, CancelClipVideoReqStruct paramCancelClipVideoReqStruct, String paramString);
  
  public static final native long CancelClipVideoRespStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native void delete_CancelClipVideoReqStruct(long paramLong);
  
  public static final native void delete_CancelClipVideoRespStruct(long paramLong);
  
  public static final native String kCancelClipVideo_get();
  
  public static final native long new_CancelClipVideoReqStruct();
  
  public static final native long new_CancelClipVideoRespStruct();
  
  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 199379).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
  
  /**
   * Cleaner.create runs the runnable once after the object becomes phantom reachable; the runnable
   * must not reference the object, or it never becomes unreachable.
   */
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 199378).a)
      return; 
    Cleaner.create(paramObject, paramRunnable);
  }
  
  public CancelClipVideoModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 199380).a);
  }
}
