/*
 * Wraps a native batch segment translate parameter object. The constructor passes an upcast
 * address and the ownership flag to ActionParam and keeps the raw address itself. Owned instances
 * register a CustomCleanupWrapper with the module's cleaner, so the native object is deleted once
 * the wrapper becomes unreachable, and delete() can trigger that same cleanup earlier. getCPtr
 * supplies the address that other wrappers pass to native setters.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BatchSegmentTranslateParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private transient long swigCPtr;
  
  private transient CustomCleanupWrapper cleanupWrap;
  
  public BatchSegmentTranslateParam(long cPtr, boolean cMemOwn) {
    super(BatchSegmentTranslateParamModuleJNI.BatchSegmentTranslateParam_SWIGUpcast(cPtr), cMemOwn, false);
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 198207).a) {
      this.swigCPtr = cPtr;
      if (cMemOwn) {
        this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
        // The cleanup wrapper holds its own copy of the address, because a cleaner action that
        // referenced this object would keep it reachable and it would never be cleaned.
        BatchSegmentTranslateParamModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
        this.cleanupWrap = null;
      } 
    } 
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public transient long swigCPtr;
    
    protected transient boolean swigCMemOwnDerived;
    
    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 198205).a) {
        this.swigCMemOwnDerived = cMemOwn;
        this.swigCPtr = cPtr;
      } 
    }
    
    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 198206).a)
        return; 
      long ptr = this.swigCPtr;
      if (ptr != 0L) {
        if (this.swigCMemOwnDerived) {
          this.swigCMemOwnDerived = false;
          // The owner flag is cleared before deleting and the address is zeroed afterwards, so a
          // later run from the cleaner or from delete() does nothing.
          BatchSegmentTranslateParam.deleteInner(ptr);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
  
  public BatchSegmentTranslateParam() {
    // A fresh native object is created and owned, so this path always registers a cleaner.
    this(BatchSegmentTranslateParamModuleJNI.new_BatchSegmentTranslateParam(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 198214).a);
  }
  
  public static long getCPtr(BatchSegmentTranslateParam param) {
    long ptr;
    if (param == null) {
      ptr = 0L;
    } else if (param.cleanupWrap != null) {
      ptr = param.cleanupWrap.swigCPtr;
    } else {
      ptr = param.swigCPtr;
    } 
    return ptr;
  }
  
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect == null || !PatchProxy
      .a(cPtr, null, changeQuickRedirect, true, 198210).a)
      BatchSegmentTranslateParamModuleJNI.delete_BatchSegmentTranslateParam(cPtr); 
  }
  
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 198208).a)
      return; 
    if (this.swigCPtr != 0L) {
      // Ownership is read from the inherited swigCMemOwn flag and cleared before the cleanup runs.
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        if (this.cleanupWrap != null)
          this.cleanupWrap.run(); 
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
}
