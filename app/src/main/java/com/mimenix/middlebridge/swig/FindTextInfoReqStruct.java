/*
 * Wraps a native find-text-info request object as a ReqStruct, keeping its address and whether
 * Java owns it. Both constructors end in the two-argument one, which, for an owning instance,
 * registers a CustomCleanupWrapper with a Cleaner so the native object is freed after this wrapper
 * is collected. delete() runs that same wrapper early, and swigSetCMemOwn keeps the ownership
 * field and the wrapper's flag in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class FindTextInfoReqStruct extends ReqStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient long nativePointer;
  private transient boolean memOwned;
  private transient FindTextInfoReqStruct.CustomCleanupWrapper cleanupWrapper;

  public FindTextInfoReqStruct() {
    // The native object exists before the hook check below runs, and this wrapper takes ownership
    // of it.
    this(FindTextInfoModuleJNI.new_FindTextInfoReqStruct(), true);
    // hotfix hook only; the constructor has no further body
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 212231).a) {
    }
  }

  @Override
  public long getObjPointer() {
    if (quickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 212223);
      if (result.a) {
        return result.h;
      }
    }

    // Without a hook result, the address comes from getCPointer, so it reads 0 after delete().
    return getCPointer(this);
  }

  @Override
  public synchronized void delete() {
    if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 212229).a) {
      if (this.nativePointer != 0L) {
        if (this.memOwned) {
          FindTextInfoReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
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

  /**
   * Returns 0 for null. An owning instance answers from its cleanup wrapper, and a borrowed one
   * from nativePointer.
   */
  public static long getCPointer(FindTextInfoReqStruct struct) {
    long pointer;
    if (struct == null) {
      pointer = 0L;
    } else {
      FindTextInfoReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
      if (wrapper != null) {
        pointer = wrapper.pointer;
      } else {
        pointer = struct.nativePointer;
      }
    }

    return pointer;
  }

  public static void deleteNative(long cPtr) {
    if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 212220).a) {
      FindTextInfoModuleJNI.delete_FindTextInfoReqStruct(cPtr);
    }
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (quickRedirect == null || !PatchProxy.a(own, this, quickRedirect, false, 212226).a) {
      this.memOwned = own;
      FindTextInfoReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
      if (wrapper != null) {
        wrapper.owned = own;
      }

      super.swigSetCMemOwn(own);
    }
  }

  public FindTextInfoReqStruct(long cPtr, boolean cMemoryOwn) {
    // ReqStruct gets the address returned by the upcast call, while this class keeps the original
    // cPtr for freeing.
    super(FindTextInfoModuleJNI.FindTextInfoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 212217).a) {
      this.nativePointer = cPtr;
      this.memOwned = cMemoryOwn;
      if (cMemoryOwn) {
        this.cleanupWrapper = new FindTextInfoReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
        FindTextInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
        // With no cleanup wrapper, this class frees nothing for a borrowed pointer.
        this.cleanupWrapper = null;
      }

    }
  }

  /**
   * Static nested, so it holds no reference to the outer object. A Cleaner action that did would
   * keep its owner reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long pointer;

    @Override
    public final void run() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 212216).a) {
        long ptr = this.pointer;
        if (ptr != 0L) {
          if (this.owned) {
            // owned is cleared before deleteNative and pointer is zeroed after it, so a second
            // run(), such as the Cleaner after delete(), does nothing.
            this.owned = false;
            FindTextInfoReqStruct.deleteNative(ptr);
          }

          this.pointer = 0L;
        }
      }
    }

    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (quickRedirect == null || !PatchProxy.a(pointer, owned, this, quickRedirect, false, 212215).a) {
        this.owned = owned;
        this.pointer = pointer;
      }
    }
  }
}
