/*
 * Wraps a native response object behind a long pointer and frees it at most once. Construction
 * with ownership creates a CustomCleanupWrapper and registers it as the cleaner. delete() runs
 * that wrapper, and its zeroed pointer makes any later run a no-op, whether from the cleaner or
 * from a repeat delete(). Each method yields to PatchProxy when a patch claims the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IsSessionDestroyedRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;
  
  public IsSessionDestroyedRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base class gets the native upcast of cPtr, while this class keeps cPtr unchanged.
    super(IsSessionDestroyedModuleJNI.IsSessionDestroyedRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 225382).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      this.cleanupWrapper = customCleanupWrapper;
      IsSessionDestroyedModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 225384).a)
      return; 
    // Trace for an owned instance: the first delete() frees the pointer through the wrapper and
    // zeroes swigCPtr; a second call finds 0 and only reaches super.delete().
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        if (this.cleanupWrapper != null)
          this.cleanupWrapper.run(); 
        this.swigCMemOwn = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  public static void deleteStruct(long cPtr) {
    if ((changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 225386).a))
      IsSessionDestroyedModuleJNI.delete_IsSessionDestroyedRespStruct(cPtr); 
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long cPtr;
    
    protected transient boolean owned;
    
    public CustomCleanupWrapper(long cPtr, boolean owned) {
      if ((changeQuickRedirect != null && PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 225379).a))
        return; 
      this.owned = owned;
      this.cPtr = cPtr;
    }
    
    @Override
    public final void run() {
      if ((changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 225380).a))
        return; 
      if (this.cPtr != 0L) {
        if (this.owned) {
          // owned is cleared before the native delete, so a re-entrant or later run cannot free
          // the same pointer twice.
          this.owned = false;
          IsSessionDestroyedRespStruct.deleteStruct(this.cPtr);
        } 
        this.cPtr = 0L;
      } 
    }
  }
  
  public IsSessionDestroyedRespStruct() {
    this(IsSessionDestroyedModuleJNI.new_IsSessionDestroyedRespStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 225389).a)
      return; 
  }
}
