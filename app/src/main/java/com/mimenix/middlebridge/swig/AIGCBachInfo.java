/*
 * Holds a native AIGCBachInfo as a long pointer and ties its release to MuxerModuleJNI. The
 * default constructor allocates a native instance through new_AIGCBachInfo and owns it. The (cPtr,
 * cMemoryOwn) constructor wraps an existing instance and, only when it owns it, hands a
 * CustomCleanupWrapper to setupCleanup. That wrapper keeps its own pointer and flag rather than a
 * reference to the AIGCBachInfo, so the owner can become unreachable and the cleanup can fire; it
 * then frees the object through deleteInner. When changeQuickRedirect is set, PatchProxy may claim
 * any call, and a true a flag on its result skips the body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AIGCBachInfo {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;

  public AIGCBachInfo(long cPtr, boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = AIGCBachInfo.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 183073).a) {
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;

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
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 183072).a) {
            // A zero pointer means the object was already freed or never set, so nothing is
            // deleted.
            if (this.swigCPtr != 0L) {
                // Ownership is cleared before deleting, so a later run cannot free the same
                // pointer again.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;

                    AIGCBachInfo.deleteInner(this.swigCPtr);
                }

                this.swigCPtr = 0L;
            }
        }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 183071).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }
}

  public AIGCBachInfo() {
    this(MuxerModuleJNI.new_AIGCBachInfo(), true);

    ChangeQuickRedirect changeQuickRedirect = AIGCBachInfo.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 183085);
    }
  }

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = AIGCBachInfo.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 183077).a) {
      MuxerModuleJNI.delete_AIGCBachInfo(cPtr);
    }
  }
}
