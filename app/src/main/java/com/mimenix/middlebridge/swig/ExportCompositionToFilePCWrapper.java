/*
 * Wraps a native composition-to-file progress callback so Java can allocate, own, pass and release
 * it and receive its onProgress calls, with native entries in LVVEModuleJNI. The no-argument
 * constructor allocates and owns the native object, then connects it back to this instance; the
 * (pointer, owned) constructor adopts an address and, only when owned, registers a
 * CustomCleanupWrapper through setupCleanup. Ownership is held both here and in that task, and
 * swigSetCMemOwn keeps the two in step. Whichever of delete() or the task runs first frees the
 * object, and the other then finds a cleared pointer. Most methods first let PatchProxy claim the
 * call and skip their own body when it does.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ExportCompositionToFilePCWrapper {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Raw native address; zeroed by delete() whether or not this instance owned the object.
   */
  private transient long swigCPtr;
  /**
   * Whether Java is responsible for freeing the native object; mirrored into cleanupWrap by
   * swigSetCMemOwn.
   */
  private transient boolean swigCMemOwn;
  /**
   * Present only for owned instances; carries its own pointer and flag so it can free the object
   * without this wrapper.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  
  public ExportCompositionToFilePCWrapper(long cPtr, boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = ExportCompositionToFilePCWrapper.changeQuickRedirect;
    // With cMemoryOwn false no cleanup task exists, so freeing the native object is left to
    // whoever owns it.
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 211250).a) {
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
      if (cMemoryOwn) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanupWrap = customCleanupWrapper;
        LVVEModuleJNI.setupCleanup(this, customCleanupWrapper);
      } else {
        this.cleanupWrap = null;
      } 
      return;
    } 
  }
  
  /**
   * Returns 0 for null. When a cleanup task exists its pointer is read, and that pointer becomes 0
   * only after the task has run.
   */
  public static long getCPtr(ExportCompositionToFilePCWrapper wrapper) {
    long l;
    if (wrapper == null) {
      l = 0L;
    } else {
      // A registered cleanup wrapper holds the authoritative native pointer
      CustomCleanupWrapper customCleanupWrapper = wrapper.cleanupWrap;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.swigCPtr;
      } else {
        l = wrapper.swigCPtr;
      } 
    } 
    return l;
  }
  
  /**
   * Updates the task's flag as well, so a later run() honours the new ownership instead of the
   * value given at construction.
   */
  public void swigSetCMemOwn(boolean swigCMemOwn) {
    this.swigCMemOwn = swigCMemOwn;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null)
      customCleanupWrapper.swigCMemOwn = swigCMemOwn; 
  }
  
  /**
   * Entry from CustomCleanupWrapper.run into native deletion; the task clears its flag first, so
   * one task passes each address here only once.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = ExportCompositionToFilePCWrapper.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 211254).a) {
      LVVEModuleJNI.delete_ExportCompositionToFilePCWrapper(cPtr);
      return;
    } 
  }
  
  /**
   * Static release of a functor by its raw address; touches no field of this class.
   */
  public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fdouble_bool_pF_t functor) {
    ChangeQuickRedirect changeQuickRedirect = ExportCompositionToFilePCWrapper.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(functor, null, changeQuickRedirect, true, 211252).a) {
      LVVEModuleJNI.ExportCompositionToFilePCWrapper_destroyFunctor(SWIGTYPE_p_std__functionT_void_fdouble_bool_pF_t.getCPtr(functor));
      return;
    } 
  }
  
  public ExportCompositionToFilePCWrapper() {
    // Native allocation owned by Java, which also sets up the cleanup task, before connecting the
    // director below.
    this(LVVEModuleJNI.new_ExportCompositionToFilePCWrapper(), true);
    ChangeQuickRedirect changeQuickRedirect = ExportCompositionToFilePCWrapper.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211260).a) {
      // Ties the native object to this instance so native calls to onProgress can reach a subclass
      // override.
      LVVEModuleJNI.ExportCompositionToFilePCWrapper_director_connect(this, this.swigCPtr, true, false);
      return;
    } 
  }
  
  public void customDirectorDisconnect() {
    ChangeQuickRedirect changeQuickRedirect = ExportCompositionToFilePCWrapper.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211258).a) {
      // With ownership cleared first, delete() below zeroes the pointer without freeing anything,
      // and the cleanup task will not free it either.
      swigSetCMemOwn(false);
      delete();
      return;
    } 
  }
  
  public void customReleaseOwnership() {
    ChangeQuickRedirect changeQuickRedirect = ExportCompositionToFilePCWrapper.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211261).a) {
      // Flags go false before native code takes ownership, so neither Java deletion path frees the
      // object afterwards.
      swigSetCMemOwn(false);
      LVVEModuleJNI.ExportCompositionToFilePCWrapper_change_ownership(this, this.swigCPtr, false);
      return;
    } 
  }
  
  public void customTakeOwnership() {
    ChangeQuickRedirect changeQuickRedirect = ExportCompositionToFilePCWrapper.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211257).a) {
      // Mirror of customReleaseOwnership: Java flags set to true, then native code hands ownership
      // back.
      swigSetCMemOwn(true);
      LVVEModuleJNI.ExportCompositionToFilePCWrapper_change_ownership(this, this.swigCPtr, true);
      return;
    } 
  }
  
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = ExportCompositionToFilePCWrapper.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 211259);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    // Same value as the static getCPtr, so it reflects the cleanup task's pointer when one exists.
    return getCPtr(this);
  }
  
  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = ExportCompositionToFilePCWrapper.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 211255);
      if (patchProxyResult.a)
        return (SWIGTYPE_p_void)patchProxyResult.b; 
    } 
    // Untyped view of the same address as getObjPointer.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }
  
  public SWIGTYPE_p_std__functionT_void_fdouble_bool_pF_t createFunctor() {
    ChangeQuickRedirect changeQuickRedirect = ExportCompositionToFilePCWrapper.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 211251);
      if (patchProxyResult.a)
        return (SWIGTYPE_p_std__functionT_void_fdouble_bool_pF_t)patchProxyResult.b; 
    } 
    // Uses swigCPtr directly, so a functor created after delete() is bound to address 0.
    return new SWIGTYPE_p_std__functionT_void_fdouble_bool_pF_t(LVVEModuleJNI.ExportCompositionToFilePCWrapper_createFunctor(this.swigCPtr, this), true);
  }
  
  /**
   * Repeat calls are no-ops because swigCPtr is 0 after the first. If owned, the flag is cleared
   * before the cleanup task runs, and the task zeroes its own pointer after deleting, so the
   * registered cleanup later finds nothing to do.
   */
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = ExportCompositionToFilePCWrapper.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211253).a) {
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
          if (customCleanupWrapper != null)
            customCleanupWrapper.run(); 
        } 
        this.swigCPtr = 0L;
      } 
      return;
    } 
  }
  
  public void onProgress(double progress, SWIGTYPE_p_bool boolPtr) {
    ChangeQuickRedirect changeQuickRedirect = ExportCompositionToFilePCWrapper.changeQuickRedirect;
    // progress is boxed into an Object array for the hook; boolPtr reaches native code only as the
    // raw address from SWIGTYPE_p_bool.getCPtr.
    if (changeQuickRedirect == null || !PatchProxy.a(new Object[] { new Double(progress), boolPtr }, this, changeQuickRedirect, false, 211256).a) {
      // Subclasses go through the explicit base implementation to avoid director recursion
      if (getClass() == ExportCompositionToFilePCWrapper.class) {
        LVVEModuleJNI.ExportCompositionToFilePCWrapper_onProgress(this.swigCPtr, this, progress, SWIGTYPE_p_bool.getCPtr(boolPtr));
      } else {
        LVVEModuleJNI.ExportCompositionToFilePCWrapper_onProgressSwigExplicitExportCompositionToFilePCWrapper(this.swigCPtr, this, progress, SWIGTYPE_p_bool.getCPtr(boolPtr));
      } 
      return;
    } 
  }
  
  /**
   * Holds no reference to the outer wrapper, only copies of its pointer and ownership flag.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public transient long swigCPtr;
    
    protected transient boolean swigCMemOwn;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211249).a) {
        // The flag is cleared before deleteInner and the pointer zeroed after it, so a second run,
        // from delete() or the registered cleanup, does nothing.
        if (this.swigCPtr != 0L) {
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            ExportCompositionToFilePCWrapper.deleteInner(this.swigCPtr);
          } 
          this.swigCPtr = 0L;
        } 
        return;
      } 
    }
    
    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 211248).a) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
        return;
      } 
    }
  }
}
