/*
 * Keeps a native object's raw address and, when it owns that object, ties its release to garbage
 * collection. The two-argument constructor stores the address and ownership flag, and for owned
 * objects registers a CustomCleanupWrapper through TemplateModuleJNI.setupCleanup. That wrapper's
 * run is the only path shown to deleteInner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateFragment {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;
  /**
   * Static nested class, so it holds only the address and no hidden reference to the enclosing
   * object that the cleanup is tied to.
   */
  private static final class CustomCleanupWrapper implements java.lang.Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 263850).a) {
        return;
      }
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263851).a) {
        return;
      }
      // The flag is cleared before deleting and the address is zeroed afterwards, so a repeated
      // run finds 0 and frees nothing.
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          TemplateFragment.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

  }

  public static long getCPtr(TemplateFragment obj) {
    // Returns 0 for null, and otherwise reads the wrapper's copy, which run zeroes, in preference
    // to swigCPtr.
    return (obj == null) ? 0 : ((obj.cleanupWrap != null) ? obj.cleanupWrap.swigCPtr : obj.swigCPtr);
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 263858).a) {
      return;
    }
    TemplateModuleJNI.delete_TemplateFragment(cPtr);
  }

  public TemplateFragment(long cPtr, boolean cMemoryOwn) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 263874).a) {
      return;
    }
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if (swigCMemOwn) {
      cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      TemplateModuleJNI.setupCleanup(this, cleanupWrap);
    } else { cleanupWrap = null; }
  }

  public TemplateFragment() {
    this(TemplateModuleJNI.new_TemplateFragment(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263894).a) { return; }
  }

}
