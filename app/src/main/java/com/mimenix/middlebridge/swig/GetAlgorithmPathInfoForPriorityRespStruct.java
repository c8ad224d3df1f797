/*
 * Wraps one native response struct for the priority path-info call, using the same ownership
 * scheme as the request proxy. An owning instance registers a CustomCleanupWrapper with the
 * cleaner, and either delete() or collection of the proxy runs it. Whichever path comes second
 * finds a zero pointer and frees nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAlgorithmPathInfoForPriorityRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  
  private transient CustomCleanupWrapper cleanupWrapper;
  
  private transient boolean ownsNative;
  
  /**
   * Raw pointer from the constructor; delete() zeroes it.
   */
  private transient long nativePointer;
  
  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 214103).a)
      return; 
    GetAlgorithmPathInfoForPriorityModuleJNI.delete_GetAlgorithmPathInfoForPriorityRespStruct(cPtr);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 214118).a)
      return; 
    // A second call sees nativePointer at 0 and only reaches super.delete(). A non-owning proxy
    // clears its pointer without freeing the struct.
    if (this.nativePointer != 0L) {
      if (this.ownsNative) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.ownsNative = false;
      } 
      this.nativePointer = 0L;
    } 
    super.delete();
  }
  
  public GetAlgorithmPathInfoForPriorityRespStruct(long cPtr, boolean own) {
    // The base class gets the upcast value, while nativePointer keeps cPtr unchanged.
    super(GetAlgorithmPathInfoForPriorityModuleJNI.GetAlgorithmPathInfoForPriorityRespStruct_SWIGSmartPtrUpcast(cPtr), own);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 214112).a)
      return; 
    this.nativePointer = cPtr;
    this.ownsNative = own;
    // Only an owning proxy gets a wrapper and a cleaner registration. The wrapper holds just the
    // pointer and flag, never this proxy, so the proxy can still be collected.
    if (own) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, own);
      this.cleanupWrapper = customCleanupWrapper;
      GetAlgorithmPathInfoForPriorityModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  public GetAlgorithmPathInfoForPriorityRespStruct() {
    // Allocates a new native response struct and takes ownership of it.
    this(GetAlgorithmPathInfoForPriorityModuleJNI.new_GetAlgorithmPathInfoForPriorityRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 214121).a) {}
  }
  
  // Frees the native struct once, either on delete() or when the owner is collected.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean ownsNative;
    
    public transient long nativePointer;
    
    public CustomCleanupWrapper(long cPtr, boolean own) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 214093).a)
        return; 
      this.ownsNative = own;
      this.nativePointer = cPtr;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 214094).a)
        return; 
      long cPtr = this.nativePointer;
      if (cPtr != 0L) {
        // ownsNative is cleared before the native delete and nativePointer zeroed after it, so
        // whichever of delete() and the cleaner runs second does nothing.
        if (this.ownsNative) {
          this.ownsNative = false;
          GetAlgorithmPathInfoForPriorityRespStruct.deleteNative(cPtr);
        } 
        this.nativePointer = 0L;
      } 
    }
  }
}
