/*
 * Wraps a native cache-finished response behind a long pointer and frees it through a
 * CustomCleanupWrapper. Both delete() and a cleaner registered at construction can run that
 * wrapper. The wrapper turns its pointer to 0 after the first run, so only one of the two paths
 * frees memory, and a non-owning instance has no wrapper and frees nothing. Any method is skipped
 * when PatchProxy claims it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IsSmartRelightCacheFinishedRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;

  private transient long swigCPtr;
  
  private transient boolean swigCMemOwn;
  
  private transient CustomCleanupWrapper cleanupWrapper;
  
  public IsSmartRelightCacheFinishedRespStruct(long cPtr, boolean cMemoryOwn) {
    super(IsSmartRelightCacheFinishedModuleJNI.IsSmartRelightCacheFinishedRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 225409).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      this.cleanupWrapper = customCleanupWrapper;
      // Registered through the module class, whose registerCleaner uses sun.misc.Cleaner.
      IsSmartRelightCacheFinishedModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  @Override
  public synchronized void delete() {
    // synchronized keeps two delete() calls from interleaving; the first zeroes swigCPtr, so the
    // second does only super.delete().
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 225410).a)
      return; 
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
  
  /**
   * As a static nested class, the wrapper cannot hold the response alive and block its own
   * cleanup.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public transient long cPtr;
    
    protected transient boolean owned;
    
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public CustomCleanupWrapper(long cPtr, boolean owned) {
      if ((changeQuickRedirect != null && PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 225406).a))
        return; 
      this.owned = owned;
      this.cPtr = cPtr;
    }
    
    @Override
    public final void run() {
      if ((changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 225407).a))
        return; 
      // Example: delete() already ran and cPtr is 0, so the cleaner's later run() does nothing.
      if (this.cPtr != 0L) {
        if (this.owned) {
          this.owned = false;
          IsSmartRelightCacheFinishedRespStruct.deleteStruct(this.cPtr);
        } 
        this.cPtr = 0L;
      } 
    }
  }
  
  public static void deleteStruct(long cPtr) {
    if ((changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 225412).a))
      IsSmartRelightCacheFinishedModuleJNI.delete_IsSmartRelightCacheFinishedRespStruct(cPtr); 
  }
  
  public IsSmartRelightCacheFinishedRespStruct() {
    // The new native response is owned, so cleanup is registered.
    this(IsSmartRelightCacheFinishedModuleJNI.new_IsSmartRelightCacheFinishedRespStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 225415).a)
      return; 
  }
}
