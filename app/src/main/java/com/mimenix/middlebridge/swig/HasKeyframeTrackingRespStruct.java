/*
 * Wraps a native keyframe-tracking response object and ties its native lifetime to this Java
 * object. An owning instance creates a CustomCleanupWrapper and registers it, so the native object
 * is freed either by an explicit delete() or by the cleaner once this object is unreachable. The
 * wrapper's own pointer and flag ensure that only the first of those two paths frees it.
 * RespStruct receives the natively upcast pointer, while this class keeps the unconverted one.
 * When patchRedirect is set and PatchProxy reports a call as handled, the method skips its own
 * body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class HasKeyframeTrackingRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient CustomCleanupWrapper cleanupWrapper;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  /**
   * Pass cMemoryOwn false to wrap memory owned elsewhere: no wrapper or cleaner is created, and
   * delete() in this class will not free it.
   */
  public HasKeyframeTrackingRespStruct(long cPtr, boolean cMemoryOwn) {
    super(HasKeyframeTrackingModuleJNI.HasKeyframeTrackingRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // If the proxy handles the call, the fields below stay at their defaults: pointer 0, flag
    // false, wrapper null.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 222749).a) {
        return;
    }
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
    if (cMemoryOwn) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanupWrapper = customCleanupWrapper;
        // Registration happens after the wrapper holds the pointer, so the native object is freed
        // even if delete() is never called.
        HasKeyframeTrackingModuleJNI.registerCleaner(this, customCleanupWrapper);
        return;
    }
    this.cleanupWrapper = null;
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222750).a) {
        long cPtr = this.swigCPtr;
        if (cPtr != 0) {
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }
  }

  /**
   * Frees whatever cPtr points to without checks; the guards against 0 and double frees live in
   * CustomCleanupWrapper.run().
   */
  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 222753).a) {
        HasKeyframeTrackingModuleJNI.delete_HasKeyframeTrackingRespStruct(cPtr);
    }
  }

  /**
   * Static and holding only copies of the pointer and flag, so the cleaner can keep it without
   * keeping the outer struct reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 222746).a) {
            return;
        }
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    @Override
    public final void run() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222747).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    // Both the flag and the pointer are cleared, so a second run, such as the
                    // cleaner after delete(), stops at the cPtr check.
                    this.swigCMemOwn = false;
                    HasKeyframeTrackingRespStruct.deleteNative(cPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }
  }

  public HasKeyframeTrackingRespStruct() {
    // Allocates a new native response and takes ownership, so a cleaner is always registered for
    // it.
    this(HasKeyframeTrackingModuleJNI.new_HasKeyframeTrackingRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 222756).a) {
    }
  }
}
