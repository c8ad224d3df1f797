/*
 * Keeps a single long handle that only the two-argument constructor sets and only the static
 * getCPtr reads. Both constructors first test changeQuickRedirect and return at once when
 * PatchProxy.a reports a result with its a flag set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__pairT_lvve__ExecutableState_std__shared_ptrT_lvve__Node_t_t {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Left at 0 by the no-argument constructor and by any early return from the two-argument one.
   */
  private transient long swigCPtr;

  public SWIGTYPE_p_std__pairT_lvve__ExecutableState_std__shared_ptrT_lvve__Node_t_t() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__pairT_lvve__ExecutableState_std__shared_ptrT_lvve__Node_t_t.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250005).a) {
      return;
    }
  }

  public static long getCPtr(SWIGTYPE_p_std__pairT_lvve__ExecutableState_std__shared_ptrT_lvve__Node_t_t obj) {
    // A null argument gives 0L, the same value an instance built with no arguments returns.
    if (obj == null) {
      return 0L;
    }
    return obj.swigCPtr;
  }

  public SWIGTYPE_p_std__pairT_lvve__ExecutableState_std__shared_ptrT_lvve__Node_t_t(long swigCPtr, boolean reserved) {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__pairT_lvve__ExecutableState_std__shared_ptrT_lvve__Node_t_t.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, reserved, this, changeQuickRedirect, false, 250004).a) {
      return;
    }
    // Only reached when no redirect handled the call.
    this.swigCPtr = swigCPtr;
  }
}
