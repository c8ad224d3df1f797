/*
 * Wraps a single native address, kept as a long, under a dedicated Java type for passing as an
 * opaque handle. On the unpatched path the two-argument constructor writes swigCPtr, and getCPtr
 * reads it. getObjPointer and getVoidPointer reach the field only through getCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__mapT_std__string_float_std__lessT_std__string_t_t {
  public transient volatile Object robustFieldMap;
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Transient: Java serialization leaves it out, so a deserialized copy would hold 0.
   */
  private transient long swigCPtr;

  public SWIGTYPE_p_std__mapT_std__string_float_std__lessT_std__string_t_t() {
    // Hotfix hook: a loaded patch may take over this call.
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249982).a) {
      return;
    }
  }
  
  public long getObjPointer() {
    PatchProxyResult patchProxyResult;
    if (changeQuickRedirect == null || !(patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249983)).a)
      return getCPtr(this); 
    return patchProxyResult.h;
  }
  
  /**
   * The cast on the patched path assumes the patch puts a SWIGTYPE_p_void in b; any other object
   * would throw ClassCastException.
   */
  public SWIGTYPE_p_void getVoidPointer() {
    PatchProxyResult patchProxyResult;
    if (changeQuickRedirect == null || !(patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249981)).a)
      return new SWIGTYPE_p_void(getCPtr(this), false); 
    return (SWIGTYPE_p_void)patchProxyResult.b;
  }
  
  public static long getCPtr(SWIGTYPE_p_std__mapT_std__string_float_std__lessT_std__string_t_t obj) {
    long ptr;
    if (obj == null) {
      ptr = 0L;
    } else {
      ptr = obj.swigCPtr;
    } 
    return ptr;
  }
  
  public SWIGTYPE_p_std__mapT_std__string_float_std__lessT_std__string_t_t(long cPtr, boolean flag) {
    boolean supported = false;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, flag, this, changeQuickRedirect, false, 249980).a) {
      supported = true;
    } 
    if (!supported) {
      this.swigCPtr = cPtr;
    } 
  }
}
