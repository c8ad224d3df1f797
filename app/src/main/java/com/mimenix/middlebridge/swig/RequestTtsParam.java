/*
 * Java handle for a native RequestTtsParam object, which it owns when built by the no-argument
 * constructor or with the ownership flag true. Ownership is enforced by a static
 * CustomCleanupWrapper, which RequestTtsParamModuleJNI.createCleaner registers with a
 * sun.misc.Cleaner. The native object is then freed through deleteInner once this handle becomes
 * phantom-reachable. The class has no explicit delete, and getCPtr is how other wrappers obtain
 * its native address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RequestTtsParam {
  public static ChangeQuickRedirect changeQuickRedirect;

  private transient CustomCleanupWrapper cleanupWrap;

  private transient long swigCPtr;

  protected transient boolean swigCMemOwn;

  public RequestTtsParam() {
    this(RequestTtsParamModuleJNI.new_RequestTtsParam(), true);
    ChangeQuickRedirect changeQuickRedirect = RequestTtsParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246703).a) {
      return;
    }
  }

  /**
   * Returns 0 for null. For an owned handle it reads the wrapper's pointer, which run() resets to
   * 0 after freeing, so callers see 0 rather than a freed address. A handle without a wrapper
   * returns its own field.
   */
  public static long getCPtr(RequestTtsParam paramRequestTtsParam) {
    long l;
    if (paramRequestTtsParam == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = paramRequestTtsParam.cleanupWrap;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.swigCPtr;
      } else {
        l = paramRequestTtsParam.swigCPtr;
      }
    }
    return l;
  }

  public static void deleteInner(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = RequestTtsParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, null, changeQuickRedirect, true, 246692).a) {
      return;
    }
    RequestTtsParamModuleJNI.delete_RequestTtsParam(paramLong);
  }

  /**
   * With paramBoolean false no cleaner is registered, and nothing in this class frees the native
   * object.
   */
  public RequestTtsParam(long paramLong, boolean paramBoolean) {
    ChangeQuickRedirect changeQuickRedirect = RequestTtsParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 246691).a) {
      return;
    }
    this.swigCPtr = paramLong;
    this.swigCMemOwn = paramBoolean;
    if (paramBoolean)
    {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(paramLong, paramBoolean);
      this.cleanupWrap = customCleanupWrapper;
      RequestTtsParamModuleJNI.createCleaner(this, customCleanupWrapper);
    }
    else
    {
      this.cleanupWrap = null;
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public transient long swigCPtr;

    protected transient boolean swigCMemOwn;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246690).a) {
        return;
      }
      if (this.swigCPtr != 0L) {
        // The flag is dropped before deleting, so repeated runs free the object at most once, and
        // the pointer is set to 0 whether or not it was owned.
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          RequestTtsParam.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0L;
      }
    }

    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 246689).a) {
        return;
      }
      this.swigCMemOwn = param1Boolean;
      this.swigCPtr = param1Long;
    }
  }
}
