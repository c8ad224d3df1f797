/*
 * Holds a native response object by raw pointer and frees it when Java owns it. When owning, the
 * constructor pairs the pointer with a CustomCleanupWrapper and registers it as a cleaner, so the
 * native object is freed by an explicit delete() or when this object becomes unreachable. The
 * wrapper clears its flag and pointer after freeing, so whichever path runs second does nothing.
 * delete() releases this class's own pointer before RespStruct.delete() handles the upcast one.
 * Each method and constructor first consults the static patchRedirect, and most return early when
 * the proxy result reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class HandwriteRedoRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long nativePtr;
  private transient boolean ownsMemory;
  private transient HandwriteRedoRespStruct.CustomCleanupWrapper cleanupWrap;

  public HandwriteRedoRespStruct(long cPtr, boolean ownsMemory) {
    // The superclass gets the upcast pointer from the native side; this class keeps the original
    // cPtr, because that is the one the delete call for this type expects.
    super(HandwriteRedoModuleJNI.HandwriteRedoRespStruct_SWIGSmartPtrUpcast(cPtr), ownsMemory);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 222493);
      if (proxy.a)
        return; 
    } 
    this.nativePtr = cPtr;
    this.ownsMemory = ownsMemory;
    if (ownsMemory) {
      // The wrapper gets its own copy of the pointer so the cleanup action never refers to this
      // object; a cleaner action that did would keep its owner reachable and never run.
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, ownsMemory);
      HandwriteRedoModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 222495);
      if (proxy.a)
        return; 
    } 
    // A zero pointer means the object was already deleted, so a repeated delete() skips straight
    // to super.delete().
    if (this.nativePtr != 0L) {
      if (this.ownsMemory) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        // Clearing the flag after the wrapper has run makes a later delete() skip the native free
        // even if the pointer were reset.
        this.ownsMemory = false;
      } 
      this.nativePtr = 0L;
    } 
    super.delete();
  }
  
  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 222497).a)
      return; 
    HandwriteRedoModuleJNI.delete_HandwriteRedoRespStruct(cPtr); 
  }
  
  public HandwriteRedoRespStruct() {
    // Allocates a fresh native object and passes true, so this instance owns it and registers a
    // cleaner for it.
    this(HandwriteRedoModuleJNI.new_HandwriteRedoRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null)
      PatchProxy.a(this, changeQuickRedirect, false, 222499); 
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean owned;
    
    public transient long pointer;
    
    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && 
        PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 222490).a)
        return; 
      this.owned = owned;
      this.pointer = pointer;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && 
        PatchProxy.a(this, changeQuickRedirect, false, 222491).a)
        return; 
      long l = this.pointer;
      if (l != 0L) {
        // The owned flag is cleared before the native delete, and the pointer is zeroed
        // afterwards, so a second run() from the cleaner or from delete() frees nothing twice.
        if (this.owned) {
          this.owned = false;
          HandwriteRedoRespStruct.deleteNative(l);
        } 
        this.pointer = 0L;
      } 
    }
  }
}
