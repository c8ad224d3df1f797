/*
 * Keeps one native address as a long and offers it back either raw or inside a new
 * SWIGTYPE_p_void. The two-argument constructor is the only place the address is written; the
 * no-argument constructor leaves it at 0. Each constructor and instance method first lets the
 * static changeQuickRedirect hook take over, and otherwise falls back to reading swigCPtr through
 * getCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fbool_std__vectorT_lvve__TimeKeyframe_t_const_R_lvve__LockErrorInfo_const_RF_t {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Transient keeps it out of Java serialization, so a deserialized object would read 0 here.
   */
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_fbool_std__vectorT_lvve__TimeKeyframe_t_const_R_lvve__LockErrorInfo_const_RF_t(long swigCPtr, boolean futureUse) {
    // A loaded hotfix patch may take over this call.
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(swigCPtr, futureUse, this, redirect, false, 249680).a) {
      this.swigCPtr = swigCPtr;
    }
  }

  public long getObjPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      // With a hook loaded and its a flag true, the returned h value replaces the stored address.
      PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 249683);
      if (dispatch.a) {
        return dispatch.h;
      }
    }
    return getCPtr(this);
  }

  /**
   * Null-safe static access: getCPtr(null) returns 0, so a null wrapper can stand in for a zero
   * address.
   */
  public static long getCPtr(SWIGTYPE_p_std__functionT_void_fbool_std__vectorT_lvve__TimeKeyframe_t_const_R_lvve__LockErrorInfo_const_RF_t obj) {
    if (obj == null) {
      return 0;
    }
    return obj.swigCPtr;
  }

  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 249681);
      if (dispatch.a) {
        return (SWIGTYPE_p_void) dispatch.b;
      }
    }
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  /**
   * The hook result is ignored here, and swigCPtr keeps its default 0.
   */
  public SWIGTYPE_p_std__functionT_void_fbool_std__vectorT_lvve__TimeKeyframe_t_const_R_lvve__LockErrorInfo_const_RF_t() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxy.a(this, redirect, false, 249682);
    }
  }
}
