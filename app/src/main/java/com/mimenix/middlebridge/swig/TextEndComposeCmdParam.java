/*
 * Java proxy for a native TextEndComposeCmdParam derived from ActionParam; its native fields are
 * reached through TextEndComposeCmdParamModuleJNI. Construction hands the upcast handle to the
 * base class and keeps the original here. An owning proxy also gets a static CustomCleanupWrapper
 * registered as a Cleaner, which frees the native object once, either from delete() or after the
 * proxy is collected. getCPtr reads the handle that other code passes to native calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextEndComposeCmdParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;

  private transient long swigCPtr;

  private transient CustomCleanupWrapper cleanupWrap;

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = TextEndComposeCmdParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 265125).a) {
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

  public TextEndComposeCmdParam() {
    this(TextEndComposeCmdParamModuleJNI.new_TextEndComposeCmdParam(), true);
    ChangeQuickRedirect changeQuickRedirect = TextEndComposeCmdParam.changeQuickRedirect;
    if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 265129).a));
  }

  /**
   * The flag says whether Java owns the native object; only then is a wrapper built and a Cleaner
   * registered.
   */
  public TextEndComposeCmdParam(long paramLong, boolean paramBoolean) {
    super(TextEndComposeCmdParamModuleJNI.TextEndComposeCmdParam_SWIGUpcast(paramLong), paramBoolean, false);
    ChangeQuickRedirect changeQuickRedirect = TextEndComposeCmdParam.changeQuickRedirect;
    if (changeQuickRedirect != null &&
      PatchProxy.a(Long.valueOf(paramLong), Boolean.valueOf(paramBoolean), this, changeQuickRedirect, false, 265114).a)
      return;
    this.swigCPtr = paramLong;
    if (paramBoolean) {
      this.cleanupWrap = new CustomCleanupWrapper(paramLong, paramBoolean);
      TextEndComposeCmdParamModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean swigCMemOwn;

    public transient long swigCPtr;

    @Override
    public final void run() {
      // The pointer is zeroed even when not owning, so getCPtr returns 0 once the wrapper has run.
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 265113).a) &&
        this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          TextEndComposeCmdParam.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0L;
      }
    }

    public CustomCleanupWrapper(long paramLong, boolean paramBoolean) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(Long.valueOf(paramLong), Boolean.valueOf(paramBoolean), this, changeQuickRedirect, false, 265112).a)
        return;
      this.swigCMemOwn = paramBoolean;
      this.swigCPtr = paramLong;
    }
  }

  public static void deleteInner(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = TextEndComposeCmdParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(Long.valueOf(paramLong), null, changeQuickRedirect, true, 265118).a)
      TextEndComposeCmdParamModuleJNI.delete_TextEndComposeCmdParam(paramLong);
  }

  /**
   * Null gives 0. When a wrapper exists its pointer is read, which is 0 once the wrapper has run;
   * otherwise the proxy's own field is returned.
   */
  public static long getCPtr(TextEndComposeCmdParam paramTextEndComposeCmdParam) {
    long l;
    if (paramTextEndComposeCmdParam == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = paramTextEndComposeCmdParam.cleanupWrap;
      l = (customCleanupWrapper != null) ? customCleanupWrapper.swigCPtr : paramTextEndComposeCmdParam.swigCPtr;
    }
    return l;
  }
}
