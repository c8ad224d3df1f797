/*
 * Holds the native response of the plain-text template call behind a Java RespStruct and keeps one
 * native free per object. An owning instance registers its CustomCleanupWrapper with the module
 * cleaner at construction. delete() runs that same wrapper early, and the wrapper's zeroed pointer
 * makes any later run a no-op. Each method defers first to the quickRedirect hook, returning early
 * when the hook's result says it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetPlainStrTextTemplateRespStruct extends RespStruct {
  public static ChangeQuickRedirect quickRedirect;
  /**
   * Native address, zeroed by delete() so a repeated delete() skips the free.
   */
  private transient long nativePtr;
  /**
   * Ownership flag checked by delete(); cleared once the wrapper has run.
   */
  private transient boolean memOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * The base constructor receives the upcast value, not cPtr itself. Non-owning instances have no
   * wrapper and never free the native object.
   */
  public GetPlainStrTextTemplateRespStruct(long cPtr, boolean cMemoryOwn) {
    super(GetPlainStrTextTemplateModuleJNI.GetPlainStrTextTemplateRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 218359);
      if (proxy.a) {
        return;
      }
    }
    this.nativePtr = cPtr;
    this.memOwn = cMemoryOwn;
    if (memOwn) {
      // The wrapper is static, so the cleaner's action cannot keep this object alive.
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, memOwn);
      GetPlainStrTextTemplateModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    }
  };

  /**
   * run() sets owned to false before freeing and pointer to 0 after, so it frees at most once
   * however often it is called.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long pointer;
    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (quickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(pointer, owned, this, quickRedirect, false, 218356);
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
        PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 218357);
        if (proxy.a) {
          return;
        }
      }
      if (pointer != 0) {
        if (owned) {
          owned = false;
          GetPlainStrTextTemplateRespStruct.deleteNative(pointer);
        }
        pointer = 0;
      }
    }
  }

  @Override
  public synchronized void delete() {
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 218362);
      if (proxy.a) {
        return;
      }
    }
    // Example: delete() on an owning object frees through the wrapper, then zeroes memOwn and
    // nativePtr; calling it again only reaches super.delete().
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
   * No guard here: a second call with the same address would free again, which is why it is
   * reached only through run().
   */
  public static void deleteNative(long nativePtr) {
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(nativePtr, null, quickRedirect, true, 218364);
      if (proxy.a) {
        return;
      }
    }
    GetPlainStrTextTemplateModuleJNI.delete_GetPlainStrTextTemplateRespStruct(nativePtr);
  }

  public GetPlainStrTextTemplateRespStruct() {
    // Allocates a new native response and owns it; the hook check runs after the delegated
    // constructor.
    this(GetPlainStrTextTemplateModuleJNI.new_GetPlainStrTextTemplateRespStruct(), true);
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 218366);
      if (proxy.a) {
        return;
      }
    }
  }

}
