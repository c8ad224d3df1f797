/*
 * Wraps one native command-execute-handler response struct by address, with a flag for whether
 * Java owns it. For an owned struct a CustomCleanupWrapper goes to a Cleaner. The struct is then
 * freed by delete() or after this object is unreachable, and because the cleanup zeroes its
 * pointer, the struct is freed at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetCmdExecuteHandlerRespStruct extends RespStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public SetCmdExecuteHandlerRespStruct(long jarg1, boolean jarg1_) {
    // The upcast address, not jarg1 itself, goes to the base class along with the ownership flag.
    super(SetCmdExecuteHandlerModuleJNI.SetCmdExecuteHandlerRespStruct_SWIGSmartPtrUpcast(jarg1), jarg1_);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // A patched constructor leaves swigCPtr at 0 and registers no cleaner.
    if (changeQuickRedirect != null && PatchProxy.a(jarg1, jarg1_, this, changeQuickRedirect, false, 253999).a) {
      return;
    }
    swigCPtr = jarg1;
    swigCMemOwn = jarg1_;
    // Only an owned address gets a cleaner; with jarg1_ false nothing here ever frees it.
    if (jarg1_) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(jarg1, jarg1_);
      cleanupWrapper = customCleanupWrapper;
      SetCmdExecuteHandlerModuleJNI.registerCleaner(this, customCleanupWrapper);
      return;
    }
    this.cleanupWrapper = null;
  }

  /**
   * An owned struct is freed through the shared cleanup, then ownership and swigCPtr are cleared,
   * so repeat calls do no native work before delegating to the base class.
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254002).a) {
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
   * Frees the native handler response struct at the given address; the cleanup's run() calls it.
   */
  public static void deleteStruct(long jarg1) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(jarg1, null, changeQuickRedirect, true, 254004).a) {
      SetCmdExecuteHandlerModuleJNI.delete_SetCmdExecuteHandlerRespStruct(jarg1);
    }
  }

  /**
   * The cleanup captures only the address and flag, so the struct it frees can still become
   * unreachable and trigger the Cleaner.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long pointer;

    /**
     * The pointer check makes a second call a no-op. owned is cleared before deleteStruct, and the
     * pointer is zeroed afterwards.
     */
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 253997).a) && this.pointer != 0) {
        if (this.owned) {
          this.owned = false;
          deleteStruct(this.pointer);
        }
        this.pointer = 0;
      }
    }

    public CustomCleanupWrapper(long pointer2, boolean owned2) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(pointer2, owned2, this, changeQuickRedirect, false, 253996).a) {
        this.owned = owned2;
        this.pointer = pointer2;
      }
    }
  }

  /**
   * Allocates a native response struct and owns it, so a Cleaner is registered; the trailing patch
   * check changes nothing.
   */
  public SetCmdExecuteHandlerRespStruct() {
    this(SetCmdExecuteHandlerModuleJNI.new_SetCmdExecuteHandlerRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254006).a) {
    }
  }
}
