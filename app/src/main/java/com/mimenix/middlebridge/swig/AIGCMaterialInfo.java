/*
 * Wraps a native AIGCMaterialInfo addressed by a long pointer, which is freed through
 * MuxerModuleJNI.delete_AIGCMaterialInfo. The no-argument constructor chains to the two-argument
 * one with a fresh native object and ownership set to true. When ownership is true, a static
 * CustomCleanupWrapper holding copies of the pointer and flag is registered via setupCleanup.
 * Because it is static and keeps no outer reference, it does not hold this object reachable. Its
 * run checks the pointer, then the flag, calls deleteInner and zeroes the pointer. A non-null
 * changeQuickRedirect lets PatchProxy intercept each method, and the body runs only if the
 * returned a flag is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AIGCMaterialInfo {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;

  public AIGCMaterialInfo(long cPtr, boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = AIGCMaterialInfo.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 183088).a) {
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;

      // Only an owned pointer gets a cleanup task; a borrowed one is left for native code to free.
      if (cMemoryOwn) {
        cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        MuxerModuleJNI.setupCleanup(this, cleanupWrap);
      } else {
        this.cleanupWrap = null;
      }
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    @Override
    public final void run() {
        ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 183087).a) {
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;

                    AIGCMaterialInfo.deleteInner(this.swigCPtr);
                }

                this.swigCPtr = 0L;
            }
        }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 183086).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }
}

  public AIGCMaterialInfo() {
    this(MuxerModuleJNI.new_AIGCMaterialInfo(), true);

    ChangeQuickRedirect changeQuickRedirect = AIGCMaterialInfo.changeQuickRedirect;
    // The hook here runs after the native object is created and its result is ignored, so it
    // cannot skip construction.
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 183099);
    }
  }

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = AIGCMaterialInfo.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 183089).a) {
      MuxerModuleJNI.delete_AIGCMaterialInfo(cPtr);
    }
  }
}
