/*
 * Wraps a raw pointer to a native object so Java code can create, pass and release it. The
 * two-argument constructor stores the pointer and, when it owns the native object, registers a
 * CustomCleanupWrapper with a Cleaner. Both delete() and the Cleaner free the memory through that
 * wrapper's run(), which calls deleteInner and the native delete. getCPtr reads the pointer back
 * for native calls. Each method other than getCPtr runs its own body only when changeQuickRedirect
 * is null or the result of PatchProxy.a has a false a flag.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

@SuppressWarnings("serial")
public class ColorCurvesEnableParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;

  @SuppressWarnings("deprecation")
  public ColorCurvesEnableParam(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the pointer converted by the native upcast, while this class keeps
    // the unconverted cPtr in swigCPtr, so each level uses its own value. Because super(...) must
    // run first, a redirect that takes over leaves swigCPtr at 0 and cleanupWrap null.
    super(ColorCurvesEnableParamModuleJNI.ColorCurvesEnableParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 203034).a) {
      swigCPtr = cPtr;
      // Only an owning instance gets a cleanup wrapper. A borrowed pointer (cMemoryOwn false)
      // leaves cleanupWrap null, so getCPtr falls back to swigCPtr and nothing in this class frees
      // it.
      if (cMemoryOwn)
        ColorCurvesEnableParamModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
      else
        cleanupWrap = null;
    }
  }

  /**
   * The class is static so the registered action holds only a pointer and a flag. A reference back
   * to the outer wrapper would keep it reachable, and the Cleaner would never fire.
   */
  @SuppressWarnings("deprecation")
  private static final class CustomCleanupWrapper implements java.lang.Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 203032).a) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 203033).a) {
        // Running twice is harmless because the first run zeroes swigCPtr. The flag is cleared
        // before the native delete, so the pointer is freed at most once.
        if (swigCPtr != 0L) {
          if (swigCMemOwn) {
            swigCMemOwn = false;
            ColorCurvesEnableParam.deleteInner(swigCPtr);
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
  public static long getCPtr(ColorCurvesEnableParam obj) {
    long cPtr;
    if (obj == null)
      cPtr = 0;
    else
      if (obj.cleanupWrap != null)
        cPtr = obj.cleanupWrap.swigCPtr;
      else
        cPtr = obj.swigCPtr;
    // Example: an owning instance built on pointer P returns P until delete() runs the wrapper,
    // and 0 after that. A null obj also gives 0.
    return cPtr;
  }

  @SuppressWarnings("deprecation")
  public static void deleteInner(long cPtrSwigCPtr) {
    ChangeQuickRedirect changeQuickRedirect = ColorCurvesEnableParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtrSwigCPtr, null, changeQuickRedirect, true, 203039).a) {
      ColorCurvesEnableParamModuleJNI.delete_ColorCurvesEnableParam(cPtrSwigCPtr);
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = ColorCurvesEnableParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 203037).a) {
      // swigCMemOwn is not declared in this class, so it is the inherited field. Clearing it and
      // zeroing swigCPtr makes a second delete() skip the free.
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          if (cleanupWrap != null)
            cleanupWrap.run();
        }
        swigCPtr = 0;
      }
      // super.delete() runs whether or not this level had anything to free.
      super.delete();
    }
  }

  public ColorCurvesEnableParam() {
    // Allocates a fresh native object and takes ownership, so either delete() or the Cleaner frees
    // it.
    this(ColorCurvesEnableParamModuleJNI.new_ColorCurvesEnableParam(), true);
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 203043).a) {
    }
  }

}
