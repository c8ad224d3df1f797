/*
 * Wraps a native cut-fragment parameter, holding its pointer and an ownership flag; an owning
 * instance registers a CustomCleanupWrapper so the native object is freed once the wrapper is
 * collected. getCPtr gives other wrappers the pointer to hand to native calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CutFragmentReqParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Unlike the struct wrappers, this class has no delete() or swigSetCMemOwn; in this class
   * freeing goes through the registered cleaner.
   */
  protected transient boolean swigCMemOwn;
  
  private transient long swigCPtr;
  
  private transient CustomCleanupWrapper cleanupWrap;
  
  public CutFragmentReqParam() {
    // Allocates a native parameter and takes ownership of it.
    this(CutFragmentModuleJNI.new_CutFragmentReqParam(), true);
    ChangeQuickRedirect changeQuickRedirect = CutFragmentReqParam.changeQuickRedirect;
    if (changeQuickRedirect != null)
      PatchProxy.a(this, changeQuickRedirect, false, 206072); 
  }
  
  /**
   * Null yields 0; an owning instance yields its wrapper's pointer, which turns to 0 after the
   * cleaner runs; otherwise swigCPtr is returned.
   */
  public static long getCPtr(CutFragmentReqParam param) {
    long pointer;
    if (param == null)
      pointer = 0L; 
    else {
      CustomCleanupWrapper customCleanupWrapper = param.cleanupWrap;
      if (customCleanupWrapper != null) {
        pointer = customCleanupWrapper.pointer;
      } else {
        pointer = param.swigCPtr;
      } 
    } 
    return pointer;
  }
  
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = CutFragmentReqParam.changeQuickRedirect;
    // Static so the runnable need not reference the wrapper it cleans up.
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 206061).a)
      CutFragmentModuleJNI.delete_CutFragmentReqParam(cPtr); 
  }
  
  public CutFragmentReqParam(long swigCPtr, boolean swigCMemOwn) {
    ChangeQuickRedirect changeQuickRedirect = CutFragmentReqParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 206060).a)
      return; 
    this.swigCPtr = swigCPtr;
    this.swigCMemOwn = swigCMemOwn;
    // A non-owning instance registers nothing, so collecting it leaves the native object alive.
    if (swigCMemOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwn);
      CutFragmentModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  // Frees the native object at most once, and only when it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean ownsMemory;
    
    public transient long pointer;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206059).a) {
        long pointer = this.pointer;
        if (pointer != 0L) {
          if (this.ownsMemory) {
            // Ownership is cleared before the delete and the pointer zeroed afterwards, so a
            // second run is a no-op.
            this.ownsMemory = false;
            CutFragmentReqParam.deleteInner(pointer);
          } 
          this.pointer = 0L;
        } 
      } 
    }
    
    public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 206058).a) {
        this.ownsMemory = ownsMemory;
        this.pointer = pointer;
      } 
    }
  }
}
