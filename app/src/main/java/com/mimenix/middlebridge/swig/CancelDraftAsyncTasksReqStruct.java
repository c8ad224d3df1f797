/*
 * Wraps a native draft-cancel request struct for Java callers, pairing its raw address with an
 * ownership flag. When the wrapper owns the memory, a CustomCleanupWrapper is registered with the
 * module's Cleaner to free it once the wrapper is unreachable. delete() can free it earlier
 * through that same runnable, and the runnable clears its own flag and pointer, so the native free
 * happens at most once. getCPointer reads the address from the runnable when there is one, so it
 * drops to zero as soon as the memory is freed. swigSetCMemOwn keeps the runnable's flag in step
 * when ownership changes hands.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CancelDraftAsyncTasksReqStruct extends ReqStruct {
  /**
   * True while this wrapper must free the native struct; delete() clears it after freeing.
   */
  private transient boolean cMemOwn;

  /**
   * Address exactly as passed in, before upcasting; delete_CancelDraftAsyncTasksReqStruct needs
   * this form.
   */
  private transient long nativePtr;

  private transient CancelDraftAsyncTasksReqStruct.CustomCleanupWrapper cleanupWrapper;

  public static ChangeQuickRedirect patchRedirect;

  public CancelDraftAsyncTasksReqStruct() {
    this(CancelDraftAsyncTasksModuleJNI.new_CancelDraftAsyncTasksReqStruct(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 199467).a) {
      return;
    }
  }

  public CancelDraftAsyncTasksReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class is given the address after the native upcast, while this class keeps cPtr for
    // its own free call.
    super(CancelDraftAsyncTasksModuleJNI.CancelDraftAsyncTasksReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 199461).a) {
      return;
    } else {
      this.nativePtr = cPtr;
      this.cMemOwn = cMemoryOwn;
      // Only owned memory gets a cleanup runnable; a borrowed pointer (cMemoryOwn false) is left
      // for native code to free.
      if (cMemoryOwn) {
        // The native struct is freed once this object becomes unreachable.
        CancelDraftAsyncTasksModuleJNI.registerCleaner(this, this.cleanupWrapper = new CancelDraftAsyncTasksReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        this.cleanupWrapper = null;
      }
    }
  }

  @Override
  public long getObjPointer() {
    // A hotfix patch may supply the pointer in proxy.h instead of the normal lookup.
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 199466);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPointer(this);
  }

  /**
   * Synchronized so two delete calls on the same object cannot interleave; a second call finds
   * nativePtr already zero and only reaches the base class's delete.
   */
  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 199462).a) {
      return;
    } else {
      if (this.nativePtr != 0L) {
        if (this.cMemOwn) {
          CancelDraftAsyncTasksReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
          if (wrapper != null) {
            // This is the same runnable the Cleaner holds; running it zeroes its pointer, so a
            // later Cleaner run does nothing.
            wrapper.run();
          }

          this.cMemOwn = false;
        }

        this.nativePtr = 0L;
      }

      super.delete();
    }
  }

  /**
   * Null gives 0. An owned struct at address 4096 returns 4096 until delete() runs its runnable,
   * then 0. A borrowed struct has no runnable, so nativePtr is returned, and delete() zeroes that
   * too.
   */
  public static long getCPointer(CancelDraftAsyncTasksReqStruct struct) {
    long pointer;
    if (struct == null) {
      pointer = 0L;
    } else {
      CancelDraftAsyncTasksReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
      if (wrapper != null) {
        pointer = wrapper.pointer;
      } else {
        pointer = struct.nativePtr;
      }
    }

    return pointer;
  }

  public static void deleteNativeStruct(long cPtr) {
    if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 199464).a) {
      return;
    }
    CancelDraftAsyncTasksModuleJNI.delete_CancelDraftAsyncTasksReqStruct(cPtr);
  }

  @Override
  public void swigSetCMemOwn(boolean ownsMemory) {
    if (patchRedirect != null && PatchProxy.a(ownsMemory, this, patchRedirect, false, 199460).a) {
      return;
    }
    this.cMemOwn = ownsMemory;
    CancelDraftAsyncTasksReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
    if (wrapper != null) {
      // Copying the flag stops the Cleaner from freeing memory after ownership is handed away. A
      // struct built without ownership has no runnable, so setting true later registers no
      // Cleaner.
      wrapper.owned = this.cMemOwn;
    }

    super.swigSetCMemOwn(ownsMemory);
  }

  /**
   * Static nested, so it holds no reference to the enclosing struct that would keep it reachable
   * and stop the Cleaner firing; it carries only the address and ownership flag.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean owned;
    public transient long pointer;
    public static ChangeQuickRedirect patchRedirect;

    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 199459).a) {
        return;
      }
      if (this.pointer != 0L) {
        if (this.owned) {
          // The flag is cleared before the free, so a repeat run cannot free the same address
          // twice.
          this.owned = false;
          CancelDraftAsyncTasksReqStruct.deleteNativeStruct(this.pointer);
        }

        this.pointer = 0L;
      }
    }

    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (patchRedirect != null && PatchProxy.a(pointer, owned, this, patchRedirect, false, 199458).a) {
        return;
      } else {
        this.owned = owned;
        this.pointer = pointer;
      }
    }
  }
}
