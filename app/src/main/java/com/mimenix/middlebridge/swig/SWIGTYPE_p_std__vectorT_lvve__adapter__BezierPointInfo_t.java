/*
 * Holds a native address for one wrapper instance and lets callers read it as a long or as a
 * SWIGTYPE_p_void built around the same value. The address is written only in the two-argument
 * constructor. If changeQuickRedirect is non-null, every method defers first to PatchProxy.a and
 * returns its value when the a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__vectorT_lvve__adapter__BezierPointInfo_t {
  public static ChangeQuickRedirect changeQuickRedirect;
  public volatile transient Object robustFieldMap;

  private transient long swigCPtr;

  public SWIGTYPE_p_std__vectorT_lvve__adapter__BezierPointInfo_t(long swigCPtr, boolean futureUse) {
       if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, futureUse, this, changeQuickRedirect, false, 250146).a) {
      return;
    }
    this.swigCPtr = swigCPtr;
  }

  public long getObjPointer() {
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 250149);
          if (proxy.a) {
              return proxy.h;
          }
      }
      return getCPtr(this);
  }

  public SWIGTYPE_p_std__vectorT_lvve__adapter__BezierPointInfo_t() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250148).a) {
      }
  }

  public SWIGTYPE_p_void getVoidPointer() {
      if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 250147);
      if (proxy.a) {
          return (SWIGTYPE_p_void) proxy.b;
      }
      }
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  /**
   * Example: a wrapper built with address 4096 gives 4096, while a null argument gives 0 instead
   * of a NullPointerException.
   */
  public static long getCPtr(SWIGTYPE_p_std__vectorT_lvve__adapter__BezierPointInfo_t wrapper) {
    return wrapper == null ? 0L : wrapper.swigCPtr;
  }
}
