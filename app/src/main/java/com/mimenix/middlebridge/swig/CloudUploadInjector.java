/*
 * Wraps a native object, reached through a long pointer, and ties its release to the lifetime of
 * the Java object. The no-argument constructor asks CloudDraftModuleJNI to create the native
 * object and takes ownership of it. The two-argument constructor accepts an existing pointer and
 * an ownership flag. Only an owning handle builds a CustomCleanupWrapper that holds the pointer,
 * and hands it, together with this object, to CloudDraftModuleJNI.setupCleanup. The wrapper's run
 * method frees the pointer through release, which calls delete_CloudUploadInjector.
 */
package com.mimenix.middlebridge.swig;

public class CloudUploadInjector {
  /**
   * Every method here reads this field first. When it is set and PatchProxy.a reports its flag a
   * as true, the method returns before doing its own work, and the fields stay at their defaults.
   */
  public static com.bytedance.hotfix.base.ChangeQuickRedirect quickRedirect;
  
  private transient boolean swigCMemOwn;
  
  private transient long swigCPtr;
  
  private transient CloudUploadInjector.CustomCleanupWrapper cleanupWrapper;
  
  public CloudUploadInjector() {
    this(CloudDraftModuleJNI.new_CloudUploadInjector(), true);
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      if (com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 202821).a) {
        return;
      }
    }
  }
  
  /**
   * Keeps its own copy of the pointer and the ownership flag, separate from the outer object's
   * swigCPtr and swigCMemOwn.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static com.bytedance.hotfix.base.ChangeQuickRedirect quickRedirect;
    
    protected transient boolean ownsMemory;
    
    public transient long pointer;
    
    @Override
    public final void run() {
      com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        if (com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 202813).a) {
          return;
        }
      }
      // Running this more than once is harmless. With pointer 42 and ownership on, the first run
      // clears ownership, deletes 42 and zeroes the pointer; a second run sees 0 and does nothing.
      // Without ownership, the pointer is only zeroed.
      if (this.pointer != 0L) {
        if (this.ownsMemory) {
          this.ownsMemory = false;
          CloudUploadInjector.release(this.pointer);
        } 
        this.pointer = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        if (com.bytedance.hotfix.PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 202812).a)
          return; 
      } 
      this.ownsMemory = param1Boolean;
      this.pointer = param1Long;
    }
  }
  
  public static void release(long paramLong) {
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      if (com.bytedance.hotfix.PatchProxy.a(paramLong, null, changeQuickRedirect, true, 202817).a)
        return; 
    } 
    CloudDraftModuleJNI.delete_CloudUploadInjector(paramLong);
  }
  
  public CloudUploadInjector(long paramLong, boolean paramBoolean) {
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      if (com.bytedance.hotfix.PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 202814).a)
        return; 
    } 
    this.swigCMemOwn = paramBoolean;
    this.swigCPtr = paramLong;
    if (paramBoolean) {
      this.cleanupWrapper = new CustomCleanupWrapper(paramLong, paramBoolean);
      CloudDraftModuleJNI.setupCleanup(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
}
