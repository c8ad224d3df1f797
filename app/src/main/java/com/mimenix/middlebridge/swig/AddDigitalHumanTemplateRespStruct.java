/*
 * Wraps a native AddDigitalHumanTemplate response struct and passes an upcast pointer to the
 * DraftRespStruct base. Ownership and freeing work as in the request wrapper. An owning object
 * registers a static nested CustomCleanupWrapper with a Cleaner, and delete() and the Cleaner both
 * free through its run(), which clears its flag and pointer so only the first call frees.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddDigitalHumanTemplateRespStruct extends DraftRespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private transient long swigCPtr;
  
  private transient boolean swigCMemOwnDerived;
  
  private transient CustomCleanupWrapper cleanupWrap;
  
  public AddDigitalHumanTemplateRespStruct() {
    this(AddDigitalHumanTemplateModuleJNI.new_AddDigitalHumanTemplateRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = AddDigitalHumanTemplateRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null)
      PatchProxy.a(this, changeQuickRedirect, false, 184919); 
  }
  
  public AddDigitalHumanTemplateRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base gets the upcast pointer, and this class keeps the original. When the patch handles
    // construction, both stay 0 and no cleanup is registered.
    super(AddDigitalHumanTemplateModuleJNI.AddDigitalHumanTemplateRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = AddDigitalHumanTemplateRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 184899).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      AddDigitalHumanTemplateModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = AddDigitalHumanTemplateRespStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 184905).a)
      AddDigitalHumanTemplateModuleJNI.delete_AddDigitalHumanTemplateRespStruct(cPtr); 
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = AddDigitalHumanTemplateRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(this, changeQuickRedirect, false, 184915).a)
      return; 
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  /**
   * Holds only the pointer and flag, never the struct itself, so the struct can become unreachable
   * and trigger the Cleaner.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && 
        PatchProxy.a(this, changeQuickRedirect, false, 184898).a)
        return; 
      long l = this.swigCPtr;
      if (l != 0L) {
        // Ownership is dropped before deleteInner and the pointer is zeroed in all cases, so a
        // repeated call is a no-op.
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          AddDigitalHumanTemplateRespStruct.deleteInner(l);
        } 
        this.swigCPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 184897).a) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
      } 
    }
  }
}
