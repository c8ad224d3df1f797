/*
 * Declares the native entry points for the frame-rate request and response structs and loads the
 * middle-bridge library. The response struct creates its native object with new_, passes the
 * pointer through the upcast call to its base class, and frees it with delete_. registerCleaner
 * attaches that free to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetPlayFrameRateModuleJNI {
  public static ChangeQuickRedirect quickRedirect;
  static {
    if (quickRedirect == null
      || !PatchProxy.a(null, quickRedirect, true, 218370).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ex) { }
    }
  }

  public static final native long GetPlayFrameRateReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native String kGetPlayFrameRate_get();
  /**
   * The response result is a double read from and written to the native struct, addressed by
   * pointer along with its Java wrapper.
   */
  public static final native double GetPlayFrameRateRespStruct_result_get(long jarg1, GetPlayFrameRateRespStruct jarg1_);
  public static final native void GetPlayFrameRateRespStruct_result_set(long jarg1, GetPlayFrameRateRespStruct jarg1_, double jarg2);
  public static final native long new_GetPlayFrameRateRespStruct();
  public static final native long GetPlayFrameRateRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native void delete_GetPlayFrameRateRespStruct(long jarg1);
  public static final native long new_GetPlayFrameRateReqStruct();
  public static final native void delete_GetPlayFrameRateReqStruct(long jarg1);

  /**
   * Cleaner.create runs action after obj becomes phantom reachable; action must not refer to obj,
   * or it never runs.
   */
  public static void registerCleaner(Object obj, Runnable action) {
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(obj, action, null, quickRedirect, true, 218369);
      if (proxy.a) {
        return;
      }
    }
    Cleaner.create(obj, action);
  }

  public GetPlayFrameRateModuleJNI() {
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 218371);
      if (proxy.a) {
        return;
      }
    }
  }

}
