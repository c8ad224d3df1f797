/*
 * Wraps a native refresh-finished callback object behind a Java handle. The constructors take a
 * native pointer and record whether Java owns it; for an owned pointer they also create a static
 * CustomCleanupWrapper whose run() frees the native object at most once. That run() is reached
 * either from delete() or through the cleanup handed to PlayerModuleJNI.setupCleanup. The
 * custom*Ownership methods move responsibility between Java and native code while keeping both
 * Java flags in step. Every method except getCPtr and swigSetCMemOwn first offers the call to
 * PatchProxy and returns early when the hook reports it handled it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RefreshFinishedCallbackWrapper {
  public transient volatile Object robustFieldMap;
  /**
   * Patch hook shared by all instances; while it is null, each guarded method runs its normal
   * body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Raw native address; 0 means there is no object or it has already been released.
   */
  private transient long swigCPtr;
  /**
   * True while this Java object is the one responsible for freeing the native object.
   */
  private transient boolean swigCMemOwn;
  /**
   * Set only when the object was built owning its pointer. It holds its own copy of the pointer
   * and flag, so cleanup never needs to reach back to this instance.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * When the hook handles the call, the fields keep their defaults: pointer 0, not owned, no
   * cleanup object.
   */
  public RefreshFinishedCallbackWrapper(long cPtr, boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = RefreshFinishedCallbackWrapper.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 241380).a) {
      return;
    }
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
    if (this.swigCMemOwn) {
      // The cleanup object captures only the address and flag, so it keeps no reference to this
      // wrapper while it waits.
      this.cleanupWrap = new RefreshFinishedCallbackWrapper.CustomCleanupWrapper(cPtr, cMemoryOwn);

      PlayerModuleJNI.setupCleanup(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    }
  }

  /**
   * Synchronized so two threads cannot both pass the nonzero check and free twice. A second call
   * finds swigCPtr already 0 and does nothing.
   */
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = RefreshFinishedCallbackWrapper.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241383).a) {
      return;
    }
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        // The outer flag is cleared here, but the free itself depends on the cleanup object's own
        // flag, which run() checks separately.
        this.swigCMemOwn = false;
        if(this.cleanupWrap != null) this.cleanupWrap.run();
      }
    this.swigCPtr = 0L;
    }
  }

  /**
   * Returns 0 for null. Otherwise it prefers the cleanup object's copy, which run() zeroes after
   * freeing. For example, an owned wrapper at address P reports P, and 0 once delete() has run the
   * cleanup.
   */
  public static long getCPtr(RefreshFinishedCallbackWrapper obj) {
    return (obj == null) ? 0L : ((obj.cleanupWrap != null) ? obj.cleanupWrap.swigCPtr : obj.swigCPtr);
  }

  /**
   * This method does not go through the patch hook. It updates both flags, so a later delete() and
   * the cleanup path agree on whether to free.
   */
  public void swigSetCMemOwn(boolean isOwn) {
    this.swigCMemOwn = isOwn;
    if (this.cleanupWrap != null) {
      this.cleanupWrap.swigCMemOwn = isOwn;
    }
  }

  /**
   * Static nested class, so it holds no hidden reference to the outer wrapper.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean swigCMemOwn;
    public  transient long swigCPtr;
    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = RefreshFinishedCallbackWrapper.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 241377).a) {
        return;
      }
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = RefreshFinishedCallbackWrapper.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241378).a) {
        return;
      }
      // Frees at most once because the flag is cleared before deleteInner and the pointer is
      // zeroed afterwards. A non-owned pointer is only zeroed.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          RefreshFinishedCallbackWrapper.deleteInner(this.swigCPtr);
        }
      this.swigCPtr = 0L;
      }
    }
  }

  /**
   * Destroys the native object at the given address; a caller must pass an address it owns and
   * must not pass it again.
   */
  public static void deleteInner(long swigCPtr) {
    ChangeQuickRedirect changeQuickRedirect = RefreshFinishedCallbackWrapper.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 241384).a) {
      return;
    }
    PlayerModuleJNI.delete_RefreshFinishedCallbackWrapper(swigCPtr);
  }

  /**
   * Ownership is dropped first, so the following delete() only zeroes the Java pointer and leaves
   * the native object alive.
   */
  public void customDirectorDisconnect() {
    ChangeQuickRedirect changeQuickRedirect = RefreshFinishedCallbackWrapper.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241387).a) {
      return;
    }
    swigSetCMemOwn(false);
    delete();
  }

  /**
   * Java stops being responsible for freeing, and native code is told the same through the raw
   * swigCPtr field rather than getCPtr.
   */
  public void customReleaseOwnership() {
    ChangeQuickRedirect changeQuickRedirect = RefreshFinishedCallbackWrapper.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241390).a) {
      return;
    }
    swigSetCMemOwn(false);
    PlayerModuleJNI.RefreshFinishedCallbackWrapper_change_ownership(this, this.swigCPtr, false);
  }

  /**
   * This is the reverse of customReleaseOwnership: Java becomes responsible for freeing again.
   */
  public void customTakeOwnership() {
    ChangeQuickRedirect changeQuickRedirect = RefreshFinishedCallbackWrapper.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241386).a) {
      return;
    }
    swigSetCMemOwn(true);
    PlayerModuleJNI.RefreshFinishedCallbackWrapper_change_ownership(this, this.swigCPtr, true);
  }

  /**
   * The returned wrapper is marked non-owning, so discarding it never frees this callback.
   */
  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = RefreshFinishedCallbackWrapper.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 241385);
      if (result.a) {
        return (SWIGTYPE_p_void) result.b;
      }
    }
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  /**
   * When patched, the long value comes from the hook result's h field; otherwise it is the same as
   * getCPtr(this).
   */
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = RefreshFinishedCallbackWrapper.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 241388);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  /**
   * Allocates a new native object owned by Java, then registers this instance with it through
   * director_connect.
   */
  public RefreshFinishedCallbackWrapper() {
    this(PlayerModuleJNI.new_RefreshFinishedCallbackWrapper(), true);
    ChangeQuickRedirect changeQuickRedirect = RefreshFinishedCallbackWrapper.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241389).a) {
      return;
    }
    PlayerModuleJNI.RefreshFinishedCallbackWrapper_director_connect(this, this.swigCPtr, true, false);
  }

  /**
   * Frees the native functor whose address is taken from the given wrapper.
   */
  public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fintF_t functor) {
    ChangeQuickRedirect changeQuickRedirect = RefreshFinishedCallbackWrapper.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(functor, null, changeQuickRedirect, true, 241381).a) {
      return;
    }
    PlayerModuleJNI.RefreshFinishedCallbackWrapper_destroyFunctor(SWIGTYPE_p_std__functionT_void_fintF_t.getCPtr(functor));
  }

  /**
   * The returned wrapper is created as owning the native functor built from this callback.
   */
  public SWIGTYPE_p_std__functionT_void_fintF_t createFunctor() {
    ChangeQuickRedirect changeQuickRedirect = RefreshFinishedCallbackWrapper.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 241382);
      if (result.a) {
        return (SWIGTYPE_p_std__functionT_void_fintF_t) result.b;
      }
    }
    return new SWIGTYPE_p_std__functionT_void_fintF_t(PlayerModuleJNI.RefreshFinishedCallbackWrapper_createFunctor(this.swigCPtr, this), true);
  }

  public void onRefreshFinished(int result) {
    ChangeQuickRedirect changeQuickRedirect = RefreshFinishedCallbackWrapper.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(result, this, changeQuickRedirect, false, 241379).a) {
      return;
    }
    // The exact-class test chooses the native entry. A plain instance uses the normal dispatch,
    // while a subclass uses the explicit variant. By SWIG's director convention that variant runs
    // the native base implementation instead of dispatching back into the Java override.
    if (getClass() == RefreshFinishedCallbackWrapper.class) {
      PlayerModuleJNI.RefreshFinishedCallbackWrapper_onRefreshFinished(this.swigCPtr, this, result);
    } else {
      PlayerModuleJNI.RefreshFinishedCallbackWrapper_onRefreshFinishedSwigExplicitRefreshFinishedCallbackWrapper(this.swigCPtr, this, result);
    }
  }
}
