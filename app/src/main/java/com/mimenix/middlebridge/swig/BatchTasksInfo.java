/*
 * Wraps a native batch tasks info object with no Java base class, so this class tracks the address
 * and the ownership flag itself. Owning instances, including those made by the no-argument
 * constructor, register a CustomCleanupWrapper through SetOnBatchTasksPreCreateCallbackModuleJNI's
 * cleaner. That action deletes the native object once the wrapper becomes unreachable. getCPtr
 * gives other wrappers the current address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BatchTasksInfo {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  protected transient boolean swigCMemOwn;
  
  private transient long swigCPtr;
  
  private transient CustomCleanupWrapper cleanupWrap;
  
  public BatchTasksInfo(long cPtr, boolean cMemOwn) {
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 198221).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemOwn;
      if (cMemOwn) {
        this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
        // The cleaner and the native constructor and destructor all come from the callback
        // module's JNI class.
        SetOnBatchTasksPreCreateCallbackModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
        this.cleanupWrap = null;
      } 
    } 
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public transient long swigCPtr;
    
    protected transient boolean swigCMemOwn;
    
    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 198219).a) {
        this.swigCMemOwn = cMemOwn;
        this.swigCPtr = cPtr;
      } 
    }
    
    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 198220).a)
        return; 
      long ptr = this.swigCPtr;
      if (ptr != 0L) {
        // Clearing the owner flag before deleting and zeroing the address afterwards makes any
        // later run a no-op.
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          BatchTasksInfo.deleteInner(ptr);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
  
  public BatchTasksInfo() {
    this(SetOnBatchTasksPreCreateCallbackModuleJNI.new_BatchTasksInfo(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 198232).a);
  }
  
  public static long getCPtr(BatchTasksInfo info) {
    long ptr;
    if (info == null) {
      ptr = 0L;
    } else if (info.cleanupWrap != null) {
      ptr = info.cleanupWrap.swigCPtr;
    } else {
      ptr = info.swigCPtr;
    } 
    return ptr;
  }
  
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect == null || !PatchProxy
      .a(cPtr, null, changeQuickRedirect, true, 198223).a)
      SetOnBatchTasksPreCreateCallbackModuleJNI.delete_BatchTasksInfo(cPtr); 
  }
}
