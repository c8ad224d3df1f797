package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 * Holds a single long handle set by its two-argument constructor and read back through
 * getObjPointer, getVoidPointer or the static getCPtr. Each instance method and that constructor
 * consult the static changeQuickRedirect first. If PatchProxy.a returns a result whose a flag is
 * true, they return early, and the accessors use a value from that result in place of the handle.
 */
public class SWIGTYPE_p_std__setT_std__shared_ptrT_lvve__Segment_t_t {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Zero by default; an instance from the no-argument constructor keeps 0 here.
   */
  private transient long swigCPtr;

  public SWIGTYPE_p_std__setT_std__shared_ptrT_lvve__Segment_t_t() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__setT_std__shared_ptrT_lvve__Segment_t_t.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250016).a) {
      return;
    }
  }

  /**
   * Equivalent to getCPtr(this) when no redirect handles the call.
   */
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__setT_std__shared_ptrT_lvve__Segment_t_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult preDispatch = PatchProxy.a(this, changeQuickRedirect, false, 250017);
      if (preDispatch.a) {
        return preDispatch.h;
      }
    }
    return getCPtr(this);
  }

  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__setT_std__shared_ptrT_lvve__Segment_t_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult preDispatch = PatchProxy.a(this, changeQuickRedirect, false, 250015);
      // The redirect result's b field is cast to SWIGTYPE_p_void; the cast throws
      // ClassCastException if b holds another non-null type.
      if (preDispatch.a) {
        return (SWIGTYPE_p_void) preDispatch.b;
      }
    }
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public static long getCPtr(SWIGTYPE_p_std__setT_std__shared_ptrT_lvve__Segment_t_t obj) {
    // Returns 0L for null instead of throwing, and otherwise returns the stored field.
    if (obj == null) {
      return 0L;
    }
    return obj.swigCPtr;
  }

  public SWIGTYPE_p_std__setT_std__shared_ptrT_lvve__Segment_t_t(long swigCPtr, boolean reserved) {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__setT_std__shared_ptrT_lvve__Segment_t_t.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, reserved, this, changeQuickRedirect, false, 250014).a) {
      return;
    }
    // Stored exactly as passed, with no range check, so 0 or a negative long is kept as is.
    this.swigCPtr = swigCPtr;
  }
}
