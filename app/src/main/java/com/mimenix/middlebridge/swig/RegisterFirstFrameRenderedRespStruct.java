/*
 * Wraps a natively allocated first-frame-rendered response struct and frees it once, through
 * either a Cleaner-registered CustomCleanupWrapper or an explicit delete(), whichever comes first.
 * The constructor upcasts the address for RespStruct, stores it and registers cleanup only when it
 * owns the memory. run() and delete() both check and zero shared state, so neither frees the
 * struct twice.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterFirstFrameRenderedRespStruct extends RespStruct {
  public static ChangeQuickRedirect hotfixRedirect;
  private transient long cPtr;
  private transient boolean cMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public RegisterFirstFrameRenderedRespStruct(long cPtr, boolean cMemoryOwn) {
    super(RegisterFirstFrameRenderedModuleJNI.RegisterFirstFrameRenderedRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 241700).a) {
      this.cleanupWrapper = null;
      this.cPtr = cPtr;
      this.cMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanupWrapper = customCleanupWrapper;
        RegisterFirstFrameRenderedModuleJNI.registerCleaner(this, customCleanupWrapper);
      }
    }
  }

  /**
   * A static nested class, so the Cleaner action holds only the address and the ownership flag,
   * never the wrapper object it cleans up after.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect hotfixRedirect;
    public transient long pointer;
    protected transient boolean owned;

    public CustomCleanupWrapper(long ptr, boolean ownership) {
      ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, ownership, this, changeQuickRedirect, false, 241697).a) {
        this.owned = ownership;
        this.pointer = ptr;
      }
    }

    @Override // java.lang.Runnable
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 241698).a) {
        long j = this.pointer;
        if (j != 0) {
          if (this.owned) {
            // owned is cleared before the native delete and pointer is zeroed after it, so a run
            // after delete() finds 0 and does nothing.
            this.owned = false;
            RegisterFirstFrameRenderedRespStruct.deleteNative(j);
          }
          this.pointer = 0;
        }
      }
    }
  }

  public static void deleteNative(long ptr) {
    ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 241703).a) {
      RegisterFirstFrameRenderedModuleJNI.delete_RegisterFirstFrameRenderedRespStruct(ptr);
    }
  }

  @Override // com.mimenix.middlebridge.swig.RespStruct
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 241701).a) {
      // An unowned or already deleted struct skips the native free; cPtr is still zeroed and the
      // base delete() still runs.
      if (this.cPtr != 0) {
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

  /**
   * Assumes ownership of a caller-supplied address, so the Cleaner will free it; pass only an
   * address that nothing else frees.
   */
  public RegisterFirstFrameRenderedRespStruct(long cPtr) {
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(cPtr, this, changeQuickRedirect, false, 241702);
    }
  }

  public RegisterFirstFrameRenderedRespStruct() {
    // Allocates a new native response struct and owns it. The trailing PatchProxy call cannot skip
    // anything, because its result is ignored.
    this(RegisterFirstFrameRenderedModuleJNI.new_RegisterFirstFrameRenderedRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 241705);
    }
  }
}
