/*
 * Wraps a native find-text-info response object as a RespStruct. An owning instance registers a
 * CustomCleanupWrapper with a Cleaner, and delete() runs that wrapper early. Because the wrapper
 * clears its flag and pointer when it runs, whichever of delete() and the Cleaner comes second
 * frees nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class FindTextInfoRespStruct extends RespStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient long nativePointer;
  private transient boolean memOwned;
  private transient FindTextInfoRespStruct.CustomCleanupWrapper cleanupWrapper;

  public FindTextInfoRespStruct() {
    // Creates the native response object and takes ownership of it before the hook check runs.
    this(FindTextInfoModuleJNI.new_FindTextInfoRespStruct(), true);
    // hotfix hook only; the constructor has no further body
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 212248).a) {
    }
  }

  @Override
  public synchronized void delete() {
    if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 212247).a) {
      // Only an owning instance frees native memory here. Either way, nativePointer is zeroed
      // before super.delete().
      if (this.nativePointer != 0L) {
        if (this.memOwned) {
          FindTextInfoRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
          if (wrapper != null) {
            wrapper.run();
          }

          this.memOwned = false;
        }

        this.nativePointer = 0L;
      }

      super.delete();
    }
  }

  public static void deleteNative(long cPtr) {
    if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 212240).a) {
      FindTextInfoModuleJNI.delete_FindTextInfoRespStruct(cPtr);
    }
  }

  public FindTextInfoRespStruct(long cPtr, boolean cMemoryOwn) {
    // The upcast address goes to RespStruct. The original cPtr is what the cleanup wrapper later
    // frees.
    super(FindTextInfoModuleJNI.FindTextInfoRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 212236).a) {
      this.nativePointer = cPtr;
      this.memOwned = cMemoryOwn;
      if (cMemoryOwn) {
        this.cleanupWrapper = new FindTextInfoRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
        FindTextInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
        this.cleanupWrapper = null;
      }

    }
  }

  /**
   * Holds only a pointer and a flag, never the outer object, so the Cleaner's owner can still
   * become unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long pointer;

    @Override
    public final void run() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 212235).a) {
        long ptr = this.pointer;
        if (ptr != 0L) {
          // Clearing owned first means a repeated run() cannot call deleteNative twice on the same
          // address.
          if (this.owned) {
            this.owned = false;
            FindTextInfoRespStruct.deleteNative(ptr);
          }

          this.pointer = 0L;
        }
      }
    }

    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (quickRedirect == null || !PatchProxy.a(pointer, owned, this, quickRedirect, false, 212234).a) {
        this.owned = owned;
        this.pointer = pointer;
      }
    }
  }
}
