/*
 * Wraps a native color alpha styles response and frees owned native memory through one cleanup
 * runnable shared by delete() and the cleaner. The constructor hands the upcast pointer to the
 * base class and registers a CustomCleanupWrapper when it owns the memory. Calling delete() runs
 * that wrapper early; its owned flag and pointer are cleared, so the cleaner's eventual run has
 * nothing to release. Each method checks the hotfix proxy first and stops if a patch handled the
 * call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetColorAlphaStylesRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  /**
   * Null unless owned; when set it is the same runnable the cleaner will run.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  public GetColorAlphaStylesRespStruct(long cPtr, boolean cMemoryOwn) {
    // Base class holds the upcast pointer and the same ownership flag.
    super(GetColorAlphaStylesModuleJNI.GetColorAlphaStylesRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 215089);
      if (proxy.a) {
        return;
      }
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    // Only owned memory is tied to a cleaner; borrowed memory is never freed by this object.
    if (cMemoryOwn) {
      GetColorAlphaStylesModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      this.cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 215092);
      if (proxy.a) {
        return;
      }
    }
    // A repeat delete() sees swigCPtr 0 and skips the release.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
          // Running the wrapper now leaves it unowned with a 0 pointer, so the cleaner's later run
          // is a no-op.
          customCleanupWrapper.run();
        }
        this.swigCMemOwn = false;
      }
      this.swigCPtr = 0L;
    }
    super.delete();
  }

  /**
   * Static so it holds no outer reference that would stop the struct from being collected.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public transient long pointer;

    protected transient boolean owned;

    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomCleanupWrapper(long ptr, boolean mem) {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(ptr, mem, this, changeQuickRedirect, false, 215086);
        if (proxy.a) {
          return;
        }
      }
      this.owned = mem;
      this.pointer = ptr;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 215087);
        if (proxy.a) {
          return;
        }
      }
      if (this.pointer != 0L) {
        if (this.owned) {
          // Cleared before the native delete so a second run cannot free it again.
          this.owned = false;
          GetColorAlphaStylesRespStruct.deleteNative(this.pointer);
        }
        this.pointer = 0L;
      }
    }
  }

  public static void deleteNative(long cPtr) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 215094);
      if (proxy.a) {
        return;
      }
    }
    GetColorAlphaStylesModuleJNI.delete_GetColorAlphaStylesRespStruct(cPtr);
  }

  public GetColorAlphaStylesRespStruct() {
    // Allocates the native response and owns it, so cleanup is registered.
    this(GetColorAlphaStylesModuleJNI.new_GetColorAlphaStylesRespStruct(), true);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 215096);
      if (proxy.a) {
        return;
      }
    }
  }
}
