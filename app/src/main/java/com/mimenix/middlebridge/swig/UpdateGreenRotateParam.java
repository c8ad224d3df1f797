/*
 * Holds a native rotate parameter object through a raw pointer. Owning instances also get a
 * CustomCleanupWrapper that the Cleaner and delete() share, while borrowed ones (cMemoryOwn false)
 * have no wrapper. delete() clears ownership and runs the wrapper. The wrapper calls deleteInner
 * only while its own flag is set, then zeroes its pointer, so explicit deletion followed by
 * garbage collection frees the object once. getCPtr reports the wrapper's pointer when there is
 * one, so a released instance yields 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateGreenRotateParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Native pointer for this level; delete() sets it to 0.
   */
  private transient long swigCPtr;
  /**
   * Null for borrowed instances, so for them neither delete() nor the Cleaner ever frees native
   * memory.
   */
  private transient UpdateGreenRotateParam.CustomCleanupWrapper cleanupWrap;

  public UpdateGreenRotateParam() {
    this(UpdateGreenRotateParamModuleJNI.new_UpdateGreenRotateParam(), true);
    ChangeQuickRedirect changeQuickRedirect = UpdateGreenRotateParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      // A true a flag from PatchProxy.a returns at once; the native object already exists by this
      // point because this(...) ran first.
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 270358);
      if (result.a) {
        return;
      }
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = UpdateGreenRotateParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 270350);
      if (result.a) {
        return;
      }
    }

    // swigCMemOwn comes from ActionParam. Clearing it before running the wrapper keeps a repeated
    // delete() from reaching the wrapper again.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        UpdateGreenRotateParam.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
      }

      this.swigCPtr = 0L;
    }

    // Runs even when the pointer was already 0, so the base class always gets its turn.
    super.delete();
  }

  /**
   * Example: an owning instance after delete() returns 0 from its wrapper; a borrowed instance
   * returns its field, also 0 after delete(). null gives 0.
   */
  public static long getCPtr(UpdateGreenRotateParam param) {
    long ptr;
    if (param == null) {
      ptr = 0L;
    } else {
      UpdateGreenRotateParam.CustomCleanupWrapper cleanupWrap = param.cleanupWrap;
      if (cleanupWrap != null) {
        ptr = cleanupWrap.swigCPtr;
      } else {
        ptr = param.swigCPtr;
      }
    }

    return ptr;
  }

  public static void deleteInner(long ptr) {
    ChangeQuickRedirect changeQuickRedirect = UpdateGreenRotateParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(ptr, null, changeQuickRedirect, true, 270354);
      if (result.a) {
        return;
      }
    }

    // Frees whatever pointer is passed, so the guard in the wrapper's run is what limits it to a
    // single call.
    UpdateGreenRotateParamModuleJNI.delete_UpdateGreenRotateParam(ptr);
  }

  public UpdateGreenRotateParam(long swigCPtr, boolean cMemoryOwn) {
    // The base constructor is handed the native upcast of the pointer with the given ownership.
    super(UpdateGreenRotateParamModuleJNI.UpdateGreenRotateParam_SWIGUpcast(swigCPtr), cMemoryOwn, false);
    ChangeQuickRedirect changeQuickRedirect = UpdateGreenRotateParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(swigCPtr, cMemoryOwn, this, changeQuickRedirect, false, 270348);
      if (result.a) {
        return;
      }
    }

    this.swigCPtr = swigCPtr;
    if (cMemoryOwn) {
      // Only owning instances register; the wrapper is kept in a field so delete() can run it
      // before the Cleaner does.
      UpdateGreenRotateParamModuleJNI.registerCleaner(this, this.cleanupWrap = new UpdateGreenRotateParam.CustomCleanupWrapper(swigCPtr, cMemoryOwn));
    } else {
      this.cleanupWrap = null;
    }
  }

  /**
   * Has no link to its owner, which lets the owner become unreachable and the Cleaner fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = UpdateGreenRotateParam.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 270347);
        if (result.a) {
          return;
        }
      }

      if (this.swigCPtr != 0L) {
        // Ownership is dropped before freeing, and the pointer is zeroed afterwards, so the
        // Cleaner's run after a delete() is a no-op.
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          UpdateGreenRotateParam.deleteInner(this.swigCPtr);
        }

        this.swigCPtr = 0L;
      }
    }

    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = UpdateGreenRotateParam.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult result = PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 270346);
        if (result.a) {
          return;
        }
      }

      this.swigCMemOwn = swigCMemOwn;
      this.swigCPtr = swigCPtr;
    }
  }
}
