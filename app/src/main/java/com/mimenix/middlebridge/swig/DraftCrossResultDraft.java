/*
 * Holds a native object that is allocated, upcast and deleted through CloudDraftModuleJNI.
 * Construction stores the raw address and, when the instance owns the object, hands a
 * CustomCleanupWrapper to setupCleanup. delete() runs that wrapper on demand, and the wrapper's
 * run() calls deleteNative only while it still owns a non-zero address. Any method returns early
 * if the static quickRedirect is set and the redirect reports that it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftCrossResultDraft extends com.mimenix.middlebridge.swig.DraftCrossResultBase {
  /**
   * Original address, kept separate from the upcast address held by the base class.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  /**
   * Present only when constructed with own true. It holds the address and the ownership flag used
   * at release.
   */
  private transient DraftCrossResultDraft.CustomCleanupWrapper cleanupWrapper;
  public static ChangeQuickRedirect quickRedirect;

  public DraftCrossResultDraft() {
    this(CloudDraftModuleJNI.new_DraftCrossResultDraft__SWIG_1(), true);
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultDraft.quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 208407).a) {
      return;
    }
  }

  /**
   * Returns the redirect's value when it handles the call, and otherwise getCPtr(this), which is 0
   * after release.
   */
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultDraft.quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208405);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  @Override
  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultDraft.quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208403);
      if (proxy.a) {
        return (SWIGTYPE_p_void) proxy.b;
      }
    }
    // Passing false means this untyped handle does not own the memory.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultDraft.quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(own, this, changeQuickRedirect, false, 208398).a) {
        return;
      }
    }
    this.swigCMemOwn = own;
    // The wrapper reads its own owner flag in run(), so the change has to reach the wrapper to
    // affect release.
    if (this.cleanupWrapper != null) {
      this.cleanupWrapper.owner = own;
    }
    super.swigSetCMemOwn(own);
  }

  public DraftCrossResultDraft(long cPtr, boolean own) {
    super(CloudDraftModuleJNI.DraftCrossResultDraft_SWIGSmartPtrUpcast(cPtr), own);
    ChangeQuickRedirect changeQuickRedirect = DraftCrossResultDraft.quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 208399).a) {
        return;
      }
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwn = own;
    // Only this branch links the object to native cleanup through
    // CloudDraftModuleJNI.setupCleanup.
    if (own) {
      this.cleanupWrapper = new DraftCrossResultDraft.CustomCleanupWrapper(cPtr, own);
      CloudDraftModuleJNI.setupCleanup(this, this.cleanupWrapper);
      return;
    }
    this.cleanupWrapper = null;
  }

  /**
   * For an owned object at address A, returns A before release and 0 after it. A null argument
   * returns 0.
   */
  public static long getCPtr(DraftCrossResultDraft obj) {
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
      PatchProxyResult proxy = PatchProxy.a(address, null, changeQuickRedirect, true, 208402);
      if (proxy.a) {
        return;
      }
    }

    CloudDraftModuleJNI.delete_DraftCrossResultDraft(address);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208400);
      if (proxy.a) {
        return;
      }
    }

    // Runs the wrapper only when owning, then clears swigCPtr in either case, so a repeated call
    // goes straight to super.delete().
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
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208397);
        if (proxy.a) {
          return;
        }
      }

      if (this.pointer != 0L) {
        // owner drops to false before the native delete, so a repeated run() frees nothing more.
        if (this.owner) {
          this.owner = false;
          DraftCrossResultDraft.deleteNative(this.pointer);
        }

        this.pointer = 0L;
      }

    }

    public CustomCleanupWrapper(long pointer, boolean owner) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(pointer, owner, this, changeQuickRedirect, false, 208396);
        if (proxy.a) {
          return;
        }
      }

      this.owner = owner;
      this.pointer = pointer;
    }
  }
}
