/*
 * Wraps a handle to a native TrackMaskVideoInfo that is created and deleted through
 * AdapterParamModuleJNI. The no-argument constructor allocates a native object and owns it. The
 * two-argument constructor wraps a given handle and, when owning, hands a CustomCleanupWrapper to
 * AdapterParamModuleJNI.setupCleanup. That wrapper's run() calls the static delete at most once
 * per wrapper. Every method first lets PatchProxy take the call through redirector.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TrackMaskVideoInfo {
  public static ChangeQuickRedirect redirector;
  private transient CustomCleanupWrapper cleanupWrapper;
  protected transient boolean swigCMemOwn;
  private transient long nativeHandle;

  public static void delete(long nativeHandle) {
    ChangeQuickRedirect redirector = TrackMaskVideoInfo.redirector;
    if (redirector != null && PatchProxy.a(nativeHandle, null, redirector, true, 266930).a) {
      return;
    }
    AdapterParamModuleJNI.delete_TrackMaskVideoInfo(nativeHandle);
  }

  /**
   * swigCMemOwn decides whether this class frees the native object: true creates the cleanup
   * action that will delete it, false creates none.
   */
  public TrackMaskVideoInfo(long nativeHandle, boolean swigCMemOwn) {
    ChangeQuickRedirect redirector = TrackMaskVideoInfo.redirector;
    if (redirector != null && PatchProxy.a(nativeHandle, swigCMemOwn, this, redirector, false, 266943).a) {
      return;
    }
    this.swigCMemOwn = swigCMemOwn;
    this.nativeHandle = nativeHandle;
    if (this.swigCMemOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(nativeHandle, swigCMemOwn);
      AdapterParamModuleJNI.setupCleanup(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    }
  }

  public TrackMaskVideoInfo() {
    // Allocation runs inside this(...) with ownership set, so the cleanup action is already in
    // place before the empty patch check below.
    this(AdapterParamModuleJNI.new_TrackMaskVideoInfo(), true);
    ChangeQuickRedirect redirector = TrackMaskVideoInfo.redirector;
    if (redirector == null || !PatchProxy.a(this, redirector, false, 266961).a) {
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect redirector;
    protected transient boolean owned;
    public transient long peer;

    @Override
    public final void run() {
      ChangeQuickRedirect redirector = CustomCleanupWrapper.redirector;
      if (redirector != null && PatchProxy.a(this, redirector, false, 266924).a) {
        return;
      }
      // For example, peer 9 with owned true clears owned, deletes 9 and sets peer to 0; peer 9
      // with owned false deletes nothing but still sets peer to 0.
      long j = this.peer;
      if (j != 0) {
        if (this.owned) {
          this.owned = false;
          TrackMaskVideoInfo.delete(j);
        }
        this.peer = 0L;
      }
    }

    public CustomCleanupWrapper(long peer, boolean owned) {
      ChangeQuickRedirect redirector = CustomCleanupWrapper.redirector;
      if (redirector == null || !PatchProxy.a(peer, owned, this, redirector, false, 266923).a) {
        this.peer = peer;
        this.owned = owned;
      }
    }
  }
}
