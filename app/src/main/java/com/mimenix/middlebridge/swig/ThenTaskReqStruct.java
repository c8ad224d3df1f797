/*
 * Wraps a native ThenTaskReqStruct for Java as a subclass of ReqStruct, storing the derived
 * address while the base class receives an upcast address. When it owns the object, the
 * constructor creates a CustomCleanupWrapper with copies of the address and flag and registers it
 * through ThenTaskModuleJNI.registerCleaner, which uses sun.misc.Cleaner. delete() calls the same
 * wrapper, and its run() zeroes the address, so the native delete happens at most once by either
 * route. swigSetCMemOwn propagates ownership changes to the wrapper and the base class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ThenTaskReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Derived native address; delete() sets it to 0 and the base class keeps its own upcast copy.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  /**
   * Exists only for owning instances and holds the address that getCPtr reports.
   */
  private transient ThenTaskReqStruct.CustomCleanupWrapper cleanupWrap;

  public ThenTaskReqStruct() {
    this(ThenTaskModuleJNI.new_ThenTaskReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = ThenTaskReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266638).a) {
      return;
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = ThenTaskReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 266637);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = ThenTaskReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266633).a) {
      return;
    }
    // A zero address means this level is already released, so only super.delete() still runs.
    if (this.swigCPtr != 0L) {
      // A borrowed object never frees native memory; it only drops its address.
      if (this.swigCMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
          customCleanupWrapper.run();
        } 
        this.swigCMemOwn = false;
      } 
      this.swigCPtr = 0L;
    } 
    // The base class releases its part after this level has finished.
    super.delete();
  }

  /**
   * Reading the wrapper's cPtr makes the result drop to 0 after the wrapper runs. For example, an
   * owning request at address P reports P before delete() and 0 after it. A borrowed request
   * reports swigCPtr, and null reports 0.
   */
  public static long getCPtr(ThenTaskReqStruct struct) {
    long l;
    if (struct == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrap;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.cPtr;
      } else {
        l = struct.swigCPtr;
      } 
    } 
    return l;
  }

  /**
   * Here it is reached only through the wrapper's run(), once per owned address.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = ThenTaskReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 266636).a)
      return; 
    ThenTaskModuleJNI.delete_ThenTaskReqStruct(cPtr);
  }

  @Override
  public void swigSetCMemOwn(boolean swigCMemOwn) {
    ChangeQuickRedirect changeQuickRedirect = ThenTaskReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(swigCMemOwn, this, changeQuickRedirect, false, 266631).a)
      return; 
    // The flag is copied into the wrapper because the cleaner calls the wrapper, not this object.
    // With false, a later run zeroes cPtr and skips deleteInner.
    this.swigCMemOwn = swigCMemOwn;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null)
      customCleanupWrapper.cMemOwn = swigCMemOwn; 
    super.swigSetCMemOwn(swigCMemOwn);
  }

  // Frees the native object at most once, and only while it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The wrapper keeps its own copies because it is static and must not reference the outer
     * object the cleaner watches.
     */
    protected transient boolean cMemOwn;

    public transient long cPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266630).a)
        return; 
      long l = this.cPtr;
      if (l != 0L) {
        if (this.cMemOwn) {
          // The flag is cleared before deleteInner so that a repeated run cannot free twice.
          this.cMemOwn = false;
          ThenTaskReqStruct.deleteInner(l);
        } 
        this.cPtr = 0L;
      } 
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 266629).a)
        return; 
      this.cMemOwn = cMemOwn;
      this.cPtr = cPtr;
    }
  }

  public ThenTaskReqStruct(long swigCPtr, boolean swigCMemOwn) {
    // ThenTaskReqStruct_SWIGSmartPtrUpcast converts the address for ReqStruct, and the same
    // ownership flag goes with it.
    super(ThenTaskModuleJNI.ThenTaskReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwn);
    ChangeQuickRedirect changeQuickRedirect = ThenTaskReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 266632).a)
      return; 
    this.swigCPtr = swigCPtr;
    this.swigCMemOwn = swigCMemOwn;
    // Only an owning instance registers a cleaner; otherwise cleanupWrap is null and getCPtr falls
    // back to swigCPtr.
    if (swigCMemOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwn);
      ThenTaskModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    } 
  }
}
