/*
 * Wraps one native address, stored as a long, and hands it back either raw or re-wrapped as a
 * SWIGTYPE_p_void. Each constructor and instance method first checks the static
 * changeQuickRedirect. When it is set and the PatchProxy result's a flag is true, the method
 * returns early or returns that result's value instead of running its own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_bool_fvoid_p_unsigned_char_p_unsigned_int_unsigned_int_long_long_std__mapT_std__string_std__string_std__lessT_std__string_t_tF_t {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Transient, so Java serialization skips it and a deserialized copy holds 0 rather than the
   * stored address.
   */
  private transient long swigCPtr;
  public SWIGTYPE_p_std__functionT_bool_fvoid_p_unsigned_char_p_unsigned_int_unsigned_int_long_long_std__mapT_std__string_std__string_std__lessT_std__string_t_tF_t(long cPtr, boolean futureUse) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 249598).a) {
      return;
    }
    swigCPtr = cPtr;
  }
  /**
   * Leaves swigCPtr at its default 0, so getCPtr and getObjPointer on such an instance return 0.
   */
  public  SWIGTYPE_p_std__functionT_bool_fvoid_p_unsigned_char_p_unsigned_int_unsigned_int_long_long_std__mapT_std__string_std__string_std__lessT_std__string_t_tF_t() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249600).a) {
      return;
    }
  }
  /**
   * Static so it can take null: getCPtr(null) gives 0, while a wrapper built with cPtr 42 gives
   * 42.
   */
  public static long getCPtr(SWIGTYPE_p_std__functionT_bool_fvoid_p_unsigned_char_p_unsigned_int_unsigned_int_long_long_std__mapT_std__string_std__string_std__lessT_std__string_t_tF_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249601);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }
  /**
   * A new SWIGTYPE_p_void is built on every call, so two calls give distinct objects holding the
   * same address; compare them by pointer value, not with ==.
   */
  public SWIGTYPE_p_void getVoidPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249599);
      if (proxy.a) {
        return (SWIGTYPE_p_void) proxy.b;
      }
    }
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }
}
