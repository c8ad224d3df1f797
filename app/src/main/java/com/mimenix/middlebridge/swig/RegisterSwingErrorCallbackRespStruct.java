/*
 * Wraps a native swing-error response struct in a Java RespStruct and ties the native memory's
 * lifetime to the wrapper when it owns that memory. Construction stores the address and, for an
 * owning wrapper, registers a private cleanup runnable with the module's Cleaner. Either delete()
 * or the Cleaner frees the struct through that runnable. Whichever runs second finds a zeroed
 * address and frees nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterSwingErrorCallbackRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;

  /**
   * This is the original address before the upcast. It stays 0 after delete(), which marks the
   * wrapper as released.
   */
  private transient long nativePtr;

  private transient boolean ownsNative;

  private transient RegisterSwingErrorCallbackRespStruct.CustomCleanupWrapper cleanupWrapper;

  public RegisterSwingErrorCallbackRespStruct(long ptr, boolean owns) {
    // The upcast address goes to RespStruct. Its own ownership handling runs in super.delete().
    super(RegisterSwingErrorCallbackModuleJNI.RegisterSwingErrorCallbackRespStruct_SWIGSmartPtrUpcast(ptr), owns);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(ptr, owns, this, changeQuickRedirect, false, 242416).a) {
      return;
    }
    this.ownsNative = owns;
    this.nativePtr = ptr;
    // With owns false, cleanupWrapper stays null, and delete() only clears the address without
    // freeing native memory.
    if (owns) {
      this.cleanupWrapper = new CustomCleanupWrapper(ptr, owns);
      RegisterSwingErrorCallbackModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 242419).a) {
      return;
    }
    // Example: an owning wrapper at 0x20 frees the struct and ends with nativePtr 0 and ownsNative
    // false, so a repeat call frees nothing.
    if (this.nativePtr != 0L) {
      if (this.ownsNative) {
        if (this.cleanupWrapper != null)
          this.cleanupWrapper.run();
        this.ownsNative = false;
      }
      this.nativePtr = 0L;
    }
    // This runs even when nothing is left to free, so the base class always gets its own release
    // step.
    super.delete();
  }

  /**
   * Frees the native struct at ptr directly, with no ownership or zero check. Callers must pass
   * each owned address only once.
   */
  public static void deleteNative(long ptr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 242421).a) {
      return;
    }
    RegisterSwingErrorCallbackModuleJNI.delete_RegisterSwingErrorCallbackRespStruct(ptr);
  }

  public RegisterSwingErrorCallbackRespStruct() {
    // Allocates a new native struct and takes ownership of it.
    this(RegisterSwingErrorCallbackModuleJNI.new_RegisterSwingErrorCallbackRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 242424).a) {}
  }

  /**
   * Static and holding only primitives, so the Cleaner's reference to it does not keep the outer
   * wrapper reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;

    public transient long nativePtr;

    protected transient boolean ownsNative;

    public CustomCleanupWrapper(long ptr, boolean owns) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(ptr, owns, this, changeQuickRedirect, false, 242413).a) {
        return;
      }
      this.ownsNative = owns;
      this.nativePtr = ptr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 242414).a) {
        return;
      }
      // Clearing ownsNative before the free and nativePtr after it means a second run, from
      // delete() or from the Cleaner, skips the free.
      if (this.nativePtr != 0L) {
        if (this.ownsNative) {
          this.ownsNative = false;
          RegisterSwingErrorCallbackRespStruct.deleteNative(this.nativePtr);
        }
        this.nativePtr = 0L;
      }
    }
  }
}
