/*
 * Wraps a native split-segment response object in a Java handle that keeps its raw address and a
 * flag saying whether Java owns it. An owning handle builds a static nested CustomCleanupWrapper
 * that holds copies of both values and hands it to CommonSplitSegmentModuleJNI.registerCleaner. An
 * explicit delete() runs that same wrapper, and both routes reach deleteInner through it, so they
 * share one cleared state.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CommonSplitSegmentRespStruct extends DraftRespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Native address used by this class; delete() sets it to 0, and later calls only test it against
   * 0.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;

  public CommonSplitSegmentRespStruct(long swigCPtr, boolean swigCMemOwnDerived) {
    // The base class receives the pointer returned by
    // CommonSplitSegmentRespStruct_SWIGSmartPtrUpcast, while this class keeps the address it was
    // given. When changeQuickRedirect is set and PatchProxy.a's result has a true a, this
    // constructor and the other methods here return before their own steps.
    super(CommonSplitSegmentModuleJNI.CommonSplitSegmentRespStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
    ChangeQuickRedirect changeQuickRedirect = CommonSplitSegmentRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 203613).a)
      return; 
    this.swigCPtr = swigCPtr;
    this.swigCMemOwnDerived = swigCMemOwnDerived;
    // A borrowed address (false) must never be freed from Java, so it gets no wrapper and nothing
    // is registered.
    if (swigCMemOwnDerived) {
      this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
      CommonSplitSegmentModuleJNI.registerCleaner(this, this.cleanupWrap);
      return;
    } 
    this.cleanupWrap = null;
  }
  
  // Frees the native object at most once, and only while it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwnDerived;
    
    /**
     * The wrapper keeps its own copy because, as a static nested class, it has no link to the
     * handle, so registering it does not keep the handle reachable.
     */
    public transient long swigCPtr;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203611).a)
        return; 
      long l = this.swigCPtr;
      if (l != 0L) {
        if (this.swigCMemOwnDerived) {
          // Clearing ownership before the free means a second run, from delete() or from the
          // cleaner, cannot reach deleteInner again.
          this.swigCMemOwnDerived = false;
          CommonSplitSegmentRespStruct.deleteInner(l);
        } 
        // Zeroed for non-owned addresses too, so every later run stops at the zero check.
        this.swigCPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwnDerived) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 203610).a)
        return; 
      this.swigCMemOwnDerived = swigCMemOwnDerived;
      this.swigCPtr = swigCPtr;
    }
  }
  
  public CommonSplitSegmentRespStruct() {
    // The address from new_CommonSplitSegmentRespStruct is created here, so the handle owns it
    // (true).
    this(CommonSplitSegmentModuleJNI.new_CommonSplitSegmentRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = CommonSplitSegmentRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203620).a);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = CommonSplitSegmentRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203615).a)
      return; 
    // Example: for an owning handle, delete() runs the wrapper, which frees the object and zeroes
    // its copy. When the cleaner later runs the wrapper, it sees 0 and does nothing. A repeat
    // delete() finds swigCPtr already 0.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    } 
    // The base delete() is reached on every call, repeats included.
    super.delete();
  }
  
  /**
   * Static and taking only an address, so the wrapper can free memory without holding a handle.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = CommonSplitSegmentRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 203618).a)
      return; 
    CommonSplitSegmentModuleJNI.delete_CommonSplitSegmentRespStruct(cPtr);
  }
}
