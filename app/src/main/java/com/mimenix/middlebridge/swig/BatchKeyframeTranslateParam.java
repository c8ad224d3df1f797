/*
 * Wraps a native batch keyframe-translate parameter object in a Java handle that may or may not
 * own it. The two-argument constructor stores the pointer and passes the upcast pointer to
 * ActionParam. When the handle owns the memory, it also registers a CustomCleanupWrapper with a
 * Cleaner, so the native object is freed after the handle becomes unreachable. delete() frees the
 * object earlier through the same wrapper, and the wrapper's own checks turn the later Cleaner
 * call into a no-op. Most methods first pass their arguments to PatchProxy when
 * changeQuickRedirect is set, and several return early on the result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BatchKeyframeTranslateParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Address of the native object as this class sees it; delete() sets it to 0.
   */
  private transient long swigCPtr;
  /**
   * Set only when this handle owns the native memory; null for borrowed handles built with
   * cMemoryOwn false.
   */
  private transient BatchKeyframeTranslateParam.CustomCleanupWrapper cleanupWrap;
  
  public BatchKeyframeTranslateParam() {
    // Allocates a new native object and takes ownership of it, so the two-argument constructor
    // registers a cleaner for it.
    this(BatchKeyframeTranslateParamModuleJNI.new_BatchKeyframeTranslateParam(), true);
    ChangeQuickRedirect changeQuickRedirect = BatchKeyframeTranslateParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 198079);
    } 
  }
  
  /**
   * Returns 0 for null, which the native setters receive as a null pointer. For an owning handle
   * it reads the wrapper's copy, which run() resets to 0 after freeing, so a freed object is not
   * reported at its old address.
   */
  public static long getCPtr(BatchKeyframeTranslateParam param) {
    long l;
    if (param == null) {
      l = 0L;
    } else if (param.cleanupWrap != null) {
      l = param.cleanupWrap.swigCPtr;
    } else {
      l = param.swigCPtr;
    } 
    return l;
  }
  
  /**
   * Frees the object at cPtr with no ownership or repeat check of its own;
   * CustomCleanupWrapper.run() supplies both.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = BatchKeyframeTranslateParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 198069);
      if (result.a)
        return; 
    } 
    BatchKeyframeTranslateParamModuleJNI.delete_BatchKeyframeTranslateParam(cPtr);
  }
  
  public BatchKeyframeTranslateParam(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the base-class view of the pointer from the native upcast rather than
    // the derived address.
    super(BatchKeyframeTranslateParamModuleJNI.BatchKeyframeTranslateParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    ChangeQuickRedirect changeQuickRedirect = BatchKeyframeTranslateParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 198067);
      if (result.a)
        return; 
    } 
    this.swigCPtr = cPtr;
    if (cMemoryOwn) {
      // The wrapper is a static nested class that holds only the pointer, not this object. A
      // Cleaner thunk that referenced its referent would keep it reachable, and the cleanup would
      // never run.
      this.cleanupWrap = new BatchKeyframeTranslateParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
      BatchKeyframeTranslateParamModuleJNI.registerCleaner(this, this.cleanupWrap);
      return;
    } 
    this.cleanupWrap = null;
  }
  
  // Frees the native object once, and only if it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * Cleared just before deleteInner, so a repeated run() cannot free the same object twice.
     */
    protected transient boolean swigCMemOwnDerived;
    
    public transient long swigCPtr;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = BatchKeyframeTranslateParam.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 198066).a)
        return; 
      // Example: a first call with pointer P and the owned flag true deletes P and leaves the
      // pointer 0. A second call, as when delete() ran first and the Cleaner fires later, finds 0
      // and does nothing.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwnDerived) {
          this.swigCMemOwnDerived = false;
          BatchKeyframeTranslateParam.deleteInner(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwnDerived) {
      ChangeQuickRedirect changeQuickRedirect = BatchKeyframeTranslateParam.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 198065).a)
        return; 
      this.swigCMemOwnDerived = swigCMemOwnDerived;
      this.swigCPtr = swigCPtr;
    }
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = BatchKeyframeTranslateParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 198076).a)
      return; 
    if (this.swigCPtr != 0L) {
      // Ownership is dropped before running the wrapper, so a second delete() finds swigCPtr at 0
      // and goes straight to the superclass.
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        if (this.cleanupWrap != null)
          this.cleanupWrap.run(); 
      } 
      this.swigCPtr = 0L;
    } 
    // Reached on every path except a patch early return, so the superclass's delete always follows
    // this class's own part.
    super.delete();
  }
}
