/*
 * Java handle for a native object that FetcherModuleJNI allocates and deletes. The raw address is
 * kept in swigCPtr and, for owned objects, also in a CustomCleanupWrapper registered through
 * setupCleanup. getCPtr, delete() and swigSetCMemOwn all read or update that wrapper, which keeps
 * the ownership flag and the address consistent. A non-null static quickRedirect can cut any
 * method short when the redirect reports that it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftCrossResultConstString extends com.mimenix.middlebridge.swig.DraftCrossResultBase {
  private transient long swigCPtr;
  /**
   * Whether this handle is responsible for freeing the native object. delete() resets it to false
   * after freeing.
   */
  private transient boolean swigCMemOwn;
  private transient DraftCrossResultConstString.CustomCleanupWrapper cleanupWrapper;
  public static ChangeQuickRedirect quickRedirect;

  /**
   * Creates a new native object and passes own as true, so the two-argument constructor attaches a
   * cleanup wrapper.
   */
  public DraftCrossResultConstString() {
    this(FetcherModuleJNI.new_DraftCrossResultConstString__SWIG_1(), true);
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultConstString.quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 208395).a) {
      return;
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultConstString.quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208394);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  /**
   * Wraps the current address, which is 0 after cleanup, in an untyped handle that does not own
   * it.
   */
  @Override
  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultConstString.quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208393);
      if (proxy.a) {
        return (SWIGTYPE_p_void) proxy.b;
      }
    }
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultConstString.quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(own, this, changeQuickRedirect, false, 208387).a) {
        return;
      }
    }
    // Setting own to false also disarms the wrapper, so the registered cleanup will only zero its
    // pointer and will not delete the native object.
    this.swigCMemOwn = own;
    if (this.cleanupWrapper != null) {
      this.cleanupWrapper.owner = own;
    }
    super.swigSetCMemOwn(own);
  }

  public DraftCrossResultConstString(long cPtr, boolean own) {
    // The upcast address goes to the base class, while the unconverted cPtr is stored here.
    super(FetcherModuleJNI.DraftCrossResultConstString_SWIGSmartPtrUpcast(cPtr), own);
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultConstString.quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 208389).a) {
        return;
      }
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwn = own;
    // Only owning handles get a wrapper. With own false, cleanupWrapper stays null and this class
    // has no path that deletes the native object.
    if (own) {
      this.cleanupWrapper = new DraftCrossResultConstString.CustomCleanupWrapper(cPtr, own);
      FetcherModuleJNI.setupCleanup(this, this.cleanupWrapper);
      return;
    }
    this.cleanupWrapper = null;
  }

  /**
   * Returns 0 for null. When a wrapper exists its pointer is preferred, because run() sets it to 0
   * after freeing.
   */
  public static long getCPtr(DraftCrossResultConstString obj) {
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
      PatchProxyResult proxy = PatchProxy.a(address, null, changeQuickRedirect, true, 208392);
      if (proxy.a) {
        return;
      }
    }

    FetcherModuleJNI.delete_DraftCrossResultConstString(address);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208391);
      if (proxy.a) {
        return;
      }
    }

    // The zero check makes delete() repeatable: a second call sees swigCPtr at 0 and only reaches
    // super.delete().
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
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208386);
        if (proxy.a) {
          return;
        }
      }

      // Does nothing once pointer is 0. owner is cleared before deleteNative, so the address is
      // freed at most once.
      if (this.pointer != 0L) {
        if (this.owner) {
          this.owner = false;
          DraftCrossResultConstString.deleteNative(this.pointer);
        }

        // Zeroed for owners and non-owners alike, so getCPtr returns 0 afterwards.
        this.pointer = 0L;
      }

    }

    public CustomCleanupWrapper(long pointer, boolean owner) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(pointer, owner, this, changeQuickRedirect, false, 208385);
        if (proxy.a) {
          return;
        }
      }

      this.owner = owner;
      this.pointer = pointer;
    }
  }
}
