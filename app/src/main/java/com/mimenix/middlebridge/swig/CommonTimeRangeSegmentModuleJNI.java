/*
 * Declares the JNI entry points for the native time-range segment request and response types, and
 * loads the "middle-bridge" library when the class initializes. The new_ functions return fresh
 * native addresses and the delete_ functions free them. The upcast functions convert an address
 * for the base classes, and the params get/set pair reads and writes the request's parameter.
 * register links a cleanup task to the Java object that owns the native memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CommonTimeRangeSegmentModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = CommonTimeRangeSegmentModuleJNI.changeQuickRedirect;
    // An UnsatisfiedLinkError is swallowed, so class initialization still succeeds and the error
    // only shows up when one of the native methods below is first called. Other module classes
    // load the same library, and System.loadLibrary does nothing for a library it has already
    // loaded.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 203624).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // a missing native library is ignored here
      }
    } 
  }

  public CommonTimeRangeSegmentModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = CommonTimeRangeSegmentModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203625).a);
  }
  
  public static final native String kCommonTimeRangeSegment_get();
  
  public static void register(Object owner, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = CommonTimeRangeSegmentModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 203623).a) {
      return;
    } 
    // Cleaner.create runs cleanup after owner becomes phantom reachable. If cleanup held a
    // reference to owner, owner would never become collectable.
    Cleaner.create(owner, cleanup);
  }
  
  public static final native void delete_CommonTimeRangeSegmentReqStruct(long ptr);
  
  /**
   * The Java object is passed along with its address, so it stays reachable for the length of the
   * native call.
   */
  public static final native long CommonTimeRangeSegmentReqStruct_params_get(long ptr, CommonTimeRangeSegmentReqStruct self);
  
  public static final native void CommonTimeRangeSegmentReqStruct_params_set(long ptr, CommonTimeRangeSegmentReqStruct self, long paramsPtr, UpdateTimeRangeParam params);
  
  public static final native long CommonTimeRangeSegmentReqStruct_SWIGSmartPtrUpcast(long ptr);
  
  public static final native void delete_CommonTimeRangeSegmentRespStruct(long ptr);
  
  public static final native long CommonTimeRangeSegmentRespStruct_SWIGSmartPtrUpcast(long ptr);
  
  public static final native long new_CommonTimeRangeSegmentReqStruct();
  
  public static final native long new_CommonTimeRangeSegmentRespStruct();
}
