/*
 * Manages the lifetime of a native frame-timeout-callback response struct from Java. The ownership
 * chosen at construction decides whether a CustomCleanupWrapper is registered with the Cleaner.
 * That wrapper and delete() share its pointer and owned fields, so the struct is released through
 * deleteNative no more than once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterFrameTimeoutCallbackRespStruct extends RespStruct {
  public static ChangeQuickRedirect hotfixRedirect;
  private transient long cPtr;
  private transient boolean cMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public RegisterFrameTimeoutCallbackRespStruct(long cPtr, boolean cMemoryOwn) {
    // super must come first, so the upcast native call runs before PatchProxy is consulted, even
    // for an address of 0.
    super(RegisterFrameTimeoutCallbackModuleJNI.RegisterFrameTimeoutCallbackRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 241723).a) {
      this.cleanupWrapper = null;
      this.cPtr = cPtr;
      this.cMemOwn = cMemoryOwn;
      // Borrowed addresses (cMemoryOwn false) get no wrapper, so neither the Cleaner nor delete()
      // frees them here.
      if (cMemoryOwn) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanupWrapper = customCleanupWrapper;
        RegisterFrameTimeoutCallbackModuleJNI.registerCleaner(this, customCleanupWrapper);
      }
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect hotfixRedirect;
    public transient long pointer;
    protected transient boolean owned;

    public CustomCleanupWrapper(long ptr, boolean ownership) {
      ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, ownership, this, changeQuickRedirect, false, 241720).a) {
        this.owned = ownership;
        this.pointer = ptr;
      }
    }

    @Override // java.lang.Runnable
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 241721).a) {
        long j = this.pointer;
        // A zero pointer means the struct was already released or never set; this check is what
        // makes repeated runs harmless.
        if (j != 0) {
          if (this.owned) {
            this.owned = false;
            // Example: with pointer p and owned true, owned becomes false, p is freed and pointer
            // becomes 0.
            RegisterFrameTimeoutCallbackRespStruct.deleteNative(j);
          }
          this.pointer = 0;
        }
      }
    }
  }

  public static void deleteNative(long ptr) {
    ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 241727).a) {
      RegisterFrameTimeoutCallbackModuleJNI.delete_RegisterFrameTimeoutCallbackRespStruct(ptr);
    }
  }

  @Override // com.mimenix.middlebridge.swig.RespStruct
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 241725).a) {
      if (this.cPtr != 0) {
        // Runs the shared wrapper rather than calling deleteNative directly, so the Cleaner later
        // sees pointer 0 and does not free the struct again.
        if (this.cMemOwn) {
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
          if (customCleanupWrapper != null) {
            customCleanupWrapper.run();
          }
          this.cMemOwn = false;
        }
        this.cPtr = 0;
      }
      super.delete();
    }
  }

  public RegisterFrameTimeoutCallbackRespStruct() {
    // Default construction allocates and owns a fresh native struct.
    this(RegisterFrameTimeoutCallbackModuleJNI.new_RegisterFrameTimeoutCallbackRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 241730);
    }
  }
}
