/*
 * Gives Java code a handle to a native video-tracking response struct, with the same
 * owned-or-borrowed lifecycle as the request wrapper. An owning instance registers a static
 * cleanup Runnable with the cleaner. Explicit delete runs that Runnable, so whichever happens
 * first frees the struct and the other finds a zero address. The RespStruct base is built from the
 * upcast address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StartVideoTrackingV3RespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Derived-struct address; delete sets it to 0, and it is never reassigned afterwards.
   */
  private transient long nativePointer;
  private transient boolean ownsMemory;
  private transient CustomCleanupWrapper cleanupWrapper;

  public StartVideoTrackingV3RespStruct(long cPtr, boolean cMemoryOwn) {
    // The base wrapper works on the upcast address, while this class keeps cPtr for its own
    // cleanup.
    super(StartVideoTrackingV3ModuleJNI.StartVideoTrackingV3RespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 262332).a) {
      this.nativePointer = cPtr;
      this.ownsMemory = cMemoryOwn;
      if (cMemoryOwn) {
        // Registered only for owned structs, so a borrowed response struct is never freed from
        // Java.
        StartVideoTrackingV3ModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        cleanupWrapper = null;
      }
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 262347).a) {
      // Makes delete idempotent: a second call skips freeing and only calls the base class delete.
      if (nativePointer != 0) {
        if (ownsMemory) {
          CustomCleanupWrapper customCleanupWrapper = cleanupWrapper;
          if (customCleanupWrapper != null) {
            customCleanupWrapper.run();
          }
          ownsMemory = false;
        }
        nativePointer = 0L;
      }
      super.delete();
    }
  }

  /**
   * Captures only the address and the ownership flag, so registering it does not keep the outer
   * wrapper reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public transient long nativePointer;
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean ownsMemory;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 262331).a) {
        long pointer = nativePointer;
        if (pointer != 0) {
          if (ownsMemory) {
            // Clearing ownership before the native delete means a repeated run can never reach
            // deleteNative for the same address.
            ownsMemory = false;
            StartVideoTrackingV3RespStruct.deleteNative(pointer);
          }
          nativePointer = 0L;
        }
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 262330).a) {
        this.ownsMemory = cMemoryOwn;
        this.nativePointer = cPtr;
      }
    }
  }

  /**
   * Unconditional native free; the Runnable's ownership flag is the only guard against freeing
   * twice.
   */
  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 262339).a) {
      StartVideoTrackingV3ModuleJNI.delete_StartVideoTrackingV3RespStruct(cPtr);
    }
  }

  public StartVideoTrackingV3RespStruct() {
    // Allocates a new native struct and takes ownership of it.
    this(StartVideoTrackingV3ModuleJNI.new_StartVideoTrackingV3RespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 262348).a) {
    }
  }
}
