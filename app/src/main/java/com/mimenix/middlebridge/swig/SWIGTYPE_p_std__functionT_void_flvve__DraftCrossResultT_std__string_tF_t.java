/*
 * Holds a native address as a long and offers it back unchanged, either directly or inside a
 * SWIGTYPE_p_void. Before doing its own work, each method can hand control to a patch hook stored
 * in the static changeQuickRedirect field. The hook's answer wins whenever PatchProxy marks its
 * result as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_flvve__DraftCrossResultT_std__string_tF_t {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * transient keeps the address out of Java serialization, so a deserialized copy would read 0.
   */
  private transient long swigCPtr;

  /**
   * The early return means a handled hook call leaves the address unset, at 0.
   */
  public SWIGTYPE_p_std__functionT_void_flvve__DraftCrossResultT_std__string_tF_t(long cPtr, boolean futureUse) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 249784).a) {
      return;
    }
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__functionT_void_flvve__DraftCrossResultT_std__string_tF_t() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249786).a) {}
  }

  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_void_flvve__DraftCrossResultT_std__string_tF_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 249787);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  /**
   * Passes this wrapper's address and false to SWIGTYPE_p_void, the same argument shape this
   * class's own constructor takes.
   */
  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = SWIGTYPE_p_std__functionT_void_flvve__DraftCrossResultT_std__string_tF_t.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 249785);
      if (result.a) {
        return (SWIGTYPE_p_void) result.b;
      }
    }
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  /**
   * Null-tolerant accessor: null gives 0L, anything else gives its stored field.
   */
  public static long getCPtr(SWIGTYPE_p_std__functionT_void_flvve__DraftCrossResultT_std__string_tF_t object) {
    return object == null ? 0L : object.swigCPtr;
  }
}
