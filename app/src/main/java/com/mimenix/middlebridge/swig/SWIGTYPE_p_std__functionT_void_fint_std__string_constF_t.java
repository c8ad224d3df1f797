/*
 * Wraps a native address held as a long. It exposes the address through a static getter that
 * accepts null, a raw-value accessor and a SWIGTYPE_p_void view over the same address. Every
 * method consults the hotfix hook before its own body and, when the hook's result flag is set,
 * returns that result instead.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fint_std__string_constF_t {
  // Hotfix hook; when set, a patch may take over a method and supply its result.
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_fint_std__string_constF_t(long cPtr, boolean futureUse) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 249740).a) {
      return;
    }
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__functionT_void_fint_std__string_constF_t() {
    // Leaves swigCPtr at 0, so getCPtr and getObjPointer report a zero address for objects made
    // this way.
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249742).a) {
      return;
    }
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_void_fint_std__string_constF_t obj) {
    // A null wrapper yields 0, so callers can pass an absent object and get a zero address rather
    // than an exception.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public SWIGTYPE_p_void getVoidPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249741);
      if (proxy.a) {
        return (SWIGTYPE_p_void) proxy.b;
      }
    }
    return new SWIGTYPE_p_void(SWIGTYPE_p_std__functionT_void_fint_std__string_constF_t.getCPtr(this), false);
  }

  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249743);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return SWIGTYPE_p_std__functionT_void_fint_std__string_constF_t.getCPtr(this);
  }
}
