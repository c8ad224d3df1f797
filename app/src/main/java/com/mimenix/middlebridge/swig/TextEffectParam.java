/*
 * Java proxy for a native TextEffectParam that is also an ActionParam. The base class gets the
 * handle converted by SWIGUpcast, while this class keeps the unconverted one in swigCPtr. An
 * owning proxy registers a static CustomCleanupWrapper with a Cleaner, so the native object is
 * freed either by delete() or once the proxy becomes unreachable. The wrapper zeroes its pointer
 * after freeing, which stops a second free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextEffectParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;

  private transient long swigCPtr;

  private transient CustomCleanupWrapper cleanupWrap;

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = TextEffectParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 265103).a) {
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

  public TextEffectParam() {
    this(TextEffectParamModuleJNI.new_TextEffectParam(), true);
    ChangeQuickRedirect changeQuickRedirect = TextEffectParam.changeQuickRedirect;
    if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 265108).a));
  }

  /**
   * When the flag is false, no wrapper or cleaner exists, so Java never frees this object's native
   * side.
   */
  public TextEffectParam(long paramLong, boolean paramBoolean) {
    super(TextEffectParamModuleJNI.TextEffectParam_SWIGUpcast(paramLong), paramBoolean, false);
    ChangeQuickRedirect changeQuickRedirect = TextEffectParam.changeQuickRedirect;
    if (changeQuickRedirect != null &&
      PatchProxy.a(Long.valueOf(paramLong), Boolean.valueOf(paramBoolean), this, changeQuickRedirect, false, 265090).a)
      return;
    this.swigCPtr = paramLong;
    if (paramBoolean) {
      this.cleanupWrap = new CustomCleanupWrapper(paramLong, paramBoolean);
      TextEffectParamModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    }
  }

  /**
   * Static, so the Cleaner's action holds no reference to the proxy and does not keep it
   * reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean swigCMemOwn;

    public transient long swigCPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 265089).a) &&
        this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          TextEffectParam.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0L;
      }
    }

    public CustomCleanupWrapper(long paramLong, boolean paramBoolean) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(Long.valueOf(paramLong), Boolean.valueOf(paramBoolean), this, changeQuickRedirect, false, 265088).a)
        return;
      this.swigCMemOwn = paramBoolean;
      this.swigCPtr = paramLong;
    }
  }

  public static void deleteInner(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = TextEffectParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(Long.valueOf(paramLong), null, changeQuickRedirect, true, 265093).a)
      TextEffectParamModuleJNI.delete_TextEffectParam(paramLong);
  }
}
