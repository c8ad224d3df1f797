/*
 * Owns or borrows a native mask-parameter struct. The no-argument constructor allocates a new
 * struct and takes ownership of it. The two-argument constructor records the pointer and, when
 * owning, registers a CustomCleanupWrapper through MaskParamModuleJNI, so deleteInner frees the
 * struct once this object becomes unreachable. getCPtr lets other wrappers pass this struct to
 * native code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CommonMaskParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public CommonMaskParam(long cPtr, boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = CommonMaskParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 203508).a) {
      return;
    }
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if (cMemoryOwn) {
      cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      MaskParamModuleJNI.registerCleaner(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }

  /**
   * Kept static, with just the pointer and flag, so it holds no reference back to the
   * CommonMaskParam whose struct it frees.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;

    protected transient boolean swigCMemOwn;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 203440).a) {
        return;
      }
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203441).a) {
        return;
      }
      // A second run finds swigCPtr at 0 and does nothing. Clearing swigCMemOwn before the delete
      // limits the free to one call.
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          CommonMaskParam.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  }

  private transient CommonMaskParam.CustomCleanupWrapper cleanupWrap;

  public CommonMaskParam() {
    // Passing true makes the new wrapper own the freshly allocated struct and register its
    // cleaner.
    this(MaskParamModuleJNI.new_CommonMaskParam(), true);
    ChangeQuickRedirect changeQuickRedirect = CommonMaskParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203474).a) {
      return;
    }
  }

  // Prefers the pointer held by the cleanup wrapper when one is registered.
  public static long getCPtr(CommonMaskParam obj) {
    // Returns 0 for a null argument, so a null wrapper turns into a zero address.
    return (obj == null) ? 0 : ((obj.cleanupWrap != null) ? obj.cleanupWrap.swigCPtr : obj.swigCPtr);
  }

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = CommonMaskParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 203481).a) {
      return;
    }
    MaskParamModuleJNI.delete_CommonMaskParam(cPtr);
  }

}
