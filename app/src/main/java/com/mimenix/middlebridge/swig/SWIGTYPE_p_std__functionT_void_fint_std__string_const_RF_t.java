/*
 * Carries a native pointer as a long; nothing in the class frees the memory behind it.
 * getObjPointer and getVoidPointer both route through the static getCPtr, so the raw value and the
 * void view agree unless a hotfix patch replaces one of them.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fint_std__string_const_RF_t {
  // Hotfix hook; when set, a patch may take over a method and supply its result.
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_fint_std__string_const_RF_t(long cPtr, boolean futureUse) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 249744).a) {
      return;
    }
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__functionT_void_fint_std__string_const_RF_t() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249746).a) {
      return;
    }
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_void_fint_std__string_const_RF_t obj) {
    // Example: getCPtr(null) returns 0, while an object built with cPtr 4096 and no patch taking
    // over returns 4096.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public SWIGTYPE_p_void getVoidPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249745);
      if (proxy.a) {
        return (SWIGTYPE_p_void) proxy.b;
      }
    }
    // Going through getCPtr means a wrapper with no stored pointer produces a void view of address
    // 0.
    return new SWIGTYPE_p_void(SWIGTYPE_p_std__functionT_void_fint_std__string_const_RF_t.getCPtr(this), false);
  }

  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249747);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return SWIGTYPE_p_std__functionT_void_fint_std__string_const_RF_t.getCPtr(this);
  }
}
