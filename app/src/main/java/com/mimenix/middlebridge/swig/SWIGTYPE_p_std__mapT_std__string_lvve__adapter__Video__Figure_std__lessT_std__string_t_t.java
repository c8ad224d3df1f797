/*
 * Stores a long handle set at construction and exposes it through getObjPointer, getVoidPointer
 * and the static getCPtr. Each instance method and the two-argument constructor run their own body
 * only when changeQuickRedirect is null or PatchProxy.a returns a result whose a flag is false.
 * Otherwise they return early, with a value from that result where the method has a return type.
 * The handle is never changed after the constructor sets it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__mapT_std__string_lvve__adapter__Video__Figure_std__lessT_std__string_t_t {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Default 0 until the two-argument constructor assigns it; no shown code writes it afterwards.
   */
  private transient long swigCPtr;

  /**
   * Apart from the redirect check, this constructor does nothing, so swigCPtr stays 0 and a later
   * getObjPointer returns 0L.
   */
  public SWIGTYPE_p_std__mapT_std__string_lvve__adapter__Video__Figure_std__lessT_std__string_t_t() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__mapT_std__string_lvve__adapter__Video__Figure_std__lessT_std__string_t_t.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249998).a) {
      return;
    }
  }

  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__mapT_std__string_lvve__adapter__Video__Figure_std__lessT_std__string_t_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult preDispatch = PatchProxy.a(this, changeQuickRedirect, false, 249999);
      if (preDispatch.a) {
        // Returns the result's h field in place of the handle and never calls getCPtr.
        return preDispatch.h;
      }
    }
    return getCPtr(this);
  }

  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__mapT_std__string_lvve__adapter__Video__Figure_std__lessT_std__string_t_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult preDispatch = PatchProxy.a(this, changeQuickRedirect, false, 249997);
      if (preDispatch.a) {
        return (SWIGTYPE_p_void) preDispatch.b;
      }
    }
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  /**
   * Handles a null argument by returning 0L instead of dereferencing it; a non-null object yields
   * its swigCPtr.
   */
  public static long getCPtr(SWIGTYPE_p_std__mapT_std__string_lvve__adapter__Video__Figure_std__lessT_std__string_t_t obj) {
    if (obj == null) {
      return 0L;
    }
    return obj.swigCPtr;
  }

  public SWIGTYPE_p_std__mapT_std__string_lvve__adapter__Video__Figure_std__lessT_std__string_t_t(long swigCPtr, boolean reserved) {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__mapT_std__string_lvve__adapter__Video__Figure_std__lessT_std__string_t_t.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, reserved, this, changeQuickRedirect, false, 249996).a) {
      return;
    }
    // Stores the handle exactly as passed; the boolean has no effect on the value stored.
    this.swigCPtr = swigCPtr;
  }
}
