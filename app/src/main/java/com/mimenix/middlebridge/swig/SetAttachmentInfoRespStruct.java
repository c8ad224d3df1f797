/*
 * Wraps a native attachment-info response that has no accessible fields, so it only manages the
 * native struct's lifetime. Each owning instance gets a static cleanup runnable registered through
 * SetAttachmentInfoModuleJNI.registerCleaner(). delete() runs that runnable early, and the
 * runnable zeroes its pointer and ownership flag after freeing, so the struct is freed at most
 * once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetAttachmentInfoRespStruct extends RespStruct {
  /**
   * When non-null, each method first passes its arguments to PatchProxy and skips its own body if
   * the returned result's a field is true.
   */
  public static ChangeQuickRedirect quickRedirect;
  private transient boolean cMemOwn;
  private transient SetAttachmentInfoRespStruct.CustomCleanupWrapper cleanupWrapper;
  private transient long nativePtr;
  
  public SetAttachmentInfoRespStruct() {
    // Allocates a new native response and owns it.
    this(SetAttachmentInfoModuleJNI.new_SetAttachmentInfoRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null)
      PatchProxy.a(this, changeQuickRedirect, false, 253292); 
  }
  
  public SetAttachmentInfoRespStruct(long paramLong) {
    // Wraps an existing pointer and takes ownership, so the caller must not free that struct
    // separately.
    this(paramLong, true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null)
      PatchProxy.a(paramLong, this, changeQuickRedirect, false, 253289); 
  }
  
  public SetAttachmentInfoRespStruct(long paramLong, boolean paramBoolean) {
    // The base class gets the natively upcast pointer, while this class keeps the original for
    // deletion.
    super(SetAttachmentInfoModuleJNI.SetAttachmentInfoRespStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 253287).a)
      return; 
    this.nativePtr = paramLong;
    this.cMemOwn = paramBoolean;
    // A cleaner is registered only for owned memory; a borrowed pointer gets no wrapper.
    if (paramBoolean) {
      this.cleanupWrapper = new SetAttachmentInfoRespStruct.CustomCleanupWrapper(paramLong, paramBoolean);
      SetAttachmentInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    } 
    this.cleanupWrapper = null;
  }
  
  public static void deleteNative(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(paramLong, null, changeQuickRedirect, true, 253290).a)
      return; 
    SetAttachmentInfoModuleJNI.delete_SetAttachmentInfoRespStruct(paramLong);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(this, changeQuickRedirect, false, 253288).a)
      return; 
    long l = this.nativePtr;
    if (l != 0L) {
      if (this.cMemOwn) {
        if (this.cleanupWrapper != null)
          this.cleanupWrapper.run(); 
        this.cMemOwn = false;
      } 
      this.nativePtr = 0L;
    } 
    super.delete();
  }
  
  /**
   * Static nested class holding only the address and ownership flag, so the cleaner can still fire
   * once the response object is unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    
    protected transient boolean ownsPointer;
    
    public transient long pointer;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && 
        PatchProxy.a(this, changeQuickRedirect, false, 253285).a)
        return; 
      long l = this.pointer;
      if (l != 0L) {
        if (this.ownsPointer) {
          // Ownership is cleared before freeing, so a repeated run does nothing.
          this.ownsPointer = false;
          SetAttachmentInfoRespStruct.deleteNative(l);
        } 
        this.pointer = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && 
        PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 253284).a)
        return; 
      this.ownsPointer = param1Boolean;
      this.pointer = param1Long;
    }
  }
}
