/*
 * Wraps a native motion-blur info object that has no Java base class and no field accessors. An
 * owning instance creates a CustomCleanupWrapper holding just the pointer and flag, then hands it
 * to MuxerModuleJNI.setupCleanup. When run, the wrapper frees the struct once through deleteInner
 * and then zeroes its pointer. The class has no delete(), so the wrapper's run is where this class
 * releases memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MuxerMotionBlurInfo {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient CustomCleanupWrapper cleanupWrap;
  private transient long swigCPtr;
  protected transient boolean swigCMemOwnDerived;

  public MuxerMotionBlurInfo(long cPtr, boolean cMemoryOwn) {
    if(changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236526).a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    // Non-owning instances get no wrapper, so nothing in this class frees their pointer.
    if(cMemoryOwn) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      this.cleanupWrap = customCleanupWrapper;
      MuxerModuleJNI.setupCleanup(this, customCleanupWrapper);
    } else {
      this.cleanupWrap = null;
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if(changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236524).a) {
        return;
      }
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }

    @Override // java.lang.Runnable
    public final void run() {
      if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236525).a) {
        return;
      }
      long cPtr = this.swigCPtr;
      if(cPtr != 0) {
        if(this.swigCMemOwn) {
          this.swigCMemOwn = false;
          deleteInner(cPtr);
        }
        this.swigCPtr = 0;
      }
    }
  }

  public static void deleteInner(long cPtr) {
    if(changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 236527).a) {
      return;
    }
    MuxerModuleJNI.delete_MuxerMotionBlurInfo(cPtr);
  }

  public MuxerMotionBlurInfo() {
    // Allocates through MuxerModuleJNI.new_MuxerMotionBlurInfo and owns the result.
    this(MuxerModuleJNI.new_MuxerMotionBlurInfo(), true);
    if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236544).a) {
    }
  }
}
