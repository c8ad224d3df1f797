/*
 * Wraps a native resource-package response struct. The constructor keeps the raw address and gives
 * the upcast one to RespStruct. When the instance owns the memory, it registers a
 * CustomCleanupWrapper so the struct is freed after the Java object becomes unreachable. Calling
 * delete() first frees the struct right away and clears the wrapper, so the Cleaner's later run
 * does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GenerateResourcePackageRespStruct extends RespStruct  {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigPointer;
  private transient boolean ownsMemory;
  private transient CustomCleanupWrapper cleanupWrapper;

  public GenerateResourcePackageRespStruct(long cPtr, boolean cMemoryOwn) {
    super(GenerateResourcePackageModuleJNI.GenerateResourcePackageRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 213647).a) return;
    swigPointer = cPtr;
    ownsMemory = cMemoryOwn;
    // Only owned memory gets a wrapper and a Cleaner. When cMemoryOwn is false, cleanupWrapper
    // stays null, and delete() only zeroes swigPointer before it calls super.delete().
    if (cMemoryOwn) {
      cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      GenerateResourcePackageModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  public static void deleteNative(long ptr) {
    if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 213651).a) return;
    GenerateResourcePackageModuleJNI.delete_GenerateResourcePackageRespStruct(ptr);
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213649).a) return;
    if (swigPointer != 0) {
      if (ownsMemory) {
        if (this.cleanupWrapper != null) this.cleanupWrapper.run();
        ownsMemory = false;
      }
      swigPointer = 0;
    }
    super.delete();
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owned;
    public transient long pointer;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213645).a) return;
      if (this.pointer != 0) {
        if (owned) {
          owned = false;
          // Called from run() behind the owned check. Because owned is cleared first, a second
          // run, from either delete() or the Cleaner, cannot free the same address.
          GenerateResourcePackageRespStruct.deleteNative(this.pointer);
        }
        this.pointer = 0;
      }
    }

    public CustomCleanupWrapper(long ptr, boolean owned_) {
      if (changeQuickRedirect != null && PatchProxy.a(ptr, owned_, this, changeQuickRedirect, false, 213644).a) return;
      this.owned = owned_;
      this.pointer = ptr;
    }

  }

  public GenerateResourcePackageRespStruct() {
    // The new instance owns the freshly allocated struct, so the Cleaner frees it if delete() is
    // never called.
    this(GenerateResourcePackageModuleJNI.new_GenerateResourcePackageRespStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213654).a) {
    }
  }

}
