/*
 * Wraps a native address as a long; getObjPointer returns it directly and getVoidPointer re-wraps
 * it in a new SWIGTYPE_p_void, both reading it via getCPtr. Each method begins with the same
 * guard: a non-null changeQuickRedirect is handed the call through PatchProxy.a, and a true a flag
 * makes the method return the hook's value.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__vectorT_lvve__adapter__ChildInfoInNewTextTemplate_t {
  public static ChangeQuickRedirect changeQuickRedirect;
  public volatile transient Object robustFieldMap;

  private transient long swigCPtr;

  /**
   * The address is saved only when the hook does not claim the call; otherwise swigCPtr remains 0.
   */
  public SWIGTYPE_p_std__vectorT_lvve__adapter__ChildInfoInNewTextTemplate_t(long swigCPtr, boolean futureUse) {
       if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, futureUse, this, changeQuickRedirect, false, 250150).a) {
      return;
    }
    this.swigCPtr = swigCPtr;
  }

  public long getObjPointer() {
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 250153);
          if (proxy.a) {
              return proxy.h;
          }
      }
      return getCPtr(this);
  }

  /**
   * Leaves swigCPtr at 0.
   */
  public SWIGTYPE_p_std__vectorT_lvve__adapter__ChildInfoInNewTextTemplate_t() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250152).a) {
      }
  }

  public SWIGTYPE_p_void getVoidPointer() {
      if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 250151);
      if (proxy.a) {
          return (SWIGTYPE_p_void) proxy.b;
      }
      }
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public static long getCPtr(SWIGTYPE_p_std__vectorT_lvve__adapter__ChildInfoInNewTextTemplate_t wrapper) {
    return wrapper == null ? 0L : wrapper.swigCPtr;
  }
}
