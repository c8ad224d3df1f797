/*
 * Declares the JNI entry points for the color-match reset request and response native objects:
 * allocation, freeing, pointer upcast and the request's segment ID field, plus a string getter.
 * The static initializer loads the "middle-bridge" library when the class is first initialized,
 * which happens before any of these native methods can run. registerCleaner attaches a cleanup
 * Runnable to an owner object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ResetGlobalColorMatchAdjustModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect == null) || (!PatchProxy.a(null, redirect, true, 247073).a))
    {
      try
      {
        // If loading fails, the native methods below throw UnsatisfiedLinkError when called.
        System.loadLibrary("middle-bridge");
      }
      catch (UnsatisfiedLinkError e)
      {
        // Load failures are ignored.
      }
    }
  }
  
  public ResetGlobalColorMatchAdjustModuleJNI()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect == null) || (!PatchProxy.a(this, redirect, false, 247074).a)) {}
  }
  
  /**
   * Cleaner runs cleanup after owner becomes phantom reachable. If cleanup held a reference to
   * owner, that point would never be reached.
   */
  public static void registerCleaner(Object owner, Runnable cleanup)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect == null) || (!PatchProxy.a(owner, cleanup, null, redirect, true, 247072).a)) {
      Cleaner.create(owner, cleanup);
    }
  }
  
  /**
   * Converts a request pointer into the base-type pointer that the request wrapper passes to the
   * DraftReqStruct constructor.
   */
  public static final native long ResetGlobalColorMatchAdjustReqStruct_SWIGSmartPtrUpcast(long ptr);
  
  /**
   * The Java wrapper is passed alongside its pointer.
   */
  public static final native String ResetGlobalColorMatchAdjustReqStruct_segmentID_get(long ptr, ResetGlobalColorMatchAdjustReqStruct self);
  
  public static final native void ResetGlobalColorMatchAdjustReqStruct_segmentID_set(long ptr, ResetGlobalColorMatchAdjustReqStruct self, String segmentId);
  
  public static final native long ResetGlobalColorMatchAdjustRespStruct_SWIGSmartPtrUpcast(long ptr);
  
  public static final native void delete_ResetGlobalColorMatchAdjustReqStruct(long ptr);
  
  public static final native void delete_ResetGlobalColorMatchAdjustRespStruct(long ptr);
  
  public static final native String kResetGlobalColorMatchAdjust_get();
  
  public static final native long new_ResetGlobalColorMatchAdjustReqStruct();
  
  public static final native long new_ResetGlobalColorMatchAdjustRespStruct();
}
