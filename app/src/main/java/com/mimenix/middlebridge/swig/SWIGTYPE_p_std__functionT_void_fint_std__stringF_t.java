/*
 * Holds a native pointer value as a plain long and hands it out either raw or wrapped in a
 * SWIGTYPE_p_void, with null mapped to 0. Each entry point first lets the hotfix hook take over,
 * and the normal body runs only when the hook does not take over.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fint_std__stringF_t {
  // Hotfix hook; when set, a patch may take over a method and supply its result.
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Stays 0 unless the two-argument constructor stores a pointer; transient, so Java serialization
   * does not carry it.
   */
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_fint_std__stringF_t(long cPtr, boolean futureUse) {
    // If the proxy takes over here, the pointer is never stored and swigCPtr keeps its default of
    // 0.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 249736).a) {
      return;
    }
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__functionT_void_fint_std__stringF_t() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249738).a) {
      return;
    }
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_void_fint_std__stringF_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public SWIGTYPE_p_void getVoidPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249737);
      if (proxy.a) {
        return (SWIGTYPE_p_void) proxy.b;
      }
    }
    return new SWIGTYPE_p_void(SWIGTYPE_p_std__functionT_void_fint_std__stringF_t.getCPtr(this), false);
  }

  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249739);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return SWIGTYPE_p_std__functionT_void_fint_std__stringF_t.getCPtr(this);
  }
}
