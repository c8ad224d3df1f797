/*
 * Wraps a native subtitle-copy parameter that extends ActionParam. The constructor hands the
 * superclass the base-class address produced by the upcast call and keeps the derived address
 * itself. When it owns the memory, it registers a CustomCleanupWrapper through registerCleaner.
 * delete() frees the derived object at most once and then always defers to super.delete(). Each
 * method can be intercepted by the static changeQuickRedirect hook.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CopyTextTemplateSubtitleParam extends ActionParam {
  private transient long swigCPtr;
  private transient CopyTextTemplateSubtitleParam.CustomCleanupWrapper cleanupWrap;

  public CopyTextTemplateSubtitleParam(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the upcast address, not cPtr; the swigCMemOwn flag tested in
    // delete() is inherited from ActionParam.
    super(CopyTextTemplateSubtitleParamModuleJNI.CopyTextTemplateSubtitleParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    ChangeQuickRedirect changeQuickRedirect = CopyTextTemplateSubtitleParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 204729).a) {
      this.swigCPtr = cPtr;
      // Only owners get a cleanup wrapper, so a non-owning wrapper never frees the native object.
      if (cMemoryOwn) {
        this.cleanupWrap = new CopyTextTemplateSubtitleParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
        CopyTextTemplateSubtitleParamModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
        this.cleanupWrap = null;
      }
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = CopyTextTemplateSubtitleParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 204741).a) {
      // With swigCPtr already 0, this part is skipped, but super.delete() still runs on every call
      // that the hook does not intercept.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          if (this.cleanupWrap != null) {
            this.cleanupWrap.run();
          }
        }

        this.swigCPtr = 0L;
      }

      super.delete();
    }
  }

  public static ChangeQuickRedirect changeQuickRedirect;

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = CopyTextTemplateSubtitleParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 204724).a)
      CopyTextTemplateSubtitleParamModuleJNI.delete_CopyTextTemplateSubtitleParam(cPtr);
  }

  public CopyTextTemplateSubtitleParam() {
    // Allocates a new native parameter and owns it; the hook call below is made only for its side
    // effect and its result is ignored.
    this(CopyTextTemplateSubtitleParamModuleJNI.new_CopyTextTemplateSubtitleParam(), true);
    ChangeQuickRedirect changeQuickRedirect = CopyTextTemplateSubtitleParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 204745);
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean memOwn;
    public transient long cPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CopyTextTemplateSubtitleParam.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 204720).a) {
        this.memOwn = cMemoryOwn;
        this.cPtr = cPtr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CopyTextTemplateSubtitleParam.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 204721).a) {
        if (this.cPtr != 0L) {
          if (this.memOwn) {
            // Ownership is dropped before freeing, so repeated runs free the address at most once.
            this.memOwn = false;
            CopyTextTemplateSubtitleParam.deleteInner(this.cPtr);
          }

          this.cPtr = 0L;
        }
      }
    }
  }
}
