/*
 * Owns or borrows a native object through a raw pointer, with creation and deletion served by
 * QuickEditResultParamModuleJNI. An owning instance gets a static nested Runnable that copies the
 * pointer and is handed to QuickEditResultParamModuleJNI.registerCleanup together with this
 * object. Running it frees the native object once via deleteNative and then zeroes its copy, which
 * getCPtr reports from then on.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AutoCutContentInfoWrapper {
  public static ChangeQuickRedirect patchRedirect;
  
  private transient long swigCPtr;
  
  protected transient boolean swigCMemOwn;
  
  private transient CustomCleanupWrapper cleanupWrapper;
  
  public AutoCutContentInfoWrapper() {
    // Ownership is true here, so the two-argument constructor creates and registers the cleanup
    // wrapper.
    this(QuickEditResultParamModuleJNI.new_AutoCutContentInfoWrapper(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 197549).a)
      return; 
  }
  
  // The cleanup wrapper's pointer is preferred, since it is reset once the native object is freed.
  public static long getCPtr(AutoCutContentInfoWrapper wrapper) {
    if (wrapper == null)
      return 0L; 
    CustomCleanupWrapper customCleanupWrapper = wrapper.cleanupWrapper;
    return (customCleanupWrapper != null) ? customCleanupWrapper.swigCPtr : wrapper.swigCPtr;
  }
  
  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 197543).a)
      return; 
    QuickEditResultParamModuleJNI.delete_AutoCutContentInfoWrapper(cPtr);
  }
  
  public AutoCutContentInfoWrapper(long cPtr, boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 197537).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      // The wrapper receives copies of the pointer and flag rather than a reference to this
      // object, so registering it does not keep this object reachable.
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      QuickEditResultParamModuleJNI.registerCleanup(this, this.cleanupWrapper);
      return;
    } 
    this.cleanupWrapper = null;
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 197536).a)
        return; 
      long ptr = this.swigCPtr;
      if (ptr != 0L) {
        if (this.swigCMemOwn) {
          // Clearing the flag first means a second run() skips deleteNative even if it somehow saw
          // the pointer still set.
          this.swigCMemOwn = false;
          AutoCutContentInfoWrapper.deleteNative(ptr);
        } 
        // Zeroed even when the wrapper did not own the memory. For example, a wrapper built with
        // pointer p and true frees p once, and getCPtr then returns 0.
        this.swigCPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && 
        PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 197535).a)
        return; 
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }
}
