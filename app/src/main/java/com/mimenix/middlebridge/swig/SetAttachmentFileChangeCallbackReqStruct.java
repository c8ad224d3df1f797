/*
 * Wraps a native request struct for the attachment file change callback, holding its native
 * address and whether this object owns that memory. An owning instance also gets a cleanup
 * runnable, passed with the instance to the JNI module's register call. Explicit delete() runs
 * that same runnable. The runnable and delete() zero the shared address and ownership state after
 * use, so a second cleanup finds nothing left to free. Code that needs the address for native
 * calls reads it through getObjPointer() or getCPtr().
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetAttachmentFileChangeCallbackReqStruct extends ReqStruct {
  /**
   * When non-null, each method first passes its arguments to PatchProxy and skips its own body if
   * the returned result's a field is true.
   */
  public static ChangeQuickRedirect quickRedirect;
  /**
   * True while this object is responsible for freeing the native struct; delete() clears it after
   * freeing.
   */
  private transient boolean cMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;
  /**
   * Raw native address used by this class; delete() sets it to 0.
   */
  private transient long nativePtr;

  /**
   * Returns the result's h field when a redirect takes the call, otherwise the address from
   * getCPtr(this).
   */
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 253251);
      if (patchProxyResult.a) {
        return patchProxyResult.h;
      } 
    } 
    return getCPtr(this);
  }
  
  /**
   * Allocates a fresh native struct and takes ownership of it, so delete() or the registered
   * cleanup will free it.
   */
  public SetAttachmentFileChangeCallbackReqStruct() {
    this(SetAttachmentFileChangeCallbackModuleJNI.new_SetAttachmentFileChangeCallbackReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null)
      PatchProxy.a(this, changeQuickRedirect, false, 253252); 
  }
  
  public SetAttachmentFileChangeCallbackReqStruct(long paramLong, boolean paramBoolean) {
    // The base class receives the value returned by the native upcast of the pointer, while this
    // class keeps the original pointer for deletion and getCPtr().
    super(SetAttachmentFileChangeCallbackModuleJNI.SetAttachmentFileChangeCallbackReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 253247).a)
      return; 
    this.nativePtr = paramLong;
    this.cMemOwn = paramBoolean;
    // Only an owning instance gets a cleanup runnable; a borrowed pointer is never freed from
    // here, and its cleanupWrapper stays null.
    if (paramBoolean) {
      this.cleanupWrapper = new CustomCleanupWrapper(paramLong, paramBoolean);
      SetAttachmentFileChangeCallbackModuleJNI.register(this, this.cleanupWrapper);
      return;
    } 
    this.cleanupWrapper = null;
  }
  
  public static long getCPtr(SetAttachmentFileChangeCallbackReqStruct paramSetAttachmentFileChangeCallbackReqStruct) {
    // Null yields 0; otherwise the wrapper's pointer is preferred when a wrapper exists. Example:
    // an owned struct at address p returns p, and after delete() runs the wrapper it returns 0
    // because run() zeroed the pointer.
    return (paramSetAttachmentFileChangeCallbackReqStruct == null) ? 0L : ((paramSetAttachmentFileChangeCallbackReqStruct.cleanupWrapper != null) ? paramSetAttachmentFileChangeCallbackReqStruct.cleanupWrapper.pointer : paramSetAttachmentFileChangeCallbackReqStruct.nativePtr);
  }
  
  public static void deleteNative(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(paramLong, null, changeQuickRedirect, true, 253250).a)
      return; 
    SetAttachmentFileChangeCallbackModuleJNI.delete_SetAttachmentFileChangeCallbackReqStruct(paramLong);
  }
  
  @Override
  public void swigSetCMemOwn(boolean paramBoolean) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(paramBoolean, this, changeQuickRedirect, false, 253246).a)
      return; 
    this.cMemOwn = paramBoolean;
    if (this.cleanupWrapper != null)
      this.cleanupWrapper.ownsPointer = paramBoolean; 
    super.swigSetCMemOwn(paramBoolean);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(this, changeQuickRedirect, false, 253248).a)
      return; 
    long l = this.nativePtr;
    if (l != 0L) {
      if (this.cMemOwn) {
        if (this.cleanupWrapper != null)
          this.cleanupWrapper.run(); 
        this.cMemOwn = false;
      } 
      // Zeroed even when not owned, so this object no longer refers to the native struct.
      this.nativePtr = 0L;
    } 
    super.delete();
  }
  
  /**
   * Being static, it holds no reference to the outer object, only a copy of the address and
   * ownership flag, so keeping this runnable does not keep the outer object reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    
    protected transient boolean ownsPointer;
    
    public transient long pointer;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && 
        PatchProxy.a(this, changeQuickRedirect, false, 253245).a)
        return; 
      long l = this.pointer;
      if (l != 0L) {
        if (this.ownsPointer) {
          // The flag is cleared before freeing, so a repeated run cannot delete the same address
          // again.
          this.ownsPointer = false;
          SetAttachmentFileChangeCallbackReqStruct.deleteNative(l);
        } 
        // Zeroed whether or not memory was freed, which makes getCPtr() report 0 afterwards.
        this.pointer = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && 
        PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 253244).a)
        return; 
      this.ownsPointer = param1Boolean;
      this.pointer = param1Long;
    }
  }
}
