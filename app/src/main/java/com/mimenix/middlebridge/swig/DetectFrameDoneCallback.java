/*
 * Exposes a native frame-done callback to Java as a director object, so native calls to onDone can
 * reach a Java subclass's override. The no-argument constructor allocates the native object as
 * owned and connects the director. Ownership can later be released or taken back, updating the
 * Java flag, the cleanup wrapper's flag and the native side together. createFunctor and
 * destroyFunctor wrap this callback in a native function object handled through its own wrapper.
 * Owned memory is freed by delete() or by the CustomCleanupWrapper passed to the module's cleanup
 * setup, whose zeroed pointer keeps the free from happening twice.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DetectFrameDoneCallback {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient DetectFrameDoneCallback.CustomCleanupWrapper cleanupWrap;
  public transient volatile Object robustFieldMap;
  public static ChangeQuickRedirect changeQuickRedirect;

  public DetectFrameDoneCallback() {
    this(MuxerModuleJNI.new_DetectFrameDoneCallback(), true);

    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect,
          false, 207220);
      if (result.a) {
        return;
      }
    }

    // Links the native director to this Java object so that native calls to onDone dispatch to
    // this instance, including subclass overrides.
    MuxerModuleJNI.DetectFrameDoneCallback_director_connect(this, this.swigCPtr, true, false); }

  public void customDirectorDisconnect() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect,
          false, 207218);
      if (result.a) {
        return;
      }
    }

    // Dropping ownership first makes delete() only forget the pointer, leaving the native object
    // alive for whoever owns it now.
    swigSetCMemOwn(false);
    delete(); }

  public void customReleaseOwnership() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect,
          false, 207221);
      if (result.a) {
        return;
      }
    }

    // Both the Java flag and the wrapper's flag are cleared before the native side is told, so
    // neither delete() nor the cleaner frees the object afterwards.
    swigSetCMemOwn(false);
    MuxerModuleJNI.DetectFrameDoneCallback_change_ownership(this, this.swigCPtr, false); }

  public void customTakeOwnership() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect,
          false, 207217);
      if (result.a) {
        return;
      }
    }

    // After this, delete() and the cleaner will both free the native object again.
    swigSetCMemOwn(true);
    MuxerModuleJNI.DetectFrameDoneCallback_change_ownership(this, this.swigCPtr, true); }

  public long getObjPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect,
          false, 207219);
      if (result.a) {
        return result.h;
      }
    }

    // Reads through getCPtr, so it returns the cleanup wrapper's pointer whenever a wrapper
    // exists.
    return getCPtr(this); }

  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect,
          false, 207214);
      if (result.a) {
        return (SWIGTYPE_p_void)result.b;
      }
    }

    // The void wrapper is created non-owning, so it never frees the callback's memory.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public SWIGTYPE_p_std__functionT_void_flong_longF_t createFunctor() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect,
          false, 207215);
      if (result.a) {
        return (SWIGTYPE_p_std__functionT_void_flong_longF_t)result.b;
      }
    }

    // The functor wrapper is created with its ownership flag set, independent of this callback's
    // own ownership.
    return new SWIGTYPE_p_std__functionT_void_flong_longF_t(MuxerModuleJNI.DetectFrameDoneCallback_createFunctor(this.swigCPtr, this), true);
  }

  public synchronized void delete() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect,
          false, 207212);
      if (result.a) {
        return;
      }
    }

    // The owning flag is cleared before the wrapper runs; the wrapper checks its own flag rather
    // than this one, so the free still happens.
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

  /**
   * Returns 0 for null; otherwise it prefers the cleanup wrapper's pointer, which run() resets to
   * 0 after freeing, over this instance's field.
   */
  public static long getCPtr(DetectFrameDoneCallback obj) {
    long ptr;
    if (obj == null) {
      ptr = 0L;
    } else {
      CustomCleanupWrapper temp;
      if (obj.cleanupWrap != null) {
        temp = obj.cleanupWrap;
        ptr = temp.swigCPtr;
      } else {
        ptr = obj.swigCPtr;
      }
    }

    return ptr;
  }

  /**
   * Keeps the instance flag and the wrapper flag in step, because the cleaner consults only the
   * wrapper's flag.
   */
  public void swigSetCMemOwn(boolean own) {
    this.swigCMemOwn = own;
    if (this.cleanupWrap != null) {
      this.cleanupWrap.swigCMemOwn = own;
    }

  }

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(cPtr, null, redirect,
          true, 207213);
      if (result.a) {
        return;
      }
    }

    MuxerModuleJNI.delete_DetectFrameDoneCallback(cPtr);
  }

  /**
   * Hands the functor's raw pointer to the native destroy call.
   */
  public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_flong_longF_t function) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(function,
          null, redirect, true, 207222);
      if (result.a) {
        return;
      }
    }

    MuxerModuleJNI.DetectFrameDoneCallback_destroyFunctor(SWIGTYPE_p_std__functionT_void_flong_longF_t.getCPtr(function));
  }

  public void onDone(long timestamp) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(timestamp,
          this, redirect, false, 207216);
      if (result.a) {
        return;
      }
    }

    // Subclasses go through the explicit call so the director does not call back into Java.
    if (this.getClass() == DetectFrameDoneCallback.class) {
      // Direct instances use the virtual native entry point; the timestamp is passed through
      // unchanged.
      MuxerModuleJNI.DetectFrameDoneCallback_onDone(this.swigCPtr, this, timestamp);
    } else {
      MuxerModuleJNI.DetectFrameDoneCallback_onDoneSwigExplicitDetectFrameDoneCallback(this.swigCPtr, this, timestamp);
    }

  }

  public DetectFrameDoneCallback(long cPtr, boolean cMemoryOwn) {
    // Fields are reset before the patch check, so an early return leaves a zero pointer that
    // delete() treats as already deleted.
    this.swigCMemOwn = false;
    this.swigCPtr = 0L;
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn,
          this, redirect, false, 207211);
      if (result.a) {
        return;
      }
    }

    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
    // Owning instances register cleanup; borrowed pointers get no wrapper, so getCPtr falls back
    // to swigCPtr.
    if (cMemoryOwn) {
      this.cleanupWrap = new DetectFrameDoneCallback.CustomCleanupWrapper(cPtr, cMemoryOwn);
      MuxerModuleJNI.setupCleanup(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    }

  }

  /**
   * Kept static and holding only copied values, so it never refers back to the callback object
   * whose reachability triggers it.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(this, redirect,
            false, 207210);
        if (result.a) {
          return;
        }
      }

      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          // The flag is cleared before the native delete so a repeat run does nothing. For
          // example, delete() frees and zeroes the pointer, and a later cleaner run sees 0 and
          // returns.
          this.swigCMemOwn = false;
          DetectFrameDoneCallback.deleteInner(this.swigCPtr);
        }

        this.swigCPtr = 0L;
      }

    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      this.swigCMemOwn = false;
      this.swigCPtr = 0L;
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn,
            this, redirect, false, 207209);
        if (result.a) {
          return;
        }
      }

      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }
}
