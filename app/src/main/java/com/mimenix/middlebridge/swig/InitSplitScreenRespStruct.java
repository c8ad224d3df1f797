/*
 * Manages a native split-screen response struct allocated through InitSplitScreenModuleJNI. When
 * Java owns it, a CustomCleanupWrapper is registered as the Cleaner action and is also what
 * delete() runs. That wrapper clears its owned flag and pointer on the first run, so the Cleaner
 * and delete() share one release.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InitSplitScreenRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long nativePointer;
  private transient boolean cMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;
  
  public InitSplitScreenRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base class is built from the upcast pointer; the raw cPtr is what this class stores and
    // later deletes.
    super(InitSplitScreenModuleJNI.InitSplitScreenRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // With a hotfix redirect that handles the call, construction ends here, leaving no pointer
    // stored and no cleaner.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224323).a)
      return; 
    this.nativePointer = cPtr;
    this.cMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      InitSplitScreenModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224325).a)
      return; 
    if (this.nativePointer != 0L) {
      if (this.cMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        // After this run the wrapper's pointer is 0, so the Cleaner's later call is a no-op.
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.cMemOwn = false;
      } 
      this.nativePointer = 0L;
    } 
    super.delete();
  }
  
  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 224327).a)
      return; 
    InitSplitScreenModuleJNI.delete_InitSplitScreenRespStruct(cPtr);
  }
  
  public InitSplitScreenRespStruct() {
    // Allocates a new native struct and passes true, so the instance owns it and registers a
    // Cleaner.
    this(InitSplitScreenModuleJNI.new_InitSplitScreenRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224330).a) {}
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean owned;
    
    public transient long pointer;
    
    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 224320).a)
        return; 
      this.owned = owned;
      this.pointer = pointer;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224321).a)
        return; 
      long l = this.pointer;
      if (l != 0L) {
        // Cleared first, so a repeat run from the Cleaner after delete() only resets the pointer
        // and never frees it again.
        if (this.owned) {
          this.owned = false;
          InitSplitScreenRespStruct.deleteNative(l);
        } 
        this.pointer = 0L;
      } 
    }
  }
}
