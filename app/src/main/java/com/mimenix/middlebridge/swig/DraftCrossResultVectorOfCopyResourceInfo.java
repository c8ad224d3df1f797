/*
 * Java handle for a native DraftCrossResultVectorOfCopyResourceInfo object, layered on
 * DraftCrossResultBase with TemplateModuleJNI as its native bridge. The pointer constructor adopts
 * a given pointer, upcasts a copy for the base and, when it owns the memory, registers a
 * CustomCleanupWrapper through setupCleanup. The no-argument constructor allocates a default
 * native object and owns it. Freeing happens once, inside the wrapper's run(), reached from
 * delete(). Ownership can be changed afterwards with swigSetCMemOwn, and the static
 * changeQuickRedirect hook may intercept any method.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftCrossResultVectorOfCopyResourceInfo extends DraftCrossResultBase {
  /**
   * Non-null hook makes every method ask PatchProxy.a first, returning early with its value when
   * flag a is set.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private transient boolean swigCMemOwnDerived;
  
  private transient long swigCPtr;
  
  /**
   * Present only for owning instances; holds the pointer getCPtr reports and performs the actual
   * free.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultVectorOfCopyResourceInfo.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 208493);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  public DraftCrossResultVectorOfCopyResourceInfo(long swigCPtr, boolean swigCMemOwnDerived) {
    // Passes the upcast pointer to the base so base and derived each keep and release their own
    // pointer value.
    super(TemplateModuleJNI.DraftCrossResultVectorOfCopyResourceInfo_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultVectorOfCopyResourceInfo.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 208487);
      if (patchProxyResult.a)
        return; 
    } 
    this.swigCPtr = swigCPtr;
    this.swigCMemOwnDerived = swigCMemOwnDerived;
    // Ownership decides whether a wrapper exists: owning instances register one with
    // TemplateModuleJNI.setupCleanup, others keep null.
    if (swigCMemOwnDerived) {
      TemplateModuleJNI.setupCleanup(this, this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived));
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  /**
   * Returns 0 for null, the wrapper's pointer if present, else swigCPtr. After the wrapper runs
   * its copy is 0, so getObjPointer and getVoidPointer then report 0.
   */
  public static long getCPtr(DraftCrossResultVectorOfCopyResourceInfo info) {
    long ptr;
    if (info == null) {
      ptr = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = info.cleanupWrap;
      if (customCleanupWrapper != null) {
        ptr = customCleanupWrapper.swigCPtr;
      } else {
        ptr = info.swigCPtr;
      } 
    } 
    return ptr;
  }
  
  /**
   * Keeps pointer and ownership separate from the outer object so freeing depends only on this
   * object's state.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 208484);
        if (patchProxyResult.a)
          return; 
      } 
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 208485);
        if (patchProxyResult.a)
          return; 
      } 
      long l = this.swigCPtr;
      // A zeroed pointer marks an already-run cleanup, which makes run() safe to call more than
      // once.
      if (l != 0L) {
        if (this.swigCMemOwn) {
          // Clearing ownership before deleteInner and zeroing the pointer after means a first run
          // frees p and any later run finds 0.
          this.swigCMemOwn = false;
          DraftCrossResultVectorOfCopyResourceInfo.deleteInner(l);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
  
  @Override
  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultVectorOfCopyResourceInfo.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 208492);
      if (patchProxyResult.a)
        return (SWIGTYPE_p_void)patchProxyResult.b; 
    } 
    // Ownership false in the returned handle keeps it from freeing the memory this wrapper owns.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultVectorOfCopyResourceInfo.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 208490).a)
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
  
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultVectorOfCopyResourceInfo.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 208491).a)
      return; 
    // Frees the native object at cPtr; in this class it is called only by
    // CustomCleanupWrapper.run().
    TemplateModuleJNI.delete_DraftCrossResultVectorOfCopyResourceInfo(cPtr);
  }
  
  @Override
  public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
    // Propagates the flag to the wrapper and the base so every path agrees on whether to free. An
    // instance built without ownership has no wrapper to update.
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultVectorOfCopyResourceInfo.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 208486).a)
      return; 
    this.swigCMemOwnDerived = swigCMemOwnDerived;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null)
      customCleanupWrapper.swigCMemOwn = swigCMemOwnDerived; 
    super.swigSetCMemOwn(swigCMemOwnDerived);
  }
  
  public DraftCrossResultVectorOfCopyResourceInfo() {
    // Creates a default native object and takes ownership of it.
    this(TemplateModuleJNI.new_DraftCrossResultVectorOfCopyResourceInfo__SWIG_1(), true);
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultVectorOfCopyResourceInfo.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 208494).a);
  }
}
