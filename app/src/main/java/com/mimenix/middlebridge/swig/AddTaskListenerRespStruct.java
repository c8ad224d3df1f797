/*
 * Wraps a native response struct from the bridge library, keeping its raw pointer and whether Java
 * owns that memory. Owned instances get a cleanup runnable registered with a Cleaner, so the
 * struct is freed either by an explicit delete() or after the wrapper becomes unreachable. The
 * runnable zeroes its pointer after the first run, so whichever of the two paths comes second does
 * nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddTaskListenerRespStruct extends RespStruct {
  /**
   * When this hook is set, each method first hands its arguments to PatchProxy and returns early
   * if the result's flag says the call was handled.
   */
  public static ChangeQuickRedirect quickRedirect;
  private transient long nativePointer;
  private transient boolean cMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public AddTaskListenerRespStruct(long nativePointer, boolean cMemoryOwn) {
    // The superclass gets the pointer returned by the native upcast, while this class keeps the
    // raw pointer for its own cleanup.
    super(AddTaskListenerModuleJNI.AddTaskListenerRespStruct_SWIGSmartPtrUpcast(nativePointer), cMemoryOwn);
    if (quickRedirect != null) {
      if (PatchProxy.a(nativePointer, cMemoryOwn, this, quickRedirect, false, 186495).a) {
        return;
      }
    }
    this.nativePointer = nativePointer;
    this.cMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(this.nativePointer, cMemoryOwn);
      AddTaskListenerModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    }
  }
  
  public AddTaskListenerRespStruct() {
    // Allocates a fresh native struct and always takes ownership of it.
    this(AddTaskListenerModuleJNI.new_AddTaskListenerRespStruct(), true);
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 186501).a) {}
  }
  
  @Override
  public synchronized void delete() {
    if (quickRedirect != null) {
      if (PatchProxy.a(this, quickRedirect, false, 186497).a) {
        return;
      }
    }
    // Frees through the shared runnable rather than directly, so a later Cleaner run finds pointer
    // 0 and skips; a second delete() sees nativePointer 0 and only calls super.delete().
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
      if (PatchProxy.a(nativePointer, null, quickRedirect, true, 186499).a) {
        return;
      }
    }
    AddTaskListenerModuleJNI.delete_AddTaskListenerRespStruct(nativePointer);
  }
  
  /**
   * Holds only the pointer and flag, so the registered runnable keeps no reference to the wrapper
   * that would stop it becoming unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    
    public transient long pointer;
    
    protected transient boolean owned;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(this, changeQuickRedirect, false, 186493).a)
          return; 
      } 
      if (this.pointer != 0L) {
        if (this.owned) {
          this.owned = false;
          AddTaskListenerRespStruct.deleteNative(this.pointer);
        } 
        this.pointer = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (quickRedirect != null) {
        if (PatchProxy.a(pointer, owned, this, quickRedirect, false, 186492).a)
          return; 
      } 
      this.owned = owned;
      this.pointer = pointer;
    }
  }
}
