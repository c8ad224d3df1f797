/*
 * Wraps a native export-completion callback object so Java code can create, own, pass and free it,
 * and can receive its onFullSpace and onComplete calls. The no-argument constructor allocates the
 * native object, owns it and connects it back to this instance. The (pointer, owned) constructor
 * adopts an existing address and, when owned, registers a CustomCleanupWrapper as a second deleter
 * besides delete(). Ownership is recorded both here and in that task, swigSetCMemOwn keeps the two
 * equal, and each task run frees a given address at most once. Most methods first offer the call
 * to PatchProxy through changeQuickRedirect and run their own body only when that hook is null or
 * does not claim the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ExportCompletionCallbackWrapper {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Native address of the wrapped object; delete() sets it to 0, after which this instance no
   * longer refers to the object.
   */
  private transient long swigCPtr;
  /**
   * True while the Java side must delete the native object; swigSetCMemOwn keeps it equal to the
   * cleanup task's own flag.
   */
  private transient boolean swigCMemOwn;
  /**
   * Cleanup task with its own copy of the pointer and ownership flag; non-null only when the
   * instance was built with cMemoryOwn true.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  
  public ExportCompletionCallbackWrapper(long cPtr, boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = ExportCompletionCallbackWrapper.changeQuickRedirect;
    // Only owned pointers get a cleanup task registered through setupCleanup; for a borrowed
    // pointer (cMemoryOwn false) cleanupWrap stays null and nothing in this class frees the native
    // object.
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 211235).a) {
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
      if (cMemoryOwn) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanupWrap = customCleanupWrapper;
        PlayerManagerModuleJNI.setupCleanup(this, customCleanupWrapper);
      } else {
        this.cleanupWrap = null;
      } 
      return;
    } 
  }
  
  /**
   * A null wrapper maps to address 0. For an owned wrapper the address comes from the cleanup
   * task, which run() sets to 0 once it has deleted the object.
   */
  public static long getCPtr(ExportCompletionCallbackWrapper wrapper) {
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
   * Both flags change together; if only this field changed, a later run() of the cleanup task
   * would still act on its old ownership value.
   */
  public void swigSetCMemOwn(boolean swigCMemOwn) {
    this.swigCMemOwn = swigCMemOwn;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null)
      customCleanupWrapper.swigCMemOwn = swigCMemOwn; 
  }
  
  /**
   * Called from CustomCleanupWrapper.run after that task clears its own flag, so repeated runs of
   * one task pass a given address here once.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = ExportCompletionCallbackWrapper.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 211237).a) {
      PlayerManagerModuleJNI.delete_ExportCompletionCallbackWrapper(cPtr);
      return;
    } 
  }
  
  /**
   * Hands the functor's raw address to the native destroy entry; it neither reads nor changes any
   * wrapper state.
   */
  public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fbool_lvve__Error_pF_t functor) {
    ChangeQuickRedirect changeQuickRedirect = ExportCompletionCallbackWrapper.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(functor, null, changeQuickRedirect, true, 211236).a) {
      PlayerManagerModuleJNI.ExportCompletionCallbackWrapper_destroyFunctor(SWIGTYPE_p_std__functionT_void_fbool_lvve__Error_pF_t.getCPtr(functor));
      return;
    } 
  }
  
  public ExportCompletionCallbackWrapper() {
    // Allocates the native object and adopts it as owned, which also registers the cleanup task,
    // before the director link below is made.
    this(PlayerManagerModuleJNI.new_ExportCompletionCallbackWrapper(), true);
    ChangeQuickRedirect changeQuickRedirect = ExportCompletionCallbackWrapper.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211246).a) {
      // Links the native object to this Java instance, so native calls to the callback methods can
      // reach overrides in subclasses.
      PlayerManagerModuleJNI.ExportCompletionCallbackWrapper_director_connect(this, this.swigCPtr, true, false);
      return;
    } 
  }
  
  public void customDirectorDisconnect() {
    ChangeQuickRedirect changeQuickRedirect = ExportCompletionCallbackWrapper.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211241).a) {
      // Dropping ownership first makes delete() below only clear the pointer: neither delete() nor
      // the cleanup task frees the native object afterwards.
      swigSetCMemOwn(false);
      delete();
      return;
    } 
  }
  
  public void customReleaseOwnership() {
    ChangeQuickRedirect changeQuickRedirect = ExportCompletionCallbackWrapper.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211247).a) {
      // The Java flags change before native code is told it owns the object, so neither delete()
      // nor the cleanup task frees it from here on.
      swigSetCMemOwn(false);
      PlayerManagerModuleJNI.ExportCompletionCallbackWrapper_change_ownership(this, this.swigCPtr, false);
      return;
    } 
  }
  
  public void customTakeOwnership() {
    ChangeQuickRedirect changeQuickRedirect = ExportCompletionCallbackWrapper.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211239).a) {
      // Reverse of customReleaseOwnership: both Java flags become true, then native code is told
      // that Java owns the object.
      swigSetCMemOwn(true);
      PlayerManagerModuleJNI.ExportCompletionCallbackWrapper_change_ownership(this, this.swigCPtr, true);
      return;
    } 
  }
  
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = ExportCompletionCallbackWrapper.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      // A claimed call returns the hook's long result instead of the address.
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 211242);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = ExportCompletionCallbackWrapper.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 211238);
      if (patchProxyResult.a)
        return (SWIGTYPE_p_void)patchProxyResult.b; 
    } 
    // Same address as getObjPointer, wrapped as an untyped pointer; it reads 0 once an owned
    // wrapper has been deleted.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }
  
  public SWIGTYPE_p_std__functionT_void_fbool_lvve__Error_pF_t createFunctor() {
    ChangeQuickRedirect changeQuickRedirect = ExportCompletionCallbackWrapper.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 211245);
      if (patchProxyResult.a)
        return (SWIGTYPE_p_std__functionT_void_fbool_lvve__Error_pF_t)patchProxyResult.b; 
    } 
    // Binds a native functor to this object's address and Java instance; it reads swigCPtr
    // directly, so after delete() it passes 0.
    return new SWIGTYPE_p_std__functionT_void_fbool_lvve__Error_pF_t(PlayerManagerModuleJNI.ExportCompletionCallbackWrapper_createFunctor(this.swigCPtr, this), true);
  }
  
  /**
   * Synchronized and idempotent, since a second call finds swigCPtr 0. Example: an owned wrapper
   * at address p clears its flag and runs the cleanup task, which calls deleteInner(p) and zeroes
   * its copy; then swigCPtr becomes 0, and any later run of the task sees 0 and skips.
   */
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = ExportCompletionCallbackWrapper.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211244).a) {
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
  
  public void onFullSpace() {
    ChangeQuickRedirect changeQuickRedirect = ExportCompletionCallbackWrapper.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211243).a) {
      // Subclasses go through the explicit base implementation to avoid director recursion
      if (getClass() == ExportCompletionCallbackWrapper.class) {
        PlayerManagerModuleJNI.ExportCompletionCallbackWrapper_onFullSpace(this.swigCPtr, this);
      } else {
        PlayerManagerModuleJNI.ExportCompletionCallbackWrapper_onFullSpaceSwigExplicitExportCompletionCallbackWrapper(this.swigCPtr, this);
      } 
      return;
    } 
  }
  
  public void onComplete(boolean success, Error error) {
    ChangeQuickRedirect changeQuickRedirect = ExportCompletionCallbackWrapper.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(success, error, this, changeQuickRedirect, false, 211240).a) {
      // Same dispatch rule as onFullSpace; the Error's raw address is passed together with the
      // Error object itself.
      if (getClass() == ExportCompletionCallbackWrapper.class) {
        PlayerManagerModuleJNI.ExportCompletionCallbackWrapper_onComplete(this.swigCPtr, this, success, Error.getCPtr(error), error);
      } else {
        PlayerManagerModuleJNI.ExportCompletionCallbackWrapper_onCompleteSwigExplicitExportCompletionCallbackWrapper(this.swigCPtr, this, success, Error.getCPtr(error), error);
      } 
      return;
    } 
  }
  
  /**
   * Static nested class, so it holds no reference to the wrapper and works only from the pointer
   * and flag copied into it.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public transient long swigCPtr;
    
    protected transient boolean swigCMemOwn;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211234).a) {
        // Clearing the flag before deleteInner and zeroing the pointer afterwards make any later
        // run, from delete() or from the registered cleanup, do nothing.
        if (this.swigCPtr != 0L) {
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            ExportCompletionCallbackWrapper.deleteInner(this.swigCPtr);
          } 
          this.swigCPtr = 0L;
        } 
        return;
      } 
    }
    
    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 211233).a) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
        return;
      } 
    }
  }
}
