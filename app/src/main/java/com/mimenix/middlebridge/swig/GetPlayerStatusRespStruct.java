/*
 * Wraps the native player-status response in a Java RespStruct and frees the native object no more
 * than once. Owning instances register a CustomCleanupWrapper with the module cleaner in the
 * constructor. delete() runs the same wrapper ahead of collection, and the wrapper then holds a
 * zero pointer, so the cleaner's later run does nothing. Every method first passes its call to the
 * quickRedirect hook and returns early when the hook's result says it was handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetPlayerStatusRespStruct extends RespStruct {
  public static ChangeQuickRedirect quickRedirect;
  /**
   * Native address; delete() zeroes it so a repeated delete() skips the free.
   */
  private transient long nativePtr;
  /**
   * Set when this instance must free the native object; cleared by delete().
   */
  private transient boolean memOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * The base class receives the upcast result, this class the raw cPtr. A non-owning instance has
   * no wrapper and frees nothing.
   */
  public GetPlayerStatusRespStruct(long cPtr, boolean cMemoryOwn) {
    super(GetPlayerStatusModuleJNI.GetPlayerStatusRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 218409);
      if (proxy.a) {
        return;
      }
    }
    this.nativePtr = cPtr;
    this.memOwn = cMemoryOwn;
    if (memOwn) {
      // The static wrapper holds no reference to this object, so the cleaner can still fire once
      // it becomes unreachable.
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, memOwn);
      GetPlayerStatusModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    }
  };

  /**
   * run() clears owned before freeing and zeroes pointer afterwards, so delete() followed by the
   * cleaner's run frees just once.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long pointer;
    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (quickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(pointer, owned, this, quickRedirect, false, 218406);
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
        PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 218407);
        if (proxy.a) {
          return;
        }
      }
      if (pointer != 0) {
        if (owned) {
          owned = false;
          GetPlayerStatusRespStruct.deleteNative(pointer);
        }
        pointer = 0;
      }
    }
  }

  @Override
  public synchronized void delete() {
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 218412);
      if (proxy.a) {
        return;
      }
    }
    // Example: on an owning object the first delete() frees via the wrapper and zeroes memOwn and
    // nativePtr; a second call only reaches super.delete().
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
   * Has no guard against a second free; the wrapper's run() supplies that.
   */
  public static void deleteNative(long nativePtr) {
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(nativePtr, null, quickRedirect, true, 218414);
      if (proxy.a) {
        return;
      }
    }
    GetPlayerStatusModuleJNI.delete_GetPlayerStatusRespStruct(nativePtr);
  }

  public GetPlayerStatusRespStruct() {
    // Creates a fresh native response owned by this instance; the hook check runs after the
    // delegated constructor.
    this(GetPlayerStatusModuleJNI.new_GetPlayerStatusRespStruct(), true);
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 218416);
      if (proxy.a) {
        return;
      }
    }
  }

}
