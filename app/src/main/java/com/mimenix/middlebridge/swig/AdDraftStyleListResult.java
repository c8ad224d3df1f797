/*
 * Wraps one native AdDraftStyleListResult by handle and frees it automatically when it owns it:
 * the owning constructor hands a CustomCleanupWrapper to setupCleanup, and once this object is
 * unreachable that Runnable calls delete.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdDraftStyleListResult {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long nativePtr;
  /**
   * When false, another object frees the native memory, so no cleanup is registered.
   */
  private transient boolean owned;
  private transient CustomCleanupWrapper cleanupWrapper;

  public AdDraftStyleListResult(long nativePtr, boolean owned) {
    if (changeQuickRedirect != null && PatchProxy.a(nativePtr, owned, this, changeQuickRedirect, false, 183570).a) {
      return;
    }

    this.owned = owned;
    this.nativePtr = nativePtr;
    if (owned) {
      cleanupWrapper = new CustomCleanupWrapper(nativePtr, owned);
      AdDraftManagerModuleJNI.setupCleanup(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  /**
   * this(...) runs before the patch check, so the native object is already allocated and owned
   * even if the check returns early.
   */
  public AdDraftStyleListResult() {
    this(AdDraftManagerModuleJNI.new_AdDraftStyleListResult(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183576).a) {
      return;
    }

  }

  public static void delete(long jarg1) {
    if (changeQuickRedirect != null && PatchProxy.a(jarg1, null, changeQuickRedirect, true, 183572).a) {
      return;
    }

    AdDraftManagerModuleJNI.delete_AdDraftStyleListResult(jarg1);
  }

  /**
   * Static, so it holds no hidden reference to the outer object; otherwise that object would stay
   * reachable and this would never run.
   */
  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long nativePtr;
    protected transient boolean owned;

    public CustomCleanupWrapper(long nativePtr, boolean owned) {
      if (changeQuickRedirect != null && PatchProxy.a(nativePtr, owned, this, changeQuickRedirect, false, 183568).a) {
        return;
      }

      this.owned = owned;
      this.nativePtr = nativePtr;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183569).a) {
        return;
      }

      if (nativePtr != 0) {
        if (owned) {
          // Clearing owned before delete makes a second run skip the delete, so the native object
          // is freed at most once.
          owned = false;
          delete(nativePtr);
        }
        nativePtr = 0;
      }
    }
  }

}
