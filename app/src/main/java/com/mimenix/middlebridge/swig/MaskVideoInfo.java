/*
 * Proxy for a native MaskVideoInfo whose allocation, release and cleanup registration all go
 * through MuxerModuleJNI. Ownership at construction decides whether a CustomCleanupWrapper is
 * registered; that wrapper frees the struct through deleteInner at most once and then zeroes its
 * address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaskVideoInfo {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;

  public MaskVideoInfo(long cPtr, boolean cMemoryOwn) {
    ChangeQuickRedirect redirect = MaskVideoInfo.changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 230875).a) {
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
      if (cMemoryOwn) {
                this.cleanupWrap = new MaskVideoInfo.CustomCleanupWrapper(cPtr, cMemoryOwn);
        // The wrapper handed to setupCleanup keeps no reference to this object, which lets the
        // proxy become unreachable so the cleanup can fire.
        MuxerModuleJNI.setupCleanup(this, this.cleanupWrap);
      } else {
                // Non-owning proxies register nothing, so dropping them never frees native memory.
                this.cleanupWrap = null;
      }

    }
  }

  public static void deleteInner(long ptr) {
    ChangeQuickRedirect redirect = MaskVideoInfo.changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 230863).a) {
      MuxerModuleJNI.delete_MaskVideoInfo(ptr);
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;

    public transient long cPtr;
    protected transient boolean swigCMemOwn;

    public CustomCleanupWrapper(long ptr, boolean owner) {
      ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
      if (!(redirect != null && PatchProxy.a(ptr, owner, this, redirect, false, 230853).a)) {
        this.swigCMemOwn = owner;
        this.cPtr = ptr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
      // The body runs only when the hook declines and an address remains; clearing swigCMemOwn
      // before the delete prevents a second free if run is reached again.
      if ((redirect == null || !PatchProxy.a(this, redirect, false, 230854).a) && this.cPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          MaskVideoInfo.deleteInner(this.cPtr);
        }

        this.cPtr = 0L;
      }
    }
  }

  /**
   * Allocates through MuxerModuleJNI and claims ownership, so the delegated constructor registers
   * cleanup.
   */
  public MaskVideoInfo() {
      this(MuxerModuleJNI.new_MaskVideoInfo(), true);
      ChangeQuickRedirect redirect = MaskVideoInfo.changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 230895).a) {
      }
  }
}
