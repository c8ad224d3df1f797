/*
 * Keeps a native address in swigCPtr, set once by the two-argument constructor, and returns it
 * either as a plain long or inside a fresh SWIGTYPE_p_void. getObjPointer and getVoidPointer both
 * read it through the static getCPtr. When changeQuickRedirect is non-null, each method first lets
 * PatchProxy.a answer and uses its h or b value if the a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__vectorT_lvve__TextRangeParam_t {
  public static ChangeQuickRedirect changeQuickRedirect;
  public volatile transient Object robustFieldMap;

  private transient long swigCPtr;

  public SWIGTYPE_p_std__vectorT_lvve__TextRangeParam_t(long swigCPtr, boolean futureUse) {
       if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, futureUse, this, changeQuickRedirect, false, 250138).a) {
      return;
    }
    this.swigCPtr = swigCPtr;
  }

  public long getObjPointer() {
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 250141);
          if (proxy.a) {
              return proxy.h;
          }
      }
      return getCPtr(this);
  }

  public SWIGTYPE_p_std__vectorT_lvve__TextRangeParam_t() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250140).a) {
      }
  }

  /**
   * Without a hook, each call allocates a new wrapper around the same address, so two calls give
   * distinct objects holding equal pointers.
   */
  public SWIGTYPE_p_void getVoidPointer() {
      if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 250139);
      if (proxy.a) {
          return (SWIGTYPE_p_void) proxy.b;
      }
      }
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public static long getCPtr(SWIGTYPE_p_std__vectorT_lvve__TextRangeParam_t wrapper) {
    return wrapper == null ? 0L : wrapper.swigCPtr;
  }
}
