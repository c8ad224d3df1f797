/*
 * Wraps a native save-mode parameter object behind a Java handle. The no-argument constructor asks
 * the native library for a new object and owns it, while the pointer constructor adopts an
 * existing one. The native object is released either by an explicit delete() or by a Cleaner
 * registered at construction. Both paths run the same cleanup wrapper, which clears its own
 * pointer after freeing. getCPtr hands the current raw pointer to other wrappers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialSaveModeParam extends ActionParam {
  public static ChangeQuickRedirect changeRedirect;
  public MaterialSaveModeParam(long cPtr, boolean cMemoryOwn) {
    super(MaterialSaveModeParamModuleJNI.MaterialSaveModeParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    // When a redirect is installed and reports the call as handled, construction stops after the
    // base class, leaving nativePtr at 0 and cleanupWrapper null.
    if (MaterialSaveModeParam.changeRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, MaterialSaveModeParam.changeRedirect, false, 232447).a)
      {
        return;
      }
    this.nativePtr = cPtr;
    if (cMemoryOwn)
    {
      // The wrapper copies the pointer and the ownership flag instead of referring to this object,
      // because the Cleaner holds its action strongly; an action that pointed back at this object
      // would keep it reachable, and the cleanup would never run.
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      MaterialSaveModeParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
    }
    else
    {
      this.cleanupWrapper = null;
    }
  }

  /**
   * Null when the object was adopted without ownership, in which case getCPtr falls back to
   * nativePtr.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  private transient long nativePtr;

  // Frees the native object at most once, and only if it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeRedirect;
    protected transient boolean owned;

    public transient long nativePtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeRedirect, false, 232445).a) {
        return;
      }
      this.owned = cMemoryOwn;
      this.nativePtr = cPtr;
    }

    @Override
    public final void run() {
      if (changeRedirect != null && PatchProxy.a(this, changeRedirect, false, 232446).a) {
        return;
      }
      // Example: a wrapper built with pointer 4096 and owned true frees once and leaves its
      // pointer at 0, so a second run sees 0 and returns without a native call.
      long ptr = this.nativePtr;
      if (ptr != 0L) {
        if (this.owned) {
          this.owned = false;
          MaterialSaveModeParam.destroy(ptr);
        }
        this.nativePtr = 0L;
      }
    }
  }

  /**
   * Returns 0 for a null argument. For an owned object it reads the wrapper's pointer, which
   * becomes 0 once delete() or the Cleaner has freed the native object, so getCPtr returns 0 after
   * delete().
   */
  public static long getCPtr(MaterialSaveModeParam obj) {
    long ptr;
    if (obj == null) {
      ptr = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrapper;
      if (customCleanupWrapper != null) {
        ptr = customCleanupWrapper.nativePtr;
      } else {
        ptr = obj.nativePtr;
      }
    }
    return ptr;
  }

  public static void destroy(long cPtr) {
    if (changeRedirect != null && PatchProxy.a(cPtr, null, changeRedirect, true, 232451).a) {
      return;
    }
    MaterialSaveModeParamModuleJNI.delete_MaterialSaveModeParam(cPtr);
  }

  /**
   * Frees only when the inherited ownership flag is set, and clears that flag first. A repeated
   * delete() therefore only zeroes the pointer and calls the base delete. The wrapper's run clears
   * its own flag and pointer, so the Cleaner later finds nothing to free.
   */
  @Override
  public synchronized void delete() {
    if (changeRedirect != null && PatchProxy.a(this, changeRedirect, false, 232449).a)
      return;
    long ptr = this.nativePtr;
    if (ptr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run();
      }
      this.nativePtr = 0L;
    }
    // The base delete runs on every call, including when this level had nothing to free.
    super.delete();
  }

  public MaterialSaveModeParam() {
    // The newly created native object is always owned here, so the pointer constructor registers a
    // Cleaner for it.
    this(MaterialSaveModeParamModuleJNI.new_MaterialSaveModeParam(), true);
    if (changeRedirect != null) {
      // The redirect is only notified here and its result is ignored, because construction has
      // already finished.
      PatchProxy.a(this, changeRedirect, false, 232454);
    }
  }
}
