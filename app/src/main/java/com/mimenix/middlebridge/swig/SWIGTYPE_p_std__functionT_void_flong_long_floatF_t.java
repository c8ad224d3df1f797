/*
 * Wraps a native address held as a long and returns it as a number or inside a new SWIGTYPE_p_void
 * with the same address. When changeQuickRedirect is non-null, every constructor and method first
 * calls PatchProxy. If the returned flag is set, the call ends there instead of running its own
 * body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_flong_long_floatF_t {
  // Hotfix hook; when set, a patch may take over a method and supply its result.
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_flong_long_floatF_t(long cPtr, boolean futureUse) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 249768).a) {
      return;
    }
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__functionT_void_flong_long_floatF_t() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249770).a) {
      return;
    }
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_void_flong_long_floatF_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Each call allocates a new SWIGTYPE_p_void; no view is cached between calls.
   */
  public SWIGTYPE_p_void getVoidPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249769);
      if (proxy.a) {
        return (SWIGTYPE_p_void) proxy.b;
      }
    }
    return new SWIGTYPE_p_void(SWIGTYPE_p_std__functionT_void_flong_long_floatF_t.getCPtr(this), false);
  }

  /**
   * Returns the raw address; for an object from the no-argument constructor with no patch active,
   * this is 0.
   */
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249771);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return SWIGTYPE_p_std__functionT_void_flong_long_floatF_t.getCPtr(this);
  }
}
