/*
 * Wraps a native text-template text-info parameter as an ActionParam subclass. It holds the raw
 * pointer and, when Java owns the native memory, a cleanup action bound to the wrapper's lifetime.
 * The two-argument constructor decides ownership, and the no-argument one allocates a new native
 * object and claims it. delete() and the registered action both end in the same
 * CustomCleanupWrapper.run, whose flag makes the native release happen at most once, and getCPtr
 * reads the wrapper's pointer, so it drops to zero after that release.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextTemplateTextInfoParam extends ActionParam {
  private transient CustomCleanupWrapper cleanupWrapper;
  private transient long swigCPtr;
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override // com.mimenix.middlebridge.swig.ActionParam
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = TextTemplateTextInfoParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 266414).a) {
      if (this.swigCPtr != 0) {
        // Only an owning instance releases; for an unowned one the pointer is simply forgotten.
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
          if (customCleanupWrapper != null) {
            // Running the registered wrapper here, rather than freeing directly, leaves its
            // pointer at zero so the later Cleaner run does nothing.
            customCleanupWrapper.run();
          }
        }
        this.swigCPtr = 0;
      }
      // Called on every delete() that passes the guard, including repeated ones, so the base class
      // must tolerate being deleted more than once.
      super.delete();
    }
  }

  /**
   * Static and holding only copies of the pointer and flag, so it never keeps the outer object
   * alive.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    @Override // java.lang.Runnable
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 266403).a) {
        long cPtr = this.swigCPtr;
        if (cPtr != 0) {
          // The flag is cleared before releaseHandle, so a second run, whether from delete() or
          // from the Cleaner, skips the release.
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            TextTemplateTextInfoParam.releaseHandle(cPtr);
          }
          this.swigCPtr = 0;
        }
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), Boolean.valueOf(cMemoryOwn)}, this, changeQuickRedirect, false, 266402).a) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
      }
    }
  }

  public TextTemplateTextInfoParam() {
    this(TextTemplateTextInfoParamModuleJNI.new_TextTemplateTextInfoParam(), true);
    ChangeQuickRedirect changeQuickRedirect = TextTemplateTextInfoParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266416).a) {
    }
  }

  /**
   * A null wrapper maps to pointer 0.
   */
  public static long getCPtr(TextTemplateTextInfoParam textTemplateTextInfoParam) {
    if (textTemplateTextInfoParam == null) {
      return 0;
    }
    // Example: an owned instance over pointer p yields p, then 0 after delete() runs the wrapper;
    // an unowned instance yields its own field, which delete() also zeroes.
    CustomCleanupWrapper customCleanupWrapper = textTemplateTextInfoParam.cleanupWrapper;
    return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : textTemplateTextInfoParam.swigCPtr;
  }

  public static void releaseHandle(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = TextTemplateTextInfoParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr)}, null, changeQuickRedirect, true, 266408).a) {
      TextTemplateTextInfoParamModuleJNI.delete_TextTemplateTextInfoParam(cPtr);
    }
  }

  public TextTemplateTextInfoParam(long cPtr, boolean cMemoryOwn) {
    // ActionParam receives the upcast pointer; this class keeps the derived pointer for its own
    // native calls.
    super(TextTemplateTextInfoParamModuleJNI.TextTemplateTextInfoParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    ChangeQuickRedirect changeQuickRedirect = TextTemplateTextInfoParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), Boolean.valueOf(cMemoryOwn)}, this, changeQuickRedirect, false, 266404).a) {
      this.swigCPtr = cPtr;
      if (cMemoryOwn) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanupWrapper = customCleanupWrapper;
        // Registers through TextTemplateTextInfoParamModuleJNI.registerCleaner, handing over the
        // same wrapper object that delete() runs, so both paths share one ownership flag.
        TextTemplateTextInfoParamModuleJNI.registerCleaner(this, customCleanupWrapper);
        return;
      }
      this.cleanupWrapper = null;
    }
  }
}
