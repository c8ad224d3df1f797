/*
 * Wraps a native parameter object as a raw native pointer plus an optional CustomCleanupWrapper
 * that frees it. The no-argument constructor creates the native object and owns it, and the owning
 * constructor registers the wrapper with a Cleaner. Owned memory is released either by an explicit
 * delete() or after the instance becomes unreachable. Instances built with cMemoryOwn false only
 * borrow the pointer and never free it. Both release paths go through CustomCleanupWrapper.run and
 * deleteInner, and because run zeroes the pointer, whichever path comes second does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateGreenLayoutParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Pointer to this class's native object; 0 means none, or already released through delete().
   */
  private transient long swigCPtr;
  /**
   * Set only when this instance owns its native memory; it is the Runnable the Cleaner fires, so
   * delete() and the Cleaner share one pointer and one ownership flag.
   */
  private transient UpdateGreenLayoutParam.CustomCleanupWrapper cleanupWrap;

  public UpdateGreenLayoutParam() {
    this(UpdateGreenLayoutParamModuleJNI.new_UpdateGreenLayoutParam(), true);
    ChangeQuickRedirect changeQuickRedirect = UpdateGreenLayoutParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      // When changeQuickRedirect is set, PatchProxy.a is consulted, and a result whose a flag is
      // true ends the method at once. In this constructor the this(...) call has already created
      // and registered the native object, so the early return skips nothing else.
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 270317);
      if (result.a) {
        return;
      }
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = UpdateGreenLayoutParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 270309);
      if (result.a) {
        return;
      }
    }

    // Ownership is cleared before the wrapper runs, so a second delete() sees swigCMemOwn false
    // and only resets the pointer. swigCMemOwn is not declared in this class and comes from
    // ActionParam.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        UpdateGreenLayoutParam.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
      }

      this.swigCPtr = 0L;
    }

    // The base class releases its own view of the object only after this class's pointer has been
    // cleared.
    super.delete();
  }

  /**
   * The wrapper's pointer takes precedence, so once the wrapper has run this returns 0 even while
   * the instance is still referenced. A null argument also yields 0.
   */
  public static long getCPtr(UpdateGreenLayoutParam param) {
    long ptr;
    if (param == null) {
      ptr = 0L;
    } else {
      UpdateGreenLayoutParam.CustomCleanupWrapper cleanupWrap = param.cleanupWrap;
      if (cleanupWrap != null) {
        ptr = cleanupWrap.swigCPtr;
      } else {
        ptr = param.swigCPtr;
      }
    }

    return ptr;
  }

  public static void deleteInner(long ptr) {
    ChangeQuickRedirect changeQuickRedirect = UpdateGreenLayoutParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(ptr, null, changeQuickRedirect, true, 270312);
      if (result.a) {
        return;
      }
    }

    // Frees the pointer it is given unconditionally; in this class only the wrapper's run calls
    // it, guarded by the ownership flag.
    UpdateGreenLayoutParamModuleJNI.delete_UpdateGreenLayoutParam(ptr);
  }

  public UpdateGreenLayoutParam(long swigCPtr, boolean cMemoryOwn) {
    // The base class receives the native upcast of the pointer, while this class keeps the
    // original value.
    super(UpdateGreenLayoutParamModuleJNI.UpdateGreenLayoutParam_SWIGUpcast(swigCPtr), cMemoryOwn, false);
    ChangeQuickRedirect changeQuickRedirect = UpdateGreenLayoutParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(swigCPtr, cMemoryOwn, this, changeQuickRedirect, false, 270306);
      if (result.a) {
        return;
      }
    }

    this.swigCPtr = swigCPtr;
    if (cMemoryOwn) {
      // The wrapper is stored before registration so delete() can run it early. The later Cleaner
      // call on the same wrapper then finds a zero pointer and does nothing.
      UpdateGreenLayoutParamModuleJNI.registerCleaner(this, this.cleanupWrap = new UpdateGreenLayoutParam.CustomCleanupWrapper(swigCPtr, cMemoryOwn));
    } else {
      this.cleanupWrap = null;
    }
  }

  /**
   * Static, so it holds no reference to the owning instance; such a reference would keep the owner
   * reachable and the Cleaner would never fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = UpdateGreenLayoutParam.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 270305);
        if (result.a) {
          return;
        }
      }

      if (this.swigCPtr != 0L) {
        // Example: delete() runs this with ownership true, which frees the object and zeroes the
        // pointer. When the Cleaner calls run again later, the zero pointer skips every step.
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          UpdateGreenLayoutParam.deleteInner(this.swigCPtr);
        }

        this.swigCPtr = 0L;
      }
    }

    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = UpdateGreenLayoutParam.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult result = PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 270304);
        if (result.a) {
          return;
        }
      }

      this.swigCMemOwn = swigCMemOwn;
      this.swigCPtr = swigCPtr;
    }
  }
}
