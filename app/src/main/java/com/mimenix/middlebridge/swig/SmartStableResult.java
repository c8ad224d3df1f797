/*
 * Wraps a native stable-result object that derives from ActionParam. The constructor passes the
 * upcast address to the base class and keeps the original address here. Owning instances register
 * a CustomCleanupWrapper through SmartStableResultModuleJNI.registerCleaner, so the native object
 * is deleted via deleteNativeResult. delete() releases this class's pointer first and then calls
 * the base class's delete.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SmartStableResult extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient CustomCleanupWrapper cleanupWrap;
  /**
   * This is the derived-type address, while the base class receives the upcast one.
   */
  private transient long swigCPtr;

  public SmartStableResult() {
    this(SmartStableResultModuleJNI.new_SmartStableResult(), true);
    ChangeQuickRedirect changeQuickRedirect = SmartStableResult.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 260195).a) {
      return;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = SmartStableResult.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 260190).a) {
      long cPtr = this.swigCPtr;
      if (cPtr != 0) {
        // swigCMemOwn is the inherited field, set by the base constructor from cMemOwn rather than
        // in this class.
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          if (this.cleanupWrap != null) {
            this.cleanupWrap.run();
          }
        }
        this.swigCPtr = 0;
      }
      // The base delete is reached even when this pointer is already 0, so repeated calls still
      // get there.
      super.delete();
    }
  }

  public SmartStableResult(long cPtr, boolean cMemOwn) {
    // The upcast gives the base class an address of its own type, and false is passed as the base
    // constructor's third argument.
    super(SmartStableResultModuleJNI.SmartStableResult_SWIGUpcast(cPtr), cMemOwn, false);
    ChangeQuickRedirect changeQuickRedirect = SmartStableResult.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 260180).a) {
      this.swigCPtr = cPtr;
      // Only owning instances register a cleanup.
      if (cMemOwn) {
        this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
        SmartStableResultModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
        this.cleanupWrap = null;
      }
    }
  }

  public static void deleteNativeResult(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = SmartStableResult.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 260182).a) {
      SmartStableResultModuleJNI.delete_SmartStableResult(cPtr);
    }
  }

  /**
   * Being a static nested class, it keeps no reference to the result object, and it frees the
   * object at most once because it clears the flag and zeroes its copy of the pointer.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 260179).a) {
        long cPtr = this.swigCPtr;
        if (cPtr != 0) {
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            SmartStableResult.deleteNativeResult(cPtr);
          }
          this.swigCPtr = 0;
        }
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 260178).a) {
        this.swigCMemOwn = cMemOwn;
        this.swigCPtr = cPtr;
      }
    }
  }
}
