/*
 * Wraps a native text-template resource parameter as an ActionParam subclass, pairing the raw
 * pointer with a cleanup action that is registered when Java owns the native memory. getCPtr hands
 * the pointer to other native calls and prefers the cleanup wrapper's copy, so it yields zero once
 * the object has been released. delete() and the registered cleanup share that wrapper, so
 * whichever runs first frees the native object and the other finds nothing left to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextTemplateResourceParam extends ActionParam {
  private transient CustomCleanupWrapper cleanupWrapper;
  private transient long swigCPtr;
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override // com.mimenix.middlebridge.swig.ActionParam
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = TextTemplateResourceParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 266392).a) {
      if (this.swigCPtr != 0) {
        // The ownership flag here is inherited from ActionParam. Running the wrapper also clears
        // the wrapper's own flag, so the Cleaner's later run skips the release.
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
          if (customCleanupWrapper != null) {
            customCleanupWrapper.run();
          }
        }
        this.swigCPtr = 0;
      }
      // ActionParam then handles its own upcast pointer, even when this object never owned
      // anything.
      super.delete();
    }
  }

  /**
   * Holds only the pointer and flag, never the outer object, so the outer object can still become
   * unreachable and trigger the registered run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    @Override // java.lang.Runnable
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 266381).a) {
        long cPtr = this.swigCPtr;
        if (cPtr != 0) {
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            TextTemplateResourceParam.releaseHandle(cPtr);
          }
          this.swigCPtr = 0;
        }
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), Boolean.valueOf(cMemoryOwn)}, this, changeQuickRedirect, false, 266380).a) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
      }
    }
  }

  public TextTemplateResourceParam() {
    this(TextTemplateResourceParamModuleJNI.new_TextTemplateResourceParam(), true);
    ChangeQuickRedirect changeQuickRedirect = TextTemplateResourceParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266397).a) {
    }
  }

  /**
   * Static so callers can pass a null wrapper, which reaches native code as pointer 0.
   */
  public static long getCPtr(TextTemplateResourceParam textTemplateResourceParam) {
    if (textTemplateResourceParam == null) {
      return 0;
    }
    // Example: an owned instance over pointer p returns p until delete() runs the wrapper, and 0
    // after that. An unowned instance has no wrapper and returns its own field, which delete()
    // also sets to 0.
    CustomCleanupWrapper customCleanupWrapper = textTemplateResourceParam.cleanupWrapper;
    return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : textTemplateResourceParam.swigCPtr;
  }

  public static void releaseHandle(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = TextTemplateResourceParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr)}, null, changeQuickRedirect, true, 266386).a) {
      TextTemplateResourceParamModuleJNI.delete_TextTemplateResourceParam(cPtr);
    }
  }

  public TextTemplateResourceParam(long cPtr, boolean cMemoryOwn) {
    // The pointer is upcast before the parent constructor runs, so ActionParam stores the
    // base-type pointer while this class keeps the derived one.
    super(TextTemplateResourceParamModuleJNI.TextTemplateResourceParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    ChangeQuickRedirect changeQuickRedirect = TextTemplateResourceParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), Boolean.valueOf(cMemoryOwn)}, this, changeQuickRedirect, false, 266382).a) {
      this.swigCPtr = cPtr;
      if (cMemoryOwn) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanupWrapper = customCleanupWrapper;
        TextTemplateResourceParamModuleJNI.setupCleanup(this, customCleanupWrapper);
        return;
      }
      this.cleanupWrapper = null;
    }
  }
}
