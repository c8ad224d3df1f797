/*
 * Wraps a native build-item response object for Java and ties the native memory's lifetime to the
 * wrapper. The constructor passes the upcast pointer to the parent wrapper and keeps the raw
 * pointer itself. When the wrapper owns the memory, it registers a cleanup task that calls
 * deleteNative once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BuildItemResp extends ClipflowNodeResp {
  public static ChangeQuickRedirect patchRedirect;
  private transient long swigPointer;
  
  private transient boolean swigCMemOwn;
  
  private transient CustomCleanupWrapper cleanupWrapper;
  
  public BuildItemResp(long cPtr, boolean cMemoryOwn) {
    // The parent gets the pointer returned by the native upcast, not cPtr, while this class stores
    // cPtr unchanged.
    super(BuildItemNodeDataModuleJNI.BuildItemResp_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // When a patch redirect is installed and reports the call as handled, the body is skipped; the
    // same guard opens every method here.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 198975).a)
      return; 
    this.swigCMemOwn = cMemoryOwn;
    this.swigPointer = cPtr;
    if (cMemoryOwn) {
      // The native object is released once this wrapper becomes unreachable.
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      BuildItemNodeDataModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      // A non-owning wrapper registers no cleanup, so this wrapper never frees the native object.
      this.cleanupWrapper = null;
    } 
  }
  
  public BuildItemResp() {
    this(BuildItemNodeDataModuleJNI.new_BuildItemResp(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 198982).a)
      return; 
  }
  
  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 198979).a)
      return; 
    BuildItemNodeDataModuleJNI.delete_BuildItemResp(cPtr);
  }
  
  /**
   * Static, so it holds no reference to the outer wrapper; such a reference would keep the wrapper
   * reachable and the cleanup would never fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigPointer;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 198973).a)
        return; 
      if (this.swigPointer != 0L)
        if (this.swigCMemOwn) {
          // The flag is cleared before freeing, so a second run sees no ownership and cannot
          // delete the same pointer twice.
          this.swigCMemOwn = false;
          BuildItemResp.deleteNative(this.swigPointer);
        }  
      this.swigPointer = 0L;
    }
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 198972).a)
        return; 
      this.swigCMemOwn = cMemoryOwn;
      this.swigPointer = cPtr;
    }
  }
}
