/*
 * Java proxy for the native response struct of a manual task-progress update, built on RespStruct.
 * Instances either allocate and own a new native struct or wrap an existing pointer. Owned
 * instances register a CustomCleanupWrapper with a cleaner, and delete() runs that same wrapper,
 * so the native struct is freed at most once. This class declares no pointer accessor or ownership
 * setter of its own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTaskProgressManuallyRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  
  private transient UpdateTaskProgressManuallyRespStruct.CustomCleanupWrapper cleanupWrapper;
  
  private transient boolean memOwn;
  
  /**
   * The raw cPtr. delete() uses it only to decide whether a free is still due, and resets it to 0.
   */
  private transient long nativePtr;
  
  public UpdateTaskProgressManuallyRespStruct() {
    this(UpdateTaskProgressManuallyModuleJNI.new_UpdateTaskProgressManuallyRespStruct(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 272971).a) {}
  }
  
  public UpdateTaskProgressManuallyRespStruct(long cPtr, boolean cMemoryOwn) {
    // The upcast pointer goes to RespStruct, while the original cPtr is kept in the fields below.
    super(UpdateTaskProgressManuallyModuleJNI.UpdateTaskProgressManuallyRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 272964).a)
      return; 
    this.nativePtr = cPtr;
    this.memOwn = cMemoryOwn;
    // Only an owned pointer gets a wrapper and a cleaner. A borrowed pointer is left for its owner
    // to free.
    if (cMemoryOwn) {
      this.cleanupWrapper = new UpdateTaskProgressManuallyRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      UpdateTaskProgressManuallyModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    } 
    this.cleanupWrapper = null;
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean owned;
    
    public transient long pointer;
    
    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 272962).a)
        return; 
      long l = this.pointer;
      if (l != 0L) {
        // Clearing owned first makes a second run (delete() followed by the cleaner) a no-op for
        // the free.
        if (this.owned) {
          this.owned = false;
          UpdateTaskProgressManuallyRespStruct.deleteNativeStruct(l);
        } 
        this.pointer = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (patchRedirect != null && PatchProxy.a(pointer, owned, this, patchRedirect, false, 272961).a)
        return; 
      this.owned = owned;
      this.pointer = pointer;
    }
  }
  
  public static void deleteNativeStruct(long cPtr) {
    if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 272967).a)
      return; 
    UpdateTaskProgressManuallyModuleJNI.delete_UpdateTaskProgressManuallyRespStruct(cPtr);
  }
  
  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 272965).a)
      return; 
    // A repeated delete() finds nativePtr at 0 and skips straight to super.delete(). The wrapper's
    // zeroed pointer keeps a later cleaner run from freeing the struct again.
    if (this.nativePtr != 0L) {
      if (this.memOwn) {
        UpdateTaskProgressManuallyRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.memOwn = false;
      } 
      this.nativePtr = 0L;
    } 
    super.delete();
  }
}
