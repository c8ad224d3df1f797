/*
 * Wraps a native request struct whose params field holds a ColorCurvesEnableParam, so Java can
 * build, fill and release the request. The two-argument constructor records the pointer; when the
 * instance owns the native struct, it registers a CustomCleanupWrapper with a Cleaner. delete()
 * and the Cleaner both free the struct through that wrapper's run() and deleteInner. Ownership is
 * tracked in three places: swigCMemOwnDerived, the wrapper's flag and the superclass's own state.
 * swigSetCMemOwn keeps the three in step. setParams, getParams and getObjPointer all reach native
 * memory through swigCPtr or getCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

@SuppressWarnings("serial")
public class ColorCurvesEnableReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Ownership flag for this level only. Set by the constructor, changed by swigSetCMemOwn, and
   * cleared by delete().
   */
  @SuppressWarnings("deprecation")
  private transient boolean swigCMemOwnDerived;

  @SuppressWarnings("deprecation")
  public ColorCurvesEnableReqStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the pointer converted by ColorCurvesEnableReqStruct_SWIGSmartPtrUpcast,
    // while swigCPtr keeps the unconverted cPtr. Since super(...) runs before the redirect check,
    // a redirect that takes over leaves swigCPtr at 0 and cleanupWrap null.
    super(ColorCurvesEnableModuleJNI.ColorCurvesEnableReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 203051).a) {
      swigCPtr = cPtr;
      swigCMemOwnDerived = cMemoryOwn;
      // Only owning instances register cleanup. Borrowed pointers keep cleanupWrap null and are
      // never freed from this class.
      if (cMemoryOwn)
        ColorCurvesEnableModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
      else
        cleanupWrap = null;
    }
  }

  /**
   * Static so the Cleaner's action holds only the pointer and flag, not the request. A reference
   * back to the request would keep it reachable, and cleanup would never run.
   */
  @SuppressWarnings("deprecation")
  private static final class CustomCleanupWrapper implements java.lang.Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 203048).a) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 203049).a) {
        // A second run finds swigCPtr at 0 and does nothing. The flag is cleared before
        // deleteInner, so one pointer is deleted at most once.
        if (swigCPtr != 0L) {
          if (swigCMemOwn) {
            swigCMemOwn = false;
            ColorCurvesEnableReqStruct.deleteInner(swigCPtr);
          }
          swigCPtr = 0;
        }
      }
    }
  }

  private transient CustomCleanupWrapper cleanupWrap;
  @SuppressWarnings("deprecation")
  private transient long swigCPtr;

  // The cleanup wrapper's pointer takes precedence while the wrapper exists.
  @SuppressWarnings("deprecation")
  public static long getCPtr(ColorCurvesEnableReqStruct obj) {
    long cPtr;
    if (obj == null)
      cPtr = 0;
    else
      if (obj.cleanupWrap != null)
        cPtr = obj.cleanupWrap.swigCPtr;
      else
        cPtr = obj.swigCPtr;
    // Example: after swigSetCMemOwn(false) the wrapper still holds the pointer, so this keeps
    // returning it. After an owning delete(), run() has zeroed the wrapper's copy and this returns
    // 0.
    return cPtr;
  }

  @SuppressWarnings("deprecation")
  public static void deleteInner(long cPtrSwigCPtr) {
    ChangeQuickRedirect changeQuickRedirect = ColorCurvesEnableReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtrSwigCPtr, null, changeQuickRedirect, true, 203056).a) {
      ColorCurvesEnableModuleJNI.delete_ColorCurvesEnableReqStruct(cPtrSwigCPtr);
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = ColorCurvesEnableReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 203054).a) {
      if (swigCPtr != 0) {
        // Here run() comes before the flag is cleared. The order is harmless because run() tests
        // and clears the wrapper's own flag. If ownership was dropped through
        // swigSetCMemOwn(false), this branch is skipped and the struct is not freed here.
        if (swigCMemOwnDerived) {
          if (cleanupWrap != null)
            cleanupWrap.run();
          swigCMemOwnDerived = false;
        }
        swigCPtr = 0;
      }
      // super.delete() is reached whenever the redirect declines, even if this level freed
      // nothing.
      super.delete();
    }
  }

  @SuppressWarnings("deprecation")
  public void setParams(ColorCurvesEnableParam value) {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 203052).a) {
      // A null value reaches native code as pointer 0, through getCPtr. Both wrappers are passed
      // with their pointers, so they stay reachable during the call.
      ColorCurvesEnableModuleJNI.ColorCurvesEnableReqStruct_params_set(swigCPtr, this, ColorCurvesEnableParam.getCPtr(value), value);
    }
  }

  @SuppressWarnings("deprecation")
  public ColorCurvesEnableParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 203053);
      if (proxy.a) {
        return (ColorCurvesEnableParam) proxy.b;
      }
    }
    // Uses this level's unconverted swigCPtr, which is 0 after delete().
    long cPtr = ColorCurvesEnableModuleJNI.ColorCurvesEnableReqStruct_params_get(swigCPtr, this);
    // Pointer 0 maps to null. Otherwise each call builds a new non-owning wrapper: no cleaner is
    // registered, and deleting or collecting that wrapper never frees the params. Two calls give
    // two distinct Java objects.
    return (cPtr == 0) ? null : new ColorCurvesEnableParam(cPtr, false);
  }

  /**
   * Sets this level's flag, the wrapper's flag and the superclass's state to the same value. That
   * way delete(), the Cleaner and the superclass agree on whether the native struct gets freed.
   * With own false, a later run() only zeroes its pointer.
   */
  @Override
  @SuppressWarnings("deprecation")
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 203050).a) {
      swigCMemOwnDerived = own;
      if (cleanupWrap != null)
        cleanupWrap.swigCMemOwn = own;
      super.swigSetCMemOwn(own);
    }
  }

  public ColorCurvesEnableReqStruct() {
    // Allocates a new native struct and owns it.
    this(ColorCurvesEnableModuleJNI.new_ColorCurvesEnableReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 203058).a) {
    }
  }

  @SuppressWarnings("deprecation")
  public ColorCurvesEnableReqStruct(long cPtr) {
    // This form always takes ownership, so the pointer given must not also be freed elsewhere, or
    // it would be deleted twice.
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 203055).a) {
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 203057);
      if (proxy.a) {
        return proxy.h;
      }
    }
    // Delegates to getCPtr, so this returns 0 once an owning delete() has run the wrapper.
    return ColorCurvesEnableReqStruct.getCPtr(this);
  }

  public transient volatile java.lang.Object robustFieldMap;
}
