/*
 * Wraps a native draft-cancel response struct; the module declares native get and set calls for
 * its int ret field that take this wrapper. An owned struct gets a CustomCleanupWrapper registered
 * with the module's Cleaner. delete() runs that same runnable early, so the native free happens at
 * most once, whichever path comes first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CancelDraftAsyncTasksRespStruct extends RespStruct {
  private transient boolean cMemOwn;

  /**
   * Address as passed to the constructor, before the upcast, which is the form deleteNativeStruct
   * expects.
   */
  private transient long nativePtr;

  private transient CancelDraftAsyncTasksRespStruct.CustomCleanupWrapper cleanupWrapper;

  public static ChangeQuickRedirect patchRedirect;

  public CancelDraftAsyncTasksRespStruct() {
    this(CancelDraftAsyncTasksModuleJNI.new_CancelDraftAsyncTasksRespStruct(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 199479).a) {
      return;
    }
  }

  public CancelDraftAsyncTasksRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the native-upcast address; this class keeps cPtr for its own free.
    super(CancelDraftAsyncTasksModuleJNI.CancelDraftAsyncTasksRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 199472).a) {
      return;
    } else {
      this.nativePtr = cPtr;
      this.cMemOwn = cMemoryOwn;
      // Borrowed structs get no cleanup runnable, leaving the free to native code.
      if (cMemoryOwn) {
        // The native struct is freed once this object becomes unreachable.
        CancelDraftAsyncTasksModuleJNI.registerCleaner(this, this.cleanupWrapper = new CancelDraftAsyncTasksRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        this.cleanupWrapper = null;
      }
    }
  }

  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 199473).a) {
      return;
    } else {
      if (this.nativePtr != 0L) {
        if (this.cMemOwn) {
          CancelDraftAsyncTasksRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
          if (wrapper != null) {
            // Shares the runnable with the Cleaner; it zeroes its pointer, so a later Cleaner run
            // is a no-op.
            wrapper.run();
          }

          this.cMemOwn = false;
        }

        this.nativePtr = 0L;
      }

      super.delete();
    }
  }

  public static void deleteNativeStruct(long cPtr) {
    if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 199475).a) {
      return;
    }
    CancelDraftAsyncTasksModuleJNI.delete_CancelDraftAsyncTasksRespStruct(cPtr);
  }

  /**
   * Static nested so it cannot keep the enclosing wrapper reachable, which would keep the Cleaner
   * from ever firing.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean owned;
    public transient long pointer;
    public static ChangeQuickRedirect patchRedirect;

    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 199470).a) {
        return;
      }
      if (this.pointer != 0L) {
        if (this.owned) {
          // The flag is cleared before freeing, so a repeat run cannot free the address again.
          this.owned = false;
          CancelDraftAsyncTasksRespStruct.deleteNativeStruct(this.pointer);
        }

        this.pointer = 0L;
      }
    }

    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (patchRedirect != null && PatchProxy.a(pointer, owned, this, patchRedirect, false, 199469).a) {
        return;
      } else {
        this.owned = owned;
        this.pointer = pointer;
      }
    }
  }
}
