/*
 * Wraps a native task-nodes listener response struct and ties the freeing of its memory to either
 * an explicit delete() or the wrapper becoming unreachable. An owning instance registers one
 * cleanup runnable with a Cleaner, and delete() runs that same runnable, which zeroes its pointer
 * after the first run so the struct is freed at most once through it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddTaskNodesListenerRespStruct extends RespStruct {
  /**
   * When set, each method offers its call to PatchProxy first and returns early if it reports the
   * call handled.
   */
  public static ChangeQuickRedirect quickRedirect;
  
  private transient long nativePointer;
  
  private transient boolean cMemOwn;
  
  private transient CustomCleanupWrapper cleanupWrapper;
  
  public AddTaskNodesListenerRespStruct(long nativePointer, boolean cMemoryOwn) {
    // The superclass gets the pointer from the native upcast; this class keeps the raw one for its
    // own cleanup.
    super(AddTaskNodesListenerModuleJNI.AddTaskNodesListenerRespStruct_SWIGSmartPtrUpcast(nativePointer), cMemoryOwn);
    if (quickRedirect != null) {
      if (PatchProxy.a(nativePointer, cMemoryOwn, this, quickRedirect, false, 186526).a)
        return; 
    } 
    this.nativePointer = nativePointer;
    this.cMemOwn = cMemoryOwn;
    // Only owned memory gets a runnable registered; an unowned wrapper never frees the struct.
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(this.nativePointer, cMemoryOwn);
      AddTaskNodesListenerModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  public AddTaskNodesListenerRespStruct() {
    // Allocates a fresh native response and always owns it.
    this(AddTaskNodesListenerModuleJNI.new_AddTaskNodesListenerRespStruct(), true);
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 186532).a) {}
  }
  
  @Override
  public synchronized void delete() {
    if (quickRedirect != null) {
      if (PatchProxy.a(this, quickRedirect, false, 186528).a)
        return; 
    } 
    // Frees through the runnable so the Cleaner later sees pointer 0 and skips; a repeated
    // delete() only reaches super.delete().
    if (this.nativePointer != 0L) {
      if (this.cMemOwn) {
        if (this.cleanupWrapper != null)
          this.cleanupWrapper.run(); 
        this.cMemOwn = false;
      } 
      this.nativePointer = 0L;
    } 
    super.delete();
  }
  
  public static void deleteNative(long nativePointer) {
    if (quickRedirect != null) {
      if (PatchProxy.a(nativePointer, null, quickRedirect, true, 186530).a)
        return; 
    } 
    AddTaskNodesListenerModuleJNI.delete_AddTaskNodesListenerRespStruct(nativePointer);
  }
  
  /**
   * Holds only the pointer and flag, so the registered runnable keeps no reference to the outer
   * wrapper.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    
    public transient long pointer;
    
    protected transient boolean owned;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(this, changeQuickRedirect, false, 186524).a)
          return; 
      } 
      // Clearing owned before freeing and zeroing pointer afterward turn any later run into a
      // no-op.
      if (this.pointer != 0L) {
        if (this.owned) {
          this.owned = false;
          AddTaskNodesListenerRespStruct.deleteNative(this.pointer);
        } 
        this.pointer = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (quickRedirect != null) {
        if (PatchProxy.a(pointer, owned, this, quickRedirect, false, 186523).a)
          return; 
      } 
      this.owned = owned;
      this.pointer = pointer;
    }
  }
}
