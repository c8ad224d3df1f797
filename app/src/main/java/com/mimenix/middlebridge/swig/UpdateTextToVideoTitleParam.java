/*
 * Wraps a native title param extending ActionParam, whose fields are reached through
 * UpdateTextToVideoTitleParamModuleJNI. An owning instance registers a CustomCleanupWrapper with a
 * Cleaner, and delete() runs that same wrapper. The wrapper frees the native object once at most,
 * no matter which path reaches it first. Unlike the request structs, this class reads ownership
 * from the inherited swigCMemOwn field and keeps no flag of its own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTextToVideoTitleParam extends ActionParam {
  public static ChangeQuickRedirect quickRedirect;
  
  /**
   * Derived pointer as passed in. The base holds the upcast pointer.
   */
  private transient long cPtr;
  
  private transient CustomCleanupWrapper cleanupWrap;
  
  public UpdateTextToVideoTitleParam() {
    this(UpdateTextToVideoTitleParamModuleJNI.new_UpdateTextToVideoTitleParam(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 274156).a);
  }
  
  /**
   * null gives 0, an owning param gives its wrapper's pointer, and otherwise cPtr is returned.
   * Request structs pass this result to native setters.
   */
  public static long getCPtr(UpdateTextToVideoTitleParam param) {
    long l;
    if (param == null) {
      l = 0L;
    } else if (param.cleanupWrap != null) {
      l = param.cleanupWrap.cPtr;
    } else {
      l = param.cPtr;
    } 
    return l;
  }
  
  /**
   * Static, so the wrapper frees memory without referencing the param. A reference would keep the
   * param reachable and block its Cleaner.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 274153).a)
      return; 
    UpdateTextToVideoTitleParamModuleJNI.delete_UpdateTextToVideoTitleParam(cPtr);
  }
  
  public UpdateTextToVideoTitleParam(long cPtr, boolean cMemOwn) {
    // The base gets the upcast pointer and the ownership flag. Params from
    // UpdateTextToVideoTitleReqStruct.getParams arrive here with cMemOwn false, so no Cleaner is
    // attached to them.
    super(UpdateTextToVideoTitleParamModuleJNI.UpdateTextToVideoTitleParam_SWIGUpcast(cPtr), cMemOwn, false);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 274149).a)
      return; 
    this.cPtr = cPtr;
    if (cMemOwn) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
      this.cleanupWrap = customCleanupWrapper;
      UpdateTextToVideoTitleParamModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  // Frees the native param once, either from delete() or from the registered Cleaner.
  private static final class CustomCleanupWrapper implements Runnable {
    public transient long cPtr;
    
    protected transient boolean ownsCMem;
    
    public static ChangeQuickRedirect quickRedirect;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 274148).a)
        return; 
      // Ownership is cleared before the free and the pointer is zeroed after it, so a later run is
      // a no-op. Without ownership the pointer is dropped unfreed.
      long l = this.cPtr;
      if (l != 0L) {
        if (this.ownsCMem) {
          this.ownsCMem = false;
          UpdateTextToVideoTitleParam.deleteInner(l);
        } 
        this.cPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long cPtr, boolean ownsCMem) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, ownsCMem, this, changeQuickRedirect, false, 274147).a)
        return; 
      this.ownsCMem = ownsCMem;
      this.cPtr = cPtr;
    }
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 274150).a)
      return; 
    if (this.cPtr != 0L) {
      // The inherited flag is cleared first, and the wrapper's own ownsCMem then decides whether
      // native memory is freed.
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
      } 
      this.cPtr = 0L;
    } 
    super.delete();
  }
}
