/*
 * Holds the JNI declarations for the global filter reset request and response native objects:
 * allocation, freeing, pointer upcast, and reading or writing the request's params field as a
 * SegmentIdParam pointer. The static initializer loads "middle-bridge" when the class is first
 * initialized, before any native call through it. registerCleaner ties a Runnable to an owner via
 * sun.misc.Cleaner, so native memory can be freed after the owner is no longer reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ResetGlobalFilterModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect == null) || (!PatchProxy.a(null, redirect, true, 247098).a))
    {
      try
      {
        // If loading fails, each native method below throws UnsatisfiedLinkError when it is first
        // invoked.
        System.loadLibrary("middle-bridge");
      }
      catch (UnsatisfiedLinkError e)
      {
        // Load failures are ignored.
      }
    }
  }
  
  public ResetGlobalFilterModuleJNI()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect == null) || (!PatchProxy.a(this, redirect, false, 247099).a)) {}
  }
  
  /**
   * The cleanup must not reference owner, or the owner never becomes phantom reachable and cleanup
   * never runs.
   */
  public static void registerCleaner(Object owner, Runnable cleanup)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect == null) || (!PatchProxy.a(owner, cleanup, null, redirect, true, 247097).a)) {
      Cleaner.create(owner, cleanup);
    }
  }
  
  public static final native long ResetGlobalFilterReqStruct_SWIGSmartPtrUpcast(long ptr);
  
  /**
   * Returns the params field as a raw native pointer rather than a Java object.
   */
  public static final native long ResetGlobalFilterReqStruct_params_get(long ptr, ResetGlobalFilterReqStruct self);
  
  /**
   * Takes the params pointer together with its Java wrapper.
   */
  public static final native void ResetGlobalFilterReqStruct_params_set(long ptr, ResetGlobalFilterReqStruct self, long paramsPtr, SegmentIdParam params);
  
  public static final native long ResetGlobalFilterRespStruct_SWIGSmartPtrUpcast(long ptr);
  
  public static final native void delete_ResetGlobalFilterReqStruct(long ptr);
  
  public static final native void delete_ResetGlobalFilterRespStruct(long ptr);
  
  public static final native String kResetGlobalFilter_get();
  
  public static final native long new_ResetGlobalFilterReqStruct();
  
  public static final native long new_ResetGlobalFilterRespStruct();
}
