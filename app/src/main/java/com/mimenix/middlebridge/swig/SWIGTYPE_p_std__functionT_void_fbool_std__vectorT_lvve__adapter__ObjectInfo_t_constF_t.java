/*
 * Wraps a native address, held as a long, and returns it raw through getObjPointer or getCPtr, or
 * wrapped again as a SWIGTYPE_p_void. Every constructor and instance method checks the shared
 * changeQuickRedirect first; only when it is null, or the patch result's a flag is false, does the
 * code fall through to storing or reading swigCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fbool_std__vectorT_lvve__adapter__ObjectInfo_t_constF_t {
  /**
   * Static and shared across instances; setting it affects every object of this class at once.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_fbool_std__vectorT_lvve__adapter__ObjectInfo_t_constF_t(long swigCPtr, boolean futureUse) {
    // A loaded hotfix patch may take over this call.
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(swigCPtr, futureUse, this, redirect, false, 249684).a) {
      // Reached only when no patch handled the call; otherwise the field is left at 0.
      this.swigCPtr = swigCPtr;
    }
  }

  public long getObjPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 249687);
      if (dispatch.a) {
        return dispatch.h;
      }
    }
    return getCPtr(this);
  }

  /**
   * An object built with address 100 gives 100 here; a null argument gives 0.
   */
  public static long getCPtr(SWIGTYPE_p_std__functionT_void_fbool_std__vectorT_lvve__adapter__ObjectInfo_t_constF_t obj) {
    if (obj == null) {
      return 0;
    }
    return obj.swigCPtr;
  }

  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 249685);
      if (dispatch.a) {
        return (SWIGTYPE_p_void) dispatch.b;
      }
    }
    // Uses getCPtr directly, so a patch on getObjPointer alone leaves this result unchanged.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public SWIGTYPE_p_std__functionT_void_fbool_std__vectorT_lvve__adapter__ObjectInfo_t_constF_t() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxy.a(this, redirect, false, 249686);
    }
  }
}
