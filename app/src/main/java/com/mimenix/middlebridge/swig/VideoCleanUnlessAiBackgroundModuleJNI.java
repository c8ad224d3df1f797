/*
 * Declares the native functions that create, delete, upcast and access fields of a request struct
 * and a response struct, and loads their library when the class is initialised. If the redirect
 * does not handle initialisation, System.loadLibrary runs; an UnsatisfiedLinkError is caught and
 * ignored, so initialisation still completes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoCleanUnlessAiBackgroundModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Used by the request struct's constructor to get the pointer it passes to its base class.
   */
  public static final native long VideoCleanUnlessAiBackgroundReqStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native String VideoCleanUnlessAiBackgroundReqStruct_segmentID_get(long paramLong, VideoCleanUnlessAiBackgroundReqStruct paramVideoCleanUnlessAiBackgroundReqStruct);
  
  public static final native void VideoCleanUnlessAiBackgroundReqStruct_segmentID_set(long paramLong, VideoCleanUnlessAiBackgroundReqStruct paramVideoCleanUnlessAiBackgroundReqStruct, String paramString);
  
  public static final native long VideoCleanUnlessAiBackgroundRespStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native void delete_VideoCleanUnlessAiBackgroundReqStruct(long paramLong);
  
  public static final native void delete_VideoCleanUnlessAiBackgroundRespStruct(long paramLong);
  
  public static final native String kVideoCleanUnlessAiBackground_get();
  
  public static final native long new_VideoCleanUnlessAiBackgroundReqStruct();
  
  public static final native long new_VideoCleanUnlessAiBackgroundRespStruct();
  
  static {
    ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
    if (changeQuickRedirect1 == null || !PatchProxy.a(null, changeQuickRedirect1, true, 288197).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    } 
  }
  
  // Runs the given action once the object becomes unreachable.
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
    if (changeQuickRedirect1 == null || !PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect1, true, 288196).a)
      Cleaner.create(paramObject, paramRunnable); 
  }
  
  /**
   * Only static members are used, and instances carry no state.
   */
  public VideoCleanUnlessAiBackgroundModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
    if (changeQuickRedirect1 != null && PatchProxy.a(this, changeQuickRedirect1, false, 288198).a);
  }
}
