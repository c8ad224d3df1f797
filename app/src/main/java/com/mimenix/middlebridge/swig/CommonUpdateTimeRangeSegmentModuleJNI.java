/*
 * Declares the JNI entry points for the native update-time-range segment request and response
 * types, and loads the "middle-bridge" library when the class initializes. The request has a
 * params field of type UpdateTimeRangeParam, read and written through a get/set pair.
 * Construction, deletion and upcasting follow the same pattern as the other segment modules, and
 * register links a cleanup Runnable to an owning object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CommonUpdateTimeRangeSegmentModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = CommonUpdateTimeRangeSegmentModuleJNI.changeQuickRedirect;
    // If loading throws UnsatisfiedLinkError, it is ignored. The class still initializes, and the
    // first native call below throws instead.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 203672).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // a missing native library is ignored here
      }
    } 
  }

  public CommonUpdateTimeRangeSegmentModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = CommonUpdateTimeRangeSegmentModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203673).a);
  }
  
  public static final native String kCommonUpdateTimeRangeSegment_get();
  
  public static void register(Object owner, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = CommonUpdateTimeRangeSegmentModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 203671).a) {
      return;
    } 
    // Cleaner.create runs cleanup once owner is phantom reachable, and cleanup must not keep owner
    // alive.
    Cleaner.create(owner, cleanup);
  }
  
  public static final native void delete_CommonUpdateTimeRangeSegmentReqStruct(long ptr);
  
  /**
   * Takes the owning request object next to its address, so the request stays reachable during the
   * call. A return of 0 means there is no params object.
   */
  public static final native long CommonUpdateTimeRangeSegmentReqStruct_params_get(long ptr, CommonUpdateTimeRangeSegmentReqStruct self);
  
  /**
   * Both objects travel with their addresses, so neither can be collected while the native call
   * runs.
   */
  public static final native void CommonUpdateTimeRangeSegmentReqStruct_params_set(long ptr, CommonUpdateTimeRangeSegmentReqStruct self, long paramsPtr, UpdateTimeRangeParam params);
  
  public static final native long CommonUpdateTimeRangeSegmentReqStruct_SWIGSmartPtrUpcast(long ptr);
  
  public static final native void delete_CommonUpdateTimeRangeSegmentRespStruct(long ptr);
  
  public static final native long CommonUpdateTimeRangeSegmentRespStruct_SWIGSmartPtrUpcast(long ptr);
  
  public static final native long new_CommonUpdateTimeRangeSegmentReqStruct();
  
  public static final native long new_CommonUpdateTimeRangeSegmentRespStruct();
}
