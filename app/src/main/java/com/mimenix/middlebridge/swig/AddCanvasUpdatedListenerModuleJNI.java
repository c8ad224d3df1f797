/*
 * Declares the native allocation, deletion, upcast and string-getter entry points for the
 * canvas-updated-listener request and response, and loads the middle-bridge library on first use.
 * Each of the two struct types has a matching new_, delete_ and upcast function, all working on
 * native addresses held as long values.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddCanvasUpdatedListenerModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  public AddCanvasUpdatedListenerModuleJNI() {
    // The hotfix proxy is consulted, but there is nothing to skip here.
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 184284).a);
  }
  
  public static final native long AddCanvasUpdatedListenerReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native long AddCanvasUpdatedListenerRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void delete_AddCanvasUpdatedListenerReqStruct(long cPtr);
  
  public static final native void delete_AddCanvasUpdatedListenerRespStruct(long cPtr);
  
  public static final native String kAddCanvasUpdatedListener_get();
  
  public static final native long new_AddCanvasUpdatedListenerReqStruct();
  
  public static final native long new_AddCanvasUpdatedListenerRespStruct();
  
  static {
    // Skipped when the redirect handles initialization; a load failure is caught, so class
    // initialization still completes and later native calls throw UnsatisfiedLinkError.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 184283).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
}
