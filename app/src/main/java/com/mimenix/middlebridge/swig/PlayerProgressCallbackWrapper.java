/*
 * Wraps a native progress-callback object held as a long pointer and tracks whether Java must free
 * that native memory. When the constructor is given ownership, it builds a CustomCleanupWrapper
 * and passes it to PlayerModuleJNI.setupCleanup. Both delete() and that wrapper's run() free
 * through deleteInner, and each clears its ownership flag before freeing so a second pass finds
 * nothing to free. The ownership methods set the flag on this object and on its cleanup wrapper
 * together. onProgress forwards to native code. Every guarded body is skipped when
 * changeQuickRedirect is set and the PatchProxy result's flag a is true; methods that return a
 * value then return that result's payload.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PlayerProgressCallbackWrapper {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * True while Java is responsible for freeing the native object; delete() clears it before
   * freeing.
   */
  private transient boolean swigCMemOwn;
  private transient long swigCPtr;
  /**
   * Non-null only when the object was constructed owning its memory.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * Being a static class, it holds no reference to the outer wrapper, only its own copies of the
   * pointer and the ownership flag, so it can free the native object after the wrapper itself is
   * gone.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean ownsMemory;
    public transient long cPtr;

    public CustomCleanupWrapper(long cPtr, boolean memoryOwn) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null ||
                !PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect2,
                        false, 238958).a) {
            this.ownsMemory = memoryOwn;
            this.cPtr = cPtr;
        }
    }

    @Override
    public final void run() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 238959).a) {
            long ptr = this.cPtr;
            if (ptr != 0) {
                boolean owns = this.ownsMemory;
                // ownsMemory is cleared before the native delete, so a second run() cannot free
                // the same pointer again; cPtr is zeroed even when not owning, so any later run()
                // returns at the pointer check.
                if (owns) {
                    this.ownsMemory = false;
                    PlayerProgressCallbackWrapper.deleteInner(ptr);
                }
                this.cPtr = 0;
            }
        }
    }
  }

  /**
   * Static so that the cleanup wrapper can free a pointer without an outer instance.
   */
  public static void deleteInner(long cPtr) {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, null, changeQuickRedirect2, true, 238964).a) {
          PlayerModuleJNI.delete_PlayerProgressCallbackWrapper(cPtr);
      }
  }

  /**
   * With memoryOwn false, no cleanup wrapper is created or registered and cleanupWrap stays null,
   * so nothing on the Java side ever frees this pointer.
   */
  public PlayerProgressCallbackWrapper(long cPtr, boolean memoryOwn) {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect2, false, 238960).a) {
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
   * Synchronized on this object. If Java owns the memory, it frees it through cleanupWrap.run(),
   * which also clears the wrapper's own flag, and then zeroes swigCPtr; a second call sees 0 and
   * does nothing.
   */
  public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 238963).a) {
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
   * Returns 0 for null. A cleanup wrapper's cPtr takes precedence over swigCPtr, so once the
   * cleanup has run on its own, this returns 0 even though swigCPtr still holds the old address.
   */
  public static long getCPtr(PlayerProgressCallbackWrapper playerProgressCallbackWrapper) {
      if (playerProgressCallbackWrapper == null) {
          return 0;
      }
      CustomCleanupWrapper customCleanupWrapper = playerProgressCallbackWrapper.cleanupWrap;
      return customCleanupWrapper != null ? customCleanupWrapper.cPtr : playerProgressCallbackWrapper.swigCPtr;
  }

  /**
   * Sets only the flags; it neither frees memory nor creates a cleanup wrapper when none exists.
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
      // Ownership is cleared first, so the following delete() only zeroes swigCPtr and leaves the
      // native object alive.
      if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 238967).a) {
          swigSetCMemOwn(false);
          delete();
      }
  }

  public void customReleaseOwnership() {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      // Java stops freeing the object, and change_ownership is called with false for the same
      // pointer.
      if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 238971).a) {
          swigSetCMemOwn(false);
          PlayerModuleJNI.PlayerProgressCallbackWrapper_change_ownership(this, this.swigCPtr, false);
      }
  }

  public void customTakeOwnership() {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 238966).a) {
          swigSetCMemOwn(true);
          PlayerModuleJNI.PlayerProgressCallbackWrapper_change_ownership(this, this.swigCPtr, true);
      }
  }

  /**
   * Shares the current address from getCPtr and creates no new native object.
   */
  public SWIGTYPE_p_void getVoidPointer() {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 238965);
          if (proxy.a) {
              return (SWIGTYPE_p_void) proxy.b;
          }
      }
      return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public long getObjPointer() {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 238968);
          if (proxy.a) {
              return proxy.h;
          }
      }
      return getCPtr(this);
  }

  public PlayerProgressCallbackWrapper() {
      // Creates a new native object owned by Java; director_connect must follow this(...) because
      // that call is what sets swigCPtr.
      this(PlayerModuleJNI.new_PlayerProgressCallbackWrapper(), true);
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 238969).a) {
          PlayerModuleJNI.PlayerProgressCallbackWrapper_director_connect(this, this.swigCPtr, true, false);
      }
  }

  public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_flong_long_boolF_t functor) {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(functor, null, changeQuickRedirect2, true, 238961).a) {
          // Passes the functor's raw pointer to the native destroy call.
          PlayerModuleJNI.PlayerProgressCallbackWrapper_destroyFunctor(SWIGTYPE_p_std__functionT_void_flong_long_boolF_t.getCPtr(functor));
      }
  }

  public SWIGTYPE_p_std__functionT_void_flong_long_boolF_t createFunctor() {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 238962);
          if (proxy.a) {
              return (SWIGTYPE_p_std__functionT_void_flong_long_boolF_t) proxy.b;
          }
      }
      // Builds the native functor from this object's pointer, passing the Java object as well, and
      // wraps the returned pointer.
      return new SWIGTYPE_p_std__functionT_void_flong_long_boolF_t(PlayerModuleJNI.PlayerProgressCallbackWrapper_createFunctor(this.swigCPtr, this), true);
  }

  public void onProgress(long curProgressInMS, boolean eof) {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(curProgressInMS, eof, this, changeQuickRedirect2, false, 238970).a) {
          // A subclass calling super.onProgress goes through the explicit variant, which runs the
          // native base implementation instead of dispatching virtually back into the Java
          // override, which would loop.
          if (getClass() == PlayerProgressCallbackWrapper.class) {
              PlayerModuleJNI.PlayerProgressCallbackWrapper_onProgress(this.swigCPtr, this, curProgressInMS, eof);
          } else {
              PlayerModuleJNI.PlayerProgressCallbackWrapper_onProgressSwigExplicitPlayerProgressCallbackWrapper(this.swigCPtr, this, curProgressInMS, eof);
          }
      }
  }
}
