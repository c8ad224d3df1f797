/*
 * Wraps a native add-matting response struct and gives its base RespStruct the upcast address,
 * while keeping the raw address and an ownership flag itself. An owned struct is released by a
 * CustomCleanupWrapper, which runs either from the Cleaner after the wrapper becomes unreachable
 * or from delete. The struct is freed at most once, because the wrapper zeroes its address after
 * the first run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddMattingRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  
  private transient AddMattingRespStruct.CustomCleanupWrapper cleanupWrapper;
  
  private transient long nativePointer;
  
  private transient boolean ownsNativeMemory;
  
  public AddMattingRespStruct() {
    // Allocates a fresh native struct and passes true, so this wrapper takes ownership of it.
    this(AddMattingModuleJNI.new_AddMattingRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 185511).a);
  }
  
  public AddMattingRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast form, but the raw cPtr kept below is what delete_
    // receives.
    super(AddMattingModuleJNI.AddMattingRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 185497).a) {
      this.ownsNativeMemory = cMemoryOwn;
      this.nativePointer = cPtr;
      // Borrowed memory gets no release action, so this wrapper never frees a struct it does not
      // own.
      if (cMemoryOwn) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanupWrapper = customCleanupWrapper;
        AddMattingModuleJNI.registerCleaner(this, customCleanupWrapper);
      } else {
        this.cleanupWrapper = null;
      } 
    } 
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 185508).a) {
      // Freeing through the release action zeroes its address, which makes the Cleaner's eventual
      // run a no-op. Zeroing nativePointer makes a repeated delete skip straight to super.delete.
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
    if (changeQuickRedirect == null || !PatchProxy.a(paramLong, null, changeQuickRedirect, true, 185501).a)
      AddMattingModuleJNI.delete_AddMattingRespStruct(paramLong); 
  }
  
  /**
   * Static and holding only primitives, so the Cleaner's reference to it does not keep the outer
   * struct alive.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean owned;
    
    public transient long pointer;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 185496).a) {
        long l = this.pointer;
        if (l != 0L) {
          if (this.owned) {
            this.owned = false;
            AddMattingRespStruct.deleteNativeStruct(l);
          } 
          this.pointer = 0L;
        } 
      } 
    }
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 185495).a) {
        this.owned = param1Boolean;
        this.pointer = param1Long;
      } 
    }
  }
}
