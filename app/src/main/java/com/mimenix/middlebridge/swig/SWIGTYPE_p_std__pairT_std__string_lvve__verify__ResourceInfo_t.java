/*
 * Wraps a long handle and exposes it directly or inside a SWIGTYPE_p_void. Every instance method
 * and the handle-taking constructor first consult changeQuickRedirect. When it is non-null and the
 * PatchProxy.a result has its a flag set, they return early, and the accessors return a value from
 * that result. Otherwise the accessors go through getCPtr, which turns a null wrapper into 0L.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__pairT_std__string_lvve__verify__ResourceInfo_t {
  /**
   * One value shared by all instances; copying it to a local in each method keeps the null test
   * and the dispatch call consistent.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;

  public SWIGTYPE_p_std__pairT_std__string_lvve__verify__ResourceInfo_t() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__pairT_std__string_lvve__verify__ResourceInfo_t.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250012).a) {
      return;
    }
  }

  /**
   * Returns a long from either the redirect result's h field or getCPtr(this).
   */
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__pairT_std__string_lvve__verify__ResourceInfo_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult preDispatch = PatchProxy.a(this, changeQuickRedirect, false, 250013);
      if (preDispatch.a) {
        return preDispatch.h;
      }
    }
    return getCPtr(this);
  }

  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__pairT_std__string_lvve__verify__ResourceInfo_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult preDispatch = PatchProxy.a(this, changeQuickRedirect, false, 250011);
      if (preDispatch.a) {
        return (SWIGTYPE_p_void) preDispatch.b;
      }
    }
    // Without a redirect, each call creates a new SWIGTYPE_p_void, so two calls never return the
    // same object.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public static long getCPtr(SWIGTYPE_p_std__pairT_std__string_lvve__verify__ResourceInfo_t obj) {
    // For example, getCPtr(null) is 0L, while an instance built with 42L returns 42L.
    if (obj == null) {
      return 0L;
    }
    return obj.swigCPtr;
  }

  public SWIGTYPE_p_std__pairT_std__string_lvve__verify__ResourceInfo_t(long swigCPtr, boolean reserved) {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__pairT_std__string_lvve__verify__ResourceInfo_t.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, reserved, this, changeQuickRedirect, false, 250010).a) {
      return;
    }
    this.swigCPtr = swigCPtr;
  }
}
