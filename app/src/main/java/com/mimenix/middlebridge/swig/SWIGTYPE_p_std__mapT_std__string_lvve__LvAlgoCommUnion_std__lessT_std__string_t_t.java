/*
 * Holds one long handle, swigCPtr, and gives it out in two ways: raw, through getObjPointer and
 * the static getCPtr, or wrapped in a new SWIGTYPE_p_void. Each instance method and the
 * two-argument constructor first read the static changeQuickRedirect. When it is set and
 * PatchProxy.a returns a result whose a flag is true, the method returns early with a value taken
 * from that result and skips its own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__mapT_std__string_lvve__LvAlgoCommUnion_std__lessT_std__string_t_t {
  /**
   * Shared by every instance of this class; while it is null, each method always runs its own
   * body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Transient, so Java serialization skips it and a deserialized copy reads 0; the no-argument
   * constructor also leaves it at 0.
   */
  private transient long swigCPtr;

  public SWIGTYPE_p_std__mapT_std__string_lvve__LvAlgoCommUnion_std__lessT_std__string_t_t() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__mapT_std__string_lvve__LvAlgoCommUnion_std__lessT_std__string_t_t.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249990).a) {
      return;
    }
  }

  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__mapT_std__string_lvve__LvAlgoCommUnion_std__lessT_std__string_t_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult preDispatch = PatchProxy.a(this, changeQuickRedirect, false, 249991);
      if (preDispatch.a) {
        return preDispatch.h;
      }
    }
    // Here this is never null, so getCPtr takes its second branch and returns swigCPtr as stored.
    return getCPtr(this);
  }

  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__mapT_std__string_lvve__LvAlgoCommUnion_std__lessT_std__string_t_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult preDispatch = PatchProxy.a(this, changeQuickRedirect, false, 249989);
      if (preDispatch.a) {
        return (SWIGTYPE_p_void) preDispatch.b;
      }
    }
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  /**
   * getCPtr(null) gives 0L, and any other object gives its swigCPtr, for example 0L for one built
   * with no arguments.
   */
  public static long getCPtr(SWIGTYPE_p_std__mapT_std__string_lvve__LvAlgoCommUnion_std__lessT_std__string_t_t obj) {
    if (obj == null) {
      return 0L;
    }
    return obj.swigCPtr;
  }

  public SWIGTYPE_p_std__mapT_std__string_lvve__LvAlgoCommUnion_std__lessT_std__string_t_t(long swigCPtr, boolean reserved) {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__mapT_std__string_lvve__LvAlgoCommUnion_std__lessT_std__string_t_t.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, reserved, this, changeQuickRedirect, false, 249988).a) {
      return;
    }
    this.swigCPtr = swigCPtr;
  }
}
