/*
 * Java handle for a native parameter object whose fields are read and written through
 * HandwriteSegParamModuleJNI. The constructor passes an upcast pointer to ActionParam and keeps
 * the original pointer; when it owns the object it registers a CustomCleanupWrapper with a
 * cleaner, so the native memory is freed by delete() or once the handle is unreachable. Ownership
 * here is read from the inherited swigCMemOwn flag rather than a field of this class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class HandwriteSegParam
  extends ActionParam
{
  public static ChangeQuickRedirect patchRedirect;
  private transient CustomCleanupWrapper cleanupWrap;
  
  private transient long nativePtr;
  
  public HandwriteSegParam(long cPtr, boolean ownsMemory) {
    // ActionParam receives the base-class pointer from HandwriteSegParam_SWIGUpcast along with an
    // extra false argument; this class keeps cPtr for freeing the derived object.
    super(HandwriteSegParamModuleJNI.HandwriteSegParam_SWIGUpcast(cPtr), ownsMemory, false);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 222525);
      if (patchProxyResult.a)
        return; 
    } 
    this.nativePtr = cPtr;
    if (ownsMemory) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, ownsMemory);
      HandwriteSegParamModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 222534);
      if (patchProxyResult.a)
        return; 
    } 
    if (this.nativePtr != 0L) {
      // swigCMemOwn is inherited from ActionParam; it is cleared before the wrapper runs, so a
      // second delete() never reaches the native free.
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
      } 
      // Only this class's pointer is zeroed here; super.delete() then handles the base-class
      // pointer.
      this.nativePtr = 0L;
    } 
    super.delete();
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean owned;
    
    public transient long pointer;
    
    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && 
        PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 222515).a)
        return; 
      this.owned = owned;
      this.pointer = pointer;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && 
        PatchProxy.a(this, changeQuickRedirect, false, 222516).a)
        return; 
      long l = this.pointer;
      if (l != 0L) {
        if (this.owned) {
          this.owned = false;
          // owned is cleared before the free and the pointer is zeroed after it, so the cleaner
          // and delete() together free the native object at most once.
          HandwriteSegParam.deleteNative(l);
        } 
        this.pointer = 0L;
      } 
    }
  }
  
  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 222519).a)
      return; 
    HandwriteSegParamModuleJNI.delete_HandwriteSegParam(cPtr); 
  }
  
  public HandwriteSegParam() {
    // Allocates a new native object and passes true, so this handle owns it and registers a
    // cleaner.
    this(HandwriteSegParamModuleJNI.new_HandwriteSegParam(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null)
      PatchProxy.a(this, changeQuickRedirect, false, 222541); 
  }
}
