/*
 * Wraps a native task-nodes listener request struct and manages who frees it. An owning wrapper
 * registers a cleanup runnable with a Cleaner; delete() runs that same runnable early, and
 * swigSetCMemOwn flips ownership on both the wrapper and the runnable so memory handed elsewhere
 * is not freed here. getCPtr and getObjPointer expose the live pointer, which reads 0 once the
 * struct has been freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddTaskNodesListenerReqStruct extends ReqStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient long nativePointer;
  private transient boolean cMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public AddTaskNodesListenerReqStruct(long nativePointer, boolean cMemoryOwn) {
    // The superclass receives the pointer from the native upcast, while this class keeps the raw
    // pointer for cleanup and getCPtr.
    super(AddTaskNodesListenerModuleJNI.AddTaskNodesListenerReqStruct_SWIGSmartPtrUpcast(nativePointer), cMemoryOwn);
    if (quickRedirect != null) {
      if (PatchProxy.a(nativePointer, cMemoryOwn, this, quickRedirect, false, 186510).a) {
        return;
      }
    }
    this.nativePointer = nativePointer;
    this.cMemOwn = cMemoryOwn;
    // Only owned memory gets a runnable; an unowned wrapper keeps cleanupWrapper null and never
    // frees the struct.
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(this.nativePointer, cMemoryOwn);
      AddTaskNodesListenerModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    }
  }
  
  public AddTaskNodesListenerReqStruct() {
    // Allocates a new native request and always owns it.
    this(AddTaskNodesListenerModuleJNI.new_AddTaskNodesListenerReqStruct(), true);
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 186521).a) {}
  }
  
  @Override
  public synchronized void delete() {
    if (quickRedirect != null) {
      if (PatchProxy.a(this, quickRedirect, false, 186518).a) {
        return;
      }
    }
    // Running the shared runnable clears its pointer and flag, so the Cleaner later finds pointer
    // 0 and skips; for example delete() twice frees once, then the second call only reaches
    // super.delete().
    if (this.nativePointer != 0) {
      if (this.cMemOwn) {
        if (this.cleanupWrapper != null) {
          this.cleanupWrapper.run();
        }
        this.cMemOwn = false;
      }
      this.nativePointer = 0;
    }
    super.delete();
  }
  
  public static void deleteNative(long nativePointer) {
    if (quickRedirect != null) {
      if (PatchProxy.a(nativePointer, null, quickRedirect, true, 186513).a) {
        return;
      }
    }
    AddTaskNodesListenerModuleJNI.delete_AddTaskNodesListenerReqStruct(nativePointer);
  }
  
  /**
   * Returns 0 for null; otherwise prefers the runnable's pointer, which becomes 0 once freed, and
   * falls back to the raw pointer. Built as (p, false) it returns p; built as (p, true) then
   * deleted it returns 0.
   */
  public static long getCPtr(AddTaskNodesListenerReqStruct struct) {
    long nativePointer;
    if (struct == null) {
      nativePointer = 0L;
    } else {
      AddTaskNodesListenerReqStruct.CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrapper;
      if (customCleanupWrapper != null) {
        nativePointer = customCleanupWrapper.pointer;
      } else {
        nativePointer = struct.nativePointer;
      } 
    } 
    return nativePointer;
  }
  
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    if (quickRedirect != null) {
      if (PatchProxy.a(cMemoryOwn, this, quickRedirect, false, 186515).a)
        return; 
    } 
    // Both flags must change together, or the Cleaner would still free memory whose ownership
    // moved away; with no runnable, as when built unowned, only the fields change.
    this.cMemOwn = cMemoryOwn;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    if (customCleanupWrapper != null)
      customCleanupWrapper.owned = cMemoryOwn; 
    super.swigSetCMemOwn(cMemoryOwn);
  }
  
  @Override
  public long getObjPointer() {
    if (quickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, quickRedirect, false, 186514);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  /**
   * Holds only the pointer and flag, so the Cleaner's runnable does not keep the outer wrapper
   * reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    
    public transient long pointer;
    
    protected transient boolean owned;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(this, changeQuickRedirect, false, 186509).a)
          return; 
      } 
      // Clearing owned before the native delete and zeroing pointer afterward make any later run a
      // no-op.
      if (this.pointer != 0L) {
        if (this.owned) {
          this.owned = false;
          AddTaskNodesListenerReqStruct.deleteNative(this.pointer);
        } 
        this.pointer = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (quickRedirect != null) {
        if (PatchProxy.a(pointer, owned, this, quickRedirect, false, 186508).a)
          return; 
      } 
      this.owned = owned;
      this.pointer = pointer;
    }
  }
}
