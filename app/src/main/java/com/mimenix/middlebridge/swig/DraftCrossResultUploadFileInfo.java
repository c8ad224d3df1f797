/*
 * Java handle for a native DraftCrossResultUploadFileInfo object, built on DraftCrossResultBase
 * and driven through CloudDraftModuleJNI. The pointer constructor adopts an existing object; the
 * no-argument constructor creates and owns a new one. Owned instances register a
 * CustomCleanupWrapper, which holds its own copy of pointer and ownership flag, with
 * CloudDraftModuleJNI.setupCleanup. Freeing then goes through that wrapper, either from delete()
 * or from the wrapper's own run(). Each method is guarded by the static changeQuickRedirect hook,
 * which can answer the call in place of its body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftCrossResultUploadFileInfo extends DraftCrossResultBase {
  /**
   * When set, PatchProxy.a is consulted first and a result with flag a set is returned in place of
   * running the method.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Cleared by delete() after freeing, and changed by swigSetCMemOwn; decides whether delete()
   * frees anything.
   */
  private transient boolean swigCMemOwnDerived;
  
  private transient long swigCPtr;
  
  private transient CustomCleanupWrapper cleanupWrap;
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultUploadFileInfo.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 208481);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  public DraftCrossResultUploadFileInfo(long swigCPtr, boolean swigCMemOwnDerived) {
    // The base is given the native upcast of the pointer, not the raw pointer kept in swigCPtr.
    super(CloudDraftModuleJNI.DraftCrossResultUploadFileInfo_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultUploadFileInfo.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 208476);
      if (patchProxyResult.a)
        return; 
    } 
    this.swigCPtr = swigCPtr;
    this.swigCMemOwnDerived = swigCMemOwnDerived;
    // A non-owning handle gets no wrapper, so getCPtr falls back to swigCPtr and nothing here ever
    // frees that memory.
    if (swigCMemOwnDerived) {
      CloudDraftModuleJNI.setupCleanup(this, this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived));
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  /**
   * Null yields 0. Otherwise the wrapper's pointer is returned when a wrapper exists; run() sets
   * that pointer to 0 once freed, so a cleaned-up owned handle reports 0.
   */
  public static long getCPtr(DraftCrossResultUploadFileInfo info) {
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
   * Static nested, so it keeps no reference to the outer handle, and it carries everything needed
   * to free the native object on its own.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 208472);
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
        PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 208473);
        if (patchProxyResult.a)
          return; 
      } 
      long l = this.swigCPtr;
      if (l != 0L) {
        // The flag is dropped before deleteInner and the pointer zeroed after, so only the first
        // run with a non-zero owned pointer frees; later runs see 0.
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          DraftCrossResultUploadFileInfo.deleteInner(l);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
  
  @Override
  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultUploadFileInfo.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 208480);
      if (patchProxyResult.a)
        return (SWIGTYPE_p_void)patchProxyResult.b; 
    } 
    // The void handle is created with ownership false and carries getCPtr's value, so it never
    // frees the memory.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultUploadFileInfo.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 208478).a)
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
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultUploadFileInfo.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 208479).a)
      return; 
    CloudDraftModuleJNI.delete_DraftCrossResultUploadFileInfo(cPtr);
  }
  
  @Override
  public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultUploadFileInfo.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 208474).a)
      return; 
    // The wrapper's flag must match, since run() checks only its own copy; false means cleanup no
    // longer frees.
    this.swigCMemOwnDerived = swigCMemOwnDerived;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null)
      customCleanupWrapper.swigCMemOwn = swigCMemOwnDerived; 
    super.swigSetCMemOwn(swigCMemOwnDerived);
  }
  
  public DraftCrossResultUploadFileInfo() {
    // Allocates a default native object and owns it, so a cleanup wrapper is registered.
    this(CloudDraftModuleJNI.new_DraftCrossResultUploadFileInfo__SWIG_1(), true);
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultUploadFileInfo.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 208482).a);
  }
}
