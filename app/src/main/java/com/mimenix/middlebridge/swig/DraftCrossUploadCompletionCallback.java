/*
 * Wraps a native upload-completion callback object for Java, holding its native pointer, an
 * ownership flag and, when it owns the object, a CustomCleanupWrapper that can free it. The
 * no-argument constructor allocates the native object and connects this instance as its director,
 * so native code can dispatch onDraftCrossUploadCompletionCallback into Java subclasses. Ownership
 * moves between the Java and native sides through customTakeOwnership and customReleaseOwnership,
 * and delete frees the native object only while this side owns it. Most methods first check the
 * static changeQuickRedirect and skip their body, or return the proxy's value, when PatchProxy
 * reports a redirect.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public
class DraftCrossUploadCompletionCallback {
    /**
     * Static redirect hook; while it is null every guarded body runs as written.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
  /**
   * Address of the native object; 0 means there is no object or it has been deleted, and delete
   * sets it to 0.
   */
  private transient long swigCPtr;
  /**
   * True while the Java side is responsible for freeing the native object.
   */
  private transient boolean swigCMemOwn;
  /**
   * Set only when the instance was built owning its pointer; when null, getCPtr falls back to
   * swigCPtr.
   */
  private transient DraftCrossUploadCompletionCallback.CustomCleanupWrapper cleanupWrap;

  /**
   * Adopts an existing native pointer; with cMemoryOwn true it creates a wrapper holding its own
   * copy of the pointer and flag and passes it to CloudDraftModuleJNI.setupCleanup. The wrapper is
   * a static nested class, so it keeps no reference back to this object.
   */
  public DraftCrossUploadCompletionCallback(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = DraftCrossUploadCompletionCallback.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 208506).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                this.cleanupWrap = new DraftCrossUploadCompletionCallback.CustomCleanupWrapper(cPtr, cMemoryOwn);
                CloudDraftModuleJNI.setupCleanup(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }

        }
    }

  /**
   * Frees the native object at cPtr without checking for 0; CustomCleanupWrapper.run does that
   * check and clears its pointer so it never calls this twice.
   */
  public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = DraftCrossUploadCompletionCallback.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 208508).a) {
            return;
        }

        CloudDraftModuleJNI.delete_DraftCrossUploadCompletionCallback(cPtr);
    }

  /**
   * Returns 0 for null; otherwise the wrapper's pointer wins over the field. For example, an
   * object built with (5, true) reports 5 until delete runs the wrapper, which zeroes its copy, so
   * it then reports 0; an object built with (5, false) has no wrapper and reports swigCPtr
   * directly.
   */
  public static long getCPtr(DraftCrossUploadCompletionCallback obj) {
        long ptr;
      if (obj == null) {
            ptr= 0L;
        } else {
          DraftCrossUploadCompletionCallback.CustomCleanupWrapper wrapPointer = obj.cleanupWrap;
          long swigCPtr;
          if (wrapPointer != null) {
                swigCPtr = wrapPointer.swigCPtr;
            } else {
                swigCPtr = obj.swigCPtr;
            }

            ptr= swigCPtr;
        }


        return ptr;
    }

  /**
   * Keeps the object's flag and the wrapper's flag in step, so delete and the wrapper both honor
   * the new ownership; it skips the redirect check.
   */
  public void swigSetCMemOwn(boolean own) {
        this.swigCMemOwn = own;
      DraftCrossUploadCompletionCallback.CustomCleanupWrapper wrapPointer = this.cleanupWrap;
      if (wrapPointer != null) {
            wrapPointer.owned = own;
        }

    }

  /**
   * Synchronized so concurrent delete calls run one after another. Clearing swigCMemOwn before
   * running the wrapper means a second call finds the pointer already 0 and does nothing; an
   * unowned object only has its pointer zeroed, leaving the native object in place.
   */
  public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = DraftCrossUploadCompletionCallback.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 208507).a) {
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
   * Marks Java as owner locally first, then tells the native side through change_ownership,
   * passing the current pointer.
   */
  public void customTakeOwnership() {
        ChangeQuickRedirect changeQuickRedirect = DraftCrossUploadCompletionCallback.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 208512).a) {
            this.swigSetCMemOwn(true);
            CloudDraftModuleJNI.DraftCrossUploadCompletionCallback_change_ownership(this, this.swigCPtr, true);
        }
    }

  /**
   * Clears both Java ownership flags, then informs the native side; after this, delete only zeroes
   * the pointer.
   */
  public void customReleaseOwnership() {
        ChangeQuickRedirect changeQuickRedirect = DraftCrossUploadCompletionCallback.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 208517).a) {
            this.swigSetCMemOwn(false);
            CloudDraftModuleJNI.DraftCrossUploadCompletionCallback_change_ownership(this, this.swigCPtr, false);
        }
    }

  /**
   * Drops ownership before delete, so delete just zeroes swigCPtr and never runs the wrapper; the
   * native object is not freed from here.
   */
  public void customDirectorDisconnect() {
        ChangeQuickRedirect changeQuickRedirect = DraftCrossUploadCompletionCallback.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 208514).a) {
            this.swigSetCMemOwn(false);
            this.delete();
        }
    }

  /**
   * Returns the redirect's long result when one applies, otherwise the same value getCPtr(this)
   * gives.
   */
  public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = DraftCrossUploadCompletionCallback.changeQuickRedirect;
        if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208515);
          if (proxy.a) {
                return proxy.h;
            }
        }

        return getCPtr(this);
    }

  /**
   * Wraps the current pointer in a SWIGTYPE_p_void built with false, a non-owning view, so freeing
   * stays with this object.
   */
  public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect = DraftCrossUploadCompletionCallback.changeQuickRedirect;
        if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208509);
          if (proxy.a) {
            return (SWIGTYPE_p_void)proxy.b;
            }
        }

        long cPtr = getCPtr(this);
        return new SWIGTYPE_p_void(cPtr, false);
    }

  /**
   * Allocates a new native callback and adopts it as owned through the two-argument constructor,
   * then connects the director; the connect reads swigCPtr, so it must come after this(...) has
   * stored the pointer.
   */
  public DraftCrossUploadCompletionCallback() {
        this(CloudDraftModuleJNI.new_DraftCrossUploadCompletionCallback(), true);
        ChangeQuickRedirect changeQuickRedirect = DraftCrossUploadCompletionCallback.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 208516).a) {
            CloudDraftModuleJNI.DraftCrossUploadCompletionCallback_director_connect(this, this.swigCPtr, true, false);
        }
    }

  /**
   * Passes both raw pointers and the Java objects themselves to the native call, which keeps this
   * and result referenced while the call runs.
   */
  public void onDraftCrossUploadCompletionCallback(DraftCrossResultUploadFileInfo result) {
        ChangeQuickRedirect changeQuickRedirect = DraftCrossUploadCompletionCallback.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(result, this, changeQuickRedirect, false, 208513).a) {
            // Subclasses call the base native implementation explicitly to avoid director recursion
            if (this.getClass() == DraftCrossUploadCompletionCallback.class) {
                // Only an instance whose class is exactly this one takes the virtual native entry
                // point.
                CloudDraftModuleJNI.DraftCrossUploadCompletionCallback_onDraftCrossUploadCompletionCallback(this.swigCPtr, this, DraftCrossResultUploadFileInfo.getCPtr(result), result);
            } else {
                CloudDraftModuleJNI.DraftCrossUploadCompletionCallback_onDraftCrossUploadCompletionCallbackSwigExplicitDraftCrossUploadCompletionCallback(this.swigCPtr, this, DraftCrossResultUploadFileInfo.getCPtr(result), result);
            }
        }
    }

  /**
   * Asks native code for a functor bound to this callback's pointer and returns it in a wrapper
   * built with true, marking it as owning; destroyFunctor hands such a functor back to native code
   * for destruction.
   */
  public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__DraftCrossResultT_std__shared_ptrT_lvve__draft_cross__UploadFileInfo_t_t_tF_t createFunctor() {
        ChangeQuickRedirect changeQuickRedirect = DraftCrossUploadCompletionCallback.changeQuickRedirect;
        if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208511);
          if (proxy.a) {
            return (SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__DraftCrossResultT_std__shared_ptrT_lvve__draft_cross__UploadFileInfo_t_t_tF_t)proxy.b;
            }
        }

        long cPtr = CloudDraftModuleJNI.DraftCrossUploadCompletionCallback_createFunctor(this.swigCPtr, this);
        return new SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__DraftCrossResultT_std__shared_ptrT_lvve__draft_cross__UploadFileInfo_t_t_tF_t(cPtr, true);
    }

  /**
   * Takes the functor's raw pointer via its getCPtr and passes it to the native destroy call.
   */
  public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__DraftCrossResultT_std__shared_ptrT_lvve__draft_cross__UploadFileInfo_t_t_tF_t ptr) {
        ChangeQuickRedirect changeQuickRedirect = DraftCrossUploadCompletionCallback.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 208510).a) {
            CloudDraftModuleJNI.DraftCrossUploadCompletionCallback_destroyFunctor(SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__DraftCrossResultT_std__shared_ptrT_lvve__draft_cross__UploadFileInfo_t_t_tF_t.getCPtr(ptr));
        }
    }

  /**
   * Holds its own copy of the pointer and ownership so it can free the native object without
   * referencing the outer instance.
   */
  private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owned;
    public transient long swigCPtr;

    /**
     * Calls deleteInner at most once: the first call with owned true clears owned and zeroes
     * swigCPtr, so a repeat sees 0 and returns. With owned false it only zeroes the pointer.
     */
    public final void run() {
          ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
          if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 208505).a) {
              if (this.swigCPtr != 0L) {
                  if (this.owned) {
                      this.owned = false;
                      DraftCrossUploadCompletionCallback.deleteInner(this.swigCPtr);
                  }

                  this.swigCPtr = 0L;
              }

          }
      }

    /**
     * Captures the pointer and ownership at construction; swigSetCMemOwn later updates owned.
     */
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
          ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
          if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 208504).a) {
              this.owned = cMemoryOwn;
              this.swigCPtr = cPtr;
          }

      }
  }
}
