/*
 * Stores a native address as a long and exposes it under a distinct Java type, giving callers an
 * opaque handle they can hand back to native calls. getCPtr reads that address statically, so it
 * also works on null. The instance methods reuse getCPtr unless the static hotfix redirect claims
 * the call; in that case the value from the proxy result is returned.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__mapT_lvve__SmartRelightUtils__FileType_std__string_std__lessT_lvve__SmartRelightUtils__FileType_t_t {
  public transient volatile Object robustFieldMap;
  /**
   * Static, so one assignment affects every instance of this class at once.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private transient long swigCPtr;

  public SWIGTYPE_p_std__mapT_lvve__SmartRelightUtils__FileType_std__string_std__lessT_lvve__SmartRelightUtils__FileType_t_t() {
    // Hotfix hook: a loaded patch may take over this call.
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249974).a) {
      return;
    }
  }
  
  public long getObjPointer() {
    PatchProxyResult patchProxyResult;
    if (changeQuickRedirect == null || !(patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249975)).a)
      return getCPtr(this); 
    return patchProxyResult.h;
  }
  
  /**
   * The result is made fresh on each call, so repeated calls give separate wrappers that share one
   * address.
   */
  public SWIGTYPE_p_void getVoidPointer() {
    PatchProxyResult patchProxyResult;
    if (changeQuickRedirect == null || !(patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249973)).a)
      return new SWIGTYPE_p_void(getCPtr(this), false); 
    return (SWIGTYPE_p_void)patchProxyResult.b;
  }
  
  public static long getCPtr(SWIGTYPE_p_std__mapT_lvve__SmartRelightUtils__FileType_std__string_std__lessT_lvve__SmartRelightUtils__FileType_t_t obj) {
    long ptr;
    if (obj == null) {
      ptr = 0L;
    } else {
      ptr = obj.swigCPtr;
    } 
    return ptr;
  }
  
  public SWIGTYPE_p_std__mapT_lvve__SmartRelightUtils__FileType_std__string_std__lessT_lvve__SmartRelightUtils__FileType_t_t(long cPtr, boolean flag) {
    boolean supported = false;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, flag, this, changeQuickRedirect, false, 249972).a) {
      supported = true;
    } 
    if (!supported) {
      this.swigCPtr = cPtr;
    } 
  }
}
