/*
 * Wraps a native matting-listener response struct, keeping its raw address and whether this
 * wrapper owns it. The base RespStruct receives the upcast address, while this class keeps the raw
 * one for its own release path. When the wrapper owns the memory, a CustomCleanupWrapper is
 * registered with the Cleaner and is also run by delete. It frees the struct at most once, because
 * it zeroes its address after the first run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddMattingListenerRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  
  private transient AddMattingListenerRespStruct.CustomCleanupWrapper cleanupWrapper;
  
  private transient long nativePointer;
  
  private transient boolean ownsNativeMemory;
  
  public AddMattingListenerRespStruct() {
    // Allocates a fresh native struct and passes true, so this wrapper takes ownership of it.
    this(AddMattingListenerModuleJNI.new_AddMattingListenerRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 185452).a);
  }
  
  public AddMattingListenerRespStruct(long cPtr, boolean cMemoryOwn) {
    // super gets the upcast address, while nativePointer keeps cPtr, the value the release path
    // later gives to delete_.
    super(AddMattingListenerModuleJNI.AddMattingListenerRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 185432).a) {
      this.ownsNativeMemory = cMemoryOwn;
      this.nativePointer = cPtr;
      if (cMemoryOwn) {
        // Only owned memory gets a release action. When cMemoryOwn is false the pointer is
        // borrowed, and this class never frees it.
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanupWrapper = customCleanupWrapper;
        AddMattingListenerModuleJNI.registerCleaner(this, customCleanupWrapper);
      } else {
        this.cleanupWrapper = null;
      } 
    } 
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 185446).a) {
      // Running the wrapper instead of freeing directly zeroes its address, so the Cleaner's later
      // run finds 0 and does nothing. A second delete is harmless because nativePointer is already
      // 0.
      if (this.nativePointer != 0L) {
        if (this.ownsNativeMemory) {
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
          if (customCleanupWrapper != null)
            customCleanupWrapper.run(); 
          this.ownsNativeMemory = false;
        } 
        this.nativePointer = 0L;
      } 
      super.delete();
    } 
  }
  
  public static void deleteNativeStruct(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(paramLong, null, changeQuickRedirect, true, 185438).a)
      AddMattingListenerModuleJNI.delete_AddMattingListenerRespStruct(paramLong); 
  }
  
  /**
   * Holds only the address and the flag, not the outer struct, so registering it with the Cleaner
   * does not keep the struct reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean owned;
    
    public transient long pointer;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 185431).a) {
        long l = this.pointer;
        if (l != 0L) {
          if (this.owned) {
            this.owned = false;
            AddMattingListenerRespStruct.deleteNativeStruct(l);
          } 
          this.pointer = 0L;
        } 
      } 
    }
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 185430).a) {
        this.owned = param1Boolean;
        this.pointer = param1Long;
      } 
    }
  }
}
