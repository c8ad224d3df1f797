/*
 * Wraps a raw pointer to a native point parameter so Java code can create, pass and release it.
 * The two-argument constructor stores the pointer, passes an upcast pointer to ActionParam, and
 * registers a CustomCleanupWrapper with a Cleaner when it owns the memory. delete() and the
 * Cleaner both free the object through that wrapper's run() and deleteInner. getCPtr reads the
 * pointer for native calls, preferring the wrapper's copy. Each method other than getCPtr runs its
 * body only when changeQuickRedirect is null or the PatchProxy.a result's a flag is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

@SuppressWarnings("serial")
public class ColorCurvesPointParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;

  @SuppressWarnings("deprecation")
  public ColorCurvesPointParam(long cPtr, boolean cMemoryOwn) {
    // ActionParam gets the pointer converted by ColorCurvesPointParam_SWIGUpcast, and this class
    // keeps cPtr unconverted. Since super(...) runs first, a redirect taking over the rest leaves
    // swigCPtr 0 and cleanupWrap null.
    super(ColorCurvesPointParamModuleJNI.ColorCurvesPointParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 203088).a) {
      swigCPtr = cPtr;
      // Only owned pointers get a wrapper. For borrowed ones cleanupWrap stays null and nothing
      // here frees the native object.
      if (cMemoryOwn)
        ColorCurvesPointParamModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
      else
        cleanupWrap = null;
    }
  }

  /**
   * Static so the Cleaner's action keeps no reference to the parameter, which would otherwise
   * never become unreachable.
   */
  @SuppressWarnings("deprecation")
  private static final class CustomCleanupWrapper implements java.lang.Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 203086).a) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 203087).a) {
        // Idempotent: the first run frees the object if it is owned and zeroes swigCPtr. A later
        // delete() or Cleaner run then finds 0 and stops.
        if (swigCPtr != 0L) {
          if (swigCMemOwn) {
            swigCMemOwn = false;
            ColorCurvesPointParam.deleteInner(swigCPtr);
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
  public static long getCPtr(ColorCurvesPointParam obj) {
    long cPtr;
    if (obj == null)
      cPtr = 0;
    else
      if (obj.cleanupWrap != null)
        cPtr = obj.cleanupWrap.swigCPtr;
      else
        cPtr = obj.swigCPtr;
    // Example: an owned parameter on pointer P yields P, and yields 0 once delete() has run the
    // wrapper. A borrowed one yields swigCPtr, and a null argument yields 0.
    return cPtr;
  }

  @SuppressWarnings("deprecation")
  public static void deleteInner(long cPtrSwigCPtr) {
    ChangeQuickRedirect changeQuickRedirect = ColorCurvesPointParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtrSwigCPtr, null, changeQuickRedirect, true, 203091).a) {
      ColorCurvesPointParamModuleJNI.delete_ColorCurvesPointParam(cPtrSwigCPtr);
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = ColorCurvesPointParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 203099).a) {
      // swigCMemOwn comes from the superclass, since this class does not declare it. Clearing it
      // before run() and zeroing swigCPtr make a repeated delete() skip the free.
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          if (cleanupWrap != null)
            cleanupWrap.run();
        }
        swigCPtr = 0;
      }
      // super.delete() is called even when this level had nothing left to free.
      super.delete();
    }
  }

  public ColorCurvesPointParam() {
    // Allocates a new native object and takes ownership of it.
    this(ColorCurvesPointParamModuleJNI.new_ColorCurvesPointParam(), true);
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 203103).a) {
    }
  }

}
