/*
 * Wraps a native object that is created and destroyed through FetcherModuleJNI, and controls when
 * its memory is freed. An owning instance registers a CustomCleanupWrapper with setupCleanup. That
 * wrapper's run() calls deleteNative, and it is reached either from delete() or from the
 * registered cleanup. Each method first checks the static quickRedirect and returns early when an
 * installed redirect reports that it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftCrossResultBool extends com.mimenix.middlebridge.swig.DraftCrossResultBase {
  /**
   * Raw address given to the constructor. delete() sets it to 0, so a repeated delete() skips the
   * release step.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  /**
   * Non-null only for owning instances, and getCPtr then reads the wrapper's pointer instead of
   * swigCPtr.
   */
  private transient DraftCrossResultBool.CustomCleanupWrapper cleanupWrapper;
  public static ChangeQuickRedirect quickRedirect;

  public DraftCrossResultBool() {
    this(FetcherModuleJNI.new_DraftCrossResultBool__SWIG_1(), true);
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultBool.quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 208383).a) {
      return;
    }
  }

  /**
   * Returns getCPtr(this) unless a redirect supplies the value, so the result becomes 0 after
   * cleanup has run.
   */
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultBool.quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208382);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  @Override
  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultBool.quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208381);
      if (proxy.a) {
        return (SWIGTYPE_p_void) proxy.b;
      }
    }
    // The untyped handle is built with ownership false, so it only refers to the native object and
    // is not responsible for freeing it.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultBool.quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(own, this, changeQuickRedirect, false, 208375).a) {
        return;
      }
    }
    this.swigCMemOwn = own;
    // Copying the flag into the wrapper decides what its run() does: with owner false, it clears
    // its pointer without calling deleteNative.
    if (this.cleanupWrapper != null) {
      this.cleanupWrapper.owner = own;
    }
    super.swigSetCMemOwn(own);
  }

  public DraftCrossResultBool(long cPtr, boolean own) {
    // The base class receives the address returned by the upcast call, while this class keeps the
    // original cPtr.
    super(FetcherModuleJNI.DraftCrossResultBool_SWIGSmartPtrUpcast(cPtr), own);
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultBool.quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 208376).a) {
        return;
      }
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwn = own;
    if (own) {
      this.cleanupWrapper = new DraftCrossResultBool.CustomCleanupWrapper(cPtr, own);
      FetcherModuleJNI.setupCleanup(this, this.cleanupWrapper);
      return;
    }
    this.cleanupWrapper = null;
  }

  /**
   * Null yields 0. Otherwise the wrapper's pointer wins: an owning object at address A returns A
   * until its cleanup runs, and 0 after that.
   */
  public static long getCPtr(DraftCrossResultBool obj) {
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
      PatchProxyResult proxy = PatchProxy.a(address, null, changeQuickRedirect, true, 208380);
      if (proxy.a) {
        return;
      }
    }

    FetcherModuleJNI.delete_DraftCrossResultBool(address);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208378);
      if (proxy.a) {
        return;
      }
    }

    // The first call on an owning object runs the wrapper and clears both fields. A later call
    // finds swigCPtr at 0 and only calls super.delete().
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
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208374);
        if (proxy.a) {
          return;
        }
      }

      if (this.pointer != 0L) {
        if (this.owner) {
          // Clearing owner before deleteNative stops a second run() from freeing the same address
          // again.
          this.owner = false;
          DraftCrossResultBool.deleteNative(this.pointer);
        }

        this.pointer = 0L;
      }

    }

    public CustomCleanupWrapper(long pointer, boolean owner) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(pointer, owner, this, changeQuickRedirect, false, 208373);
        if (proxy.a) {
          return;
        }
      }

      this.owner = owner;
      this.pointer = pointer;
    }
  }
}
