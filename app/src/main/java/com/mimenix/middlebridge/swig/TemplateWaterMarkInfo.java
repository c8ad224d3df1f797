/*
 * Java handle for a native TemplateWaterMarkInfo, whose allocation and freeing go through
 * MuxerModuleJNI. The no-argument constructor allocates a record and takes ownership. An owning
 * instance registers a CustomCleanupWrapper through MuxerModuleJNI.setupCleanup. Within this
 * class, the wrapper's run is the one path that calls deleteInner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateWaterMarkInfo {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  /**
   * True when this object was created as owner of the native memory.
   */
  protected transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;

  public TemplateWaterMarkInfo(long cPtr, boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = TemplateWaterMarkInfo.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 264922).a) {
      return;
    }

    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    // Cleanup is set up only for owned memory; a borrowed address is never freed here.
    if (cMemoryOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      MuxerModuleJNI.setupCleanup(this, this.cleanupWrap);
    }
    else {
      this.cleanupWrap = null;
    }
  }

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = TemplateWaterMarkInfo.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 264927).a) {
      return;
    }

    MuxerModuleJNI.delete_TemplateWaterMarkInfo(cPtr);
  }

  public TemplateWaterMarkInfo() {
    this(MuxerModuleJNI.new_TemplateWaterMarkInfo(), true);
    ChangeQuickRedirect changeQuickRedirect = TemplateWaterMarkInfo.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 264940).a) {
      return;
    }

  }

  /**
   * Static, so it holds no reference to the outer object, which must stay collectable for cleanup
   * to run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 264921).a) {
        return;
      }

      // Clearing the flag before the delete and zeroing the address after it makes repeat calls do
      // nothing.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          TemplateWaterMarkInfo.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0L;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 264920).a) {
        return;
      }

      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }

}
