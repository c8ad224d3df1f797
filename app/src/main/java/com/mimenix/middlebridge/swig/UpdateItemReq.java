/*
 * Wraps a native UpdateItemReq whose base is ClipflowNodeReq, keeping its address and an ownership
 * flag. An owning instance gets a CustomCleanupWrapper registered through
 * UpdateItemNodeDataModuleJNI; this covers objects freshly allocated by the no-argument
 * constructor and objects adopted with ownership true. After the Java object is collected, the
 * wrapper frees the native object through deleteInner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateItemReq extends ClipflowNodeReq {

  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * Kept static so the Cleaner action holds only the address and flag, never the UpdateItemReq
   * whose reachability it watches.
   */
  private final static class CustomCleanupWrapper implements Runnable {

      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
          ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
          if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 270540).a) {
              // Address 0 is skipped. Ownership is cleared before deleteInner and the address is
              // zeroed afterwards, so a repeat run does nothing.
              long j = this.swigCPtr;
              if (j != 0) {
                  if (this.swigCMemOwn) {
                      this.swigCMemOwn = false;
                      UpdateItemReq.deleteInner(j);
                  }
                  this.swigCPtr = 0;
              }
          }
      }

      public CustomCleanupWrapper(long j, boolean z) {
          ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
          if (changeQuickRedirect2 == null || !PatchProxy.a(Long.valueOf(j), Boolean.valueOf(z), this, changeQuickRedirect2, false, 270539).a) {
              this.swigCMemOwn = z;
              this.swigCPtr = j;
          }
      }
  }

  public static void deleteInner(long j) {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(Long.valueOf(j), null, changeQuickRedirect2, true, 270544).a) {
          UpdateItemNodeDataModuleJNI.delete_UpdateItemReq(j);
      }
  }

  public UpdateItemReq() {
      this(UpdateItemNodeDataModuleJNI.new_UpdateItemReq(), true);
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 270565).a) {
      }
  }

  public UpdateItemReq(long j, boolean z) {
      // The base receives the address converted by UpdateItemReq_SWIGSmartPtrUpcast, with the same
      // ownership flag, while this level keeps the raw j.
      super(UpdateItemNodeDataModuleJNI.UpdateItemReq_SWIGSmartPtrUpcast(j), z);
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(Long.valueOf(j), Boolean.valueOf(z), this, changeQuickRedirect2, false, 270550).a) {
          this.swigCPtr = j;
          this.swigCMemOwn = z;
          // A non-owner gets no wrapper, so nothing at this level frees j.
          if (z) {
              this.cleanupWrap = new CustomCleanupWrapper(j, z);
              UpdateItemNodeDataModuleJNI.registerCleaner(this, this.cleanupWrap);
              return;
          }
          this.cleanupWrap = null;
      }
  }
}
