/*
 * Java handle for one native track-fragment parameter record. It has no superclass, so it alone
 * tracks the address and ownership. An owned handle pairs with a cleanup wrapper registered with
 * the Cleaner, which frees the record through deleteInner after the handle is collected. A
 * non-owned handle never frees anything.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CutTrackFragmentReqParam {
  private transient long swigCPtr;

  /**
   * Protected, unlike the private flags in the struct wrappers. Nothing in this class changes it
   * after construction.
   */
  protected transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;
  
  public static ChangeQuickRedirect changeQuickRedirect;
  
  public CutTrackFragmentReqParam() {
    this(CutTrackFragmentModuleJNI.new_CutTrackFragmentReqParam(), true);
    ChangeQuickRedirect changeQuickRedirect = CutTrackFragmentReqParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206155).a) {
    }
  }
  
  /**
   * A null argument maps to zero. Otherwise the wrapper's copy is used while a wrapper exists,
   * because that is the copy zeroed when the record is freed.
   */
  public static long getCPtr(CutTrackFragmentReqParam param) {
    long l;
    if (param == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = param.cleanupWrap;
      if (customCleanupWrapper != null)
        return customCleanupWrapper.swigCPtr; 
      l = param.swigCPtr;
    } 
    return l;
  }
  
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = CutTrackFragmentReqParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 206144).a)
      return; 
    CutTrackFragmentModuleJNI.delete_CutTrackFragmentReqParam(cPtr);
  }
  
  /**
   * There is no superclass to take an upcast address, so cPtr is stored directly. If the redirect
   * check returns early, the fields keep their defaults and no cleaner is registered.
   */
  public CutTrackFragmentReqParam(long cPtr, boolean cMemOwn) {
    ChangeQuickRedirect changeQuickRedirect = CutTrackFragmentReqParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 206143).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemOwn;
    if (cMemOwn) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
      this.cleanupWrap = customCleanupWrapper;
      CutTrackFragmentModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean swigCMemOwn;

    public transient long swigCPtr;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206142).a)
        return; 
      long l = this.swigCPtr;
      if (l != 0L) {
        if (this.swigCMemOwn) {
          // The flag is cleared before freeing, so any later run only zeroes the address.
          this.swigCMemOwn = false;
          CutTrackFragmentReqParam.deleteInner(l);
        } 
        this.swigCPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 206141).a)
        return; 
      this.swigCMemOwn = cMemOwn;
      this.swigCPtr = cPtr;
    }
  }
}
