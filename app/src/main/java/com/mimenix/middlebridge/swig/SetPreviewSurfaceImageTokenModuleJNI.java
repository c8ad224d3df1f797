/*
 * Declares the JNI entry points for the surface-image token request and response structs, and
 * loads their native library. The request struct exposes one String field, token, through a getter
 * and a setter. registerCleaner links an owner object to the Runnable that frees its native
 * struct.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetPreviewSurfaceImageTokenModuleJNI {
  public static ChangeQuickRedirect patchRedirect;
  
  static {
    // Runs at class initialization, before any native method here can be called.
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 257455).a)
      try {
        // A failed load is ignored here, so it appears only as an UnsatisfiedLinkError on the
        // first native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
  
  public SetPreviewSurfaceImageTokenModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(this, changeQuickRedirect, false, 257456).a)
      return; 
  }
  
  public static final native long SetPreviewSurfaceImageTokenReqStruct_SWIGSmartPtrUpcast(long ptr);
  
  /**
   * The token is passed as a Java String alongside the raw pointer and the proxy object.
   */
  public static final native String SetPreviewSurfaceImageTokenReqStruct_token_get(long ptr, SetPreviewSurfaceImageTokenReqStruct struct);
  
  public static final native void SetPreviewSurfaceImageTokenReqStruct_token_set(long ptr, SetPreviewSurfaceImageTokenReqStruct struct, String value);
  
  public static final native long SetPreviewSurfaceImageTokenRespStruct_SWIGSmartPtrUpcast(long ptr);
  
  public static final native void delete_SetPreviewSurfaceImageTokenReqStruct(long ptr);
  
  public static final native void delete_SetPreviewSurfaceImageTokenRespStruct(long ptr);
  
  /**
   * Returns a string constant defined on the native side.
   */
  public static final native String kSetPreviewSurfaceImageToken_get();
  
  public static final native long new_SetPreviewSurfaceImageTokenReqStruct();
  
  public static final native long new_SetPreviewSurfaceImageTokenRespStruct();
  
  /**
   * The Runnable runs after obj becomes phantom reachable, and it must not hold a reference to
   * obj. The returned Cleaner need not be stored, because Cleaner tracks it itself.
   */
  public static void registerCleaner(Object obj, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(obj, cleanup, null, changeQuickRedirect, true, 257454).a)
      return; 
    Cleaner.create(obj, cleanup);
  }
}
