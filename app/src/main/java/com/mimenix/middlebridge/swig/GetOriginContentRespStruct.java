/*
 * Owns a native origin-content response, whose address RespStruct receives only in upcast form.
 * When constructed as owner, it registers a CustomCleanupWrapper with GetOriginContentModuleJNI.
 * delete() runs that wrapper directly, and the cleaner runs it if the response becomes unreachable
 * first. The wrapper clears its ownership flag and address on its first run, so any later run has
 * nothing to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetOriginContentRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  
  private transient CustomCleanupWrapper cleanupWrapper;
  
  private transient long nativePtr;
  
  private transient boolean ownsNative;
  
  /**
   * Calling into GetOriginContentModuleJNI here initializes that class first, so its static block
   * has tried to load the library before the upcast runs.
   */
  public GetOriginContentRespStruct(long nativePtr, boolean ownsNative) {
    super(GetOriginContentModuleJNI.GetOriginContentRespStruct_SWIGSmartPtrUpcast(nativePtr), ownsNative);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 218195).a)
      return; 
    this.nativePtr = nativePtr;
    this.ownsNative = ownsNative;
    if (ownsNative) {
      this.cleanupWrapper = new CustomCleanupWrapper(nativePtr, ownsNative);
      GetOriginContentModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    } 
    this.cleanupWrapper = null;
  }
  
  /**
   * Kept static and apart from the response, so the cleaner's reference to it does not keep the
   * response reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    public transient long nativePtr;
    
    protected transient boolean ownsNative;
    
    public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 218192).a)
        return; 
      this.ownsNative = ownsNative;
      this.nativePtr = nativePtr;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 218193).a) {
        // Local copy of the address; 0 means an earlier run, from delete() or from the cleaner,
        // already handled it.
        long ptr = this.nativePtr;
        if (ptr != 0L) {
          if (this.ownsNative) {
            this.ownsNative = false;
            GetOriginContentRespStruct.deleteNative(ptr);
          } 
          this.nativePtr = 0L;
        } 
      } 
    }
  }
  
  public GetOriginContentRespStruct() {
    // this(...) allocates and registers before the rest of the body, so the new response owns its
    // memory from the start.
    this(GetOriginContentModuleJNI.new_GetOriginContentRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 218202).a) {}
  }
  
  public static void deleteNative(long ptr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 218200).a) {
      GetOriginContentModuleJNI.delete_GetOriginContentRespStruct(ptr);
    } 
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 218198).a) {
      CustomCleanupWrapper customCleanupWrapper;
      // The wrapper frees the memory first, then the local fields reset, and only then does
      // RespStruct's delete run, with this class's state already cleared.
      if (this.nativePtr != 0L) {
        if (this.ownsNative) {
          customCleanupWrapper = this.cleanupWrapper;
          if (customCleanupWrapper != null)
            customCleanupWrapper.run(); 
          this.ownsNative = false;
        } 
        this.nativePtr = 0L;
      } 
      super.delete();
    } 
  }
}
