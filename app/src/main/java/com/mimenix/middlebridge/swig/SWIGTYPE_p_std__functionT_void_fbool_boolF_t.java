/*
 * Stores a native address passed to its constructor and returns it unchanged, either as a long or
 * wrapped in a fresh SWIGTYPE_p_void. Every instance method first offers the call to the static
 * changeQuickRedirect hook; with no hook loaded, getObjPointer, getCPtr and getVoidPointer all
 * report the same stored value.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fbool_boolF_t {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_fbool_boolF_t(long swigCPtr, boolean futureUse) {
    // A loaded hotfix patch may take over this call.
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(swigCPtr, futureUse, this, redirect, false, 249672).a) {
      this.swigCPtr = swigCPtr;
    }
  }

  public long getObjPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      // A true a flag on the result makes the method return the result's h value and never read
      // swigCPtr.
      PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 249675);
      if (dispatch.a) {
        return dispatch.h;
      }
    }
    return getCPtr(this);
  }

  /**
   * Used by getObjPointer and getVoidPointer as the single read of swigCPtr; a null object gives 0
   * instead of throwing.
   */
  public static long getCPtr(SWIGTYPE_p_std__functionT_void_fbool_boolF_t obj) {
    if (obj == null) {
      return 0;
    }
    return obj.swigCPtr;
  }

  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 249673);
      if (dispatch.a) {
        return (SWIGTYPE_p_void) dispatch.b;
      }
    }
    // Each call creates a new wrapper, so two calls return distinct objects holding the same
    // address.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public SWIGTYPE_p_std__functionT_void_fbool_boolF_t() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxy.a(this, redirect, false, 249674);
    }
  }
}
