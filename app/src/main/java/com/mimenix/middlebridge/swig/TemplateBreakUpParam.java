/*
 * Java handle for a native break-up parameter object that extends ActionParam and adds release of
 * its own derived native pointer. The public constructor allocates a native object and owns it.
 * The (cPtr, cMemoryOwn) constructor gives the superclass the upcast pointer and keeps the derived
 * pointer here. When it owns the object, it registers a CustomCleanupWrapper, so the native object
 * is freed by an explicit delete or after the handle becomes unreachable, whichever happens first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateBreakUpParam extends ActionParam {
  /**
   * Set only for owning handles; it keeps its own copy of the pointer and ownership flag, so the
   * native object is freed at most once.
   */
  private transient TemplateBreakUpParam.CustomCleanupWrapper cleanupWrap;
  private transient long swigCPtr;

  @Override
  public synchronized void delete() {
    // When the hook reports the call as handled, nothing is released and the base delete is
    // skipped too.
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263675).a) {
      return;
    }
    if (this.swigCPtr != 0L) {
      // swigCMemOwn is inherited from ActionParam; clearing it first makes a repeated delete skip
      // the release and only zero the pointer.
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        if (this.cleanupWrap != null)
          this.cleanupWrap.run();
      } 
      this.swigCPtr = 0L;
    } 
    // The derived part is released before the base class handles its own state.
    super.delete();
  }
  
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * A static nested class holds no reference to the outer handle; a cleaner action that referred
   * to the handle would keep it reachable, and it would never run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263665).a)
        return; 
      // Clearing the flag and pointer makes a second run, from delete and then the cleaner, do
      // nothing.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          TemplateBreakUpParam.deleteInner(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 263664).a)
        return; 
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }
  
  public static long getCPtr(TemplateBreakUpParam obj) {
    long l;
    if (obj == null) {
      l = 0L;
    } else if (obj.cleanupWrap != null) {
      l = obj.cleanupWrap.swigCPtr;
    } else {
      l = obj.swigCPtr;
    } 
    return l;
  }
  
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxy = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 263669);
      if (patchProxy.a)
        return; 
    } 
    TemplateBreakUpParamModuleJNI.delete_TemplateBreakUpParam(cPtr);
  }
  
  public TemplateBreakUpParam(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the base-class view of the pointer, while this class keeps the
    // derived one for its own release.
    super(TemplateBreakUpParamModuleJNI.TemplateBreakUpParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 263666).a)
      return; 
    this.swigCPtr = cPtr;
    if (cMemoryOwn) {
      TemplateBreakUpParamModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  public TemplateBreakUpParam() {
    this(TemplateBreakUpParamModuleJNI.new_TemplateBreakUpParam(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263678).a);
  }
}
