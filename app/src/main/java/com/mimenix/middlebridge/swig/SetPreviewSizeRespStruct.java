/*
 * Wraps a native response struct that exposes no fields here, so the class manages only the
 * struct's lifetime. A constructor allocates a new struct or adopts a pointer, and the
 * one-argument form takes ownership. Owned instances register a CustomCleanupWrapper as their
 * cleaner, so the struct is released once, by delete() or by collection, whichever comes first.
 * Each method and constructor first hands the call to PatchProxy and returns early when the
 * result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetPreviewSizeRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  
  /**
   * The pointer as given to the constructor, while the base class holds the upcast one. delete()
   * zeroes it.
   */
  private transient long nativePointer;
  
  private transient boolean cMemOwn;
  
  /**
   * Created only for owned instances; for unowned ones it stays null.
   */
  private transient CustomCleanupWrapper cleanupWrapper;
  
  public static void releaseNative(long pointer) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(pointer, null, changeQuickRedirect, true, 257420);
      if (patchProxyResult.a)
        return; 
    } 
    SetPreviewSizeModuleJNI.delete_SetPreviewSizeRespStruct(pointer);
  }
  
  /**
   * An unowned instance drops its pointer without freeing it. A second call finds nativePointer at
   * 0 and goes straight to super.delete().
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 257418);
      if (patchProxyResult.a)
        return; 
    } 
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
  
  /**
   * The cleaner is registered against this object, so the struct is still released if delete() is
   * never called.
   */
  public SetPreviewSizeRespStruct(long pointer, boolean owned) {
    super(SetPreviewSizeModuleJNI.SetPreviewSizeRespStruct_SWIGSmartPtrUpcast(pointer), owned);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 257417).a)
      return; 
    this.nativePointer = pointer;
    this.cMemOwn = owned;
    if (owned) {
      this.cleanupWrapper = new CustomCleanupWrapper(pointer, owned);
      SetPreviewSizeModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  /**
   * Adopts the pointer and takes ownership, so this object will free it.
   */
  public SetPreviewSizeRespStruct(long pointer) {
    this(pointer, true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(pointer, this, changeQuickRedirect, false, 257419).a)
      return; 
  }
  
  public SetPreviewSizeRespStruct() {
    this(SetPreviewSizeModuleJNI.new_SetPreviewSizeRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(this, changeQuickRedirect, false, 257422).a)
      return; 
  }
  
  // Releases the native struct at most once, either on delete() or when the owner is collected.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    /**
     * Set to 0 after the first run, so a cleaner firing after delete() finds nothing to free.
     */
    public transient long pointer;
    
    protected transient boolean owned;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 257415);
        if (patchProxyResult.a)
          return; 
      } 
      if (this.pointer != 0L) {
        if (this.owned) {
          // owned is cleared before the release call, which keeps a second run from freeing the
          // same pointer.
          this.owned = false;
          SetPreviewSizeRespStruct.releaseNative(this.pointer);
        } 
        this.pointer = 0L;
      } 
    }
    
    /**
     * Holds only the pointer and flag, never the owning struct, so registering it as a cleaner
     * does not keep the owner alive.
     */
    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 257414);
        if (patchProxyResult.a)
          return; 
      } 
      this.owned = owned;
      this.pointer = pointer;
    }
  }
}
