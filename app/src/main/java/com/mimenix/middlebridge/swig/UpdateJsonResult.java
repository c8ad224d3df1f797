/*
 * Wraps a native UpdateJsonResult that TemplateModuleJNI allocates, either from a boolean and two
 * strings or with no arguments; an existing address can also be adopted. The class has no base
 * class, so this level alone keeps the address and the ownership flag. An owning instance hands a
 * CustomCleanupWrapper to TemplateModuleJNI.setupCleanup. The wrapper frees the native object
 * through deleteInner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateJsonResult {

  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  /**
   * Ownership as set at construction; the wrapper keeps its own copy, and only that copy decides
   * whether deleteInner runs.
   */
  protected transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * Static nested class, so the cleanup action holds no reference to the UpdateJsonResult it
   * cleans up after.
   */
  private final static class CustomCleanupWrapper implements Runnable {

      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
          ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
          if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 270578).a) {
              // An address of 0 is skipped. The ownership flag is cleared before deleteInner and
              // the address zeroed afterwards, so running twice frees only once.
              long j = this.swigCPtr;
              if (j != 0) {
                  if (this.swigCMemOwn) {
                      this.swigCMemOwn = false;
                      UpdateJsonResult.deleteInner(j);
                  }
                  this.swigCPtr = 0;
              }
          }
      }

      public CustomCleanupWrapper(long j, boolean z) {
          ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
          if (changeQuickRedirect2 == null || !PatchProxy.a(Long.valueOf(j), Boolean.valueOf(z), this, changeQuickRedirect2, false, 270577).a) {
              this.swigCMemOwn = z;
              this.swigCPtr = j;
          }
      }
  }

  /**
   * Null maps to 0. An owning instance reports the wrapper's address, which becomes 0 once run()
   * has freed it. A borrowed instance reports its own field.
   */
  public static long getCPtr(UpdateJsonResult updateJsonResult) {
      if (updateJsonResult == null) {
          return 0;
      }
      if (updateJsonResult.cleanupWrap != null) {
          return updateJsonResult.cleanupWrap.swigCPtr;
      }
      return updateJsonResult.swigCPtr;
  }

  public static void deleteInner(long j) {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(Long.valueOf(j), null, changeQuickRedirect2, true, 270581).a) {
          TemplateModuleJNI.delete_UpdateJsonResult(j);
      }
  }

  public UpdateJsonResult(boolean z, String str, String str2) {
      // Builds the native value from the flag and both strings and owns the result.
      this(TemplateModuleJNI.new_UpdateJsonResult__SWIG_0(z, str, str2), true);
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(Boolean.valueOf(z), str, str2, this, changeQuickRedirect2, false, 270587).a) {
      }
  }

  public UpdateJsonResult() {
      // Allocates a default native value and owns it.
      this(TemplateModuleJNI.new_UpdateJsonResult__SWIG_1(), true);
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 270592).a) {
      }
  }

  public UpdateJsonResult(long j, boolean z) {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(Long.valueOf(j), Boolean.valueOf(z), this, changeQuickRedirect2, false, 270579).a) {
          this.swigCPtr = j;
          this.swigCMemOwn = z;
          // Only an owner gets a wrapper. With z false, cleanupWrap stays null and getCPtr falls
          // back to swigCPtr.
          if (z) {
              this.cleanupWrap = new CustomCleanupWrapper(j, z);
              TemplateModuleJNI.setupCleanup(this, this.cleanupWrap);
              return;
          }
          this.cleanupWrap = null;
      }
  }
}
