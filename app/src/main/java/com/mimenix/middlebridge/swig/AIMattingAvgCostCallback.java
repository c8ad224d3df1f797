/*
 * Java side of a native callback that reports an average cost as a float, built as a director so
 * native calls can reach Java overrides of onAvgCost. The default constructor creates the native
 * object, owns it and connects the director. delete, the ownership methods and swigSetCMemOwn keep
 * the ownership flag in step on this object and on its CustomCleanupWrapper, since either one may
 * free the native object. getCPtr, getObjPointer and getVoidPointer expose the pointer,
 * createFunctor wraps a native handle built from this object, and destroyFunctor releases such a
 * handle. Every method defers to PatchProxy first when changeQuickRedirect is non-null.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AIMattingAvgCostCallback {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public AIMattingAvgCostCallback(long cPtr, boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = AIMattingAvgCostCallback.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 183103).a) {
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;

      if (cMemoryOwn) {
        cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        AIMattingClientModuleJNI.setupCleanup(this, cleanupWrap);
      } else {
        this.cleanupWrap = null;
      }
    }
  }

  /**
   * Static so that the Cleaner task holds no reference to the callback; such a reference would
   * keep the owner reachable, and the task would never fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    @Override
    public final void run() {
        ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 183102).a) {
            // delete() also calls run directly, and the Cleaner may call it again later; the
            // zeroed pointer turns that second call into a no-op.
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;

                    AIMattingAvgCostCallback.deleteInner(this.swigCPtr);
                }

                this.swigCPtr = 0L;
            }
        }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 183101).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }
}

  public AIMattingAvgCostCallback() {
    this(AIMattingClientModuleJNI.new_AIMattingAvgCostCallback(), true);

    ChangeQuickRedirect changeQuickRedirect = AIMattingAvgCostCallback.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 183113).a) {
      // Links the native object to this Java object so that native calls to onAvgCost can reach
      // Java; the flags pass memory ownership true and weak_global false.
      AIMattingClientModuleJNI.AIMattingAvgCostCallback_director_connect(this, this.swigCPtr, true, false);
    }
  }

  public void customDirectorDisconnect() {
    ChangeQuickRedirect changeQuickRedirect = AIMattingAvgCostCallback.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 183111).a) {
      // Clearing ownership first, on both this object and the wrapper, means delete only zeroes
      // the pointer, and neither delete nor the Cleaner frees the native object.
      swigSetCMemOwn(false);

      delete();
    }
  }

  public void customReleaseOwnership() {
    ChangeQuickRedirect changeQuickRedirect = AIMattingAvgCostCallback.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 183114).a) {
      // With both flags false, neither delete nor the cleanup task will free the native object;
      // the native side is told of the change.
      swigSetCMemOwn(false);

      AIMattingClientModuleJNI.AIMattingAvgCostCallback_change_ownership(this, this.swigCPtr, false);
    }
  }

  public void customTakeOwnership() {
    ChangeQuickRedirect changeQuickRedirect = AIMattingAvgCostCallback.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 183110).a) {
      // Both flags become true again, so delete or the registered cleanup task, if one exists,
      // will free the native object.
      swigSetCMemOwn(true);

      AIMattingClientModuleJNI.AIMattingAvgCostCallback_change_ownership(this, this.swigCPtr, true);
    }
  }

  public long getObjPointer() {
      ChangeQuickRedirect changeQuickRedirect = AIMattingAvgCostCallback.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 183112);
          if (proxy.a) return proxy.h;
      }
      return getCPtr(this);
  }

  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = AIMattingAvgCostCallback.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 183109);
      if (proxy.a) return (SWIGTYPE_p_void) proxy.b;
    }
    // Ownership false keeps the void wrapper from freeing memory that this object owns.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public SWIGTYPE_p_std__functionT_void_ffloatF_t createFunctor() {
      ChangeQuickRedirect changeQuickRedirect = AIMattingAvgCostCallback.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 183105);
          if (proxy.a) return (SWIGTYPE_p_std__functionT_void_ffloatF_t) proxy.b;
      }
      // The new wrapper takes ownership, set to true, of the handle that native code returns.
      return new SWIGTYPE_p_std__functionT_void_ffloatF_t(AIMattingClientModuleJNI.AIMattingAvgCostCallback_createFunctor(this.swigCPtr, this), true);
  }

  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = AIMattingAvgCostCallback.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 183107).a) {
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          // Frees the native object through the cleanup wrapper
          if (this.cleanupWrap != null) {
              this.cleanupWrap.run();
          }
        }

        // The pointer is zeroed even when not owned, so later calls that pass this.swigCPtr, such
        // as onAvgCost, receive zero.
        this.swigCPtr = 0L;
      }
    }
  }

  private transient CustomCleanupWrapper cleanupWrap;

  public static long getCPtr(AIMattingAvgCostCallback obj) {
    // When a wrapper is present, its pointer wins, and it becomes zero once the wrapper has run; a
    // null obj gives 0.
    return (obj == null) ? 0 : (obj.cleanupWrap != null) ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
  }

  /**
   * Keeps the wrapper's flag in step, since the Cleaner reads only the wrapper's copy.
   */
  public void swigSetCMemOwn(boolean own) {
    this.swigCMemOwn = own;

    if (this.cleanupWrap != null) {
      this.cleanupWrap.swigCMemOwn = own;
    }
  }

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = AIMattingAvgCostCallback.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 183108).a) {
      AIMattingClientModuleJNI.delete_AIMattingAvgCostCallback(cPtr);
    }
  }

  public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_ffloatF_t functor) {
    ChangeQuickRedirect changeQuickRedirect = AIMattingAvgCostCallback.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(functor, null, changeQuickRedirect, true, 183104).a) {
      AIMattingClientModuleJNI.AIMattingAvgCostCallback_destroyFunctor(SWIGTYPE_p_std__functionT_void_ffloatF_t.getCPtr(functor));
    }
  }

  public void onAvgCost(float avgCost) {
    ChangeQuickRedirect changeQuickRedirect = AIMattingAvgCostCallback.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(avgCost, this, changeQuickRedirect, false, 183106).a) {
      // An exact AIMattingAvgCostCallback calls the ordinary native method. A subclass calls the
      // SwigExplicit variant, which in SWIG directors runs the native base implementation, so a
      // subclass's super call does not dispatch back into Java.
      if (getClass() == AIMattingAvgCostCallback.class) {
        AIMattingClientModuleJNI.AIMattingAvgCostCallback_onAvgCost(this.swigCPtr, this, avgCost);
      } else {
        AIMattingClientModuleJNI.AIMattingAvgCostCallback_onAvgCostSwigExplicitAIMattingAvgCostCallback(this.swigCPtr, this, avgCost);
      }
    }
  }

}
