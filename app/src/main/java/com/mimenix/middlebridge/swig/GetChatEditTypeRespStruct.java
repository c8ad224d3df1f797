/*
 * Wraps a native chat edit type response and makes sure owned native memory is released through a
 * single shared wrapper. The constructor passes the upcast pointer to the base class and, when it
 * owns the memory, registers a CustomCleanupWrapper that the cleaner runs once the struct is
 * unreachable. delete() runs the same wrapper on demand, and the wrapper's flags make whichever
 * run comes second do nothing. Each method first consults the hotfix proxy and returns early if a
 * patch handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetChatEditTypeRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  /**
   * Null for borrowed pointers; otherwise the exact runnable registered with the cleaner.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  public GetChatEditTypeRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base class keeps the upcast pointer and this class keeps the raw one; both refer to the
    // same native object.
    super(GetChatEditTypeModuleJNI.GetChatEditTypeRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 215033);
      if (proxy.a) {
        return;
      }
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    // Borrowed pointers get no cleaner and no wrapper, so this object never frees them.
    if (cMemoryOwn) {
      GetChatEditTypeModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      this.cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 215036);
      if (proxy.a) {
        return;
      }
    }
    // Guards against repeat calls: after the first delete() the pointer is 0 and only
    // super.delete() runs.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
          // Freeing through the wrapper rather than deleteNative directly clears the wrapper's
          // state, so the cleaner's later run has nothing left to release.
          customCleanupWrapper.run();
        }
        this.swigCMemOwn = false;
      }
      this.swigCPtr = 0L;
    }
    super.delete();
  }

  /**
   * Being static, it keeps no link to the outer struct, which is what lets the struct become
   * unreachable and trigger the cleaner.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public transient long pointer;

    protected transient boolean owned;

    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomCleanupWrapper(long ptr, boolean mem) {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(ptr, mem, this, changeQuickRedirect, false, 215030);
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
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 215031);
        if (proxy.a) {
          return;
        }
      }
      if (this.pointer != 0L) {
        if (this.owned) {
          // Flipped before deleteNative so that a second run, whoever triggers it, skips the
          // native release.
          this.owned = false;
          GetChatEditTypeRespStruct.deleteNative(this.pointer);
        }
        this.pointer = 0L;
      }
    }
  }

  public static void deleteNative(long cPtr) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 215038);
      if (proxy.a) {
        return;
      }
    }
    GetChatEditTypeModuleJNI.delete_GetChatEditTypeRespStruct(cPtr);
  }

  public GetChatEditTypeRespStruct() {
    // New native object, owned by this wrapper, so a cleaner is registered for it.
    this(GetChatEditTypeModuleJNI.new_GetChatEditTypeRespStruct(), true);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 215040);
      if (proxy.a) {
        return;
      }
    }
  }
}
