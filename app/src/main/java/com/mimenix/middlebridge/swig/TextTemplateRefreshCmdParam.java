/*
 * Wraps a native refresh-command parameter object in a Java class that extends ActionParam,
 * storing the raw pointer along with the ownership flag it inherits. When Java owns the native
 * memory, the constructor builds a CustomCleanupWrapper that holds only the pointer and registers
 * it, so the native object is released once the Java wrapper becomes unreachable. delete() can
 * release it earlier by running the same wrapper, and the wrapper's own state makes the native
 * release happen at most once, whichever path reaches it first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextTemplateRefreshCmdParam extends ActionParam {
  private transient CustomCleanupWrapper cleanupWrapper;
  /**
   * Pointer to the native object in its derived form; the base class receives the upcast form
   * through the constructor instead.
   */
  private transient long swigCPtr;
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override // com.mimenix.middlebridge.swig.ActionParam
  public synchronized void delete() {
    // delete() runs the cleanup wrapper rather than calling releaseHandle, so the wrapper's own
    // flag is cleared too and the later Cleaner run finds a zero pointer and does nothing.
    ChangeQuickRedirect changeQuickRedirect = TextTemplateRefreshCmdParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 266338).a) {
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          // Clearing the inherited ownership flag first means a second delete() skips the release.
          this.swigCMemOwn = false;
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
          if (customCleanupWrapper != null) {
            customCleanupWrapper.run();
          }
        }
        this.swigCPtr = 0;
      }
      // The base class then handles its own upcast pointer; this call happens even when swigCPtr
      // was already zero.
      super.delete();
    }
  }

  /**
   * Static nested class holding only the pointer and flag, so it keeps no reference to the outer
   * object that Cleaner is watching.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    @Override // java.lang.Runnable
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 266329).a) {
        long cPtr = this.swigCPtr;
        if (cPtr != 0) {
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            TextTemplateRefreshCmdParam.releaseHandle(cPtr);
          }
          this.swigCPtr = 0;
        }
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), Boolean.valueOf(cMemoryOwn)}, this, changeQuickRedirect, false, 266328).a) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
      }
    }
  }

  public TextTemplateRefreshCmdParam() {
    this(TextTemplateRefreshCmdParamModuleJNI.new_TextTemplateRefreshCmdParam(), true);
    ChangeQuickRedirect changeQuickRedirect = TextTemplateRefreshCmdParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266342).a) {
    }
  }

  public static void releaseHandle(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = TextTemplateRefreshCmdParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr)}, null, changeQuickRedirect, true, 266332).a) {
      TextTemplateRefreshCmdParamModuleJNI.delete_TextTemplateRefreshCmdParam(cPtr);
    }
  }

  public TextTemplateRefreshCmdParam(long cPtr, boolean cMemoryOwn) {
    // The parent receives the upcast pointer while this class keeps the original. Example: new
    // TextTemplateRefreshCmdParam(p, false) stores p and creates no wrapper, so neither delete()
    // nor the garbage collector ever frees p.
    super(TextTemplateRefreshCmdParamModuleJNI.TextTemplateRefreshCmdParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    ChangeQuickRedirect changeQuickRedirect = TextTemplateRefreshCmdParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), Boolean.valueOf(cMemoryOwn)}, this, changeQuickRedirect, false, 266330).a) {
      this.swigCPtr = cPtr;
      if (cMemoryOwn) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanupWrapper = customCleanupWrapper;
        TextTemplateRefreshCmdParamModuleJNI.setupCleanup(this, customCleanupWrapper);
        return;
      }
      this.cleanupWrapper = null;
    }
  }
}
