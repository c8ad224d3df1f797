/*
 * Keeps a native pointer value in a private long and offers it as a raw number or as a
 * SWIGTYPE_p_void view. getObjPointer and getVoidPointer both delegate to getCPtr, which is the
 * only reader of the field. Each entry point asks the hotfix proxy first and returns early if it
 * takes over.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_flong_long_boolF_t {
  // Hotfix hook; when set, a patch may take over a method and supply its result.
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_flong_long_boolF_t(long cPtr, boolean futureUse) {
    // When the proxy takes over, the constructor ends before the assignment, leaving swigCPtr at
    // 0.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 249764).a) {
      return;
    }
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__functionT_void_flong_long_boolF_t() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249766).a) {
      return;
    }
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_void_flong_long_boolF_t obj) {
    // A null argument gives 0 instead of a NullPointerException.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public SWIGTYPE_p_void getVoidPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249765);
      if (proxy.a) {
        return (SWIGTYPE_p_void) proxy.b;
      }
    }
    return new SWIGTYPE_p_void(SWIGTYPE_p_std__functionT_void_flong_long_boolF_t.getCPtr(this), false);
  }

  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249767);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return SWIGTYPE_p_std__functionT_void_flong_long_boolF_t.getCPtr(this);
  }
}
