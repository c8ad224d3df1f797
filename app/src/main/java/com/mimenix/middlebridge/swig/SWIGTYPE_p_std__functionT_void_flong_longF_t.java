/*
 * Holds one native address as a long and hands it back unchanged or wrapped in a SWIGTYPE_p_void,
 * with a null object reading as 0. Before each body runs, the hotfix proxy is consulted whenever
 * changeQuickRedirect is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_flong_longF_t {
  // Hotfix hook; when set, a patch may take over a method and supply its result.
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_flong_longF_t(long cPtr, boolean futureUse) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 249760).a) {
      return;
    }
    swigCPtr = cPtr;
  }

  /**
   * No address is supplied, so this object reports 0 from both getters unless a patch takes over.
   */
  public SWIGTYPE_p_std__functionT_void_flong_longF_t() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249762).a) {
      return;
    }
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_void_flong_longF_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public SWIGTYPE_p_void getVoidPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249761);
      if (proxy.a) {
        return (SWIGTYPE_p_void) proxy.b;
      }
    }
    // Example: an object built with cPtr 12345 and no active patch yields a view over 12345.
    return new SWIGTYPE_p_void(SWIGTYPE_p_std__functionT_void_flong_longF_t.getCPtr(this), false);
  }

  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249763);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return SWIGTYPE_p_std__functionT_void_flong_longF_t.getCPtr(this);
  }
}
