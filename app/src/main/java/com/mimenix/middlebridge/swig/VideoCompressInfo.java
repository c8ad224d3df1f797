/*
 * Owns or borrows a native compress-info struct and has no Java base class. The two-argument
 * constructor records the pointer and, when it owns the struct, registers a CustomCleanupWrapper
 * through CompressVideoModuleJNI.registerCleaner. The no-argument constructor allocates a fresh
 * struct and owns it. Within this class, the struct is freed only by the wrapper's run(), which
 * calls deleteInner at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoCompressInfo {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Null unless the instance owns its native struct.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  
  protected transient boolean swigCMemOwn;
  
  /**
   * Not changed after construction, because run() zeroes only the wrapper's copy.
   */
  private transient long swigCPtr;
  
  // Frees the native object at most once, when run by the registered cleaner.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public transient long swigCPtr;
    
    /**
     * run() checks this and clears it before deleteInner, so the delete cannot repeat.
     */
    protected transient boolean swigCMemOwn;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
      if (changeQuickRedirect1 != null && PatchProxy.a(this, changeQuickRedirect1, false, 288220).a)
        return; 
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          VideoCompressInfo.deleteInner(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
      if (changeQuickRedirect1 != null && PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect1, false, 288219).a)
        return; 
      this.swigCMemOwn = param1Boolean;
      this.swigCPtr = param1Long;
    }
  }
  
  public VideoCompressInfo() {
    // A freshly allocated struct is always owned here, so a cleaner is registered for it.
    this(CompressVideoModuleJNI.new_VideoCompressInfo(), true);
    ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
    if (changeQuickRedirect1 != null && PatchProxy.a(this, changeQuickRedirect1, false, 288234).a);
  }
  
  public static void deleteInner(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
    if (changeQuickRedirect1 != null && PatchProxy.a(paramLong, null, changeQuickRedirect1, true, 288223).a)
      return; 
    CompressVideoModuleJNI.delete_VideoCompressInfo(paramLong);
  }
  
  public VideoCompressInfo(long paramLong, boolean paramBoolean) {
    ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
    if (changeQuickRedirect1 != null && PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect1, false, 288221).a)
      return; 
    this.swigCPtr = paramLong;
    this.swigCMemOwn = paramBoolean;
    // Without ownership no cleaner is registered, and nothing in this class frees the struct.
    if (paramBoolean) {
      this.cleanupWrap = new CustomCleanupWrapper(paramLong, paramBoolean);
      CompressVideoModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    } 
  }
}
