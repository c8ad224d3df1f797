/*
 * Wraps a native response object as a Java subclass of DraftRespStruct and decides when that
 * native object is freed. The constructor hands the upcast pointer to the base class, keeps the
 * original pointer itself and, when it owns the memory, registers a cleanup runnable through the
 * module's register call. delete() and that runnable share one pointer and one ownership flag, so
 * the object is freed by whichever runs first and a later run finds zero. Each method first
 * consults the hotfix redirect and returns early when PatchProxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ApplyOverdubResultRespStruct extends DraftRespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient ApplyOverdubResultRespStruct.CustomCleanupWrapper cleanupWrap;

  public ApplyOverdubResultRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base class gets the pointer converted by the native upcast, while this class keeps the
    // unconverted pointer for its own release through deleteInner.
    super(ApplyOverdubResultModuleJNI.ApplyOverdubResultRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = ApplyOverdubResultRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 189725).a)
      return;
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    // Only an owning instance gets a cleanup runnable; with cMemoryOwn false, cleanupWrap stays
    // null and this class does not free the object.
    if (cMemoryOwn) {
      this.cleanupWrap = new ApplyOverdubResultRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      ApplyOverdubResultModuleJNI.register(this, this.cleanupWrap);
      return;
    }
    this.cleanupWrap = null;
  }

  public ApplyOverdubResultRespStruct() {
    this(ApplyOverdubResultModuleJNI.new_ApplyOverdubResultRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = ApplyOverdubResultRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189731).a);
  }

  // Frees the native object at most once, whether run by delete() or by the Cleaner.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean swigCMemOwnDerived;

    /**
     * A plain copy of the pointer rather than a reference to the struct, so the runnable held for
     * cleanup does not keep the struct reachable.
     */
    public transient long swigCPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189722).a)
        return;
      // A pointer that is not owned is only zeroed, never passed to deleteInner.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwnDerived) {
          this.swigCMemOwnDerived = false;
          ApplyOverdubResultRespStruct.deleteInner(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 189721).a)
        return; 
      this.swigCMemOwnDerived = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }

  /**
   * Static and pointer-only, so the runnable can free the object without holding the Java wrapper.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = ApplyOverdubResultRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 189728).a)
      return; 
    ApplyOverdubResultModuleJNI.delete_ApplyOverdubResultRespStruct(cPtr);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = ApplyOverdubResultRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189726).a)
      return; 
    // delete() runs the same runnable that was registered for cleanup, so the runnable's pointer
    // ends at zero and a later cleanup run frees nothing.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    } 
    // The base class's delete() runs after this class's part, whether or not anything was owned
    // here.
    super.delete();
  }
}
