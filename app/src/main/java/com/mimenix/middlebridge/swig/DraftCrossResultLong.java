/*
 * Wraps a native object managed through FetcherModuleJNI and exposes one value read from it
 * through getResult. The constructor passes an upcast address to the base class, keeps the raw
 * address, and registers a CustomCleanupWrapper with setupCleanup for owned objects. delete() runs
 * that wrapper and zeroes swigCPtr, after which getCPtr reports 0. When the static quickRedirect
 * is set, it may answer any method in place of the method body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftCrossResultLong extends com.mimenix.middlebridge.swig.DraftCrossResultBase {
  private transient long swigCPtr;
  /**
   * True when this handle must free the native object in delete().
   */
  private transient boolean swigCMemOwn;
  private transient DraftCrossResultLong.CustomCleanupWrapper cleanupWrapper;
  public static ChangeQuickRedirect quickRedirect;

  /**
   * Creates a new native object and owns it from the start.
   */
  public DraftCrossResultLong() {
    this(FetcherModuleJNI.new_DraftCrossResultLong__SWIG_1(), true);
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultLong.quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 208435).a) {
      return;
    }
  }

  /**
   * Defers to getCPtr(this) unless a redirect returns the value.
   */
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultLong.quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208434);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  @Override
  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultLong.quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208433);
      if (proxy.a) {
        return (SWIGTYPE_p_void) proxy.b;
      }
    }
    // The untyped handle is given ownership false, so it is not responsible for the native memory.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultLong.quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(own, this, changeQuickRedirect, false, 208427).a) {
        return;
      }
    }
    this.swigCMemOwn = own;
    // Passing the flag to the wrapper is what permits or prevents its deleteNative call.
    if (this.cleanupWrapper != null) {
      this.cleanupWrapper.owner = own;
    }
    super.swigSetCMemOwn(own);
  }

  public DraftCrossResultLong(long cPtr, boolean own) {
    // The base class gets the upcast address, while this class keeps cPtr itself.
    super(FetcherModuleJNI.DraftCrossResultLong_SWIGSmartPtrUpcast(cPtr), own);
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultLong.quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 208428).a) {
        return;
      }
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwn = own;
    if (own) {
      this.cleanupWrapper = new DraftCrossResultLong.CustomCleanupWrapper(cPtr, own);
      FetcherModuleJNI.setupCleanup(this, this.cleanupWrapper);
      return;
    }
    this.cleanupWrapper = null;
  }

  /**
   * Null gives 0. The wrapper's pointer takes precedence because run() sets it to 0 once the
   * object is freed.
   */
  public static long getCPtr(DraftCrossResultLong obj) {
    long ptr;
    if (obj == null) {
      ptr = 0L;
    } else if (obj.cleanupWrapper != null) {
      ptr = obj.cleanupWrapper.pointer;
    } else {
      ptr = obj.swigCPtr;
    }

    return ptr;
  }

  public static void deleteNative(long address) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(address, null, changeQuickRedirect, true, 208432);
      if (proxy.a) {
        return;
      }
    }

    FetcherModuleJNI.delete_DraftCrossResultLong(address);
  }

  public long getResult() {
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultLong.quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208436);
      if (proxy.a) {
        return proxy.h;
      }
    }
    // Reads the value through JNI using swigCPtr directly rather than getCPtr, and passes this
    // along with it. After delete(), the address passed is 0.
    return FetcherModuleJNI.DraftCrossResultLong_result_get(this.swigCPtr, this);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208430);
      if (proxy.a) {
        return;
      }
    }

    // Frees the object only when owning and a wrapper exists. swigCPtr is cleared regardless, so
    // later calls go straight to super.delete().
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        if (this.cleanupWrapper != null) {
          this.cleanupWrapper.run();
        }
        this.swigCMemOwn = false;
      }

      this.swigCPtr = 0L;
    }

    super.delete();
  }

  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean owner;
    public transient long pointer;
    public static ChangeQuickRedirect quickRedirect;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208426);
        if (proxy.a) {
          return;
        }
      }

      // Skipped when pointer is already zeroed. Clearing owner before deleteNative keeps the
      // address from being freed twice.
      if (this.pointer != 0L) {
        if (this.owner) {
          this.owner = false;
          DraftCrossResultLong.deleteNative(this.pointer);
        }

        this.pointer = 0L;
      }

    }

    public CustomCleanupWrapper(long pointer, boolean owner) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(pointer, owner, this, changeQuickRedirect, false, 208425);
        if (proxy.a) {
          return;
        }
      }

      this.owner = owner;
      this.pointer = pointer;
    }
  }
}
