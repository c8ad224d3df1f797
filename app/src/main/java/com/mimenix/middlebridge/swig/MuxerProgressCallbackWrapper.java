/*
 * Wraps a native progress-callback object so Java code can receive progress values and control
 * when the native object is freed. An owning wrapper builds a static CustomCleanupWrapper holding
 * the same pointer and ownership flag, and hands it to MuxerModuleJNI.setupCleanup. delete() and
 * the runnable each clear their flag before freeing, so repeated calls through either path free
 * nothing further. The no-argument constructor allocates the native object and connects it as a
 * director to this Java instance. onProgress forwards values to native code, and createFunctor and
 * destroyFunctor hand out and release a native functor built from this callback.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MuxerProgressCallbackWrapper {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient boolean swigCMemOwn;
  /**
   * Raw native address, set to 0 once delete() has run.
   */
  private transient long swigCPtr;
  public MuxerProgressCallbackWrapper(long cPtr, boolean cMemoryOwn) {
    // The body runs only when changeQuickRedirect is null or the PatchProxy result's a field is
    // false; most methods below use the same guard.
    if ((changeQuickRedirect == null) || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236547).a) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
        if (cMemoryOwn) {
            // The runnable keeps its own copy of the pointer and flag so it can run after this
            // wrapper is gone; a non-owning wrapper gets none, so no cleanup frees the native
            // object from Java.
            cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            MuxerModuleJNI.setupCleanup(this, cleanupWrap);
        } else {
            cleanupWrap = null;
        }
    }
  }

  /**
   * Frees the native object now instead of waiting for the cleanup; synchronized serializes
   * concurrent calls on the same wrapper.
   */
  public synchronized void delete() {
    if ((changeQuickRedirect == null) || !PatchProxy.a(this, changeQuickRedirect, false, 236551).a) {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                // Cleared before running the cleanup, so a second delete() skips the free; the
                // runnable also zeroes its own pointer, so a later run finds 0 and does nothing.
                swigCMemOwn = false;
                if (cleanupWrap != null) {
                  cleanupWrap.run();
                }
            }
            // Zeroed even when not owning, so getCPtr on a non-owning wrapper returns 0 after
            // delete().
            swigCPtr = 0;
        }
    }
  }
  /**
   * Null for non-owning wrappers; when present, getCPtr reads its pointer instead of the outer
   * one.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * Static, so it holds no implicit reference to the enclosing wrapper and can still run once that
   * wrapper is unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if ((changeQuickRedirect == null) || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236545).a) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
      }
    }
    @Override
    public final void run() {
      if ((changeQuickRedirect == null) || !PatchProxy.a(this, changeQuickRedirect, false, 236546).a) {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                // The flag is cleared before the free and the pointer zeroed after, so the
                // runnable frees at most once whether delete() or the cleanup registration invokes
                // it.
                swigCMemOwn = false;
                MuxerProgressCallbackWrapper.deleteInner(swigCPtr);
            }
              swigCPtr = 0;
          }
      }
    }
  }

  /**
   * Example: an owning wrapper at native address p returns p until delete() or the cleanup runs,
   * then 0, because the runnable's pointer is read first; a null argument gives 0.
   */
  public static long getCPtr(MuxerProgressCallbackWrapper obj) {
    long r;
    if (obj == null) {
      r = 0;
    } else {
      CustomCleanupWrapper cw = obj.cleanupWrap;
      r = (cw != null ? cw.swigCPtr : obj.swigCPtr);
    }
    return r;
  }

  /**
   * Both flags must change together; clearing only the outer one would still let the runnable free
   * the native object.
   */
  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
    if (cleanupWrap != null) {
      cleanupWrap.swigCMemOwn = own;
    }
  }

  public static void deleteInner(long adr) {
    if ((changeQuickRedirect == null) || !PatchProxy.a(adr, null, changeQuickRedirect, true, 236552).a) {
        MuxerModuleJNI.delete_MuxerProgressCallbackWrapper(adr);
    }
  }

  /**
   * With ownership cleared first, delete() skips the runnable and only zeroes swigCPtr, so the
   * native object stays alive.
   */
  public void customDirectorDisconnect() {
    if ((changeQuickRedirect == null) || !PatchProxy.a(this, changeQuickRedirect, false, 236555).a) {
        this.swigSetCMemOwn(false);
        this.delete();
    }
  }

  /**
   * Java stops owning and the native side is told so with false, so this wrapper no longer frees
   * the native object.
   */
  public void customReleaseOwnership() {
    if ((changeQuickRedirect == null) || !PatchProxy.a(this, changeQuickRedirect, false, 236558).a) {
        this.swigSetCMemOwn(false);
        MuxerModuleJNI.MuxerProgressCallbackWrapper_change_ownership(this, swigCPtr, false);
    }
  }

  /**
   * Reverse of customReleaseOwnership: both Java flags are set and the native side is told true.
   */
  public void customTakeOwnership() {
    if ((changeQuickRedirect == null) || !PatchProxy.a(this, changeQuickRedirect, false, 236554).a) {
        this.swigSetCMemOwn(true);
        MuxerModuleJNI.MuxerProgressCallbackWrapper_change_ownership(this, swigCPtr, true);
    }
  }

  /**
   * Wraps getCPtr's value with ownership false.
   */
  public SWIGTYPE_p_void getVoidPointer() {
    if (changeQuickRedirect != null) {
        PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 236553);
        if (result.a) {
            return (SWIGTYPE_p_void) result.b;
        }
    }
    return new SWIGTYPE_p_void(com.mimenix.middlebridge.swig.MuxerProgressCallbackWrapper.getCPtr(this), false);
  }

  /**
   * Same address as getVoidPointer as a raw long; 0 for an owning wrapper that has been deleted.
   */
  public long getObjPointer(){
    if (changeQuickRedirect != null) {
        PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 236556);
        if (result.a) {
            return result.h;
        }
    }
    return com.mimenix.middlebridge.swig.MuxerProgressCallbackWrapper.getCPtr(this);
  }

  /**
     * Construct native object wrapper
     */
  public MuxerProgressCallbackWrapper() {
    // Passes ownership true, so the two-argument constructor stores the pointer and registers the
    // cleanup before the director connect below reads swigCPtr.
    this(MuxerModuleJNI.new_MuxerProgressCallbackWrapper(), true);
    if ((changeQuickRedirect == null) || !PatchProxy.a(this, changeQuickRedirect, false, 236557).a) {
        // Binds the native director to this Java instance so native progress calls can reach this
        // object or a subclass override.
        MuxerModuleJNI.MuxerProgressCallbackWrapper_director_connect(this, swigCPtr, true, false);
    }
  }

  /**
   * Releases a functor from createFunctor through its native pointer.
   */
  public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fdoubleF_t functor) {
    if ((changeQuickRedirect == null) || !PatchProxy.a(functor, null, changeQuickRedirect, true, 236549).a) {
        MuxerModuleJNI.MuxerProgressCallbackWrapper_destroyFunctor(SWIGTYPE_p_std__functionT_void_fdoubleF_t.getCPtr(functor));
    }
  }

  public SWIGTYPE_p_std__functionT_void_fdoubleF_t createFunctor() {
    if (changeQuickRedirect != null) {
        PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 236548);
        if (result.a) {
            return (SWIGTYPE_p_std__functionT_void_fdoubleF_t) result.b;
        }
    }
    // The functor wrapper is created with ownership true; destroyFunctor is the matching release.
    return new SWIGTYPE_p_std__functionT_void_fdoubleF_t(MuxerModuleJNI.MuxerProgressCallbackWrapper_createFunctor(swigCPtr, this), true);
  }

  public void onProgress(double progress) {
    if ((changeQuickRedirect == null) || !PatchProxy.a(progress, this, changeQuickRedirect, false, 236550).a) {
        // The exact class goes to the normal native entry. A subclass goes to the explicit
        // variant, which SWIG directors use so that a super.onProgress call from a Java override
        // runs the native base implementation instead of dispatching back into Java and looping.
        if (getClass() == com.mimenix.middlebridge.swig.MuxerProgressCallbackWrapper.class) MuxerModuleJNI.MuxerProgressCallbackWrapper_onProgress(swigCPtr, this, progress); else MuxerModuleJNI.MuxerProgressCallbackWrapper_onProgressSwigExplicitMuxerProgressCallbackWrapper(swigCPtr, this, progress);
    }
  }

}
