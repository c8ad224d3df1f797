/*
 * Wraps one native InitWithAllNodes response object by raw pointer and releases it through a
 * shared cleanup wrapper. The constructor passes the upcast pointer to RespStruct and keeps the
 * raw one. For owned memory, it registers the wrapper with Cleaner through
 * InitWithAllNodesModuleJNI. An explicit delete() and garbage collection both end in the same
 * run(), which frees at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InitWithAllNodesRespStruct extends RespStruct {
  private transient CustomCleanupWrapper cleanupWrap;
  
  private transient long swigCPtr;
  
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private transient boolean swigCMemOwnDerived;
  
  public InitWithAllNodesRespStruct(long cPtr, boolean cMemoryOwn) {
    // RespStruct gets the upcast pointer for the same native object, while cPtr is kept unchanged
    // below.
    super(InitWithAllNodesModuleJNI.InitWithAllNodesRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = InitWithAllNodesRespStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224474).a) {
      this.swigCMemOwnDerived = cMemoryOwn;
      this.swigCPtr = cPtr;
      // A wrapper exists only for owned memory, so a borrowed pointer is never freed by this
      // class.
      if (cMemoryOwn) {
        this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        InitWithAllNodesModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
        this.cleanupWrap = null;
      } 
    } 
  }
  
  // Frees the native object at most once, and only while it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean owned;
    
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public transient long pointer;
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = InitWithAllNodesRespStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224471).a) {
        this.owned = cMemoryOwn;
        this.pointer = cPtr;
      } 
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = InitWithAllNodesRespStruct.CustomCleanupWrapper.changeQuickRedirect;
      // Returns immediately on pointer 0, so repeated calls from delete() and the Cleaner are
      // harmless.
      if ((changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224472).a) || this.pointer == 0L)
        return; 
      // owned is cleared before the delete call, so the object cannot be freed twice even if run
      // is entered again.
      if (this.owned) {
        this.owned = false;
        InitWithAllNodesRespStruct.deleteInner(this.pointer);
      } 
      this.pointer = 0L;
    }
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = InitWithAllNodesRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224475).a)
      return; 
    // Example: for an owned instance, the first delete() frees the object through run and zeroes
    // swigCPtr. A second call only reaches super.delete().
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
  
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = InitWithAllNodesRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 224477).a)
      return; 
    InitWithAllNodesModuleJNI.delete_InitWithAllNodesRespStruct(cPtr);
  }
  
  /**
   * Adopts an existing native pointer as owned. This object and its Cleaner will free it, so the
   * caller must not free it separately.
   */
  public InitWithAllNodesRespStruct(long cPtr) {
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = InitWithAllNodesRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null)
      PatchProxy.a(cPtr, this, changeQuickRedirect, false, 224476); 
  }
  
  public InitWithAllNodesRespStruct() {
    // Creates a new native response and owns it from the start.
    this(InitWithAllNodesModuleJNI.new_InitWithAllNodesRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = InitWithAllNodesRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null)
      PatchProxy.a(this, changeQuickRedirect, false, 224479); 
  }
}
