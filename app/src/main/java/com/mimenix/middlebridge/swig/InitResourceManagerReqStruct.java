/*
 * Wraps a native InitResourceManagerReqStruct for Java, holding the raw pointer plus an ownership
 * flag. When Java owns the struct, a CustomCleanupWrapper is registered through
 * InitResourceManagerModuleJNI.registerCleaner, and delete() invokes that same wrapper, so the
 * native delete runs at most once whether the object is released explicitly or collected. getCPtr
 * and getObjPointer report 0 once an owned struct has been freed. Each member other than getCPtr
 * checks the static changeQuickRedirect hook first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InitResourceManagerReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;

  public InitResourceManagerReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class is handed the upcast of cPtr, while this class keeps cPtr itself in swigCPtr.
    super(InitResourceManagerModuleJNI.InitResourceManagerReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224110);
      if (proxy.a) {
        return;
      }
    }

    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      InitResourceManagerModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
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
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 224119);
      if (proxy.a) {
        return;
      }
    }

    // delete() is synchronized and zeroes swigCPtr, so a second call skips straight to
    // super.delete() and cannot free the struct twice.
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

  /**
   * Cleanup action shared by delete() and the cleaner. It holds only a copy of the pointer, so it
   * never keeps the outer object alive.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean owned;
    public transient long cPtr;

    public CustomCleanupWrapper(long cPtr, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 224108);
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
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 224109);
        if (proxy.a) {
          return;
        }
      }

      if(cPtr != 0) {
        if (owned) {
          owned = false;
          deleteInner(cPtr);
        }
        cPtr = 0;
      }
    }
  }

  public static long getCPtr(InitResourceManagerReqStruct obj) {
    // Example: an owning instance after delete() has cleanupWrap.cPtr 0, so this returns 0. A
    // non-owning one has no wrapper and returns swigCPtr, which delete() also sets to 0.
    return obj == null ? 0 : (obj.cleanupWrap != null ? obj.cleanupWrap.cPtr : obj.swigCPtr);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(own, this, changeQuickRedirect, false, 224118);
      if (proxy.a) {
        return;
      }
    }

    // Changing ownership updates the wrapper too. After swigSetCMemOwn(false), the cleaner's run
    // still zeroes its pointer but skips deleteInner, leaving the native struct allocated.
    swigCMemOwnDerived = own;
    if (cleanupWrap != null) {
      cleanupWrap.owned = own;
    }
    super.swigSetCMemOwn(own);
  }

  public static void deleteInner(long ptr) {
    ChangeQuickRedirect changeQuickRedirect = InitResourceManagerReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(ptr, null, changeQuickRedirect, true, 224113);
      if (proxy.a) {
        return;
      }
    }

    InitResourceManagerModuleJNI.delete_InitResourceManagerReqStruct(ptr);
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 224115);
      if (proxy.a) {
        return proxy.h;
      }
    }

    return getCPtr(this);
  }

  public InitResourceManagerReqStruct() {
    // Allocates a fresh native request and takes ownership of it.
    this(InitResourceManagerModuleJNI.new_InitResourceManagerReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 224122);
      if (proxy.a) {
        return;
      }
    }
  }
}
