/*
 * Java handle to a native merge-multi-text-template parameter object. The no-argument constructor
 * allocates a new native object and owns it, while the (pointer, owns) constructor can also wrap
 * an existing object without owning it. An owning handle gives a CustomCleanupWrapper to the JNI
 * class's cleaner, so the native object is freed once the handle becomes unreachable, and delete()
 * can free it earlier through the same wrapper. getCPtr reads the address from the wrapper when
 * one exists, so it sees a free done by either path.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MergeMultiTextTemplateParam extends ActionParam {
  /**
   * Raw native address of this object, reset to 0 by delete().
   */
  private transient long swigCPtr;
  public static ChangeQuickRedirect changeQuickRedirect;

  public MergeMultiTextTemplateParam(long cPtr, boolean cMemoryOwn) {
    // The base class receives the result of the native upcast call, not cPtr itself. Calling into
    // the JNI class here also starts its static initializer, which loads the native library before
    // any other native call.
    super(MergeMultiTextTemplateParamModuleJNI.MergeMultiTextTemplateParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    // When changeQuickRedirect is set and the PatchProxy.a result's a flag is true, the rest is
    // skipped, so swigCPtr stays 0 and cleanupWrap stays null.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 233669).a) {
      return;
    }
    this.swigCPtr = cPtr;
    // Only owned objects get a cleaner. A borrowed pointer has no wrapper, so delete() has nothing
    // to run for it.
    if (cMemoryOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      MergeMultiTextTemplateParamModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    }
  }

  // Frees the native object at most once, whether run by the cleaner or by delete().
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * getCPtr reads this value. The first run sets it to 0, so a later run from the cleaner or
     * from delete() does nothing.
     */
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 233667).a) {
        return;
      }
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 233668).a) {
        return;
      }
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          // The flag is cleared before the free, so a repeated run skips deleteInner. The pointer
          // is zeroed even when the object was never owned.
          this.swigCMemOwn = false;
          MergeMultiTextTemplateParam.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0;
      }
    }
  }

  private transient CustomCleanupWrapper cleanupWrap;
  /**
   * Example: an owned handle after delete() has a wrapper whose swigCPtr is 0, so this returns 0
   * instead of the freed address. A borrowed handle has no wrapper and returns swigCPtr. A null
   * argument gives 0.
   */
  public static long getCPtr(MergeMultiTextTemplateParam obj) {
    if (obj == null)
      return 0;
    return obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
  }

  /**
   * The inherited swigCMemOwn flag is cleared before the wrapper runs, but the wrapper checks its
   * own flag, so the free still happens. super.delete() runs on every path past the guard, even
   * when swigCPtr is already 0.
   */
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 233682).a) {
      return;
    }
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        if (this.cleanupWrap != null)
          this.cleanupWrap.run();
      }
      this.swigCPtr = 0;
    }
    super.delete();
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 233673).a) {
      return;
    }
    MergeMultiTextTemplateParamModuleJNI.delete_MergeMultiTextTemplateParam(cPtr);
    return;
  }

  /**
   * Allocates a new native object and passes true, so this handle owns it and registers a cleaner.
   */
  public MergeMultiTextTemplateParam() {
    this(MergeMultiTextTemplateParamModuleJNI.new_MergeMultiTextTemplateParam(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 233687).a) {
      return;
    }
  }

}
