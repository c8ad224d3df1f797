/*
 * Wraps the native frame-rate response in a Java RespStruct, freeing the native object at most
 * once. An owning instance registers a CustomCleanupWrapper with the module cleaner, so collection
 * frees the object. An explicit delete() runs the same wrapper first, and its zeroed pointer turns
 * any later run into a no-op. All methods first hand the call to the quickRedirect hook and return
 * early when its result reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetPlayFrameRateRespStruct extends RespStruct {
  public static ChangeQuickRedirect quickRedirect;
  /**
   * Native address kept for delete(); set to 0 there so repeat calls skip the free.
   */
  private transient long nativePtr;
  /**
   * Whether this instance frees the native object; delete() clears it after running the wrapper.
   */
  private transient boolean memOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * The upcast result goes to the base class while cPtr is stored here. Without ownership no
   * wrapper exists and the native object is never freed by this class.
   */
  public GetPlayFrameRateRespStruct(long cPtr, boolean cMemoryOwn) {
    super(GetPlayFrameRateModuleJNI.GetPlayFrameRateRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 218384);
      if (proxy.a) {
        return;
      }
    }
    this.nativePtr = cPtr;
    this.memOwn = cMemoryOwn;
    if (memOwn) {
      // A static nested wrapper carries no outer reference, so registering it does not keep this
      // object reachable.
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, memOwn);
      GetPlayFrameRateModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    }
  };

  /**
   * Frees at most once: owned is cleared before deleteNative and pointer zeroed after, so later
   * runs return without freeing.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long pointer;
    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (quickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(pointer, owned, this, quickRedirect, false, 218381);
        if (proxy.a) {
          return;
        }
      }
      this.owned = owned;
      this.pointer = pointer;
    }
    @Override
    public final void run() {
      if (quickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 218382);
        if (proxy.a) {
          return;
        }
      }
      if (pointer != 0) {
        if (owned) {
          owned = false;
          GetPlayFrameRateRespStruct.deleteNative(pointer);
        }
        pointer = 0;
      }
    }
  }

  @Override
  public synchronized void delete() {
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 218386);
      if (proxy.a) {
        return;
      }
    }
    // Example: an owning object's first delete() frees through the wrapper and zeroes memOwn and
    // nativePtr; the next delete() just calls super.delete().
    if (nativePtr != 0) {
      if (memOwn) {
        if (this.cleanupWrapper != null) {
          cleanupWrapper.run();
        }
        memOwn = false;
      }
      nativePtr = 0;
    }
    super.delete();
  }

  /**
   * Frees unconditionally; the once-only rule lives in the wrapper's run().
   */
  public static void deleteNative(long nativePtr) {
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(nativePtr, null, quickRedirect, true, 218389);
      if (proxy.a) {
        return;
      }
    }
    GetPlayFrameRateModuleJNI.delete_GetPlayFrameRateRespStruct(nativePtr);
  }

  public GetPlayFrameRateRespStruct() {
    // Allocates a new native response and takes ownership; the hook check follows the delegated
    // constructor.
    this(GetPlayFrameRateModuleJNI.new_GetPlayFrameRateRespStruct(), true);
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 218391);
      if (proxy.a) {
        return;
      }
    }
  }

}
