/*
 * Wraps a native AutoAlignDraftFrameTimeReqStruct in a proxy extending ReqStruct. The parent
 * receives a smart-pointer upcast, and this class keeps the original pointer. An owning proxy
 * registers a CustomCleanupWrapper with a Cleaner, so the native struct is freed by delete() or
 * after collection, whichever happens first. The wrapper zeroes its pointer after freeing, which
 * turns the other path into a no-op. Each method runs its body only when changeQuickRedirect is
 * null or the PatchProxy result's flag is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AutoAlignDraftFrameTimeReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Ownership as seen by this class; delete() and swigSetCMemOwn keep it in step with the
   * wrapper's flag.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Null for borrowed pointers, in which case nothing here frees the native struct.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  private transient long swigCPtr;

  public AutoAlignDraftFrameTimeReqStruct() {
    this(AutoAlignDraftFrameTimeModuleJNI.new_AutoAlignDraftFrameTimeReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = AutoAlignDraftFrameTimeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197479).a) {
    }
  }

  /**
   * Static, so the Cleaner's runnable holds no reference that would keep the proxy alive.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 197469).a) {
        this.swigCMemOwn = cMemOwn;
        this.swigCPtr = cPtr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197470).a) {
        long cPtr = this.swigCPtr;
        // Example: delete() runs this first and zeroes swigCPtr; when the Cleaner later runs it,
        // cPtr is 0 and nothing is freed again.
        if (cPtr != 0) {
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            AutoAlignDraftFrameTimeReqStruct.deleteInner(cPtr);
          }
          this.swigCPtr = 0;
        }
      }
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = AutoAlignDraftFrameTimeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 197478);
      if (result.a) {
        return result.h;
      }
    }
    // After release this yields 0, since getCPtr reads the wrapper's cleared pointer when a
    // wrapper exists.
    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = AutoAlignDraftFrameTimeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197474).a) {
      if (this.swigCPtr != 0) {
        // A borrowed proxy only drops its pointer here and leaves the native struct alone.
        if (this.swigCMemOwnDerived) {
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
          if (customCleanupWrapper != null) {
            customCleanupWrapper.run();
          }
          this.swigCMemOwnDerived = false;
        }
        this.swigCPtr = 0;
      }
      // The parent's delete() runs regardless of whether this level freed anything.
      super.delete();
    }
  }

  public static long getCPtr(AutoAlignDraftFrameTimeReqStruct autoAlignDraftFrameTimeReqStruct) {
    if (autoAlignDraftFrameTimeReqStruct == null) {
      return 0;
    }
    // The wrapper's pointer is cleared once the native object has been freed
    CustomCleanupWrapper customCleanupWrapper = autoAlignDraftFrameTimeReqStruct.cleanupWrap;
    return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : autoAlignDraftFrameTimeReqStruct.swigCPtr;
  }

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = AutoAlignDraftFrameTimeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 197476).a) {
      AutoAlignDraftFrameTimeModuleJNI.delete_AutoAlignDraftFrameTimeReqStruct(cPtr);
    }
  }

  @Override
  public void swigSetCMemOwn(boolean cMemOwn) {
    ChangeQuickRedirect changeQuickRedirect = AutoAlignDraftFrameTimeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 197471).a) {
      // Both flags must change together, since delete() checks swigCMemOwnDerived while the
      // Cleaner checks only the wrapper's flag.
      this.swigCMemOwnDerived = cMemOwn;
      CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
      if (customCleanupWrapper != null) {
        customCleanupWrapper.swigCMemOwn = cMemOwn;
      }
      super.swigSetCMemOwn(cMemOwn);
    }
  }

  public AutoAlignDraftFrameTimeReqStruct(long cPtr, boolean cMemOwn) {
    // The parent gets the base-class pointer of the same native object and the same ownership
    // flag.
    super(AutoAlignDraftFrameTimeModuleJNI.AutoAlignDraftFrameTimeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
    ChangeQuickRedirect changeQuickRedirect = AutoAlignDraftFrameTimeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 197472).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemOwn;
      // Owning proxies register the wrapper and return early; borrowed ones leave cleanupWrap
      // null.
      if (cMemOwn) {
        this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
        AutoAlignDraftFrameTimeModuleJNI.registerCleaner(this, this.cleanupWrap);
        return;
      }
      this.cleanupWrap = null;
    }
  }
}
