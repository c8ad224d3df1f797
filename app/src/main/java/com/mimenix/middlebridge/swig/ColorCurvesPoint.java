/*
 * Wraps a native point in a node hierarchy and asks native code for its node name. The
 * two-argument constructor keeps the raw pointer and passes an upcast pointer to Node. For owned
 * pointers, it also registers a CustomCleanupWrapper with a Cleaner, whose run() frees the object
 * through deleteInner. getCPtr reads the pointer back, and getNodeName passes swigCPtr to native
 * code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

@SuppressWarnings("serial")
public class ColorCurvesPoint extends Node {
  public static ChangeQuickRedirect changeQuickRedirect;
  @SuppressWarnings("deprecation")
  private transient boolean swigCMemOwn;

  @SuppressWarnings("deprecation")
  public ColorCurvesPoint(long cPtr, boolean cMemoryOwn) {
    // Node receives the converted pointer, while swigCPtr keeps cPtr. If the redirect takes over
    // after super(...), swigCPtr stays 0 and getNodeName sends 0 to native code.
    super(ColorCurvesPointModuleJNI.ColorCurvesPoint_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 203070).a) {
      swigCPtr = cPtr;
      swigCMemOwn = cMemoryOwn;
      // A borrowed pointer gets no cleanup wrapper, so nothing in this class ever frees it.
      if (cMemoryOwn)
        ColorCurvesPointModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
      else
        cleanupWrap = null;
    }
  }

  /**
   * Static nested class, so the registered action holds no reference to the point. Otherwise the
   * point would stay reachable and the Cleaner could never run.
   */
  @SuppressWarnings("deprecation")
  private static final class CustomCleanupWrapper implements java.lang.Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 203068).a) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 203069).a) {
        // Zeroing swigCPtr after the first run makes later runs no-ops. Clearing the flag before
        // deleteInner keeps the native delete to at most once.
        if (swigCPtr != 0L) {
          if (swigCMemOwn) {
            swigCMemOwn = false;
            ColorCurvesPoint.deleteInner(swigCPtr);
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
  public static long getCPtr(ColorCurvesPoint obj) {
    long cPtr;
    if (obj == null)
      cPtr = 0;
    else
      if (obj.cleanupWrap != null)
        cPtr = obj.cleanupWrap.swigCPtr;
      else
        cPtr = obj.swigCPtr;
    // A borrowed point returns its swigCPtr. An owned point returns the wrapper's copy, which
    // equals cPtr until run() sets it to 0.
    return cPtr;
  }

  @SuppressWarnings("deprecation")
  public static void deleteInner(long cPtrSwigCPtr) {
    ChangeQuickRedirect changeQuickRedirect = ColorCurvesPoint.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtrSwigCPtr, null, changeQuickRedirect, true, 203074).a) {
      ColorCurvesPointModuleJNI.delete_ColorCurvesPoint(cPtrSwigCPtr);
    }
  }

  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 203078);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    // Uses the unconverted swigCPtr rather than Node's value, and passes this so the point stays
    // reachable during the native call.
    return ColorCurvesPointModuleJNI.ColorCurvesPoint_getNodeName(swigCPtr, this);
  }
}
