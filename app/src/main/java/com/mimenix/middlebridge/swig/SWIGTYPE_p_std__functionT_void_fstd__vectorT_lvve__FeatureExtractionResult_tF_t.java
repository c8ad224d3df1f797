/*
 * Wraps a native address kept in a long and gives it back unchanged or inside a new
 * SWIGTYPE_p_void. Both constructors and both instance methods first let the hotfix redirect
 * intercept the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fstd__vectorT_lvve__FeatureExtractionResult_tF_t {
  // Set by the hotfix framework when a patch redirects calls of this class
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Set once in a constructor and never changed by the methods here.
   */
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_fstd__vectorT_lvve__FeatureExtractionResult_tF_t(long cPtr, boolean futureUse) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 249948).a) {
      return;
    }
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__functionT_void_fstd__vectorT_lvve__FeatureExtractionResult_tF_t() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249950).a) {
      return;
    }
    // Default state: an empty handle whose address reads as 0.
    swigCPtr = 0;
  }

  public long getObjPointer() {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 249951);
      if (result.a) {
        return result.h;
      }
    }
    // getCPtr(this) cannot see null here, so without a patch this returns the stored field.
    return getCPtr(this);
  }

  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 249949);
      if (result.a) {
        // A patched call hands back its own object instead of building a new wrapper.
        return (SWIGTYPE_p_void) result.b;
      }
    }
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_void_fstd__vectorT_lvve__FeatureExtractionResult_tF_t obj) {
    return obj == null ? 0L : obj.swigCPtr;
  }
}
