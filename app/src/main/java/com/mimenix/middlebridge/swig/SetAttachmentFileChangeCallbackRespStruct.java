/*
 * Wraps a native response struct for the attachment file change callback, exposing its name and
 * file name through native getters. Each instance keeps the native address and an ownership flag.
 * An owning instance also gets a cleanup runnable, handed with the instance to the JNI module's
 * register call. The runnable and delete() zero the address and ownership flag after freeing, so
 * the struct is released at most once through these paths.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetAttachmentFileChangeCallbackRespStruct extends RespStruct {
  /**
   * When non-null, each method first passes its arguments to PatchProxy and skips its own body if
   * the returned result's a field is true.
   */
  public static ChangeQuickRedirect quickRedirect;
  /**
   * True while this object must free the native struct; delete() resets it.
   */
  private transient boolean cMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;
  /**
   * Native address passed to every getter; after delete() it is 0.
   */
  private transient long nativePtr;
  
  /**
   * Reads the name string through the native getter using nativePtr, or returns the redirect's b
   * field cast to String when a redirect takes the call.
   */
  public String getName() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 253260);
      if (patchProxyResult.a)
        return (String)patchProxyResult.b; 
    } 
    return SetAttachmentFileChangeCallbackModuleJNI.SetAttachmentFileChangeCallbackRespStruct_name_get(this.nativePtr, this);
  }
  
  public SetAttachmentFileChangeCallbackRespStruct() {
    // Allocates a new native response struct and owns it.
    this(SetAttachmentFileChangeCallbackModuleJNI.new_SetAttachmentFileChangeCallbackRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null)
      PatchProxy.a(this, changeQuickRedirect, false, 253265); 
  }
  
  public SetAttachmentFileChangeCallbackRespStruct(long paramLong) {
    // Wraps an existing native pointer and assumes ownership, so the caller must not free that
    // struct separately.
    this(paramLong, true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null)
      PatchProxy.a(paramLong, this, changeQuickRedirect, false, 253259); 
  }
  
  /**
   * Reads the file name the same way getName() reads the name, from the struct at nativePtr.
   */
  public String getFileName() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 253264);
      if (patchProxyResult.a)
        return (String)patchProxyResult.b; 
    } 
    return SetAttachmentFileChangeCallbackModuleJNI.SetAttachmentFileChangeCallbackRespStruct_file_name_get(this.nativePtr, this);
  }
  
  public SetAttachmentFileChangeCallbackRespStruct(long paramLong, boolean paramBoolean) {
    // The base class gets the natively upcast pointer, while this class keeps the original for its
    // getters and deletion.
    super(SetAttachmentFileChangeCallbackModuleJNI.SetAttachmentFileChangeCallbackRespStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 253256).a)
      return; 
    this.nativePtr = paramLong;
    this.cMemOwn = paramBoolean;
    // A cleanup runnable is made only when owning; for a borrowed pointer cleanupWrapper stays
    // null and nothing here frees the struct.
    if (paramBoolean) {
      this.cleanupWrapper = new CustomCleanupWrapper(paramLong, paramBoolean);
      SetAttachmentFileChangeCallbackModuleJNI.register(this, this.cleanupWrapper);
      return;
    } 
    this.cleanupWrapper = null;
  }
  
  /**
   * Static so the cleanup runnable can free the struct without touching the Java object.
   */
  public static void deleteNative(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(paramLong, null, changeQuickRedirect, true, 253261).a)
      return; 
    SetAttachmentFileChangeCallbackModuleJNI.delete_SetAttachmentFileChangeCallbackRespStruct(paramLong);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(this, changeQuickRedirect, false, 253258).a)
      return; 
    long l = this.nativePtr;
    if (l != 0L) {
      if (this.cMemOwn) {
        if (this.cleanupWrapper != null)
          this.cleanupWrapper.run(); 
        this.cMemOwn = false;
      } 
      // Cleared even for a borrowed pointer, so later getters pass 0 to native code.
      this.nativePtr = 0L;
    } 
    super.delete();
  }
  
  /**
   * Static nested class holding only the copied address and ownership flag, with no reference to
   * the outer response object.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    
    protected transient boolean ownsPointer;
    
    public transient long pointer;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && 
        PatchProxy.a(this, changeQuickRedirect, false, 253254).a)
        return; 
      long l = this.pointer;
      if (l != 0L) {
        if (this.ownsPointer) {
          // Ownership is dropped before the native delete, so calling run() again cannot free
          // twice.
          this.ownsPointer = false;
          SetAttachmentFileChangeCallbackRespStruct.deleteNative(l);
        } 
        this.pointer = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && 
        PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 253253).a)
        return; 
      this.ownsPointer = param1Boolean;
      this.pointer = param1Long;
    }
  }
}
