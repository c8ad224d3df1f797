/*
 * Wraps a native video-resource fetcher for Java with a pointer, ownership flag and cleanup
 * wrapper, using FetcherModuleJNI for every native call. The no-argument constructor allocates the
 * native fetcher and connects this object as its director. Fetch sends a task id and an input
 * vector to native code and wraps the returned output vector, while Cancel forwards to native
 * code. delete frees the native fetcher through CustomCleanupWrapper only while this side owns it,
 * and customDirectorDisconnect clears ownership first so only the pointer is dropped.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public
class DraftCrossVideoResourceFetcher {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
  /**
   * Native fetcher address; 0 once delete has run.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  /**
   * Non-null only when the instance was constructed with ownership.
   */
  private transient DraftCrossVideoResourceFetcher.CustomCleanupWrapper cleanupWrap;

  /**
   * Adopts a pointer; when owning, the static nested wrapper gets its own copy of pointer and flag
   * and is handed to FetcherModuleJNI.setupCleanup.
   */
  public DraftCrossVideoResourceFetcher(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = DraftCrossVideoResourceFetcher.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 208520).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                this.cleanupWrap = new DraftCrossVideoResourceFetcher.CustomCleanupWrapper(cPtr, cMemoryOwn);
                FetcherModuleJNI.setupCleanup(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }

        }
    }

  /**
   * Deletes the native fetcher at cPtr with no zero check; CustomCleanupWrapper.run supplies that
   * check.
   */
  public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = DraftCrossVideoResourceFetcher.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 208523).a) {
            FetcherModuleJNI.delete_DraftCrossVideoResourceFetcher(cPtr);
        }
    }

  /**
   * Prefers the wrapper's pointer when one exists; for example, after delete on an owned object
   * both copies are 0, so this returns 0.
   */
  public static long getCPtr(DraftCrossVideoResourceFetcher obj) {
        long ptr;
        if (obj == null) {
            ptr= 0L;
        } else {
          DraftCrossVideoResourceFetcher.CustomCleanupWrapper wrapPointer = obj.cleanupWrap;
          long swigCPtr;
          if (wrapPointer != null) {
                swigCPtr = wrapPointer.swigCPtr;
            } else {
                swigCPtr = obj.swigCPtr;
            }

            ptr = swigCPtr;
        }

        return ptr;
    }

  /**
   * Updates both ownership flags together, without the redirect check.
   */
  public void swigSetCMemOwn(boolean own) {
        this.swigCMemOwn = own;
      DraftCrossVideoResourceFetcher.CustomCleanupWrapper wrapPointer = this.cleanupWrap;
      if (wrapPointer != null) {
            wrapPointer.owned = own;
        }

    }

  /**
   * Synchronized; on the owned path it clears the flag, runs the wrapper once and zeroes swigCPtr,
   * so repeat calls do nothing.
   */
  public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = DraftCrossVideoResourceFetcher.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 208522).a) {
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }
                }
                this.swigCPtr = 0L;
            }
        }
    }

  /**
   * The local flags are set before the native change_ownership call, which receives the current
   * pointer.
   */
  public void customTakeOwnership() {
        ChangeQuickRedirect changeQuickRedirect = DraftCrossVideoResourceFetcher.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 208526).a) {
            this.swigSetCMemOwn(true);
            FetcherModuleJNI.DraftCrossVideoResourceFetcher_change_ownership(this, this.swigCPtr, true);
        }
    }

  /**
   * Clears Java ownership, then tells native code; a later delete then only zeroes the pointer.
   */
  public void customReleaseOwnership() {
        ChangeQuickRedirect changeQuickRedirect = DraftCrossVideoResourceFetcher.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 208530).a) {
            this.swigSetCMemOwn(false);
            FetcherModuleJNI.DraftCrossVideoResourceFetcher_change_ownership(this, this.swigCPtr, false);
        }
    }

  /**
   * Clearing ownership first makes delete zero the pointer without freeing the native fetcher.
   */
  public void customDirectorDisconnect() {
        ChangeQuickRedirect changeQuickRedirect = DraftCrossVideoResourceFetcher.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 208527).a) {
            this.swigSetCMemOwn(false);
            this.delete();
        }
    }

  public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = DraftCrossVideoResourceFetcher.changeQuickRedirect;
        if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208528);
          if (proxy.a) {
                return proxy.h;
            }
        }

        return getCPtr(this);
    }

  /**
   * Returns a non-owning view of the current pointer, built with false.
   */
  public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect = DraftCrossVideoResourceFetcher.changeQuickRedirect;
        if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208524);
          if (proxy.a) {
            return (SWIGTYPE_p_void)proxy.b;
            }
        }

        long cPtr = getCPtr(this);
        return new SWIGTYPE_p_void(cPtr, false);
    }

  /**
   * director_connect reads swigCPtr, so it must follow the this(...) call that stores it.
   */
  public DraftCrossVideoResourceFetcher() {
        this(FetcherModuleJNI.new_DraftCrossVideoResourceFetcher(), true);
        ChangeQuickRedirect changeQuickRedirect = DraftCrossVideoResourceFetcher.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 208529).a) {
            FetcherModuleJNI.DraftCrossVideoResourceFetcher_director_connect(this, this.swigCPtr, true, false);
        }
    }

  /**
   * Sends the task id as a Java String and the inputs as a raw pointer plus the object; a 0 result
   * maps to null, and any other pointer to a vector wrapper built with true, marking it as owning.
   */
  public VectorOfDraftCrossResultVideoResourceFetchOutput Fetch(String task_id, VectorVideoResourceFetchInput inputs) {
        ChangeQuickRedirect changeQuickRedirect = DraftCrossVideoResourceFetcher.changeQuickRedirect;
        if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(task_id, inputs, this, changeQuickRedirect, false, 208525);
          if (proxy.a) {
            return (VectorOfDraftCrossResultVideoResourceFetchOutput)proxy.b;
            }
        }

        long cPtr = FetcherModuleJNI.DraftCrossVideoResourceFetcher_Fetch(this.swigCPtr, this, task_id, VectorVideoResourceFetchInput.getCPtr(inputs), inputs);
        return cPtr == 0L ? null : new VectorOfDraftCrossResultVideoResourceFetchOutput(cPtr, true);
    }

  /**
   * Forwards to native Cancel with the current pointer, which is 0 after delete.
   */
  public void Cancel() {
        ChangeQuickRedirect changeQuickRedirect = DraftCrossVideoResourceFetcher.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 208521).a) {
            FetcherModuleJNI.DraftCrossVideoResourceFetcher_Cancel(this.swigCPtr, this);
        }
    }

  private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owned;
    public transient long swigCPtr;

    /**
     * The first call with owned true deletes and zeroes the pointer; later calls see 0 and return.
     */
    public final void run() {
          ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
          if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 208519).a) {
              if (this.swigCPtr != 0L) {
                  if (this.owned) {
                      this.owned = false;
                      DraftCrossVideoResourceFetcher.deleteInner(this.swigCPtr);
                  }

                  this.swigCPtr = 0L;
              }

          }
      }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
          ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
          if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 208518).a) {
              this.owned = cMemoryOwn;
              this.swigCPtr = cPtr;
          }

      }
  }
}
