/*
 * Wraps one native template-completion response struct by address and tracks whether Java owns it.
 * An owned struct gets a CustomCleanupWrapper registered with a Cleaner. Explicit delete() and the
 * Cleaner share that cleanup, and its zeroed pointer ensures the struct is freed once whichever
 * runs first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetCmdExecuteCompletionTextTemplateRespStruct extends RespStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public SetCmdExecuteCompletionTextTemplateRespStruct(long jarg1, boolean jarg1_) {
    // The base class is given the address from the native upcast instead of jarg1, plus the same
    // ownership flag.
    super(SetCmdExecuteCompletionTextTemplateModuleJNI.SetCmdExecuteCompletionTextTemplateRespStruct_SWIGSmartPtrUpcast(jarg1), jarg1_);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // If a patch handles construction, the fields keep their defaults and no cleaner exists, so
    // delete() only reaches the base class.
    if (changeQuickRedirect != null && PatchProxy.a(jarg1, jarg1_, this, changeQuickRedirect, false, 253970).a) {
      return;
    }
    swigCPtr = jarg1;
    swigCMemOwn = jarg1_;
    // Without ownership the cleanup stays null, and this object never frees the address it was
    // given.
    if (jarg1_) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(jarg1, jarg1_);
      cleanupWrapper = customCleanupWrapper;
      SetCmdExecuteCompletionTextTemplateModuleJNI.registerCleaner(this, customCleanupWrapper);
      return;
    }
    this.cleanupWrapper = null;
  }

  /**
   * A first call on an owned struct frees it through the cleanup and clears ownership. swigCPtr is
   * set to 0, so a second call does no native work. The base class delete runs every time.
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253979).a) {
      return;
    }
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
          customCleanupWrapper.run();
        }
        this.swigCMemOwn = false;
      }
      this.swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Frees the native template response struct at the given address; the cleanup's run() calls it.
   */
  public static void deleteStruct(long jarg1) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(jarg1, null, changeQuickRedirect, true, 253974).a) {
      SetCmdExecuteCompletionTextTemplateModuleJNI.delete_SetCmdExecuteCompletionTextTemplateRespStruct(jarg1);
    }
  }

  /**
   * Keeps no reference to the struct it frees, because a Cleaner action that did would keep the
   * struct reachable forever.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long pointer;

    /**
     * Example: an owned, nonzero pointer leads to deleteStruct and then pointer 0; a later run,
     * whether from delete() or the Cleaner, finds 0 and returns.
     */
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 253968).a) && this.pointer != 0) {
        if (this.owned) {
          this.owned = false;
          deleteStruct(this.pointer);
        }
        this.pointer = 0;
      }
    }

    public CustomCleanupWrapper(long pointer2, boolean owned2) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(pointer2, owned2, this, changeQuickRedirect, false, 253967).a) {
        this.owned = owned2;
        this.pointer = pointer2;
      }
    }
  }

  /**
   * Creates a new native struct and takes ownership of it, so the Cleaner is armed; the trailing
   * patch check has an empty body.
   */
  public SetCmdExecuteCompletionTextTemplateRespStruct() {
    this(SetCmdExecuteCompletionTextTemplateModuleJNI.new_SetCmdExecuteCompletionTextTemplateRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253980).a) {
    }
  }
}
