/*
 * Wraps a native response object; this class adds no field accessors of its own, only construction
 * and release. The parent DraftRespStruct receives an upcast pointer to the same object, while
 * this class keeps the derived pointer for its own release. An owning instance registers a static
 * CustomCleanupWrapper with the cleaner, and delete() runs that same wrapper, so the native free
 * happens at most once whether delete() or garbage collection comes first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ScaleSegmentRespStruct extends DraftRespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private transient long swigCPtr;
  
  private transient boolean swigCMemOwnDerived;
  
  private transient ScaleSegmentRespStruct.CustomCleanupWrapper cleanupWrap;
  
  public ScaleSegmentRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base view is built from the upcast pointer, not from cPtr itself.
    super(ScaleSegmentModuleJNI.ScaleSegmentRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = ScaleSegmentRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 250664).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    // Without ownership no wrapper or cleaner is made, so neither delete() nor garbage collection
    // frees the native object through this class.
    if (cMemoryOwn) {
      // The static wrapper carries only the pointer and flag, not this, so registering it does not
      // keep the struct reachable.
      this.cleanupWrap = new ScaleSegmentRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      ScaleSegmentModuleJNI.registerCleaner(this, this.cleanupWrap);
      return;
    } 
    this.cleanupWrap = null;
  }
  
  public ScaleSegmentRespStruct(long cPtr) {
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = ScaleSegmentRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 250666).a) {
      // the delegated constructor already did the work
    }
  }
  
  public ScaleSegmentRespStruct() {
    // Allocates a new native response and owns it.
    this(ScaleSegmentModuleJNI.new_ScaleSegmentRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = ScaleSegmentRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250669).a) {
      // the delegated constructor already did the work
    }
  }
  
  /**
   * Static so the wrapper can free the memory without a reference to the struct.
   */
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 250667).a)
      return; 
    ScaleSegmentModuleJNI.delete_ScaleSegmentRespStruct(cPtr);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = ScaleSegmentRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250665).a)
      return; 
    // Once delete() has run, the pointer is 0, so later calls only reach super.delete().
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
  
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250662).a)
        return; 
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          // Clearing the flag before freeing means a second run, from delete() then the cleaner,
          // frees nothing.
          this.swigCMemOwn = false;
          ScaleSegmentRespStruct.deleteInner(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 250661).a)
        return; 
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }
}
