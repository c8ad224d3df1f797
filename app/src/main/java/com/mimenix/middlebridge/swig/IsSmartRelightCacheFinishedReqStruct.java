/*
 * Wraps a native cache-finished request reached through a long pointer, and ownership decides
 * cleanup. An owning instance registers a CustomCleanupWrapper with the module's cleaner and frees
 * the native object through it, either from delete() or after the Java object becomes unreachable.
 * The wrapper's zeroed pointer keeps the second path from freeing again. getCPtr and getObjPointer
 * read the pointer back, and swigSetCMemOwn changes ownership while keeping the wrapper in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IsSmartRelightCacheFinishedReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;

  private transient long swigCPtr;
  
  private transient boolean swigCMemOwn;
  
  private transient CustomCleanupWrapper cleanupWrapper;
  
  public IsSmartRelightCacheFinishedReqStruct(long cPtr, boolean cMemoryOwn) {
    // super receives the upcast pointer from native code, while swigCPtr below keeps the raw cPtr.
    super(IsSmartRelightCacheFinishedModuleJNI.IsSmartRelightCacheFinishedReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 225398).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      this.cleanupWrapper = customCleanupWrapper;
      // The cleaner holds the wrapper, not this object, so it can fire once this object is
      // unreachable.
      IsSmartRelightCacheFinishedModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  @Override
  public synchronized void delete() {
    if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225399).a)) {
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
  }
  
  // Prefers the cleanup wrapper's pointer, which is zeroed once the native object is freed.
  public static long getCPtr(IsSmartRelightCacheFinishedReqStruct obj) {
    return (obj == null) ? 0L : ((obj.cleanupWrapper != null) ? obj.cleanupWrapper.cPtr : obj.swigCPtr);
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    public transient long cPtr;
    
    protected transient boolean owned;
    
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public CustomCleanupWrapper(long cPtr, boolean owned) {
      if ((changeQuickRedirect != null && PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 225395).a))
        return; 
      this.owned = owned;
      this.cPtr = cPtr;
    }
    
    @Override
    public final void run() {
      if ((changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 225396).a))
        return; 
      if (this.cPtr != 0L) {
        if (this.owned) {
          this.owned = false;
          IsSmartRelightCacheFinishedReqStruct.deleteStruct(this.cPtr);
        } 
        this.cPtr = 0L;
      } 
    }
  }
  
  @Override
  public void swigSetCMemOwn(boolean own) {
    if ((changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 225397).a))
      return; 
    this.swigCMemOwn = own;
    // Without this, swigSetCMemOwn(false) would leave the wrapper owning, and a later run() would
    // still free the native object.
    if (this.cleanupWrapper != null)
      this.cleanupWrapper.owned = own; 
    super.swigSetCMemOwn(own);
  }
  
  public static void deleteStruct(long cPtr) {
    if ((changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 225402).a))
      IsSmartRelightCacheFinishedModuleJNI.delete_IsSmartRelightCacheFinishedReqStruct(cPtr); 
  }
  
  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 225403);
      // A claimed call returns the patch's long value h instead of the pointer.
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  public IsSmartRelightCacheFinishedReqStruct() {
    // Allocates a new native request and takes ownership of it.
    this(IsSmartRelightCacheFinishedModuleJNI.new_IsSmartRelightCacheFinishedReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 225404).a)
      return; 
  }
}
