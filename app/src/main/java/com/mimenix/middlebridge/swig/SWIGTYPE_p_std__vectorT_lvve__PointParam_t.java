/*
 * Wraps a native address kept as a long and hands it back raw through getObjPointer and getCPtr,
 * or wrapped in a new SWIGTYPE_p_void. The address is stored only by the two-argument constructor
 * and has no setter. Each method first offers the call to the static changeQuickRedirect hook when
 * it is non-null, and returns the hook's value whenever the result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__vectorT_lvve__PointParam_t {
  public static ChangeQuickRedirect changeQuickRedirect;
  public volatile transient Object robustFieldMap;

  private transient long swigCPtr;

  public SWIGTYPE_p_std__vectorT_lvve__PointParam_t(long swigCPtr, boolean futureUse) {
       if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, futureUse, this, changeQuickRedirect, false, 250130).a) {
      return;
    }
    this.swigCPtr = swigCPtr;
  }

  public long getObjPointer() {
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 250133);
          if (proxy.a) {
              return proxy.h;
          }
      }
      return getCPtr(this);
  }

  /**
   * Stores nothing, so swigCPtr keeps its default of 0.
   */
  public SWIGTYPE_p_std__vectorT_lvve__PointParam_t() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250132).a) {
      }
  }

  public SWIGTYPE_p_void getVoidPointer() {
      if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 250131);
      if (proxy.a) {
          return (SWIGTYPE_p_void) proxy.b;
      }
      }
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public static long getCPtr(SWIGTYPE_p_std__vectorT_lvve__PointParam_t wrapper) {
    return wrapper == null ? 0L : wrapper.swigCPtr;
  }
}
