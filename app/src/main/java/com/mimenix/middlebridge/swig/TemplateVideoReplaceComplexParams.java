/*
 * Java handle for a native TemplateVideoReplaceComplexParams, which hands its ActionParam base an
 * upcast address. When constructed as owner, it registers a CustomCleanupWrapper with a cleaner.
 * delete() runs that same wrapper, so the native memory is freed by whichever comes first and not
 * again. delete() checks the inherited swigCMemOwn flag, while freeing itself is decided by the
 * flag copy inside the wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateVideoReplaceComplexParams extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient CustomCleanupWrapper cleanupWrap;

  public TemplateVideoReplaceComplexParams(long cPtr, boolean cMemoryOwn) {
    super(TemplateVideoReplaceComplexParamsModuleJNI.TemplateVideoReplaceComplexParams_SWIGUpcast(cPtr), cMemoryOwn, false);
    ChangeQuickRedirect changeQuickRedirect = TemplateVideoReplaceComplexParams.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 264905).a) {
      return;
    }

    this.swigCPtr = cPtr;
    if (cMemoryOwn) {
      // A cleaner is created only for owned memory; a borrowed address is left to its owner.
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      TemplateVideoReplaceComplexParamsModuleJNI.registerCleaner(this, this.cleanupWrap);
    }
    else {
      this.cleanupWrap = null;
    }
  }

  public static long getCPtr(TemplateVideoReplaceComplexParams obj) {
    // Example: an owner built on address P returns P until delete() runs the wrapper, and then
    // returns 0. A non-owner returns swigCPtr, which delete() also sets to 0. A null obj yields 0.
    return (obj == null) ? 0 : (obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr);
  }

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = TemplateVideoReplaceComplexParams.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 264911).a) {
      return;
    }

    TemplateVideoReplaceComplexParamsModuleJNI.delete_TemplateVideoReplaceComplexParams(cPtr);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = TemplateVideoReplaceComplexParams.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 264909).a) {
      return;
    }

    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        // The wrapper's own flag and address decide whether
        // delete_TemplateVideoReplaceComplexParams runs. Both are cleared afterwards, so the
        // cleaner then does nothing.
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
          customCleanupWrapper.run();
        }
      }
      this.swigCPtr = 0L;
    }
    super.delete();
  }

  /**
   * Allocates a fresh native record and takes ownership of it.
   */
  public TemplateVideoReplaceComplexParams() {
    this(TemplateVideoReplaceComplexParamsModuleJNI.new_TemplateVideoReplaceComplexParams(), true);
    ChangeQuickRedirect changeQuickRedirect = TemplateVideoReplaceComplexParams.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 264915).a) {
      return;
    }

  }

  /**
   * Static, so it holds no reference to the outer object, which must stay collectable for the
   * cleaner to fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 264904).a) {
        return;
      }

      // Clearing the flag and address makes repeat calls harmless, whether from delete() or from
      // the cleaner.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          TemplateVideoReplaceComplexParams.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0L;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 264903).a) {
        return;
      }

      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }

}
