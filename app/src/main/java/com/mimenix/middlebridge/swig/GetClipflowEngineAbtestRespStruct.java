/*
 * Wraps a native clipflow engine abtest response and manages the lifetime of the native memory
 * behind it. Construction hands the base class the upcast pointer and, for owned memory, registers
 * a CustomCleanupWrapper with the module cleaner. An explicit delete() runs that wrapper straight
 * away; because the wrapper clears its own owned flag and pointer, the cleaner's later run does
 * nothing. A hotfix proxy check at the start of each method can take over the call and skip the
 * body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetClipflowEngineAbtestRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Derived-class pointer; becomes 0 after delete(), which is how repeat calls are recognized.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  /**
   * Shared with the cleaner when the memory is owned, so its owned flag decides whether the native
   * release still has to happen.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  public GetClipflowEngineAbtestRespStruct(long cPtr, boolean cMemoryOwn) {
    // Same ownership flag, but the superclass works with the upcast pointer.
    super(GetClipflowEngineAbtestModuleJNI.GetClipflowEngineAbtestRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 215058);
      if (proxy.a) {
        return;
      }
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    // Only memory this object owns is tied to a cleaner.
    if (cMemoryOwn) {
      GetClipflowEngineAbtestModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      this.cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 215060);
      if (proxy.a) {
        return;
      }
    }
    // Example: delete() then delete() again releases once; the second call sees swigCPtr 0 and
    // only calls super.delete().
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
          // The wrapper frees the memory now and marks itself unowned, so the cleaner cannot free
          // it a second time.
          customCleanupWrapper.run();
        }
        this.swigCMemOwn = false;
      }
      this.swigCPtr = 0L;
    }
    super.delete();
  }

  /**
   * Static nested class: no hidden outer reference, so the cleaner's hold on it does not keep the
   * struct reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public transient long pointer;

    protected transient boolean owned;

    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomCleanupWrapper(long ptr, boolean mem) {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(ptr, mem, this, changeQuickRedirect, false, 215055);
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
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 215056);
        if (proxy.a) {
          return;
        }
      }
      if (this.pointer != 0L) {
        if (this.owned) {
          // Cleared first so a second run skips the native delete.
          this.owned = false;
          GetClipflowEngineAbtestRespStruct.deleteNative(this.pointer);
        }
        this.pointer = 0L;
      }
    }
  }

  public static void deleteNative(long cPtr) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 215062);
      if (proxy.a) {
        return;
      }
    }
    GetClipflowEngineAbtestModuleJNI.delete_GetClipflowEngineAbtestRespStruct(cPtr);
  }

  public GetClipflowEngineAbtestRespStruct() {
    // Creates the native object and owns it, so this instance's cleanup is registered.
    this(GetClipflowEngineAbtestModuleJNI.new_GetClipflowEngineAbtestRespStruct(), true);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 215064);
      if (proxy.a) {
        return;
      }
    }
  }
}
