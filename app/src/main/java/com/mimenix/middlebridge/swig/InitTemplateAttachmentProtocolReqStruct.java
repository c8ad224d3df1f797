/*
 * Wraps a native template attachment protocol request struct, tracking its raw pointer and whether
 * Java owns the memory. For an owned struct, a CustomCleanupWrapper is registered as a Cleaner
 * action so the native struct is freed when the object is collected, and delete() runs the same
 * wrapper for early release. The wrapper zeroes its pointer after running, so the second path does
 * nothing. getCPtr and getObjPointer expose the raw pointer, which reads 0 once the struct has
 * been deleted.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InitTemplateAttachmentProtocolReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long nativePointer;
  private transient boolean cMemOwn;
  /**
   * Null for borrowed pointers, whose native memory this class never frees.
   */
  private transient CustomCleanupWrapper cleanupWrapper;
  
  public InitTemplateAttachmentProtocolReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class stores the upcast pointer, and this class keeps cPtr unchanged for deletion
    // and getCPtr.
    super(InitTemplateAttachmentProtocolModuleJNI.InitTemplateAttachmentProtocolReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // A hotfix redirect that handles the call ends construction before any state is recorded.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224339).a)
      return; 
    this.nativePointer = cPtr;
    this.cMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      InitTemplateAttachmentProtocolModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224340).a)
      return; 
    // Guards repeat calls: once the pointer is 0, only super.delete() runs.
    if (this.nativePointer != 0L) {
      if (this.cMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        // Shares the Cleaner's wrapper so that, once it has run here, the later Cleaner call finds
        // pointer 0.
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.cMemOwn = false;
      } 
      this.nativePointer = 0L;
    } 
    super.delete();
  }
  
  public static long getCPtr(InitTemplateAttachmentProtocolReqStruct struct) {
    long l;
    if (struct == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrapper;
      // With a wrapper, its pointer is returned, so an owned struct at p gives p until delete()
      // and 0 afterwards.
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.pointer;
      } else {
        l = struct.nativePointer;
      } 
    } 
    return l;
  }
  
  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 224338).a)
      return; 
    this.cMemOwn = own;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    // Updating the wrapper as well keeps the Cleaner's action in line with ownership changed after
    // construction.
    if (customCleanupWrapper != null)
      customCleanupWrapper.owned = own; 
    super.swigSetCMemOwn(own);
  }
  
  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 224343).a)
      return; 
    InitTemplateAttachmentProtocolModuleJNI.delete_InitTemplateAttachmentProtocolReqStruct(cPtr);
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 224345);
      if (result.a)
        return result.h; 
    } 
    return getCPtr(this);
  }
  
  public InitTemplateAttachmentProtocolReqStruct() {
    // Creates a new native struct and takes ownership, so a Cleaner is registered for it.
    this(InitTemplateAttachmentProtocolModuleJNI.new_InitTemplateAttachmentProtocolReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224346).a) {}
  }
  
  /**
   * Static, so the Runnable held by the Cleaner keeps no reference to the outer struct and does
   * not block its collection.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean owned;
    
    public transient long pointer;
    
    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 224336).a)
        return; 
      this.owned = owned;
      this.pointer = pointer;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224337).a)
        return; 
      long l = this.pointer;
      if (l != 0L) {
        if (this.owned) {
          // Cleared before the native delete, so any second run only resets the pointer.
          this.owned = false;
          InitTemplateAttachmentProtocolReqStruct.deleteNative(l);
        } 
        this.pointer = 0L;
      } 
    }
  }
}
