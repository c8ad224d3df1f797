/*
 * Wraps a native draft online-resources response so Java code can own and free it. The constructor
 * keeps the raw address and ownership flag and hands an upcast address to RespStruct. When it owns
 * the memory, it attaches a CustomCleanupWrapper through the module's registerCleaner. The free
 * then happens through that wrapper, from an explicit delete() or from the cleaner. The wrapper
 * zeroes its address after the first run, so the other path finds nothing to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetOnlineResourcesFromDraftRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  
  private transient CustomCleanupWrapper cleanupWrapper;
  
  private transient long nativePtr;
  
  private transient boolean ownsNative;
  
  /**
   * super gets the upcast address while this class keeps the original; with ownsNative false, no
   * wrapper or cleaner is made and nothing in this class frees the memory.
   */
  public GetOnlineResourcesFromDraftRespStruct(long nativePtr, boolean ownsNative) {
    super(GetOnlineResourcesFromDraftModuleJNI.GetOnlineResourcesFromDraftRespStruct_SWIGSmartPtrUpcast(nativePtr), ownsNative);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 218143).a)
      return; 
    this.nativePtr = nativePtr;
    this.ownsNative = ownsNative;
    if (ownsNative) {
      this.cleanupWrapper = new CustomCleanupWrapper(nativePtr, ownsNative);
      GetOnlineResourcesFromDraftModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    } 
    this.cleanupWrapper = null;
  }
  
  /**
   * Holds its own copy of the address and flag and no reference to the outer struct, so
   * registering it does not keep the struct alive.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    public transient long nativePtr;
    
    protected transient boolean ownsNative;
    
    public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 218140).a)
        return; 
      this.ownsNative = ownsNative;
      this.nativePtr = nativePtr;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 218141).a) {
        long ptr = this.nativePtr;
        if (ptr != 0L) {
          if (this.ownsNative) {
            // Ownership is cleared before the native free, so a repeated run cannot reach
            // deleteNative for the same address.
            this.ownsNative = false;
            GetOnlineResourcesFromDraftRespStruct.deleteNative(ptr);
          } 
          this.nativePtr = 0L;
        } 
      } 
    }
  }
  
  public GetOnlineResourcesFromDraftRespStruct() {
    // Allocates a fresh native struct and takes ownership, which also registers the cleaner.
    this(GetOnlineResourcesFromDraftModuleJNI.new_GetOnlineResourcesFromDraftRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 218150).a) {}
  }
  
  public static void deleteNative(long ptr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 218147).a) {
      GetOnlineResourcesFromDraftModuleJNI.delete_GetOnlineResourcesFromDraftRespStruct(ptr);
    } 
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 218145).a) {
      CustomCleanupWrapper customCleanupWrapper;
      // Example: a struct built with owned address P runs the wrapper, which frees P and zeroes
      // its own copy; this object's fields then reset. A later cleaner run sees 0 and does
      // nothing, and a repeated delete() goes straight to super.delete().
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
