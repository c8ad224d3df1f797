/*
 * Gives Java ownership of a native upload-proxy response struct through a RespStruct subclass. The
 * constructor records the raw address and, when it owns the address, registers a private cleanup
 * runnable with the module's Cleaner. The native struct is freed once, by delete() or by that
 * Cleaner. The runnable's zeroed address stops the other path from freeing it again.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterUploadProxyRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;

  /**
   * This is the original, pre-upcast address and is 0 once the wrapper is released.
   */
  private transient long nativePtr;

  private transient boolean ownsNative;

  private transient RegisterUploadProxyRespStruct.CustomCleanupWrapper cleanupWrapper;

  public RegisterUploadProxyRespStruct(long ptr, boolean owns) {
    // RespStruct is built from the upcast address, while this class keeps the original for
    // delete_RegisterUploadProxyRespStruct.
    super(RegisterUploadProxyModuleJNI.RegisterUploadProxyRespStruct_SWIGSmartPtrUpcast(ptr), owns);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(ptr, owns, this, changeQuickRedirect, false, 242457).a) {
      return;
    }
    this.ownsNative = owns;
    this.nativePtr = ptr;
    // Only when owns is true is a cleaner registered. A borrowed struct is left to whoever owns
    // it.
    if (owns) {
      this.cleanupWrapper = new CustomCleanupWrapper(ptr, owns);
      RegisterUploadProxyModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 242465).a) {
      return;
    }
    // Example: an owning wrapper at 0x30 runs the runnable, which frees the struct, then clears
    // both flags here. A second delete() only calls super.delete().
    if (this.nativePtr != 0L) {
      if (this.ownsNative) {
        if (this.cleanupWrapper != null)
          this.cleanupWrapper.run();
        this.ownsNative = false;
      }
      this.nativePtr = 0L;
    }
    super.delete();
  }

  /**
   * This is a direct native free with no ownership or zero check. It is reached here only through
   * the cleanup runnable.
   */
  public static void deleteNative(long ptr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 242445).a) {
      return;
    }
    RegisterUploadProxyModuleJNI.delete_RegisterUploadProxyRespStruct(ptr);
  }

  public RegisterUploadProxyRespStruct() {
    // Creates a new native struct owned by this wrapper.
    this(RegisterUploadProxyModuleJNI.new_RegisterUploadProxyRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 242468).a) {}
  }

  /**
   * A static nested class with copied primitives, so the Cleaner holding it does not pin the outer
   * object.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;

    public transient long nativePtr;

    protected transient boolean ownsNative;

    public CustomCleanupWrapper(long ptr, boolean owns) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(ptr, owns, this, changeQuickRedirect, false, 242440).a) {
        return;
      }
      this.ownsNative = owns;
      this.nativePtr = ptr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 242441).a) {
        return;
      }
      if (this.nativePtr != 0L) {
        // ownsNative is cleared before the free, and nativePtr is zeroed afterwards, so a second
        // run frees nothing.
        if (this.ownsNative) {
          this.ownsNative = false;
          RegisterUploadProxyRespStruct.deleteNative(this.nativePtr);
        }
        this.nativePtr = 0L;
      }
    }
  }
}
