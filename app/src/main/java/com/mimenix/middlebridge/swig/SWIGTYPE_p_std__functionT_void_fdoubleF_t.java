/*
 * Keeps a native address in a long field and returns it as a long or inside a fresh
 * SWIGTYPE_p_void. The shared static changeQuickRedirect is checked before each constructor and
 * instance method does its own work, and a patch result with its a flag set takes the place of
 * that work.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fdoubleF_t {
  /**
   * Shared by all instances; when null, every method runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_fdoubleF_t(long swigCPtr, boolean futureUse) {
    // A loaded hotfix patch may take over this call.
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(swigCPtr, futureUse, this, redirect, false, 249696).a) {
      // Skipped when a loaded patch's result has its a flag set, leaving swigCPtr at 0.
      this.swigCPtr = swigCPtr;
    }
  }

  public long getObjPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 249699);
      if (dispatch.a) {
        return dispatch.h;
      }
    }
    return getCPtr(this);
  }

  /**
   * Example: address 12 yields 12; a null argument yields 0.
   */
  public static long getCPtr(SWIGTYPE_p_std__functionT_void_fdoubleF_t obj) {
    if (obj == null) {
      return 0;
    }
    return obj.swigCPtr;
  }

  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 249697);
      if (dispatch.a) {
        return (SWIGTYPE_p_void) dispatch.b;
      }
    }
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  /**
   * Nothing is stored, so getCPtr on this object returns 0.
   */
  public SWIGTYPE_p_std__functionT_void_fdoubleF_t() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxy.a(this, redirect, false, 249698);
    }
  }
}
