/*
 * Wraps a native gameplay-video cancel request, holding its raw address and an ownership flag. An
 * owned instance registers a CustomCleanupWrapper with the module's Cleaner, and delete() runs
 * that same runnable early. The runnable clears its flag and pointer, so the native free happens
 * at most once whichever path runs first. getCPointer prefers the runnable's address, so it
 * becomes zero once freed. swigSetCMemOwn mirrors ownership changes into the runnable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CancelGameplayVideoReqStruct extends ReqStruct
{
  /**
   * Whether this wrapper must free the native struct; cleared once delete() frees it.
   */
  private transient boolean cMemOwn;

  /**
   * Un-upcast address kept for deleteNativeStruct.
   */
  private transient long nativePtr;

  private transient CancelGameplayVideoReqStruct.CustomCleanupWrapper cleanupWrapper;

  public static ChangeQuickRedirect patchRedirect;

  public CancelGameplayVideoReqStruct() {
    this(CancelGameplayVideoModuleJNI.new_CancelGameplayVideoReqStruct(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 199544).a) {
      return;
    }
  }

  public CancelGameplayVideoReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast address, while cPtr is stored here for freeing.
    super(CancelGameplayVideoModuleJNI.CancelGameplayVideoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 199536).a) {
      return;
    } else {
      this.nativePtr = cPtr;
      this.cMemOwn = cMemoryOwn;
      // Only owned memory gets a runnable; borrowed memory is left for native code and leaves
      // cleanupWrapper null.
      if (cMemoryOwn) {
        // The native struct is freed once this object becomes unreachable.
        CancelGameplayVideoModuleJNI.registerCleaner(this, this.cleanupWrapper = new CancelGameplayVideoReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        this.cleanupWrapper = null;
      }
    }
  }

  @Override
  public long getObjPointer() {
    // A hotfix patch may answer with its own pointer in proxy.h.
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 199543);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPointer(this);
  }

  /**
   * Synchronized so concurrent delete calls cannot interleave; after the first, nativePtr is zero
   * and only the base class's delete runs.
   */
  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 199538).a) {
      return;
    } else {
      if (this.nativePtr != 0L) {
        if (this.cMemOwn) {
          CancelGameplayVideoReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
          if (wrapper != null) {
            // The Cleaner holds this same runnable; running it now zeroes its pointer, so the
            // Cleaner's later run does nothing.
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
   * Null gives 0. An owned struct at 4096 returns 4096 until delete() runs the runnable, then 0.
   * An unowned struct returns nativePtr, which delete() also zeroes.
   */
  public static long getCPointer(CancelGameplayVideoReqStruct struct) {
    long pointer;
    if (struct == null) {
      pointer = 0L;
    } else {
      CancelGameplayVideoReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
      if (wrapper != null) {
        pointer = wrapper.pointer;
      } else {
        pointer = struct.nativePtr;
      }
    }

    return pointer;
  }

  public static void deleteNativeStruct(long cPtr) {
    if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 199541).a) {
      return;
    }
    CancelGameplayVideoModuleJNI.delete_CancelGameplayVideoReqStruct(cPtr);
  }

  @Override
  public void swigSetCMemOwn(boolean ownsMemory) {
    if (patchRedirect != null && PatchProxy.a(ownsMemory, this, patchRedirect, false, 199535).a) {
      return;
    }
    this.cMemOwn = ownsMemory;
    CancelGameplayVideoReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
    if (wrapper != null) {
      // Updating the runnable stops the Cleaner from freeing memory that ownership has passed away
      // from.
      wrapper.owned = this.cMemOwn;
    }

    super.swigSetCMemOwn(ownsMemory);
  }

  /**
   * Static nested so it keeps no reference to the struct, which would block the Cleaner from ever
   * firing.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean owned;
    public transient long pointer;
    public static ChangeQuickRedirect patchRedirect;

    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 199534).a) {
        return;
      }
      if (this.pointer != 0L) {
        if (this.owned) {
          // The flag is cleared before the free, so a repeat run cannot free the address twice.
          this.owned = false;
          CancelGameplayVideoReqStruct.deleteNativeStruct(this.pointer);
        }

        this.pointer = 0L;
      }
    }

    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (patchRedirect != null && PatchProxy.a(pointer, owned, this, patchRedirect, false, 199533).a) {
        return;
      } else {
        this.owned = owned;
        this.pointer = pointer;
      }
    }
  }
}
