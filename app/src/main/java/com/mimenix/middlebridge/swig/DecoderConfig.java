/*
 * Wraps a native DecoderConfig reached through a raw pointer, with no Java superclass. Owning
 * instances register a CustomCleanupWrapper via LVVEModuleJNI.setupCleanup, and the wrapper frees
 * the native object through deleteInner after this object becomes unreachable. The class declares
 * no delete(), so the Cleaner is its release path.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DecoderConfig {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * With z false the pointer is borrowed: no wrapper is created, and the native object is never
   * freed from here.
   */
  public DecoderConfig(long j, boolean z) {
    ChangeQuickRedirect changeQuickRedirect = DecoderConfig.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 206326).a) {
      swigCPtr = j;
      swigCMemOwn = z;
      if (z) {
        LVVEModuleJNI.setupCleanup(this, cleanupWrap = new CustomCleanupWrapper(j, z));
      } else {
        cleanupWrap = null;
      }
    }
  }

  /**
   * Keeps no reference to its DecoderConfig. Such a reference would keep the config reachable and
   * stop the Cleaner from running.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206323).a) {
        if (swigCPtr != 0) {
          // Ownership is cleared first and the pointer zeroed afterwards, so a second run does
          // nothing.
          if (swigCMemOwn) {
            swigCMemOwn = false;
            deleteInner(swigCPtr);
          }
          swigCPtr = 0L;
        }
      }
    }

    public CustomCleanupWrapper(long j, boolean z) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 206322).a) {
        swigCMemOwn = z;
        swigCPtr = j;
      }
    }
  }

  /**
   * Called from the wrapper with the pointer the wrapper captured at construction.
   */
  public static void deleteInner(long j) {
    ChangeQuickRedirect changeQuickRedirect = DecoderConfig.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 206330).a) {
      LVVEModuleJNI.delete_DecoderConfig(j);
    }
  }

  /**
   * Allocates a native DecoderConfig that this instance owns.
   */
  public DecoderConfig() {
    this(LVVEModuleJNI.new_DecoderConfig(), true);
    ChangeQuickRedirect changeQuickRedirect = DecoderConfig.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206345).a) {
    }
  }
}
