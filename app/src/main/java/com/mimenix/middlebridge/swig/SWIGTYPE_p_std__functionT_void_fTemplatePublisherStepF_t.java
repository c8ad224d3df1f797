/*
 * Keeps a native address as a long and hands it back either raw, through getObjPointer or the
 * static getCPtr, or rewrapped as a SWIGTYPE_p_void by getVoidPointer. Each constructor and
 * instance method first checks the class-wide changeQuickRedirect, so that a loaded patch can
 * supply the outcome in place of the method's own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fTemplatePublisherStepF_t {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Transient, so Java serialization skips it; it keeps its default 0 whenever a constructor body
   * does not assign it.
   */
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_fTemplatePublisherStepF_t(long swigCPtr, boolean futureUse) {
    // A loaded hotfix patch may take over this call.
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(swigCPtr, futureUse, this, redirect, false, 249664).a) {
      this.swigCPtr = swigCPtr;
    }
  }

  public long getObjPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 249667);
      if (dispatch.a) {
        return dispatch.h;
      }
    }
    return getCPtr(this);
  }

  /**
   * Static and null-safe: a null argument yields 0, and an object built with address 42 yields 42.
   */
  public static long getCPtr(SWIGTYPE_p_std__functionT_void_fTemplatePublisherStepF_t obj) {
    if (obj == null) {
      return 0;
    }
    return obj.swigCPtr;
  }

  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 249665);
      if (dispatch.a) {
        return (SWIGTYPE_p_void) dispatch.b;
      }
    }
    // Built from getCPtr rather than getObjPointer, so a patch on getObjPointer does not change
    // the address wrapped here.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public SWIGTYPE_p_std__functionT_void_fTemplatePublisherStepF_t() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxy.a(this, redirect, false, 249666);
    }
  }
}
