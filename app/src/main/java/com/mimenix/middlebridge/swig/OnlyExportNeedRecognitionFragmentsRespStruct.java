/*
 * Java handle for the native response struct matching the request above; it adds no fields of its
 * own and only manages the native object's lifetime. The constructor stores the derived pointer
 * and, for an owning handle, registers a CustomCleanupWrapper. delete() and that wrapper share the
 * pointer and ownership flag, and the native free runs through the wrapper's run(). Each method
 * first checks changeQuickRedirect and skips its body when PatchProxy.a reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class OnlyExportNeedRecognitionFragmentsRespStruct extends DraftRespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private transient long swigCPtr;
  
  private transient boolean swigCMemOwnDerived;
  
  private transient CustomCleanupWrapper cleanupWrap;
  
  public OnlyExportNeedRecognitionFragmentsRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast pointer while this class keeps the unconverted cPtr for
    // its own free.
    super(OnlyExportNeedRecognitionFragmentsModuleJNI.OnlyExportNeedRecognitionFragmentsRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = OnlyExportNeedRecognitionFragmentsRespStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 237758).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      // Only owning handles get a wrapper; a non-owning handle never frees the native object here.
      if (cMemoryOwn) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanupWrap = customCleanupWrapper;
        OnlyExportNeedRecognitionFragmentsModuleJNI.registerCleaner(this, customCleanupWrapper);
      } else {
        this.cleanupWrap = null;
      }
    } 
  }
  
  /**
   * Clears the ownership flag before calling deleteInner and zeroes the pointer afterwards, so a
   * later run() after delete() does nothing.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwnDerived;
    
    public transient long swigCPtr;
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 237755).a) {
        this.swigCMemOwnDerived = cMemoryOwn;
        this.swigCPtr = cPtr;
      } 
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237756).a) && this.swigCPtr != 0L) {
        if (this.swigCMemOwnDerived) {
          this.swigCMemOwnDerived = false;
          long cPtr = this.swigCPtr;
          OnlyExportNeedRecognitionFragmentsRespStruct.deleteInner(cPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = OnlyExportNeedRecognitionFragmentsRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237760).a)
      return;
    // Example: an owning handle runs the wrapper, which frees via deleteInner, then clears the
    // flag and pointer; a second call skips straight to super.delete().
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
    ChangeQuickRedirect changeQuickRedirect = OnlyExportNeedRecognitionFragmentsRespStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 237762).a)
      OnlyExportNeedRecognitionFragmentsModuleJNI.delete_OnlyExportNeedRecognitionFragmentsRespStruct(cPtr); 
  }
  
  public OnlyExportNeedRecognitionFragmentsRespStruct() {
    // Allocates a new native response struct and owns it.
    this(OnlyExportNeedRecognitionFragmentsModuleJNI.new_OnlyExportNeedRecognitionFragmentsRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = OnlyExportNeedRecognitionFragmentsRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237765).a) {}
  }
}
