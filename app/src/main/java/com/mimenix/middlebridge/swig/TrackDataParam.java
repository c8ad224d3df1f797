/*
 * Holds a handle to a native TrackDataParam that is created and deleted through
 * AdapterParamModuleJNI, and may or may not own it. The no-argument constructor allocates a new
 * native object and claims ownership. The two-argument constructor wraps an existing handle and,
 * when owning, passes a CustomCleanupWrapper to AdapterParamModuleJNI.setupCleanup; that wrapper's
 * run() calls the static delete. Every method first consults PatchProxy through the static
 * redirector.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TrackDataParam {
  public static ChangeQuickRedirect redirector;
  private transient CustomCleanupWrapper cleanupWrapper;
  protected transient boolean swigCMemOwn;
  private transient long nativeHandle;

  public static void delete(long nativeHandle) {
    ChangeQuickRedirect redirector = TrackDataParam.redirector;
    if (redirector != null && PatchProxy.a(nativeHandle, null, redirector, true, 266854).a) {
      return;
    }
    AdapterParamModuleJNI.delete_TrackDataParam(nativeHandle);
  }

  public TrackDataParam(long nativeHandle, boolean swigCMemOwn) {
    ChangeQuickRedirect redirector = TrackDataParam.redirector;
    if (redirector != null && PatchProxy.a(nativeHandle, swigCMemOwn, this, redirector, false, 266849).a) {
      return;
    }
    this.swigCMemOwn = swigCMemOwn;
    this.nativeHandle = nativeHandle;
    // A non-owning wrapper gets no cleanup action, so this class never deletes the native object
    // it points at.
    if (this.swigCMemOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(nativeHandle, swigCMemOwn);
      AdapterParamModuleJNI.setupCleanup(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    }
  }

  public TrackDataParam() {
    // Allocation happens inside the this(...) call, so the native object exists before the patch
    // check below; that check has an empty body and changes nothing.
    this(AdapterParamModuleJNI.new_TrackDataParam(), true);
    ChangeQuickRedirect redirector = TrackDataParam.redirector;
    if (redirector == null || !PatchProxy.a(this, redirector, false, 266867).a) {
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect redirector;
    protected transient boolean owned;
    public transient long peer;

    @Override
    public final void run() {
      ChangeQuickRedirect redirector = CustomCleanupWrapper.redirector;
      if (redirector != null && PatchProxy.a(this, redirector, false, 266848).a) {
        return;
      }
      long j = this.peer;
      // Owned is dropped before delete and peer is zeroed afterwards, so a repeat run neither
      // frees twice nor touches a stale pointer.
      if (j != 0) {
        if (this.owned) {
          this.owned = false;
          TrackDataParam.delete(j);
        }
        this.peer = 0L;
      }
    }

    public CustomCleanupWrapper(long peer, boolean owned) {
      ChangeQuickRedirect redirector = CustomCleanupWrapper.redirector;
      if (redirector == null || !PatchProxy.a(peer, owned, this, redirector, false, 266847).a) {
        this.peer = peer;
        this.owned = owned;
      }
    }
  }
}
