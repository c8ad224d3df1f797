/*
 * Wraps a single long handle and returns it raw or inside a SWIGTYPE_p_void. Both instance
 * accessors and the two-argument constructor first check the class-wide changeQuickRedirect. If it
 * is non-null and PatchProxy.a returns a result with its a flag set, the method returns early with
 * a value from that result. Otherwise the accessors read the handle through getCPtr, and the
 * constructor stores its argument.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__mapT_std__string_lvve__adapter__Video__FaceAdjust_std__lessT_std__string_t_t {
  /**
   * Each method reads this into a local once, so the null test and the PatchProxy.a call see the
   * same value even if another thread reassigns the static.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * volatile makes writes visible across threads; transient keeps it out of Java serialization.
   */
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;

  public SWIGTYPE_p_std__mapT_std__string_lvve__adapter__Video__FaceAdjust_std__lessT_std__string_t_t() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__mapT_std__string_lvve__adapter__Video__FaceAdjust_std__lessT_std__string_t_t.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249994).a) {
      return;
    }
  }

  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__mapT_std__string_lvve__adapter__Video__FaceAdjust_std__lessT_std__string_t_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult preDispatch = PatchProxy.a(this, changeQuickRedirect, false, 249995);
      if (preDispatch.a) {
        return preDispatch.h;
      }
    }
    return getCPtr(this);
  }

  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__mapT_std__string_lvve__adapter__Video__FaceAdjust_std__lessT_std__string_t_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult preDispatch = PatchProxy.a(this, changeQuickRedirect, false, 249993);
      if (preDispatch.a) {
        return (SWIGTYPE_p_void) preDispatch.b;
      }
    }
    // Without a redirect, each call builds a new SWIGTYPE_p_void from the same handle, so repeated
    // calls return distinct wrapper objects.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public static long getCPtr(SWIGTYPE_p_std__mapT_std__string_lvve__adapter__Video__FaceAdjust_std__lessT_std__string_t_t obj) {
    if (obj == null) {
      return 0L;
    }
    return obj.swigCPtr;
  }

  public SWIGTYPE_p_std__mapT_std__string_lvve__adapter__Video__FaceAdjust_std__lessT_std__string_t_t(long swigCPtr, boolean reserved) {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__mapT_std__string_lvve__adapter__Video__FaceAdjust_std__lessT_std__string_t_t.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, reserved, this, changeQuickRedirect, false, 249992).a) {
      return;
    }
    // Reached only when no redirect handled the call; an early return leaves swigCPtr at its
    // default of 0.
    this.swigCPtr = swigCPtr;
  }
}
