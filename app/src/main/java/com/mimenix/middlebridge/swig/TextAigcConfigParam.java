/*
 * Java handle for a native TextAigcConfigParam, which hands its ActionParam base an upcast
 * address. An owning instance registers a CustomCleanupWrapper with a cleaner. delete() runs the
 * same wrapper, so native memory is freed by whichever comes first and not again.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextAigcConfigParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient CustomCleanupWrapper cleanupWrap;

  public TextAigcConfigParam(long cPtr, boolean cMemoryOwn) {
    // The base class receives the address converted to its own type, while this class keeps the
    // original.
    super(TextAigcConfigParamModuleJNI.TextAigcConfigParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    ChangeQuickRedirect changeQuickRedirect = TextAigcConfigParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 264970).a) {
      return;
    }

    this.swigCPtr = cPtr;
    // Only owned memory gets a cleaner; borrowed addresses are left to their owner.
    if (cMemoryOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      TextAigcConfigParamModuleJNI.registerCleaner(this, this.cleanupWrap);
    }
    else {
      this.cleanupWrap = null;
    }
  }

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = TextAigcConfigParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 264974).a) {
      return;
    }

    TextAigcConfigParamModuleJNI.delete_TextAigcConfigParam(cPtr);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = TextAigcConfigParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 264980).a) {
      return;
    }

    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        // The wrapper frees the memory using its own flag and address, then clears both, so the
        // cleaner does nothing afterwards. super.delete() runs in every case.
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
  public TextAigcConfigParam() {
    this(TextAigcConfigParamModuleJNI.new_TextAigcConfigParam(), true);
    ChangeQuickRedirect changeQuickRedirect = TextAigcConfigParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 264984).a) {
      return;
    }

  }

  /**
   * Static, so it holds no reference to the outer object. Such a reference would keep the outer
   * object reachable and stop the cleaner from firing.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 264969).a) {
        return;
      }

      // Clearing the flag before deleting and zeroing the address after makes a second call do
      // nothing.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          TextAigcConfigParam.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0L;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 264968).a) {
        return;
      }

      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }

}
