/*
 * Wraps a native PIN-success callback object, passing the encrypted and plain PIN strings from
 * native code to Java and back. It tracks the native address and an ownership flag. An owning
 * instance gets a CustomCleanupWrapper that frees the native object, with swigSetCMemOwn keeping
 * the two flags equal. The default constructor allocates and connects the native side.
 * OnPinSuccess chooses native dispatch or the base implementation by runtime class, and
 * createFunctor/destroyFunctor build and free a native functor tied to this callback.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class OnPinSuccessCallback {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Holds the native address; 0 means deleted, never assigned, or skipped by the redirect in the
   * constructor.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  /**
   * Only present when this instance owns the native memory.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  public OnPinSuccessCallback(long cPtr, boolean cMemoryOwn) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 237587).a) {
      return;
    }
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if (cMemoryOwn) {
      cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      // Hands the wrapper to setupCleanup; the wrapper does not reference this instance.
      PlayerManagerModuleJNI.setupCleanup(this, cleanupWrap);
    } else cleanupWrap = null;
  }

  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237590).a) {
      return;
    }
    // Repeated delete calls find 0 here and return at once.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before run() so ownership cannot be acted on twice.
        swigCMemOwn = false;
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
      }
      swigCPtr = 0;
    }
  }

  public static long getCPtr(OnPinSuccessCallback obj) {
    if (obj == null) return 0;
    // After an owning delete the wrapper's copy is 0, so callers see 0 rather than a freed
    // address.
    return obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
  }

  /**
   * Changes both flags, because the wrapper is the one that decides whether to free.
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
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 237585).a) {
        return;
      }
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237586).a) {
        return;
      }
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          // Clears ownership first, so a later run only zeroes the pointer.
          swigCMemOwn = false;
          OnPinSuccessCallback.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 237591).a) {
      return;
    }
    PlayerManagerModuleJNI.delete_OnPinSuccessCallback(cPtr);
  }

  public void customDirectorDisconnect() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237594).a) {
      return;
    }
    // With ownership dropped, delete() zeroes the address but frees nothing on the native side.
    swigSetCMemOwn(false);
    delete();
  }

  public void customReleaseOwnership() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237597).a) {
      return;
    }
    swigSetCMemOwn(false);
    // The local flags are set before native code is told to take over ownership.
    PlayerManagerModuleJNI.OnPinSuccessCallback_change_ownership(this, swigCPtr, false);
  }

  public void customTakeOwnership() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237593).a) {
      return;
    }
    swigSetCMemOwn(true);
    // Java marks itself owner, then native code is told to hand ownership over.
    PlayerManagerModuleJNI.OnPinSuccessCallback_change_ownership(this, swigCPtr, true);
  }

  public SWIGTYPE_p_void getVoidPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 237592);
      if (result.a) {
        return (SWIGTYPE_p_void) result.b;
      }
    }
    // Returns a non-owning wrapper (false) around the address from getCPtr, which is 0 once
    // deleted.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 237595);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  public OnPinSuccessCallback() {
    // Allocation and cleanup registration in this(...) come before the redirect check and always
    // happen.
    this(PlayerManagerModuleJNI.new_OnPinSuccessCallback(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237596).a) {
      return;
    }
    // Connects the native object to this Java instance so native events reach overriding methods.
    PlayerManagerModuleJNI.OnPinSuccessCallback_director_connect(this, swigCPtr, true, false);
  }

  public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fstd__string_std__stringF_t ptr) {
    if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 237589).a) {
      return;
    }
    PlayerManagerModuleJNI.OnPinSuccessCallback_destroyFunctor(SWIGTYPE_p_std__functionT_void_fstd__string_std__stringF_t.getCPtr(ptr));
  }

  public SWIGTYPE_p_std__functionT_void_fstd__string_std__stringF_t createFunctor() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 237598);
      if (result.a) {
        return (SWIGTYPE_p_std__functionT_void_fstd__string_std__stringF_t) result.b;
      }
    }
    // The returned functor wrapper is marked as owner (true).
    return new SWIGTYPE_p_std__functionT_void_fstd__string_std__stringF_t(PlayerManagerModuleJNI.OnPinSuccessCallback_createFunctor(swigCPtr, this), true);
  }

  public void OnPinSuccess(String encryPin, String pin) {
    if (changeQuickRedirect != null && PatchProxy.a(encryPin, pin, this, changeQuickRedirect, false, 237588).a) {
      return;
    }
    // For a subclass, the explicit base call avoids routing back through the director into the
    // Java override.
    if (getClass() == OnPinSuccessCallback.class) PlayerManagerModuleJNI.OnPinSuccessCallback_OnPinSuccess(swigCPtr, this, encryPin, pin); else PlayerManagerModuleJNI.OnPinSuccessCallback_OnPinSuccessSwigExplicitOnPinSuccessCallback(swigCPtr, this, encryPin, pin);
  }

}
