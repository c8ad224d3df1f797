/*
 * Stores the native address given to the constructor and returns it unchanged. getCPtr reads
 * swigCPtr with a null guard, getObjPointer returns that long, and getVoidPointer rewraps it as
 * SWIGTYPE_p_void. PatchProxy may answer every method except getCPtr first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fint_long_long_float_std__stringF_t {
  /**
   * Shared by all instances; once it is non-null, each call below except getCPtr asks PatchProxy
   * first.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_fint_long_long_float_std__stringF_t(long swigCPtr, boolean futureUse) {
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, futureUse, this, changeQuickRedirect, false, 249732).a) {}  else  {
      {this.swigCPtr = swigCPtr;
      }
    }
  }

  public SWIGTYPE_p_std__functionT_void_fint_long_long_float_std__stringF_t() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249734).a) {}  else  {
      {}
    }
  }

  public SWIGTYPE_p_void getVoidPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249733);
      if (patchProxyResult.a) {
        return (SWIGTYPE_p_void) patchProxyResult.b;
      }
    }
    // Each call builds a new SWIGTYPE_p_void, so two calls give distinct objects holding the same
    // address.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249735);
      if (patchProxyResult.a) {
        // The result is read from h here because this method returns a long, whereas
        // getVoidPointer reads b.
        return patchProxyResult.h;
      }
    }
    return getCPtr(this);
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_void_fint_long_long_float_std__stringF_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
