/*
 * Declares the native functions for the player-init request and response objects and loads
 * middle-bridge in its static initializer. The request exposes a boolean field and a
 * VEAdapterConfig field; the response has only allocate, free and upcast. registerCleaner lets a
 * wrapper free its native object once the wrapper is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class InitPlayerModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 224079).a) {
      try {
        // An UnsatisfiedLinkError is swallowed here, so initialization continues.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    } 
  }
  
  public InitPlayerModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224080).a);
  }
  
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    if (changeQuickRedirect == null || !PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 224078).a)
      Cleaner.create(paramObject, paramRunnable); 
  }
  
  public static final native String kInitPlayer_get();
  
  public static final native long InitPlayerReqStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native void InitPlayerReqStruct_with_restored_draft_set(long paramLong, InitPlayerReqStruct paramInitPlayerReqStruct, boolean paramBoolean);
  
  public static final native boolean InitPlayerReqStruct_with_restored_draft_get(long paramLong, InitPlayerReqStruct paramInitPlayerReqStruct);
  
  /**
   * The config is passed both as its native address and as its Java wrapper.
   */
  public static final native void InitPlayerReqStruct_config_set(long paramLong1, InitPlayerReqStruct paramInitPlayerReqStruct, long paramLong2, VEAdapterConfig paramVEAdapterConfig);
  
  /**
   * The config comes back only as a raw native address.
   */
  public static final native long InitPlayerReqStruct_config_get(long paramLong, InitPlayerReqStruct paramInitPlayerReqStruct);
  
  public static final native void delete_InitPlayerReqStruct(long paramLong);
  
  public static final native long new_InitPlayerReqStruct();
  
  public static final native long InitPlayerRespStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native void delete_InitPlayerRespStruct(long paramLong);
  
  public static final native long new_InitPlayerRespStruct();
}
