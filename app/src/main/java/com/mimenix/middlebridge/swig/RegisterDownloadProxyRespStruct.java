/*
 * Wraps a native download-proxy response and frees it either on delete() or, if delete() is never
 * called, through a Cleaner registered at construction. Both paths go through one
 * CustomCleanupWrapper, whose pointer is zeroed after the first free, so the native object is
 * deleted at most once. Unowned instances create no wrapper and free nothing here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterDownloadProxyRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Raw derived pointer, kept apart from the upcast pointer held by the base class.
   */
  private transient long cPtr;
  private transient boolean owned;

  @Override
      public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 241647).a) {
      return;
    }

    if (cPtr != 0) {
      if (owned) {
        if (cleanupWrapper != null) {
          cleanupWrapper.run();
        }

        owned = false;
      }

      cPtr = 0;
    }
    super.delete();
  }
  // Frees the native object at most once, and only if it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owned;
    /**
     * Zeroed after the first run; delete() and the Cleaner share this object, so both see the
     * zero.
     */
    public transient long pointer;

    public CustomCleanupWrapper(long pointer, boolean own) {
      if (changeQuickRedirect != null && PatchProxy.a(new Object[]{Long.valueOf(pointer), Boolean.valueOf(own)}, this, changeQuickRedirect, false, 241634).a) {
        return;
      }

      this.owned = own;
      this.pointer = pointer;
    }

        @Override
        public  final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 241635).a) {
        return;
      }

      if (pointer != 0) {
        if (owned) {
          owned = false;

          // Called statically because the nested class is static and keeps no link to the struct,
          // which lets the struct become unreachable.
          deletePointer(pointer);
        }

        pointer = 0;
      }
    }
  }

  private transient RegisterDownloadProxyRespStruct.CustomCleanupWrapper cleanupWrapper;

  public RegisterDownloadProxyRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base constructor receives the upcast pointer together with the same ownership flag.
    super(RegisterDownloadProxyModuleJNI.RegisterDownloadProxyRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(new Object[]{Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn)}, this, changeQuickRedirect, false, 241636);
      if (proxy.a) {
        return;
      }
    }

    this.cPtr = cPtr;
    owned = cMemoryOwn;
    if (owned){
      RegisterDownloadProxyModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrapper = null;
    }
  }

  public static void deletePointer(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(new Object[]{Long.valueOf(cPtr)}, null, changeQuickRedirect, true, 241640).a) {
      return;
    }

    RegisterDownloadProxyModuleJNI.delete_RegisterDownloadProxyRespStruct(cPtr);
  }

  public RegisterDownloadProxyRespStruct() {
    // A freshly allocated native response is owned, so the two-argument constructor registers a
    // Cleaner for it.
    this(RegisterDownloadProxyModuleJNI.new_RegisterDownloadProxyRespStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 241650).a) {
      return;
    }

  }
}
