/*
 * Manages the lifetime of a native object whose creation, upcast and deletion go through
 * FetcherModuleJNI. Owned instances attach a CustomCleanupWrapper through setupCleanup, and
 * release happens in that wrapper's run(), triggered by delete() or by the registered cleanup.
 * swigSetCMemOwn adjusts the wrapper's owner flag, so an object whose ownership was given up is
 * not deleted here. Each method returns early when the static quickRedirect is non-null and the
 * redirect reports that it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftCrossResultMapOfStringString extends com.mimenix.middlebridge.swig.DraftCrossResultBase {
  /**
   * Address exactly as passed to the constructor. delete() sets it to 0.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  /**
   * Exists only for owned objects and carries the address that cleanup frees.
   */
  private transient DraftCrossResultMapOfStringString.CustomCleanupWrapper cleanupWrapper;
  public static ChangeQuickRedirect quickRedirect;

  /**
   * Allocates a fresh native object and passes own as true, so cleanup is registered.
   */
  public DraftCrossResultMapOfStringString() {
    this(FetcherModuleJNI.new_DraftCrossResultMapOfStringString__SWIG_1(), true);
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultMapOfStringString.quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 208448).a) {
      return;
    }
  }

  /**
   * Returns the redirect's value if it handled the call, and otherwise getCPtr(this).
   */
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultMapOfStringString.quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208447);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  @Override
  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultMapOfStringString.quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208444);
      if (proxy.a) {
        return (SWIGTYPE_p_void) proxy.b;
      }
    }
    // Wraps the address in an untyped handle that is marked as not owning it.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultMapOfStringString.quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(own, this, changeQuickRedirect, false, 208439).a) {
        return;
      }
    }
    // Updates this flag, the wrapper's copy and the base class's copy, so all three agree on who
    // frees the native object.
    this.swigCMemOwn = own;
    if (this.cleanupWrapper != null) {
      this.cleanupWrapper.owner = own;
    }
    super.swigSetCMemOwn(own);
  }

  public DraftCrossResultMapOfStringString(long cPtr, boolean own) {
    super(FetcherModuleJNI.DraftCrossResultMapOfStringString_SWIGSmartPtrUpcast(cPtr), own);
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultMapOfStringString.quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 208440).a) {
        return;
      }
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwn = own;
    // A non-owning instance skips registration and leaves cleanupWrapper null.
    if (own) {
      this.cleanupWrapper = new DraftCrossResultMapOfStringString.CustomCleanupWrapper(cPtr, own);
      FetcherModuleJNI.setupCleanup(this, this.cleanupWrapper);
      return;
    }
    this.cleanupWrapper = null;
  }

  /**
   * Example: an owned object at address A returns A. After cleanup the wrapper's pointer is 0, so
   * it returns 0. Null returns 0.
   */
  public static long getCPtr(DraftCrossResultMapOfStringString obj) {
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
      PatchProxyResult proxy = PatchProxy.a(address, null, changeQuickRedirect, true, 208443);
      if (proxy.a) {
        return;
      }
    }

    FetcherModuleJNI.delete_DraftCrossResultMapOfStringString(address);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208442);
      if (proxy.a) {
        return;
      }
    }

    // A zero swigCPtr marks a handle that was already deleted, so repeated calls reach only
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
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208438);
        if (proxy.a) {
          return;
        }
      }

      // owner is set to false before deleteNative and pointer is zeroed after it, so later run()
      // calls do nothing.
      if (this.pointer != 0L) {
        if (this.owner) {
          this.owner = false;
          DraftCrossResultMapOfStringString.deleteNative(this.pointer);
        }

        this.pointer = 0L;
      }

    }

    public CustomCleanupWrapper(long pointer, boolean owner) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(pointer, owner, this, changeQuickRedirect, false, 208437);
        if (proxy.a) {
          return;
        }
      }

      this.owner = owner;
      this.pointer = pointer;
    }
  }
}
