/*
 * Keeps a single native address in swigCPtr and returns it either as a long or wrapped in a new
 * SWIGTYPE_p_void. The address comes only from the two-argument constructor, as no method writes
 * it later. When changeQuickRedirect is set, each method first calls PatchProxy.a and returns the
 * hook's value if the result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__vectorT_lvve__adapter__Point_t {
  public static ChangeQuickRedirect changeQuickRedirect;
  public volatile transient Object robustFieldMap;

  private transient long swigCPtr;

  public SWIGTYPE_p_std__vectorT_lvve__adapter__Point_t(long swigCPtr, boolean futureUse) {
       if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, futureUse, this, changeQuickRedirect, false, 250154).a) {
      return;
    }
    this.swigCPtr = swigCPtr;
  }

  public long getObjPointer() {
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 250157);
          if (proxy.a) {
              return proxy.h;
          }
      }
      return getCPtr(this);
  }

  public SWIGTYPE_p_std__vectorT_lvve__adapter__Point_t() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250156).a) {
      }
  }

  /**
   * Returns the hook's b field cast to SWIGTYPE_p_void when claimed, otherwise a new wrapper on
   * this instance's address.
   */
  public SWIGTYPE_p_void getVoidPointer() {
      if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 250155);
      if (proxy.a) {
          return (SWIGTYPE_p_void) proxy.b;
      }
      }
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public static long getCPtr(SWIGTYPE_p_std__vectorT_lvve__adapter__Point_t wrapper) {
    return wrapper == null ? 0L : wrapper.swigCPtr;
  }
}
