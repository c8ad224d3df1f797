/*
 * Wraps a native preset effect result by pointer; an owned one is given, together with a static
 * nested Runnable, to PresetManagerModuleJNI.setupCleanup. The Runnable holds a copy of the
 * pointer and flag rather than the wrapper, deletes the struct on its first run and zeroes its
 * pointer, and getCPtr reads that copy so that callers see 0 once the struct is gone.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class preset_effect_result {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  public static ChangeQuickRedirect changeQuickRedirect;

  public preset_effect_result(long cPtr, boolean cMemoryOwn) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 290908).a) {
      return;
    }

    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    // Borrowed pointers get no wrapper, leaving cleanupWrap null, so getCPtr returns swigCPtr for
    // them.
    if (cMemoryOwn)
      PresetManagerModuleJNI.setupCleanup(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    else
      cleanupWrap = null;
  }

  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290897).a) {
        return;
      }

      long ptr = this.swigCPtr;
      if (ptr != 0) {
        // Clearing the flag before deletePresetEffectResult, then zeroing the pointer, keeps a
        // repeated run from freeing the struct twice.
        if (swigCMemOwn) {
          swigCMemOwn = false;
          preset_effect_result.deletePresetEffectResult(ptr);
        }
        this.swigCPtr = 0L;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 290896).a) {
        return;
      }

      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }

  private transient CustomCleanupWrapper cleanupWrap;

  public static long getCPtr(preset_effect_result obj) {
    if (obj == null) {
      return 0;
    }
    CustomCleanupWrapper cleanupWrap2 = obj.cleanupWrap;
    // Null yields 0; an owned object reads the wrapper's pointer, which turns 0 once freed, and a
    // borrowed one reads swigCPtr.
    return cleanupWrap2 != null ? cleanupWrap2.swigCPtr : obj.swigCPtr;
  }

  public preset_effect_result() {
    // Allocates a new native result and owns it, so the cleanup wrapper is registered in the
    // two-argument constructor.
    this(PresetManagerModuleJNI.new_preset_effect_result(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290928).a) {
      return;
    }

  }

  public static void deletePresetEffectResult(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 290899).a) {
      return;
    }

    PresetManagerModuleJNI.delete_preset_effect_result(cPtr);
  }
}
