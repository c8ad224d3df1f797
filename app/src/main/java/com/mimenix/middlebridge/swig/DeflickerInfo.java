/*
 * Wraps a native DeflickerInfo reached through a raw pointer, using MuxerModuleJNI for allocation,
 * deletion and cleanup registration. An owning instance hands a CustomCleanupWrapper to a Cleaner,
 * which calls deleteInner once this object is unreachable. The class declares no delete() method.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DeflickerInfo {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * With z false no wrapper exists and the native object is never freed from here. With z true the
   * wrapper is created and registered in one step.
   */
  public DeflickerInfo(long j, boolean z) {
    ChangeQuickRedirect changeQuickRedirect = DeflickerInfo.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 206381).a) {
      swigCPtr = j;
      swigCMemOwn = z;
      if (z) {
        MuxerModuleJNI.setupCleanup(this, cleanupWrap = new CustomCleanupWrapper(j, z));
      } else {
        cleanupWrap = null;
      }
    }
  }

  /**
   * Holds only the pointer and flag, so the DeflickerInfo can become unreachable and the Cleaner
   * can run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206368).a) {
        if (swigCPtr != 0) {
          // The flag is cleared before deleteInner and the pointer is zeroed after it, so any
          // repeated run skips the native delete.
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
      if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 206367).a) {
        swigCMemOwn = z;
        swigCPtr = j;
      }
    }
  }

  /**
   * Frees the native DeflickerInfo through MuxerModuleJNI. In this file it is reached only from
   * the wrapper.
   */
  public static void deleteInner(long j) {
    ChangeQuickRedirect changeQuickRedirect = DeflickerInfo.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 206369).a) {
      MuxerModuleJNI.delete_DeflickerInfo(j);
    }
  }

  /**
   * Allocates a native DeflickerInfo that this instance owns, so a cleaner is registered.
   */
  public DeflickerInfo() {
    this(MuxerModuleJNI.new_DeflickerInfo(), true);
    ChangeQuickRedirect changeQuickRedirect = DeflickerInfo.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206397).a) {
    }
  }
}
