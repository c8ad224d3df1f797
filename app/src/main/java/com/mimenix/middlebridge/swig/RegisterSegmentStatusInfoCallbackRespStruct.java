/*
 * Wraps a native segment-status response struct in a Java RespStruct, keeping the raw native
 * address and whether this wrapper owns it. An owning wrapper builds a cleanup runnable and
 * registers it through the module's registerCleaner. The native struct is then freed by whichever
 * runs first: an explicit delete() or the Cleaner once the wrapper is unreachable. Both paths go
 * through the same runnable, which zeroes its copy of the address after the first free, so a
 * second run does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterSegmentStatusInfoCallbackRespStruct extends RespStruct {
  /**
   * When this is set and the flag on the PatchProxy result is true, each method returns at once
   * without running its own body.
   */
  public static ChangeQuickRedirect patchRedirect;
  private transient long nativePtr;
  private transient boolean ownsNative;
  private transient RegisterSegmentStatusInfoCallbackRespStruct.CustomCleanupWrapper cleanupWrapper;

  public RegisterSegmentStatusInfoCallbackRespStruct(long ptr, boolean owns) {
    // The base class gets the address after the native upcast, while this class keeps the original
    // address for its own free call.
    super(RegisterSegmentStatusInfoCallbackModuleJNI.RegisterSegmentStatusInfoCallbackRespStruct_SWIGSmartPtrUpcast(ptr), owns);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(ptr, owns, this, changeQuickRedirect, false, 242391).a) {
      return;
    }
    this.ownsNative = owns;
    this.nativePtr = ptr;
    // Only an owning wrapper gets a cleaner. A borrowed address (owns false) is not freed by this
    // class, so the native struct must outlive this object.
    if (owns) {
      this.cleanupWrapper = new CustomCleanupWrapper(ptr, owns);
      RegisterSegmentStatusInfoCallbackModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 242393).a) {
      return;
    }
    // Zeroing nativePtr on the first call makes any later delete() skip straight to
    // super.delete().
    if (this.nativePtr != 0L) {
      if (this.ownsNative) {
        // This runs the same runnable the Cleaner holds, so the runnable's address becomes 0 and
        // the Cleaner's later run frees nothing.
        if (this.cleanupWrapper != null)
          this.cleanupWrapper.run();
        this.ownsNative = false;
      }
      this.nativePtr = 0L;
    }
    super.delete();
  }

  public static void deleteNative(long ptr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 242395).a) {
      return;
    }
    RegisterSegmentStatusInfoCallbackModuleJNI.delete_RegisterSegmentStatusInfoCallbackRespStruct(ptr);
  }

  /**
   * Allocates a new native struct and passes owns true, so it is freed by delete() or by the
   * Cleaner.
   */
  public RegisterSegmentStatusInfoCallbackRespStruct() {
    this(RegisterSegmentStatusInfoCallbackModuleJNI.new_RegisterSegmentStatusInfoCallbackRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 242398).a) {}
  }

  /**
   * Keeps its own copy of the address and flag rather than a reference to the outer object, so the
   * Cleaner can still run it after the wrapper has become unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;

    public transient long nativePtr;

    protected transient boolean ownsNative;

    public CustomCleanupWrapper(long ptr, boolean owns) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(ptr, owns, this, changeQuickRedirect, false, 242388).a) {
        return;
      }
      this.ownsNative = owns;
      this.nativePtr = ptr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 242389).a) {
        return;
      }
      // Example: after the first run with ptr 0x10 and ownsNative true, the struct is freed and
      // nativePtr becomes 0, so a second call does nothing.
      if (this.nativePtr != 0L) {
        if (this.ownsNative) {
          this.ownsNative = false;
          RegisterSegmentStatusInfoCallbackRespStruct.deleteNative(this.nativePtr);
        }
        this.nativePtr = 0L;
      }
    }
  }
}
