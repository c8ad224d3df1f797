/*
 * Wraps a native retouch-cover parameter struct as an ActionParam, tracking its raw pointer so
 * that it is freed only once. The ownership flag read in delete(), swigCMemOwn, is inherited
 * rather than declared here. The owning constructor registers a CustomCleanupWrapper with the
 * cleaner, so delete() and garbage collection both end in the same run(). Each method first checks
 * changeQuickRedirect and returns early when the PatchProxy result's a is true.
 */
package com.mimenix.middlebridge.swig;

public class UpdateRetouchCoverParam extends ActionParam {
  public static com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient CustomCleanupWrapper cleanupWrap;

  public UpdateRetouchCoverParam() {
    // Allocates a new native struct and owns it, so a cleaner is registered.
    this(UpdateRetouchCoverParamModuleJNI.new_UpdateRetouchCoverParam(), true);
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null
        && com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 271725)
        .a) {
      return;
    }

  }

  /**
   * The inherited flag is cleared before the wrapper runs; this does not block the free, because
   * run() consults only the wrapper's own flag.
   */
  @Override
  public synchronized void delete() {
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null
        && com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 271722)
        .a) {
      return;
    }

    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CustomCleanupWrapper wrap = this.cleanupWrap;
        if (wrap != null) {
          wrap.run();
        }
      }
      // Zeroed for owned and borrowed pointers alike; a repeated delete() then skips straight to
      // super.delete().
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Null gives 0; with a wrapper, its field is read, and that field is 0 after the wrapper has
   * run.
   */
  public static long getCPtr(final UpdateRetouchCoverParam obj) {
    long ptr;
    if (obj == null) {
      ptr = 0;
    } else {
      final CustomCleanupWrapper wrap = obj.cleanupWrap;
      ptr = wrap != null ? wrap.swigCPtr : obj.swigCPtr;
    }
    return ptr;
  }

  /**
   * The native destructor, reached in this class only from CustomCleanupWrapper.run().
   */
  public static void deleteInner(final long swigCPtr) {
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = UpdateRetouchCoverParam.changeQuickRedirect;
    if (changeQuickRedirect != null
        && com.bytedance.hotfix.PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 271702)
        .a) {
      return;
    }

    UpdateRetouchCoverParamModuleJNI.delete_UpdateRetouchCoverParam(swigCPtr);
  }

  public UpdateRetouchCoverParam(final long swigCPtr, final boolean swigCMemOwn) {
    // ActionParam receives the upcast pointer, the ownership flag and a third argument of false;
    // this class stores only the raw pointer and leaves the flag to the superclass.
    super(UpdateRetouchCoverParamModuleJNI.UpdateRetouchCoverParam_SWIGUpcast(swigCPtr), swigCMemOwn, false);
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null
        && com.bytedance.hotfix.PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 271712)
        .a) {
      return;
    }

    this.swigCPtr = swigCPtr;
    // Only an owning instance gets a wrapper; a borrowed pointer is never freed by this class.
    if (swigCMemOwn) {
      final Runnable runnable = new CustomCleanupWrapper(swigCPtr, swigCMemOwn);
      cleanupWrap = (CustomCleanupWrapper) runnable;
      UpdateRetouchCoverParamModuleJNI.registerCleaner(this, runnable);
    } else {
      cleanupWrap = null;
    }
  }

  /**
   * Static and holding a copy of the pointer, so the cleanup action keeps no reference to the
   * object it waits on.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(final long swigCPtr, final boolean swigCMemOwn) {
      com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
      if (changeQuickRedirect != null
          && com.bytedance.hotfix.PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 271699)
          .a) {
        return;
      }

      this.swigCMemOwn = swigCMemOwn;
      this.swigCPtr = swigCPtr;
    }

    @Override
    public final void run() {
      com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
      if (changeQuickRedirect != null
          && com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 271700)
          .a) {
        return;
      }

      if (this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          // The flag drops before the delete and the pointer is zeroed after it, so the Cleaner
          // and an explicit delete() cannot both free the struct.
          this.swigCMemOwn = false;
          UpdateRetouchCoverParam.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0;
      }
    }
  }
}
