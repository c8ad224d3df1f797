/*
 * Wraps a native InitPlayerReqStruct, keeping its raw pointer and whether Java owns it. An owning
 * instance registers a CustomCleanupWrapper with a cleaner, and an explicit delete() runs that
 * same wrapper, so the native object is freed at most once, whichever comes first. setConfig
 * copies a VEAdapterConfig into the native struct through InitPlayerModuleJNI. Each method except
 * getCPtr first checks the static changeQuickRedirect hook and returns early when the proxy marks
 * the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InitPlayerReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;

  public InitPlayerReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the result of the upcast call on cPtr, while swigCPtr keeps cPtr
    // itself for this class's own native calls such as setConfig.
    super(InitPlayerModuleJNI.InitPlayerReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224084);
      if (proxy.a) {
        return;
      }
    }

    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      // Only owning instances get a cleaner. Non-owning ones leave cleanupWrap null, so nothing in
      // this class frees their native object.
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
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 224086);
      if (proxy.a) {
        return;
      }
    }

    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        if (cleanupWrap != null) {
          // Running the wrapper that the cleaner also holds clears its owned flag and pointer, so
          // the cleaner's later run finds cPtr 0 and frees nothing.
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
        PatchProxyResult proxy = PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 224081);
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
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 224082);
        if (proxy.a) {
          return;
        }
      }

      if(cPtr != 0) {
        if (owned) {
          // owned is cleared before deleting, so any later run, whether from delete() or the
          // cleaner, cannot free the pointer a second time.
          owned = false;
          deleteInner(cPtr);
        }
        cPtr = 0;
      }
    }
  }

  public static long getCPtr(InitPlayerReqStruct obj) {
    // Reads the wrapper's pointer when there is one, so an owning object already freed by delete()
    // reports 0 rather than a stale address. A null argument yields 0.
    return obj == null ? 0 : (obj.cleanupWrap != null ? obj.cleanupWrap.cPtr : obj.swigCPtr);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(own, this, changeQuickRedirect, false, 224083);
      if (proxy.a) {
        return;
      }
    }

    swigCMemOwnDerived = own;
    if (cleanupWrap != null) {
      cleanupWrap.owned = own;
    }
    super.swigSetCMemOwn(own);
  }

  public static void deleteInner(long ptr) {
    ChangeQuickRedirect changeQuickRedirect = InitPlayerReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(ptr, null, changeQuickRedirect, true, 224089);
      if (proxy.a) {
        return;
      }
    }

    InitPlayerModuleJNI.delete_InitPlayerReqStruct(ptr);
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 224091);
      if (proxy.a) {
        return proxy.h;
      }
    }

    return getCPtr(this);
  }

  public InitPlayerReqStruct() {
    this(InitPlayerModuleJNI.new_InitPlayerReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 224092);
      if (proxy.a) {
        return;
      }
    }
  }

  public void setConfig(VEAdapterConfig config) {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(config, this, changeQuickRedirect, false, 224090);
      if (proxy.a) {
        return;
      }
    }

    // Passing this and config beside their pointers keeps both objects reachable during the native
    // call, so neither can be cleaned up mid-call.
    InitPlayerModuleJNI.InitPlayerReqStruct_config_set(swigCPtr, this, VEAdapterConfig.getCPtr(config), config);
  }
}
