/*
 * Wraps one native completion-text response struct by address and records whether Java owns it.
 * For an owned struct the constructor registers a CustomCleanupWrapper with a Cleaner. Freeing
 * then happens through delete() or after this object becomes unreachable, and the cleanup zeroes
 * its pointer so the later of the two does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetCmdExecuteCompletionTextRespStruct extends RespStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public SetCmdExecuteCompletionTextRespStruct(long jarg1, boolean jarg1_) {
    // The base class is handed the address from the native upcast, not jarg1, together with the
    // same ownership flag.
    super(SetCmdExecuteCompletionTextModuleJNI.SetCmdExecuteCompletionTextRespStruct_SWIGSmartPtrUpcast(jarg1), jarg1_);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // A patched constructor returns before any field is set, leaving swigCPtr 0 and no cleaner
    // registered.
    if (changeQuickRedirect != null && PatchProxy.a(jarg1, jarg1_, this, changeQuickRedirect, false, 253945).a) {
      return;
    }
    swigCPtr = jarg1;
    swigCMemOwn = jarg1_;
    // A borrowed address (jarg1_ false) gets no cleaner and is never freed from this class.
    if (jarg1_) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(jarg1, jarg1_);
      cleanupWrapper = customCleanupWrapper;
      SetCmdExecuteCompletionTextModuleJNI.registerCleaner(this, customCleanupWrapper);
      return;
    }
    this.cleanupWrapper = null;
  }

  /**
   * Synchronized so concurrent calls cannot both reach run(). An owned struct is freed through the
   * cleanup and the flag cleared, and swigCPtr is zeroed so repeat calls skip straight to the base
   * class delete.
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253947).a) {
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
   * Frees the native response struct at the given address; the cleanup's run() calls it with the
   * address it holds.
   */
  public static void deleteStruct(long jarg1) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(jarg1, null, changeQuickRedirect, true, 253949).a) {
      SetCmdExecuteCompletionTextModuleJNI.delete_SetCmdExecuteCompletionTextRespStruct(jarg1);
    }
  }

  /**
   * Holds only the address and flag, with no link back to the struct, so the struct can still
   * become unreachable and let the Cleaner fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long pointer;

    /**
     * The guard on pointer makes this idempotent. The first owned call frees the struct and zeroes
     * the pointer; a Cleaner run after delete() then sees 0 and returns.
     */
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 253943).a) && this.pointer != 0) {
        if (this.owned) {
          this.owned = false;
          deleteStruct(this.pointer);
        }
        this.pointer = 0;
      }
    }

    public CustomCleanupWrapper(long pointer2, boolean owned2) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(pointer2, owned2, this, changeQuickRedirect, false, 253942).a) {
        this.owned = owned2;
        this.pointer = pointer2;
      }
    }
  }

  /**
   * Allocates a new native response struct and owns it, so a Cleaner is registered at once; the
   * trailing patch check does nothing.
   */
  public SetCmdExecuteCompletionTextRespStruct() {
    this(SetCmdExecuteCompletionTextModuleJNI.new_SetCmdExecuteCompletionTextRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253951).a) {
    }
  }
}
