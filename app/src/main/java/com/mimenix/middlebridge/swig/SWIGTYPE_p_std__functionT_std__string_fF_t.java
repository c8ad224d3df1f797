/*
 * Keeps one native handle as a long set by the two-argument constructor, and returns it raw
 * through getCPtr or getObjPointer or wrapped in a new SWIGTYPE_p_void; each instance method and
 * constructor first lets an installed changeQuickRedirect hook take over.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_std__string_fF_t {
   public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  public transient volatile Object robustFieldMap;

  public SWIGTYPE_p_std__functionT_std__string_fF_t(long swigCPtr, boolean futureUse) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    // With no hook installed, or when the hook's result has a false, the handle is stored;
    // otherwise the assignment is skipped and it stays 0.
    if (redirect == null || !PatchProxy.a(swigCPtr, futureUse, this, redirect, false, 249630).a) {
      this.swigCPtr = swigCPtr;
    }
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_std__string_fF_t obj) {
    // A null wrapper and an instance made by the no-argument constructor both yield 0L.
    return obj == null?0L:obj.swigCPtr;
  }

  public long getObjPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if(redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 249633);
      if(result.a) {
        return result.h;
      }
    }

    return getCPtr(this);
  }

  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if(redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 249631);
      if(result.a) {
        return (SWIGTYPE_p_void)result.b;
      }
    }

    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public SWIGTYPE_p_std__functionT_std__string_fF_t() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if(redirect != null) {
      // Only gives a hotfix patch the chance to run; there is nothing else to do here.
      PatchProxy.a(this, redirect, false, 249632);
    }
  }
}
