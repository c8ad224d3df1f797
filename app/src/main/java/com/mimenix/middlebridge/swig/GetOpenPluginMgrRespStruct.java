/*
 * Owns a native open-plugin-manager response through a raw address, and shares RespStruct's base
 * handling through an upcast address. When constructed as owner, it registers a
 * CustomCleanupWrapper with GetOpenPluginMgrModuleJNI. Both delete() and the cleaner free the
 * memory by running that same wrapper, which calls deleteNative. Because the wrapper clears its
 * address after freeing, whichever path runs first does the free and the other finds address 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetOpenPluginMgrRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  
  private transient CustomCleanupWrapper cleanupWrapper;
  
  private transient long nativePtr;
  
  private transient boolean ownsNative;
  
  /**
   * A non-owning instance keeps the address but never gets a wrapper, so neither delete() nor a
   * cleaner in this class frees it.
   */
  public GetOpenPluginMgrRespStruct(long nativePtr, boolean ownsNative) {
    super(GetOpenPluginMgrModuleJNI.GetOpenPluginMgrRespStruct_SWIGSmartPtrUpcast(nativePtr), ownsNative);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 218168).a)
      return; 
    this.nativePtr = nativePtr;
    this.ownsNative = ownsNative;
    if (ownsNative) {
      this.cleanupWrapper = new CustomCleanupWrapper(nativePtr, ownsNative);
      GetOpenPluginMgrModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    } 
    this.cleanupWrapper = null;
  }
  
  /**
   * Static, so it holds no hidden reference to the struct, only the address and flag needed for
   * the later free.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    public transient long nativePtr;
    
    protected transient boolean ownsNative;
    
    public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 218165).a)
        return; 
      this.ownsNative = ownsNative;
      this.nativePtr = nativePtr;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 218166).a) {
        // Address 0 means an earlier run already released the memory, so this run does nothing.
        long ptr = this.nativePtr;
        if (ptr != 0L) {
          if (this.ownsNative) {
            this.ownsNative = false;
            GetOpenPluginMgrRespStruct.deleteNative(ptr);
          } 
          this.nativePtr = 0L;
        } 
      } 
    }
  }
  
  public GetOpenPluginMgrRespStruct() {
    // this(...) allocates and registers before this body runs, so the object already owns its
    // memory when the patch check happens.
    this(GetOpenPluginMgrModuleJNI.new_GetOpenPluginMgrRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 218175).a) {}
  }
  
  public static void deleteNative(long ptr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 218173).a) {
      GetOpenPluginMgrModuleJNI.delete_GetOpenPluginMgrRespStruct(ptr);
    } 
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 218171).a) {
      CustomCleanupWrapper customCleanupWrapper;
      // The wrapper runs only when this object owns the memory; either way the address is zeroed,
      // so a repeated delete() only reaches super.delete().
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
