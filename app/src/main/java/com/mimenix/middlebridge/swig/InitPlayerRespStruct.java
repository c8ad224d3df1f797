/*
 * Wraps a native InitPlayerRespStruct and manages its lifetime. An owning instance registers a
 * CustomCleanupWrapper with a cleaner, and delete() runs that same wrapper, so the native object
 * is freed at most once whether it is released explicitly or collected. Each member first checks
 * the static changeQuickRedirect hook and skips its body when the proxy marks the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InitPlayerRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;

  public InitPlayerRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base class is built from the upcast of cPtr. swigCPtr keeps the pointer as given, and it
    // is what delete() tests.
    super(InitPlayerModuleJNI.InitPlayerRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224097);
      if (proxy.a) {
        return;
      }
    }

    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      // The wrapper is a static nested class holding only the pointer and a flag, because a
      // cleanup action that referenced this object would keep it reachable and the cleaner would
      // never fire.
      InitPlayerModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrap = null;
    }
  }

  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 224098);
      if (proxy.a) {
        return;
      }
    }

    // On a repeated call swigCPtr is already 0, so only the base delete runs again.
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean owned;
    public transient long cPtr;

    public CustomCleanupWrapper(long cPtr, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 224094);
        if (proxy.a) {
          return;
        }
      }

      this.owned = owned;
      this.cPtr = cPtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 224095);
        if (proxy.a) {
          return;
        }
      }

      if(cPtr != 0) {
        if (owned) {
          owned = false;
          // deleteInner is static, so this action frees the native object without touching the
          // outer instance.
          deleteInner(cPtr);
        }
        cPtr = 0;
      }
    }
  }

  public static void deleteInner(long ptr) {
    ChangeQuickRedirect changeQuickRedirect = InitPlayerRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(ptr, null, changeQuickRedirect, true, 224100);
      if (proxy.a) {
        return;
      }
    }

    InitPlayerModuleJNI.delete_InitPlayerRespStruct(ptr);
  }

  /**
   * Adopts ptr and takes ownership of it, so a cleaner is registered and the native object is
   * freed when this wrapper is deleted or collected.
   */
  public InitPlayerRespStruct(long ptr) {
    this(ptr, true);
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(ptr, this, changeQuickRedirect, false, 224099);
      if (proxy.a) {
        return;
      }
    }
  }

  public InitPlayerRespStruct() {
    // Allocates a fresh native response and owns it.
    this(InitPlayerModuleJNI.new_InitPlayerRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 224102);
      if (proxy.a) {
        return;
      }
    }
  }
}
