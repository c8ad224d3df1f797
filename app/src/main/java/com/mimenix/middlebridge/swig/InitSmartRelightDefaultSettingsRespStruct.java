/*
 * Holds a native response struct from InitSmartRelightDefaultSettingsModuleJNI together with an
 * ownership flag. Owned instances get a CustomCleanupWrapper registered as a Cleaner action, and
 * delete() runs that wrapper directly. The wrapper's owned and pointer fields, cleared on the
 * first run, keep either path from freeing the native struct twice.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InitSmartRelightDefaultSettingsRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long nativePointer;
  private transient boolean cMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;
  
  public InitSmartRelightDefaultSettingsRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer after the JNI upcast conversion, while this class keeps
    // the unconverted cPtr.
    super(InitSmartRelightDefaultSettingsModuleJNI.InitSmartRelightDefaultSettingsRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // A hotfix redirect that handles the call makes the constructor return early, leaving the
    // pointer 0 and no cleaner registered.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224294).a)
      return; 
    this.nativePointer = cPtr;
    this.cMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      InitSmartRelightDefaultSettingsModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224296).a)
      return; 
    // A zero pointer marks an earlier delete(), so a repeat call skips the native part and only
    // reaches super.delete().
    if (this.nativePointer != 0L) {
      if (this.cMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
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
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 224298).a)
      return; 
    // Frees the native struct unconditionally; ownership checks happen in the wrapper, which is
    // its only caller here.
    InitSmartRelightDefaultSettingsModuleJNI.delete_InitSmartRelightDefaultSettingsRespStruct(cPtr);
  }
  
  public InitSmartRelightDefaultSettingsRespStruct() {
    this(InitSmartRelightDefaultSettingsModuleJNI.new_InitSmartRelightDefaultSettingsRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224300).a) {}
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean owned;
    
    public transient long pointer;
    
    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 224291).a)
        return; 
      this.owned = owned;
      this.pointer = pointer;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224292).a)
        return; 
      long l = this.pointer;
      if (l != 0L) {
        // owned is cleared before the native delete, so a second run, say delete() followed by the
        // Cleaner, reaches only the pointer reset.
        if (this.owned) {
          this.owned = false;
          InitSmartRelightDefaultSettingsRespStruct.deleteNative(l);
        } 
        this.pointer = 0L;
      } 
    }
  }
}
