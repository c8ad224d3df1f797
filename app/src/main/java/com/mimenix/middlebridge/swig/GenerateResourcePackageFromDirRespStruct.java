/*
 * Wraps a native response struct for a resource package built from a directory. The constructor
 * passes the upcast address to RespStruct and keeps the raw one itself. When it owns the memory,
 * it registers a CustomCleanupWrapper with a Cleaner. delete() and the Cleaner share that wrapper,
 * and clearing its pointer on the first run makes the later run do nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GenerateResourcePackageFromDirRespStruct extends RespStruct  {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigPointer;
  private transient boolean ownsMemory;
  private transient CustomCleanupWrapper cleanupWrapper;

  public GenerateResourcePackageFromDirRespStruct(long cPtr, boolean cMemoryOwn) {
    super(GenerateResourcePackageFromDirModuleJNI.GenerateResourcePackageFromDirRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 213612).a) return;
    swigPointer = cPtr;
    ownsMemory = cMemoryOwn;
    if (cMemoryOwn) {
      cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      GenerateResourcePackageFromDirModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      // A non-owning instance gets no wrapper and no Cleaner, so neither delete() nor garbage
      // collection frees the native struct from this class.
      cleanupWrapper = null;
    }
  }

  public static void deleteNative(long ptr) {
    if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 213616).a) return;
    GenerateResourcePackageFromDirModuleJNI.delete_GenerateResourcePackageFromDirRespStruct(ptr);
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213614).a) return;
    // Checking swigPointer makes a repeated delete() skip the cleanup, but super.delete() is still
    // called each time.
    if (swigPointer != 0) {
      if (ownsMemory) {
        if (this.cleanupWrapper != null) this.cleanupWrapper.run();
        ownsMemory = false;
      }
      swigPointer = 0;
    }
    super.delete();
  }

  /**
   * The wrapper holds only the address and the flag, so the Cleaner action does not keep the outer
   * wrapper reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owned;
    public transient long pointer;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213610).a) return;
      if (this.pointer != 0) {
        if (owned) {
          owned = false;
          GenerateResourcePackageFromDirRespStruct.deleteNative(this.pointer);
        }
        this.pointer = 0;
      }
    }

    public CustomCleanupWrapper(long ptr, boolean owned_) {
      if (changeQuickRedirect != null && PatchProxy.a(ptr, owned_, this, changeQuickRedirect, false, 213609).a) return;
      this.owned = owned_;
      this.pointer = ptr;
    }

  }

  public GenerateResourcePackageFromDirRespStruct() {
    // Allocates a fresh native struct and passes true, so this instance owns it and registers
    // cleanup.
    this(GenerateResourcePackageFromDirModuleJNI.new_GenerateResourcePackageFromDirRespStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213619).a) {
    }
  }

}
