/*
 * Wraps a native UpdateMyAttachment request struct behind a raw address, with server_extra and
 * task_info fields reached through UpdateMyAttachmentModuleJNI. The constructor passes the upcast
 * address to DraftReqStruct and keeps the original one in swigCPtr. If the memory is owned, a
 * CustomCleanupWrapper is registered as a cleaner, so the native struct is freed by delete() or
 * after the object is collected. swigCMemOwnDerived and the wrapper's ownsPointer hold the same
 * ownership state. delete() runs the wrapper and then zeroes swigCPtr, so later deletes skip the
 * native free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateMyAttachmentReqStruct extends DraftReqStruct {
  public transient volatile Object robustFieldMap;
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient UpdateMyAttachmentReqStruct.CustomCleanupWrapper cleanupWrap;
  private transient boolean swigCMemOwnDerived;
  
  public UpdateMyAttachmentReqStruct(long cPtr, boolean cMemoryOwn) {
    super(UpdateMyAttachmentModuleJNI.UpdateMyAttachmentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    // When a redirect handles the call, the constructor returns before swigCPtr and cleanupWrap
    // are set, so getCPtr gives 0 for this object.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 271302).a) {
      return;
    } 
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    // Borrowed addresses get no wrapper, so getCPtr falls back to swigCPtr for them.
    if (cMemoryOwn) {
      this.cleanupWrap = new UpdateMyAttachmentReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      UpdateMyAttachmentModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  /**
   * For an owned struct the address comes from the wrapper, which reads 0 after run() has freed
   * it; a null struct gives 0.
   */
  public static long getCPtr(UpdateMyAttachmentReqStruct struct) {
    long l;
    if (struct == null) {
      l = 0L;
    } else {
      UpdateMyAttachmentReqStruct.CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrap;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.nativePtr;
      } else {
        l = struct.swigCPtr;
      } 
    } 
    return l;
  }
  
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 271308).a) {
      return;
    } 
    UpdateMyAttachmentModuleJNI.delete_UpdateMyAttachmentReqStruct(cPtr);
  }
  
  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 271309);
      if (result.a) {
        return result.h;
      } 
    } 
    return getCPtr(this);
  }
  
  public UpdateMyAttachmentReqStruct() {
    // Allocates a new native struct and owns it, so a cleaner is registered for it.
    this(UpdateMyAttachmentModuleJNI.new_UpdateMyAttachmentReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 271310).a) {
    } 
  }
  
  /**
   * Takes ownership of the given address, so this object will later free it.
   */
  public UpdateMyAttachmentReqStruct(long cPtr) {
    this(cPtr, true);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 271307).a) {
    } 
  }
  
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 271300).a) {
      return;
    } 
    // Clearing ownership here also clears the wrapper flag, so neither delete() nor the cleaner
    // frees the native struct after that.
    this.swigCMemOwnDerived = cMemoryOwn;
    UpdateMyAttachmentReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null)
      customCleanupWrapper.ownsPointer = cMemoryOwn; 
    super.swigSetCMemOwn(cMemoryOwn);
  }
  
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 271306).a) {
      return;
    } 
    // The check on swigCPtr makes a repeated delete() a no-op on the native side, while the base
    // delete still runs each time.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        UpdateMyAttachmentReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        // run() clears the wrapper's address, so the cleaner that later fires for this object
        // deletes nothing.
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  public AttachmentAimServerExtra getServer_extra() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 271301);
      if (result.a) {
        return (AttachmentAimServerExtra) result.b;
      } 
    } 
    AttachmentAimServerExtra attachmentAimServerExtra;
    // A 0 address yields null.
    long l = UpdateMyAttachmentModuleJNI.UpdateMyAttachmentReqStruct_server_extra_get(this.swigCPtr, this);
    if (l == 0L) {
      attachmentAimServerExtra = null;
    } else {
      // Unlike a borrowed wrapper, this one is owned, so each call registers a separate cleaner
      // that frees the returned address when that wrapper is deleted or collected.
      attachmentAimServerExtra = new AttachmentAimServerExtra(l, true);
    } 
    return attachmentAimServerExtra;
  }
  
  public AttachmentAimTaskInfo getTask_info() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 271305);
      if (result.a) {
        return (AttachmentAimTaskInfo) result.b;
      } 
    } 
    AttachmentAimTaskInfo attachmentAimTaskInfo;
    long l = UpdateMyAttachmentModuleJNI.UpdateMyAttachmentReqStruct_task_info_get(this.swigCPtr, this);
    if (l == 0L) {
      attachmentAimTaskInfo = null;
    } else {
      // Also owned, like server_extra, so every call to getTask_info yields a distinct Java
      // wrapper that frees its own address.
      attachmentAimTaskInfo = new AttachmentAimTaskInfo(l, true);
    } 
    return attachmentAimTaskInfo;
  }
  
  public void setServer_extra(AttachmentAimServerExtra extra) {
    if (changeQuickRedirect != null && PatchProxy.a(extra, this, changeQuickRedirect, false, 271304).a) {
      return;
    } 
    // The extra object is passed along with its address, which keeps it reachable during the
    // native call.
    UpdateMyAttachmentModuleJNI.UpdateMyAttachmentReqStruct_server_extra_set(this.swigCPtr, this, AttachmentAimServerExtra.getPointer(extra), extra);
  }
  
  public void setTask_info(AttachmentAimTaskInfo info) {
    if (changeQuickRedirect != null && PatchProxy.a(info, this, changeQuickRedirect, false, 271303).a) {
      return;
    } 
    UpdateMyAttachmentModuleJNI.UpdateMyAttachmentReqStruct_task_info_set(this.swigCPtr, this, AttachmentAimTaskInfo.getCPtr(info), info);
  }
  
  // Frees the native object at most once, and only while it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean ownsPointer;
    
    public transient long nativePtr;
    
    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 271299).a) {
        return;
      } 
      long l = this.nativePtr;
      if (l != 0L) {
        // ownsPointer is cleared before the free, so a later run from the cleaner or delete()
        // cannot free this address again; an unowned address is just reset to 0.
        if (this.ownsPointer) {
          this.ownsPointer = false;
          UpdateMyAttachmentReqStruct.deleteInner(l);
        } 
        this.nativePtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long nativePtr, boolean ownsPointer) {
      if (changeQuickRedirect != null && PatchProxy.a(nativePtr, ownsPointer, this, changeQuickRedirect, false, 271298).a) {
        return;
      } 
      this.ownsPointer = ownsPointer;
      this.nativePtr = nativePtr;
    }
  }
}
