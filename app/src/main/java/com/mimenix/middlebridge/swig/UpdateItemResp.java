/*
 * Wraps a native UpdateItemResp whose base is ClipflowNodeResp, keeping its address and an
 * ownership flag. The no-argument constructor allocates a new native response and owns it, while
 * the two-argument form adopts an address. When the instance owns the response, a
 * CustomCleanupWrapper is registered through UpdateItemNodeDataModuleJNI, and it frees the native
 * object through deleteInner once the Java object is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateItemResp extends ClipflowNodeResp {

  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * Static, so the Cleaner action refers to no UpdateItemResp; otherwise the watched object could
   * never become unreachable.
   */
  private final static class CustomCleanupWrapper implements Runnable {

      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
          ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
          if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 270567).a) {
              // A zero address means there is nothing to do. Clearing ownership before deleteInner
              // and zeroing the address afterwards make a second run a no-op.
              long j = this.swigCPtr;
              if (j != 0) {
                  if (this.swigCMemOwn) {
                      this.swigCMemOwn = false;
                      UpdateItemResp.deleteInner(j);
                  }
                  this.swigCPtr = 0;
              }
          }
      }

      public CustomCleanupWrapper(long j, boolean z) {
          ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
          if (changeQuickRedirect2 == null || !PatchProxy.a(Long.valueOf(j), Boolean.valueOf(z), this, changeQuickRedirect2, false, 270566).a) {
              this.swigCMemOwn = z;
              this.swigCPtr = j;
          }
      }
  }

  public static void deleteInner(long j) {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(Long.valueOf(j), null, changeQuickRedirect2, true, 270572).a) {
          UpdateItemNodeDataModuleJNI.delete_UpdateItemResp(j);
      }
  }

  public UpdateItemResp() {
      this(UpdateItemNodeDataModuleJNI.new_UpdateItemResp(), true);
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 270576).a) {
      }
  }

  public UpdateItemResp(long j, boolean z) {
      // The base class gets the address from UpdateItemResp_SWIGSmartPtrUpcast and the same
      // ownership flag, while swigCPtr keeps the unconverted j.
      super(UpdateItemNodeDataModuleJNI.UpdateItemResp_SWIGSmartPtrUpcast(j), z);
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(Long.valueOf(j), Boolean.valueOf(z), this, changeQuickRedirect2, false, 270569).a) {
          this.swigCPtr = j;
          this.swigCMemOwn = z;
          // With z false, cleanupWrap stays null and no cleanup is registered for j.
          if (z) {
              this.cleanupWrap = new CustomCleanupWrapper(j, z);
              UpdateItemNodeDataModuleJNI.registerCleaner(this, this.cleanupWrap);
              return;
          }
          this.cleanupWrap = null;
      }
  }
}
