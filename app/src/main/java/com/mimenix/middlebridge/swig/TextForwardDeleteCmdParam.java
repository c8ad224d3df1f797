/*
 * Java proxy for a native TextForwardDeleteCmdParam that extends ActionParam. The base proxy
 * receives the handle after TextForwardDeleteCmdParam_SWIGUpcast, while swigCPtr keeps the derived
 * handle that getCPtr hands out. Ownership decides cleanup: an owning proxy gets a static
 * CustomCleanupWrapper registered with a Cleaner, and delete() runs that same wrapper. The wrapper
 * zeroes its pointer after freeing, so the native object is deleted only once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextForwardDeleteCmdParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;

  private transient long swigCPtr;

  private transient CustomCleanupWrapper cleanupWrap;

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = TextForwardDeleteCmdParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 265137).a) {
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
          if (customCleanupWrapper != null)
            customCleanupWrapper.run();
        }
        this.swigCPtr = 0L;
      }
      super.delete();
    }
  }

  /**
   * Allocates a native object and takes ownership of it, so it is freed by delete() or by the
   * Cleaner.
   */
  public TextForwardDeleteCmdParam() {
    this(TextForwardDeleteCmdParamModuleJNI.new_TextForwardDeleteCmdParam(), true);
    ChangeQuickRedirect changeQuickRedirect = TextForwardDeleteCmdParam.changeQuickRedirect;
    if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 265145).a));
  }

  /**
   * If a redirect handles construction, swigCPtr and cleanupWrap stay at their defaults, although
   * the base has already been built from the upcast handle.
   */
  public TextForwardDeleteCmdParam(long paramLong, boolean paramBoolean) {
    super(TextForwardDeleteCmdParamModuleJNI.TextForwardDeleteCmdParam_SWIGUpcast(paramLong), paramBoolean, false);
    ChangeQuickRedirect changeQuickRedirect = TextForwardDeleteCmdParam.changeQuickRedirect;
    if (changeQuickRedirect != null &&
      PatchProxy.a(Long.valueOf(paramLong), Boolean.valueOf(paramBoolean), this, changeQuickRedirect, false, 265135).a)
      return;
    this.swigCPtr = paramLong;
    if (paramBoolean) {
      this.cleanupWrap = new CustomCleanupWrapper(paramLong, paramBoolean);
      TextForwardDeleteCmdParamModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    }
  }

  /**
   * Copies the handle and flag, so the cleanup needs no proxy; being static, it leaves the proxy
   * collectable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean swigCMemOwn;

    public transient long swigCPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 265134).a) &&
        this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          TextForwardDeleteCmdParam.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0L;
      }
    }

    public CustomCleanupWrapper(long paramLong, boolean paramBoolean) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(Long.valueOf(paramLong), Boolean.valueOf(paramBoolean), this, changeQuickRedirect, false, 265133).a)
        return;
      this.swigCMemOwn = paramBoolean;
      this.swigCPtr = paramLong;
    }
  }

  /**
   * Static entry the wrapper uses to free a handle. The redirect check can skip the native delete.
   */
  public static void deleteInner(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = TextForwardDeleteCmdParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(Long.valueOf(paramLong), null, changeQuickRedirect, true, 265140).a)
      TextForwardDeleteCmdParamModuleJNI.delete_TextForwardDeleteCmdParam(paramLong);
  }

  /**
   * For example, an owning proxy whose wrapper has run reads 0 from the wrapper, while a
   * non-owning proxy has no wrapper and returns its own swigCPtr.
   */
  public static long getCPtr(TextForwardDeleteCmdParam paramTextForwardDeleteCmdParam) {
    long l;
    if (paramTextForwardDeleteCmdParam == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = paramTextForwardDeleteCmdParam.cleanupWrap;
      l = (customCleanupWrapper != null) ? customCleanupWrapper.swigCPtr : paramTextForwardDeleteCmdParam.swigCPtr;
    }
    return l;
  }
}
