/*
 * Wraps a native finish-gameplay-preprocess request as a ReqStruct and manages its lifetime. The
 * no-argument constructor calls the two-argument one with a fresh native object. That constructor
 * records the address and, when Java owns it, registers a CustomCleanupWrapper with a Cleaner.
 * delete() runs that wrapper directly and zeroes the address, and swigSetCMemOwn updates ownership
 * on both this object and its wrapper, so the wrapper frees the native object at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class FinishGameplayPreprocessReqStruct extends ReqStruct {
  public static ChangeQuickRedirect quickRedirect;
  /**
   * Original native address, 0 once delete() has run.
   */
  private transient long nativePointer;
  private transient boolean memOwned;
  /**
   * Null for a borrowed pointer; otherwise it is the action the Cleaner runs.
   */
  private transient FinishGameplayPreprocessReqStruct.CustomCleanupWrapper cleanupWrapper;

  public FinishGameplayPreprocessReqStruct() {
    this(FinishGameplayPreprocessModuleJNI.new_FinishGameplayPreprocessReqStruct(), true);
    // hotfix hook only; the constructor has no further body
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 212265).a) {
    }
  }

  @Override
  public long getObjPointer() {
    // When a hook handles the call, its h value is returned instead of the computed address.
    if (quickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 212264);
      if (result.a) {
        return result.h;
      }
    }

    return getCPointer(this);
  }

  @Override
  public synchronized void delete() {
    if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 212260).a) {
      if (this.nativePointer != 0L) {
        if (this.memOwned) {
          FinishGameplayPreprocessReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
          if (wrapper != null) {
            wrapper.run();
          }

          // Cleared even with no wrapper, so later calls see this instance as not owning.
          this.memOwned = false;
        }

        this.nativePointer = 0L;
      }

      super.delete();
    }
  }

  /**
   * For example, after delete() on an owning instance the wrapper's pointer is 0, so this returns
   * 0 even for a non-null struct.
   */
  public static long getCPointer(FinishGameplayPreprocessReqStruct struct) {
    long pointer;
    if (struct == null) {
      pointer = 0L;
    } else {
      FinishGameplayPreprocessReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
      if (wrapper != null) {
        pointer = wrapper.pointer;
      } else {
        pointer = struct.nativePointer;
      }
    }

    return pointer;
  }

  public static void deleteNative(long cPtr) {
    if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 212262).a) {
      FinishGameplayPreprocessModuleJNI.delete_FinishGameplayPreprocessReqStruct(cPtr);
    }
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (quickRedirect == null || !PatchProxy.a(own, this, quickRedirect, false, 212258).a) {
      this.memOwned = own;
      FinishGameplayPreprocessReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
      if (wrapper != null) {
        // The wrapper's flag decides whether run() frees anything, so it must follow any ownership
        // change made here.
        wrapper.owned = own;
      }

      super.swigSetCMemOwn(own);
    }
  }

  public FinishGameplayPreprocessReqStruct(long cPtr, boolean cMemoryOwn) {
    // The upcast runs before any field is set. If the hook below handles the call, the fields keep
    // their defaults and getCPointer returns 0.
    super(FinishGameplayPreprocessModuleJNI.FinishGameplayPreprocessReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 212259).a) {
      this.nativePointer = cPtr;
      this.memOwned = cMemoryOwn;
      if (cMemoryOwn) {
        this.cleanupWrapper = new FinishGameplayPreprocessReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
        FinishGameplayPreprocessModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
        this.cleanupWrapper = null;
      }

    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long pointer;

    @Override
    public final void run() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 212257).a) {
        long ptr = this.pointer;
        if (ptr != 0L) {
          if (this.owned) {
            // Resetting owned before the native delete keeps a later run() from freeing the same
            // address again.
            this.owned = false;
            FinishGameplayPreprocessReqStruct.deleteNative(ptr);
          }

          this.pointer = 0L;
        }
      }
    }

    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (quickRedirect == null || !PatchProxy.a(pointer, owned, this, quickRedirect, false, 212256).a) {
        this.owned = owned;
        this.pointer = pointer;
      }
    }
  }
}
