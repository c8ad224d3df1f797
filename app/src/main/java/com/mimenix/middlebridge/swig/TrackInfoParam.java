/*
 * Wraps a native TrackInfoParam on top of ActionParam, either owning it or only borrowing it. When
 * owning, construction registers a CustomCleanupWrapper with
 * TrackInfoParamModuleJNI.registerCleaner, so the native object is deleted once the Java object is
 * unreachable. delete() can run that same wrapper early. Both routes go through the wrapper's
 * owned flag and zeroed peer, so the native delete happens at most once. Each method first offers
 * the call to PatchProxy through redirector.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TrackInfoParam extends ActionParam {
  public static ChangeQuickRedirect redirector;
  private transient CustomCleanupWrapper cleanupWrapper;
  private transient long nativeHandle;

  public static void delete(long nativeHandle) {
    ChangeQuickRedirect redirector = TrackInfoParam.redirector;
    if (redirector != null && PatchProxy.a(nativeHandle, null, redirector, true, 266898).a) {
      return;
    }
    TrackInfoParamModuleJNI.delete_TrackInfoParam(nativeHandle);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirector = TrackInfoParam.redirector;
    if (redirector == null || !PatchProxy.a(this, redirector, false, 266915).a) {
      if (this.nativeHandle != 0) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
          if (customCleanupWrapper != null) {
            customCleanupWrapper.run();
          }
        }
        this.nativeHandle = 0;
      }
      super.delete();
    }
  }

  /**
   * After delete() has run the wrapper, an owning object reports 0 here because peer was zeroed; a
   * non-owning object reports nativeHandle, which delete() also set to 0.
   */
  public static long getCPtr(TrackInfoParam obj) {
    long ptr;
    if (obj == null) {
      ptr = 0;
    } else if (obj.cleanupWrapper != null) {
      ptr = obj.cleanupWrapper.peer;
    } else {
      ptr = obj.nativeHandle;
    }
    return ptr;
  }

  public TrackInfoParam(long nativeHandle, boolean swigCMemOwn) {
    // ActionParam gets the natively upcast pointer, while this class keeps the TrackInfoParam
    // pointer itself for its own calls.
    super(TrackInfoParamModuleJNI.TrackInfoParam_SWIGUpcast(nativeHandle), swigCMemOwn, false);
    ChangeQuickRedirect redirector = TrackInfoParam.redirector;
    if (redirector != null && PatchProxy.a(nativeHandle, swigCMemOwn, this, redirector, false, 266905).a) {
      return;
    }
    this.nativeHandle = nativeHandle;
    if (swigCMemOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(nativeHandle, swigCMemOwn);
      TrackInfoParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    }
    this.cleanupWrapper = null;
  }

  public TrackInfoParam() {
    // Allocates a fresh native TrackInfoParam and takes ownership, so a cleaner is registered for
    // it.
    this(TrackInfoParamModuleJNI.new_TrackInfoParam(), true);
    ChangeQuickRedirect redirector = TrackInfoParam.redirector;
    if (redirector == null || !PatchProxy.a(this, redirector, false, 266919).a) {
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect redirector;
    protected transient boolean owned;
    public transient long peer;

    @Override
    public final void run() {
      ChangeQuickRedirect redirector = CustomCleanupWrapper.redirector;
      if (redirector != null && PatchProxy.a(this, redirector, false, 266893).a) {
        return;
      }
      long j = this.peer;
      if (j != 0) {
        if (this.owned) {
          this.owned = false;
          TrackInfoParam.delete(j);
        }
        this.peer = 0L;
      }
    }

    public CustomCleanupWrapper(long peer, boolean owned) {
      ChangeQuickRedirect redirector = CustomCleanupWrapper.redirector;
      if (redirector == null || !PatchProxy.a(peer, owned, this, redirector, false, 266892).a) {
        this.peer = peer;
        this.owned = owned;
      }
    }
  }
}
