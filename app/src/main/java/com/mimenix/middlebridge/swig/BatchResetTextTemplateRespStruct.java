/*
 * Wraps a native response object for a batch text-template reset. The constructor hands
 * DraftRespStruct an upcast address and keeps the raw address itself. When the wrapper owns the
 * native memory, a CustomCleanupWrapper holding the same address is registered, and it frees the
 * native object once the wrapper is unreachable. delete() runs that same cleanup before clearing
 * the base, so the native delete happens at most once, whichever path comes first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BatchResetTextTemplateRespStruct extends DraftRespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;

  public BatchResetTextTemplateRespStruct(long cPtr, boolean cMemOwn) {
    // The base class gets the address converted by the native upcast, while this class keeps the
    // original cPtr, so the two fields should not be swapped.
    super(BatchResetTextTemplateModuleJNI.BatchResetTextTemplateRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 198197).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemOwn;
      if (cMemOwn) {
        // The cleanup object copies the address and owner flag instead of referencing this
        // wrapper, because a cleaner action that referenced the wrapper would keep it reachable.
        this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
        BatchResetTextTemplateModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
        this.cleanupWrap = null;
      } 
    } 
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public transient long swigCPtr;
    
    protected transient boolean swigCMemOwnDerived;
    
    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 198194).a) {
        this.swigCMemOwnDerived = cMemOwn;
        this.swigCPtr = cPtr;
      } 
    }
    
    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 198195).a)
        return; 
      long ptr = this.swigCPtr;
      if (ptr != 0L) {
        if (this.swigCMemOwnDerived) {
          // The flag is cleared before the native delete, so a second run (the cleaner after
          // delete(), or the reverse) skips the deletion.
          this.swigCMemOwnDerived = false;
          BatchResetTextTemplateRespStruct.deleteInner(ptr);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
  
  public BatchResetTextTemplateRespStruct() {
    this(BatchResetTextTemplateModuleJNI.new_BatchResetTextTemplateRespStruct(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 198203).a);
  }
  
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect == null || !PatchProxy
      .a(cPtr, null, changeQuickRedirect, true, 198200).a)
      BatchResetTextTemplateModuleJNI.delete_BatchResetTextTemplateRespStruct(cPtr); 
  }
  
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 198198).a)
      return; 
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        // cleanupWrap is null for a non-owning wrapper, so nothing native is freed in that case.
        if (this.cleanupWrap != null)
          this.cleanupWrap.run(); 
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
}
