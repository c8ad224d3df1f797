/*
 * Wraps a natively allocated result record and ties its release to garbage collection. The owning
 * constructor stores the address, builds a cleanup runnable that holds its own copy of the address
 * and ownership flag, and registers that runnable against this wrapper, so the record is freed
 * through deleteNative after the wrapper becomes unreachable. A wrapper built without ownership
 * gets no cleanup, and this class never frees its address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitScreenIntResult {
  public static ChangeQuickRedirect redirect;
  private transient long swigPointer;
  private transient CustomCleanupWrapper cleanup;
  protected transient boolean ownsCMemory;

  public SplitScreenIntResult() {
    // Allocates a fresh native record and passes true, so this wrapper owns it and a cleaner is
    // registered.
    this(SplitScreenIntResultModuleJNI.new_SplitScreenIntResult(), true);
    if (redirect == null || !PatchProxy.a(this, redirect, false, 260566).a) {
    }
  }

  /**
   * Static nested, so it holds no reference to the wrapper; such a reference would keep the
   * wrapper reachable and the cleaner would never run.
   */
  private static final class CustomCleanupWrapper implements Runnable {

    public static ChangeQuickRedirect redirect;
    public transient long swigPointer;
    protected transient boolean ownsCMemory;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 260552).a) {
        ownsCMemory = cMemoryOwn;
        swigPointer = cPtr;
      }
    }

    @Override
    public final void run() {
      if (redirect == null || !PatchProxy.a(this, redirect, false, 260553).a) {
        // Zeroing the address after the first run turns any later run into a no-op, so the record
        // is deleted at most once.
        if (swigPointer != 0) {
          if (ownsCMemory) {
            ownsCMemory = false;
            deleteNative(swigPointer);
          }
          swigPointer = 0;
        }
      }
    }
  }

  public static void deleteNative(long cPtr) {
    if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 260557).a) {
      SplitScreenIntResultModuleJNI.delete_SplitScreenIntResult(cPtr);
    }
  }

  public SplitScreenIntResult(long cPtr, boolean cMemoryOwn) {
    if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 260554).a) {
      swigPointer = cPtr;
      ownsCMemory = cMemoryOwn;
      if (cMemoryOwn) {
        cleanup = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        SplitScreenIntResultModuleJNI.registerCleaner(this, cleanup);
      } else {
        cleanup = null;
      }
    }
  }

}
