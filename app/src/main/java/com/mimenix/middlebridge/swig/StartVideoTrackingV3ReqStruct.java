/*
 * Gives Java code a handle to a native video-tracking request struct that it can either own or
 * borrow. When owning, the constructor records the address and registers a cleanup Runnable that
 * frees the struct if the wrapper becomes unreachable. delete frees the struct through that same
 * Runnable, and the Runnable clears its flag before freeing, so at most one path frees the struct.
 * The ReqStruct base receives the upcast address and keeps its own ownership state, which
 * swigSetCMemOwn and delete keep in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StartVideoTrackingV3ReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Address of the derived struct, distinct from the upcast address held by the base class; delete
   * sets it to 0.
   */
  private transient long nativePointer;
  private transient boolean ownsMemory;
  /**
   * Null when the struct is borrowed. When set, it is the only object that frees the struct,
   * whether it is run by delete or by the cleaner.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  public StartVideoTrackingV3ReqStruct(long cPtr, boolean cMemoryOwn) {
    // The upcast runs before any field of this class is set, because the super call must come
    // first.
    super(StartVideoTrackingV3ModuleJNI.StartVideoTrackingV3ReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 262320).a) {
      this.nativePointer = cPtr;
      this.ownsMemory = cMemoryOwn;
      if (cMemoryOwn) {
        // The assignment inside the argument makes the stored reference the exact Runnable the
        // cleaner will run, so delete and the cleaner share one ownership flag and one address.
        StartVideoTrackingV3ModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        cleanupWrapper = null;
      }
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 262322);
      if (proxy.a) {
        return proxy.h;
      }
    }
    // Reads through getCPointer, so once an owned struct has been freed this returns 0 rather than
    // a stale address.
    return getCPointer(this);
  }

  // The cleanup wrapper's pointer is cleared once the native object has been freed.
  public static long getCPointer(StartVideoTrackingV3ReqStruct startVideoTrackingV3ReqStruct) {
    // A null wrapper gives 0. An owning wrapper returns the Runnable's address, which run() sets
    // to 0 after freeing; a borrowing wrapper returns its own field. For example, after delete()
    // on an owning instance, this returns 0.
    return startVideoTrackingV3ReqStruct == null ? 0L : startVideoTrackingV3ReqStruct.cleanupWrapper != null ? startVideoTrackingV3ReqStruct.cleanupWrapper.nativePointer : startVideoTrackingV3ReqStruct.nativePointer;
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 262325).a) {
      // A repeated delete finds 0 here and goes straight to the base class delete.
      if (nativePointer != 0) {
        if (ownsMemory) {
          CustomCleanupWrapper customCleanupWrapper = cleanupWrapper;
          if (customCleanupWrapper != null) {
            // Freeing goes through the Runnable rather than deleteNative, so the Runnable's
            // address becomes 0 and a later cleaner run does nothing.
            customCleanupWrapper.run();
          }
          ownsMemory = false;
        }
        nativePointer = 0L;
      }
      // Runs on every call, including repeated ones, after this class's own state is cleared.
      super.delete();
    }
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 262311).a) {
      // Ownership is updated in this field, in the cleanup Runnable and in the base class, so a
      // later delete or cleaner run agrees with it.
      ownsMemory = own;
      CustomCleanupWrapper customCleanupWrapper = cleanupWrapper;
      if (customCleanupWrapper != null) {
        customCleanupWrapper.ownsMemory = own;
      }
      super.swigSetCMemOwn(own);
    }
  }

  /**
   * Static, so it holds no reference to the outer wrapper; a reference would stop the wrapper from
   * becoming unreachable and its cleaner from ever running.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public transient long nativePointer;
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean ownsMemory;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 262302).a) {
        long pointer = nativePointer;
        if (pointer != 0) {
          if (ownsMemory) {
            // The flag is cleared before freeing, so a second run, whether from delete or from the
            // cleaner, only zeroes the address and never frees it twice.
            ownsMemory = false;
            StartVideoTrackingV3ReqStruct.deleteNative(pointer);
          }
          nativePointer = 0L;
        }
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 262301).a) {
        this.ownsMemory = cMemoryOwn;
        this.nativePointer = cPtr;
      }
    }
  }

  /**
   * Frees the struct at cPtr without checking ownership, so callers must invoke it only once for
   * each owned address.
   */
  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 262307).a) {
      StartVideoTrackingV3ModuleJNI.delete_StartVideoTrackingV3ReqStruct(cPtr);
    }
  }

  public StartVideoTrackingV3ReqStruct() {
    // Allocates a new native struct and takes ownership, so delete or the cleaner frees it.
    this(StartVideoTrackingV3ModuleJNI.new_StartVideoTrackingV3ReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 262327).a) {
    }
  }
}
