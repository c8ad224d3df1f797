/*
 * Wraps a native response struct so Java code can hold it and free it. The constructor keeps the
 * raw address and hands an upcast address to RespStruct. When the instance owns the memory, it
 * registers a static CustomCleanupWrapper with a Cleaner, so the native struct is freed once the
 * Java object becomes unreachable. delete() frees the struct early through that same wrapper, and
 * run() zeroes the wrapper's pointer so the Cleaner's later run does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GenerateOverdubSegmentsRespStruct extends RespStruct  {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigPointer;
  private transient boolean ownsMemory;
  private transient CustomCleanupWrapper cleanupWrapper;

  public GenerateOverdubSegmentsRespStruct(long cPtr, boolean cMemoryOwn) {
    super(GenerateOverdubSegmentsModuleJNI.GenerateOverdubSegmentsRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    // When a registered redirect reports that it handled the call, the constructor returns before
    // it records the pointer or registers cleanup.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 213581).a) return;
    swigPointer = cPtr;
    ownsMemory = cMemoryOwn;
    if (cMemoryOwn) {
      cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      GenerateOverdubSegmentsModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  public static void deleteNative(long ptr) {
    if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 213585).a) return;
    GenerateOverdubSegmentsModuleJNI.delete_GenerateOverdubSegmentsRespStruct(ptr);
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213583).a) return;
    if (swigPointer != 0) {
      if (ownsMemory) {
        // This runs the same cleanup the Cleaner would run. Because run() clears owned and
        // pointer, a second run does nothing, so the struct is freed at most once.
        if (this.cleanupWrapper != null) this.cleanupWrapper.run();
        ownsMemory = false;
      }
      swigPointer = 0;
    }
    super.delete();
  }

  /**
   * The class is static and holds only the address, not the outer object. A Cleaner action that
   * referenced the outer object would keep it reachable, and the action would never run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owned;
    public transient long pointer;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213579).a) return;
      if (this.pointer != 0) {
        if (owned) {
          owned = false;
          GenerateOverdubSegmentsRespStruct.deleteNative(this.pointer);
        }
        this.pointer = 0;
      }
    }

    public CustomCleanupWrapper(long ptr, boolean owned_) {
      if (changeQuickRedirect != null && PatchProxy.a(ptr, owned_, this, changeQuickRedirect, false, 213578).a) return;
      this.owned = owned_;
      this.pointer = ptr;
    }

  }

  public GenerateOverdubSegmentsRespStruct() {
    this(GenerateOverdubSegmentsModuleJNI.new_GenerateOverdubSegmentsRespStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213589).a) {
    }
  }

}
