/*
 * Keeps a single native address and passes it back unchanged. getCPtr is the only method that
 * reads swigCPtr, and getObjPointer and getVoidPointer build on it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fintF_t {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Transient, so Java serialization does not carry the address; it is set once in the constructor
   * and never changed afterwards.
   */
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_fintF_t(long swigCPtr, boolean futureUse) {
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, futureUse, this, changeQuickRedirect, false, 249716).a) {}  else  {
      {this.swigCPtr = swigCPtr;
      }
    }
  }

  public SWIGTYPE_p_std__functionT_void_fintF_t() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249718).a) {}  else  {
      {}
    }
  }

  public SWIGTYPE_p_void getVoidPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249717);
      if (patchProxyResult.a) {
        return (SWIGTYPE_p_void) patchProxyResult.b;
      }
    }
    // getCPtr never sees null here, so unless PatchProxy handled the call above, the wrapper gets
    // the stored address.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249719);
      if (patchProxyResult.a) {
        return patchProxyResult.h;
      }
    }
    // Gives the same value getCPtr(this) would, unless a redirect returns its h field first.
    return getCPtr(this);
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_void_fintF_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
