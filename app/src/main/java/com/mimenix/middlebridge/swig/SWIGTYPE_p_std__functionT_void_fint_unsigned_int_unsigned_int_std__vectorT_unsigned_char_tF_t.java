/*
 * Stores a native address as a long and returns it either as that number or inside a new
 * SWIGTYPE_p_void. getCPtr is the single point that reads the field, turning null into 0, and both
 * instance getters go through it. Each constructor and method first offers the call to the hotfix
 * proxy when changeQuickRedirect is non-null, and stops early if the proxy's result flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fint_unsigned_int_unsigned_int_std__vectorT_unsigned_char_tF_t {
  // Hotfix hook; when set, a patch may take over a method and supply its result.
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Written once by the two-argument constructor; there is no setter, so the address is fixed for
   * the object's life.
   */
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_fint_unsigned_int_unsigned_int_std__vectorT_unsigned_char_tF_t(
      long cPtr, boolean futureUse) {
    if (changeQuickRedirect != null
        && PatchProxy.a(
        cPtr,
        futureUse,
        this,
        changeQuickRedirect,
        false,
        249756)
        .a) {
      return;
    }
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__functionT_void_fint_unsigned_int_unsigned_int_std__vectorT_unsigned_char_tF_t() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249758).a) {
      return;
    }
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_void_fint_unsigned_int_unsigned_int_std__vectorT_unsigned_char_tF_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public SWIGTYPE_p_void getVoidPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249757);
      if (proxy.a) {
        return (SWIGTYPE_p_void) proxy.b;
      }
    }
    return new SWIGTYPE_p_void(
        SWIGTYPE_p_std__functionT_void_fint_unsigned_int_unsigned_int_std__vectorT_unsigned_char_tF_t
            .getCPtr(this),
        false);
  }

  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249759);
      if (proxy.a) {
        // With a patch installed and taking over, the returned value comes from the proxy result,
        // not from swigCPtr.
        return proxy.h;
      }
    }
    return SWIGTYPE_p_std__functionT_void_fint_unsigned_int_unsigned_int_std__vectorT_unsigned_char_tF_t
        .getCPtr(
            this);
  }
}
