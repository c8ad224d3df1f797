/*
 * Wraps a native finish-quick-edit-state request as a ReqStruct. The native address is kept in
 * nativePointer and, for an owning instance, also in a CustomCleanupWrapper registered with a
 * Cleaner; getCPointer prefers the wrapper's copy. This class frees memory only in that wrapper's
 * run(), which is reached either by delete() or by the Cleaner after collection. The wrapper
 * zeroes itself, so whichever path comes second does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class FinishQuickEditStateReqStruct extends ReqStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient long nativePointer;
  private transient boolean memOwned;
  private transient FinishQuickEditStateReqStruct.CustomCleanupWrapper cleanupWrapper;

  public FinishQuickEditStateReqStruct() {
    // Calls the two-argument constructor with a newly created native object and true, so this
    // instance owns it.
    this(FinishQuickEditStateModuleJNI.new_FinishQuickEditStateReqStruct(), true);
    // hotfix hook only; the constructor has no further body
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 212297).a) {
    }
  }

  @Override
  public long getObjPointer() {
    if (quickRedirect != null) {
      // The hook may supply the address itself through its h field.
      PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 212288);
      if (result.a) {
        return result.h;
      }
    }

    return getCPointer(this);
  }

  @Override
  public synchronized void delete() {
    if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 212294).a) {
      // Guarding on nativePointer makes repeat delete() calls skip the freeing step, and
      // synchronization keeps two delete() calls from interleaving.
      if (this.nativePointer != 0L) {
        if (this.memOwned) {
          FinishQuickEditStateReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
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

  public static long getCPointer(FinishQuickEditStateReqStruct struct) {
    long pointer;
    if (struct == null) {
      pointer = 0L;
    } else {
      FinishQuickEditStateReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
      if (wrapper != null) {
        pointer = wrapper.pointer;
      } else {
        pointer = struct.nativePointer;
      }
    }

    return pointer;
  }

  /**
   * Because it is static, the cleanup wrapper can free an address without a reference to any
   * instance.
   */
  public static void deleteNative(long cPtr) {
    if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 212287).a) {
      FinishQuickEditStateModuleJNI.delete_FinishQuickEditStateReqStruct(cPtr);
    }
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    // If the hook handles the call, neither this object, its wrapper nor the base class sees the
    // new ownership.
    if (quickRedirect == null || !PatchProxy.a(own, this, quickRedirect, false, 212290).a) {
      this.memOwned = own;
      FinishQuickEditStateReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
      if (wrapper != null) {
        wrapper.owned = own;
      }

      super.swigSetCMemOwn(own);
    }
  }

  public FinishQuickEditStateReqStruct(long cPtr, boolean cMemoryOwn) {
    super(FinishQuickEditStateModuleJNI.FinishQuickEditStateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 212283).a) {
      this.nativePointer = cPtr;
      this.memOwned = cMemoryOwn;
      // cMemoryOwn decides whether a Cleaner is registered. For example, (ptr, false) leaves
      // cleanupWrapper null, so delete() frees nothing here.
      if (cMemoryOwn) {
        this.cleanupWrapper = new FinishQuickEditStateReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
        FinishQuickEditStateModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
        this.cleanupWrapper = null;
      }

    }
  }

  /**
   * Holds no reference to the outer instance, because a Cleaner action that did would keep its
   * owner reachable forever.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long pointer;

    @Override
    public final void run() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 212282).a) {
        long ptr = this.pointer;
        if (ptr != 0L) {
          if (this.owned) {
            this.owned = false;
            FinishQuickEditStateReqStruct.deleteNative(ptr);
          }

          this.pointer = 0L;
        }
      }
    }

    public CustomCleanupWrapper(long pointer, boolean owned) {
      // If the hook handles construction, pointer stays 0 and run() does nothing.
      if (quickRedirect == null || !PatchProxy.a(pointer, owned, this, quickRedirect, false, 212281).a) {
        this.owned = owned;
        this.pointer = pointer;
      }
    }
  }
}
