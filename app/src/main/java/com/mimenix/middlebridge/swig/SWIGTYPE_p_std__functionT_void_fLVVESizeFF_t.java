/*
 * Stores a native handle as a long and returns it raw via getCPtr and getObjPointer or inside a
 * new SWIGTYPE_p_void via getVoidPointer, after first giving an installed changeQuickRedirect hook
 * the chance to answer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fLVVESizeFF_t {
   public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  public transient volatile Object robustFieldMap;

  public SWIGTYPE_p_std__functionT_void_fLVVESizeFF_t(long swigCPtr, boolean futureUse) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(swigCPtr, futureUse, this, redirect, false, 249660).a) {
      this.swigCPtr = swigCPtr;
    }
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_void_fLVVESizeFF_t obj) {
    // Null maps to 0L, also the value held by an object from the no-argument constructor.
    return obj == null?0L:obj.swigCPtr;
  }

  public long getObjPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if(redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 249663);
      if(result.a) {
        return result.h;
      }
    }

    // With no hook, or a hook whose result has a false, this is the handle from construction, so
    // 100 in gives 100 out.
    return getCPtr(this);
  }

  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if(redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 249661);
      if(result.a) {
        return (SWIGTYPE_p_void)result.b;
      }
    }

    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public SWIGTYPE_p_std__functionT_void_fLVVESizeFF_t() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if(redirect != null) {
      // Only gives a hotfix patch the chance to run; there is nothing else to do here.
      PatchProxy.a(this, redirect, false, 249662);
    }
  }
}
