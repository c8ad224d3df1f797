/*
 * Wraps a native PIN-failure callback object for Java, holding its native address plus a flag
 * saying whether Java owns it. When Java owns it, a CustomCleanupWrapper keeps a copy of the
 * address and flag and does the actual native delete. delete(), customDirectorDisconnect and the
 * ownership methods keep both flags in step through swigSetCMemOwn. The no-argument constructor
 * allocates the native object and connects it back to this instance. OnPinFailed sends a call
 * either to native dispatch or to the base implementation, depending on whether a subclass is in
 * use.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class OnPinFailedCallback {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Native address, zeroed by delete so later delete calls do nothing.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  /**
   * Exists only when this instance owns the native memory; null for borrowed pointers.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  public OnPinFailedCallback(long cPtr, boolean cMemoryOwn) {
    // If the redirect returns early, every field keeps its default (0, false, null), so the
    // instance behaves as already deleted.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 237574).a) {
      return;
    }
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if (cMemoryOwn) {
      cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      // The wrapper is a static nested class holding only the address and flag, not this instance.
      PlayerManagerModuleJNI.setupCleanup(this, cleanupWrap);
    } else cleanupWrap = null;
  }

  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237575).a) {
      return;
    }
    // Already-deleted or never-set pointers skip all work; borrowed pointers are zeroed without
    // freeing native memory.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before running the wrapper so a re-entrant delete cannot free twice.
        swigCMemOwn = false;
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
      }
      swigCPtr = 0;
    }
  }

  public static long getCPtr(OnPinFailedCallback obj) {
    if (obj == null) return 0;
    // The wrapper's copy is preferred because run() zeroes it, so after an owning delete this
    // returns 0.
    return obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
  }

  /**
   * Also updates the wrapper's flag, since run() frees memory only when the wrapper itself is
   * marked as owner.
   */
  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
    if (cleanupWrap != null) {
      cleanupWrap.swigCMemOwn = own;
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 237571).a) {
        return;
      }
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237572).a) {
        return;
      }
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          // The flag is reset before the native delete, so a second run (explicit delete, then
          // cleanup) only zeroes the pointer.
          swigCMemOwn = false;
          OnPinFailedCallback.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 237576).a) {
      return;
    }
    PlayerManagerModuleJNI.delete_OnPinFailedCallback(cPtr);
  }

  public void customDirectorDisconnect() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237579).a) {
      return;
    }
    // Ownership is dropped first, so delete() only forgets the address and leaves the native
    // object alive.
    swigSetCMemOwn(false);
    delete();
  }

  public void customReleaseOwnership() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237583).a) {
      return;
    }
    swigSetCMemOwn(false);
    // The Java flags change first, then the native side is told it now owns the object.
    PlayerManagerModuleJNI.OnPinFailedCallback_change_ownership(this, swigCPtr, false);
  }

  public void customTakeOwnership() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237578).a) {
      return;
    }
    swigSetCMemOwn(true);
    PlayerManagerModuleJNI.OnPinFailedCallback_change_ownership(this, swigCPtr, true);
  }

  public SWIGTYPE_p_void getVoidPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 237577);
      if (result.a) {
        return (SWIGTYPE_p_void) result.b;
      }
    }
    // The false argument marks the returned SWIG pointer wrapper as non-owning, so it never frees
    // this object.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 237580);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  public OnPinFailedCallback() {
    // this(...) runs before the redirect check, so allocation and cleanup registration happen even
    // when the rest is skipped.
    this(PlayerManagerModuleJNI.new_OnPinFailedCallback(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237581).a) {
      return;
    }
    // Links the native object to this Java instance so native code can call back into Java
    // overrides.
    PlayerManagerModuleJNI.OnPinFailedCallback_director_connect(this, swigCPtr, true, false);
  }

  public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fint_std__string_constF_t ptr) {
    if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 237582).a) {
      return;
    }
    PlayerManagerModuleJNI.OnPinFailedCallback_destroyFunctor(SWIGTYPE_p_std__functionT_void_fint_std__string_constF_t.getCPtr(ptr));
  }

  public SWIGTYPE_p_std__functionT_void_fint_std__string_constF_t createFunctor() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 237573);
      if (result.a) {
        return (SWIGTYPE_p_std__functionT_void_fint_std__string_constF_t) result.b;
      }
    }
    // The wrapper is created as owner (true) of the native functor built from this callback.
    return new SWIGTYPE_p_std__functionT_void_fint_std__string_constF_t(PlayerManagerModuleJNI.OnPinFailedCallback_createFunctor(swigCPtr, this), true);
  }

  public void OnPinFailed(int errorCode, String errorMsg) {
    if (changeQuickRedirect != null && PatchProxy.a(errorCode, errorMsg, this, changeQuickRedirect, false, 237584).a) {
      return;
    }
    // Subclasses use the explicit base call; going through director dispatch would call back into
    // the Java override and loop.
    if (getClass() == OnPinFailedCallback.class) PlayerManagerModuleJNI.OnPinFailedCallback_OnPinFailed(swigCPtr, this, errorCode, errorMsg); else PlayerManagerModuleJNI.OnPinFailedCallback_OnPinFailedSwigExplicitOnPinFailedCallback(swigCPtr, this, errorCode, errorMsg);
  }

}
