/*
 * Holds a raw pointer to a native object whose value, name and resource-id accessors are declared
 * in AutoBeautyInfoModuleJNI. When built as owner, it creates a static nested Runnable holding
 * copies of the pointer and flag and registers it with a Cleaner. Once this object becomes
 * unreachable, that Runnable frees the native object through deleteNative and zeroes its copy.
 * Non-owning instances only record the pointer and register nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AutoBeautyInfo {
  public static ChangeQuickRedirect patchRedirect;
  
  private transient long swigCPtr;
  
  protected transient boolean swigCMemOwn;
  
  private transient CustomCleanupWrapper cleanupWrapper;
  
  public AutoBeautyInfo() {
    // The no-argument form allocates a new native object and always takes ownership of it.
    this(AutoBeautyInfoModuleJNI.new_AutoBeautyInfo(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 197530).a)
      return; 
  }
  
  // The cleanup wrapper's pointer is preferred, since it is reset once the native object is freed.
  public static long getCPtr(AutoBeautyInfo info) {
    // A null wrapper maps to pointer 0, so callers can pass the result straight to native calls.
    if (info == null)
      return 0L; 
    CustomCleanupWrapper customCleanupWrapper = info.cleanupWrapper;
    return (customCleanupWrapper != null) ? customCleanupWrapper.swigCPtr : info.swigCPtr;
  }
  
  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 197520).a)
      return; 
    AutoBeautyInfoModuleJNI.delete_AutoBeautyInfo(cPtr);
  }
  
  public AutoBeautyInfo(long cPtr, boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 197516).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      AutoBeautyInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    } 
    // Without a wrapper, getCPtr falls back to the swigCPtr field, which this class never clears.
    this.cleanupWrapper = null;
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 197515).a)
        return; 
      long ptr = this.swigCPtr;
      if (ptr != 0L) {
        // The flag is cleared before freeing, so a repeated run() cannot reach deleteNative twice
        // for the same pointer.
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          AutoBeautyInfo.deleteNative(ptr);
        } 
        this.swigCPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && 
        PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 197514).a)
        return; 
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }
}
