/*
 * Mirrors PlayerProgressCallbackWrapper for player-status callbacks: it holds a native pointer
 * plus an ownership flag and frees the native object either through delete() or through a
 * CustomCleanupWrapper registered by PlayerModuleJNI.setupCleanup. Both freeing paths clear their
 * flag before calling deleteInner, so a later pass from the other path does nothing.
 * onStatusChanged forwards a PlayerStatus to native code as its integer swigValue. Each guarded
 * body is skipped when changeQuickRedirect is set and PatchProxy's result flag a is true; methods
 * that return a value then return that result's payload instead.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PlayerStatusCallbackWrapper {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * True while the Java side must free the native object; delete() clears it before freeing.
   */
  private transient boolean swigCMemOwn;
  private transient long swigCPtr;
  /**
   * Null when the object was built without ownership; otherwise it carries its own pointer and
   * flag.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * Static, so it holds no outer reference and can still free the pointer after the outer wrapper
   * becomes unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean ownsMemory;
    public transient long cPtr;

    public CustomCleanupWrapper(long cPtr, boolean memoryOwn) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null ||
                !PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect2,
                        false, 238980).a) {
            this.ownsMemory = memoryOwn;
            this.cPtr = cPtr;
        }
    }

    @Override
    public final void run() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 238981).a) {
            long ptr = this.cPtr;
            if (ptr != 0) {
                boolean owns = this.ownsMemory;
                // Clearing ownsMemory before deleteInner means a repeat call, from delete() or
                // from the cleanup hook, skips the free; zeroing cPtr makes every later run()
                // return at the pointer check.
                if (owns) {
                    this.ownsMemory = false;
                    PlayerStatusCallbackWrapper.deleteInner(ptr);
                }
                this.cPtr = 0;
            }
        }
    }
  }

  /**
   * Static so the cleanup wrapper can call it without an outer instance.
   */
  public static void deleteInner(long cPtr) {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, null, changeQuickRedirect2, true, 238986).a) {
          PlayerModuleJNI.delete_PlayerStatusCallbackWrapper(cPtr);
      }
  }

  /**
   * When memoryOwn is false, no cleanup is registered and cleanupWrap is null, so freeing the
   * native object is left to its other holder.
   */
  public PlayerStatusCallbackWrapper(long cPtr, boolean memoryOwn) {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect2, false, 238982).a) {
          this.swigCMemOwn = memoryOwn;
          this.swigCPtr = cPtr;
          if (memoryOwn) {
              CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, memoryOwn);
              this.cleanupWrap = customCleanupWrapper;
              PlayerModuleJNI.setupCleanup(this, customCleanupWrapper);
              return;
          }
          this.cleanupWrap = null;
      }
  }

  /**
   * Synchronized. It frees only when swigCMemOwn is true, going through cleanupWrap.run() so the
   * wrapper's flag is cleared too, and then zeroes swigCPtr; repeated calls then return at the
   * zero check.
   */
  public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 238983).a) {
          long ptr = this.swigCPtr;
          if (ptr != 0) {
              if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                  if (customCleanupWrapper != null) {
                      customCleanupWrapper.run();
                  }
              }
              this.swigCPtr = 0;
          }
      }
  }

  /**
   * Gives 0 for null and prefers the cleanup wrapper's cPtr; after that wrapper has run, the
   * result is 0 even if swigCPtr is still nonzero.
   */
  public static long getCPtr(PlayerStatusCallbackWrapper playerStatusCallbackWrapper) {
      if (playerStatusCallbackWrapper == null) {
          return 0;
      }
      CustomCleanupWrapper customCleanupWrapper = playerStatusCallbackWrapper.cleanupWrap;
      return customCleanupWrapper != null ? customCleanupWrapper.cPtr : playerStatusCallbackWrapper.swigCPtr;
  }

  /**
   * Updates both ownership flags together and registers no cleanup.
   */
  public void swigSetCMemOwn(boolean memoryOwn) {
      this.swigCMemOwn = memoryOwn;
      CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
      if (customCleanupWrapper != null) {
          customCleanupWrapper.ownsMemory = memoryOwn;
      }
  }

  public void customDirectorDisconnect() {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      // Clearing ownership before delete() makes delete() just zero the pointer without freeing
      // the native object.
      if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 238990).a) {
          swigSetCMemOwn(false);
          delete();
      }
  }

  public void customReleaseOwnership() {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      // After this, neither delete() nor the cleanup wrapper frees the object, and
      // change_ownership is called with false.
      if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 238993).a) {
          swigSetCMemOwn(false);
          PlayerModuleJNI.PlayerStatusCallbackWrapper_change_ownership(this, this.swigCPtr, false);
      }
  }

  public void customTakeOwnership() {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      // Sets the flags so delete() or the cleanup wrapper will free the object, and calls
      // change_ownership with true.
      if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 238989).a) {
          swigSetCMemOwn(true);
          PlayerModuleJNI.PlayerStatusCallbackWrapper_change_ownership(this, this.swigCPtr, true);
      }
  }

  public SWIGTYPE_p_void getVoidPointer() {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 238987);
          if (proxy.a) {
              return (SWIGTYPE_p_void) proxy.b;
          }
      }
      // Wraps the address from getCPtr without allocating a native object.
      return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public long getObjPointer() {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 238991);
          if (proxy.a) {
              return proxy.h;
          }
      }
      return getCPtr(this);
  }

  public PlayerStatusCallbackWrapper() {
      // Allocates a native object owned by Java; director_connect comes afterwards because
      // swigCPtr is only set by this(...).
      this(PlayerModuleJNI.new_PlayerStatusCallbackWrapper(), true);
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 238992).a) {
          PlayerModuleJNI.PlayerStatusCallbackWrapper_director_connect(this, this.swigCPtr, true, false);
      }
  }

  public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_flvve__adapter__PlayerStatusF_t functor) {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(functor, null, changeQuickRedirect2, true, 238985).a) {
          // Forwards only the functor's raw pointer to the native destroy call.
          PlayerModuleJNI.PlayerStatusCallbackWrapper_destroyFunctor(SWIGTYPE_p_std__functionT_void_flvve__adapter__PlayerStatusF_t.getCPtr(functor));
      }
  }

  public SWIGTYPE_p_std__functionT_void_flvve__adapter__PlayerStatusF_t createFunctor() {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 238984);
          if (proxy.a) {
              return (SWIGTYPE_p_std__functionT_void_flvve__adapter__PlayerStatusF_t) proxy.b;
          }
      }
      // The native call receives both this object's pointer and the Java object itself.
      return new SWIGTYPE_p_std__functionT_void_flvve__adapter__PlayerStatusF_t(PlayerModuleJNI.PlayerStatusCallbackWrapper_createFunctor(this.swigCPtr, this), true);
  }

  public void onStatusChanged(PlayerStatus status) {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      // A null status reaches status.swigValue() and throws NullPointerException before any native
      // call.
      if (changeQuickRedirect2 == null || !PatchProxy.a(status, this, changeQuickRedirect2, false, 238988).a) {
          // Subclasses take the explicit variant, so super.onStatusChanged runs the native base
          // implementation rather than dispatching back into the Java override and looping.
          if (getClass() == PlayerStatusCallbackWrapper.class) {
              PlayerModuleJNI.PlayerStatusCallbackWrapper_onStatusChanged(this.swigCPtr, this, status.swigValue());
          } else {
              PlayerModuleJNI.PlayerStatusCallbackWrapper_onStatusChangedSwigExplicitPlayerStatusCallbackWrapper(this.swigCPtr, this, status.swigValue());
          }
      }
  }
}
