/*
 * Java side of a native time callback whose onCallback(long) native code can reach through the
 * SWIG director link that the no-argument constructor connects. An owning instance holds a
 * CustomCleanupWrapper passed to PlayerManagerModuleJNI.setupCleanup. delete() and the wrapper
 * both free native memory only through the wrapper's run(). Ownership can move between sides:
 * customTakeOwnership and customReleaseOwnership update the Java flags and then the native side.
 * createFunctor builds a native functor around this callback, and destroyFunctor hands a functor's
 * address back for release.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TimeCallback {
  public static ChangeQuickRedirect changeQuickRedirect;

  public transient volatile Object robustFieldMap;

  private transient boolean swigCMemOwn;

  /**
   * Native address used for every native call here; delete() sets it to 0.
   */
  private transient long swigCPtr;

  private transient CustomCleanupWrapper cleanupWrap;

  public TimeCallback() {
    this(PlayerManagerModuleJNI.new_TimeCallback(), true);
    ChangeQuickRedirect changeQuickRedirect = TimeCallback.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266659).a) {
      return;
    }
    // Runs after this(...) has stored swigCPtr, because the connect call reads that field.
    PlayerManagerModuleJNI.TimeCallback_director_connect(this, this.swigCPtr, true, false);
  }

  public void customDirectorDisconnect() {
    ChangeQuickRedirect changeQuickRedirect = TimeCallback.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266657).a) {
      return;
    }
    // Dropping ownership first makes delete() zero swigCPtr without running the wrapper, so the
    // native object is left alive.
    swigSetCMemOwn(false);
    delete();
  }

  public void customReleaseOwnership() {
    ChangeQuickRedirect changeQuickRedirect = TimeCallback.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266661).a) {
      return;
    }
    // After this, neither delete() nor the wrapper frees the native object from Java.
    swigSetCMemOwn(false);
    PlayerManagerModuleJNI.TimeCallback_change_ownership(this, this.swigCPtr, false);
  }

  public void customTakeOwnership() {
    ChangeQuickRedirect changeQuickRedirect = TimeCallback.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266656).a) {
      return;
    }
    // After this, delete() or the registered wrapper frees the native object. If cleanupWrap was
    // null at construction, only swigCMemOwn changes on the Java side.
    swigSetCMemOwn(true);
    PlayerManagerModuleJNI.TimeCallback_change_ownership(this, this.swigCPtr, true);
  }

  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = TimeCallback.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 266658);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = TimeCallback.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 266654);
      if (result.a) {
        return (SWIGTYPE_p_void) result.b;
      }
    }
    // Wraps the same address that getCPtr reports, so for an owning callback it becomes 0 after
    // delete().
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public SWIGTYPE_p_std__functionT_void_flong_longF_t createFunctor() {
    ChangeQuickRedirect changeQuickRedirect = TimeCallback.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 266655);
      if (result.a) {
        return (SWIGTYPE_p_std__functionT_void_flong_longF_t) result.b;
      }
    }
    // Reads swigCPtr directly rather than through getCPtr. Each call asks native code for a
    // separate functor.
    return new SWIGTYPE_p_std__functionT_void_flong_longF_t(PlayerManagerModuleJNI.TimeCallback_createFunctor(this.swigCPtr, this), true);
  }

  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = TimeCallback.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266652).a) {
      return;
    }
    // Unlike the request structs, this clears the flag before the wrapper runs, and there is no
    // base class to release afterwards.
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        if (this.cleanupWrap != null) {
          this.cleanupWrap.run();
        }
      }
      this.swigCPtr = 0;
    }
  }

  /**
   * For an owning callback at address P the result is P until the wrapper runs and 0 after.
   * Without a wrapper it is swigCPtr, and for null it is 0.
   */
  public static long getCPtr(TimeCallback callback) {
    long l;
    if (callback == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper localCustomCleanupWrapper = callback.cleanupWrap;
      if (localCustomCleanupWrapper != null) {
        l = localCustomCleanupWrapper.cPtr;
      } else {
        l = callback.swigCPtr;
      }
    }
    return l;
  }

  /**
   * Has no hook check. The flag is mirrored into the wrapper, so with false a later wrapper run
   * zeroes cPtr without calling deleteInner.
   */
  public void swigSetCMemOwn(boolean swigCMemOwn) {
    this.swigCMemOwn = swigCMemOwn;
    if (this.cleanupWrap != null) {
      this.cleanupWrap.cMemOwn = swigCMemOwn;
    }
  }

  /**
   * Reached from the wrapper's run() after the wrapper has cleared its own flag.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = TimeCallback.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 266653).a) {
      return;
    }
    PlayerManagerModuleJNI.delete_TimeCallback(cPtr);
  }

  public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_flong_longF_t functor) {
    ChangeQuickRedirect changeQuickRedirect = TimeCallback.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(functor, null, changeQuickRedirect, true, 266662).a) {
      return;
    }
    // The functor's address is taken with its own getCPtr before it goes to native code.
    PlayerManagerModuleJNI.TimeCallback_destroyFunctor(SWIGTYPE_p_std__functionT_void_flong_longF_t.getCPtr(functor));
  }

  public void onCallback(long time) {
    ChangeQuickRedirect changeQuickRedirect = TimeCallback.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(time, this, changeQuickRedirect, false, 266660).a) {
      return;
    }
    // Subclasses go through the explicit call so the native side does not call back into Java again.
    if (getClass() == TimeCallback.class) {
      PlayerManagerModuleJNI.TimeCallback_onCallback(this.swigCPtr, this, time);
      return;
    }
    PlayerManagerModuleJNI.TimeCallback_onCallbackSwigExplicitTimeCallback(this.swigCPtr, this, time);
  }

  /**
   * There is no superclass here, and the cleanup wrapper is attached through setupCleanup rather
   * than registerCleaner.
   */
  public TimeCallback(long swigCPtr, boolean swigCMemOwn) {
    ChangeQuickRedirect changeQuickRedirect = TimeCallback.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 266651).a) {
      return;
    }
    this.swigCMemOwn = swigCMemOwn;
    this.swigCPtr = swigCPtr;
    // A borrowed callback gets no wrapper, so nothing in this class frees its native object.
    if (swigCMemOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwn);
      PlayerManagerModuleJNI.setupCleanup(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    }
  }

  // Frees the native object at most once, and only while it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean cMemOwn;

    public transient long cPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266650).a) {
        return;
      }
      // A zero address means the wrapper already ran or holds nothing, so repeated runs do
      // nothing.
      if (this.cPtr != 0) {
        if (this.cMemOwn) {
          this.cMemOwn = false;
          TimeCallback.deleteInner(this.cPtr);
        }
        this.cPtr = 0;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 266649).a) {
        return;
      }
      this.cMemOwn = cMemOwn;
      this.cPtr = cPtr;
    }
  }
}
