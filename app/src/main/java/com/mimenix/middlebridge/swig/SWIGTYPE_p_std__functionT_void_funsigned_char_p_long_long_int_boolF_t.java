/*
 * Holds a native address as a long inside its own Java type, so callers can pass it along as an
 * opaque handle. Each instance method first offers the call to the static hotfix redirect. It runs
 * its own body only when that redirect is null or the proxy result's flag is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_funsigned_char_p_long_long_int_boolF_t {
  public transient volatile Object robustFieldMap;
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Transient, so Java serialization skips it; it stays 0 after the no-argument constructor.
   */
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_funsigned_char_p_long_long_int_boolF_t() {
    // Hotfix hook: a loaded patch may take over this call.
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249958).a) {
      return;
    }
  }
  
  public long getObjPointer() {
    PatchProxyResult patchProxyResult;
    if (changeQuickRedirect == null || !(patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249959)).a)
      return getCPtr(this); 
    return patchProxyResult.h;
  }
  
  public SWIGTYPE_p_void getVoidPointer() {
    PatchProxyResult patchProxyResult;
    if (changeQuickRedirect == null || !(patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249957)).a)
      return new SWIGTYPE_p_void(getCPtr(this), false); 
    return (SWIGTYPE_p_void)patchProxyResult.b;
  }
  
  /**
   * Static so that a null wrapper can be read: getCPtr(null) gives 0, and a wrapper built with
   * 4096 gives 4096.
   */
  public static long getCPtr(SWIGTYPE_p_std__functionT_void_funsigned_char_p_long_long_int_boolF_t obj) {
    long ptr;
    if (obj == null) {
      ptr = 0L;
    } else {
      ptr = obj.swigCPtr;
    } 
    return ptr;
  }
  
  public SWIGTYPE_p_std__functionT_void_funsigned_char_p_long_long_int_boolF_t(long cPtr, boolean flag) {
    boolean supported = false;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, flag, this, changeQuickRedirect, false, 249956).a) {
      supported = true;
    } 
    if (!supported) {
      this.swigCPtr = cPtr;
    } 
  }
}
