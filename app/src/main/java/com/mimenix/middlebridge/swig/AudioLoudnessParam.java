/*
 * Wraps a native loudness parameter object and lets other wrappers pass it to native calls through
 * getCPtr. Construction, ownership and release follow one pattern. An owning instance registers a
 * static CustomCleanupWrapper with a cleaner, and delete() runs that same wrapper early. Because
 * the wrapper zeroes its pointer and its own flag, the native object is freed at most once,
 * whichever path comes first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AudioLoudnessParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 197006).a) {
      return;
    }
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * The wrapper's copy is preferred when one exists. Example: for an owning instance after
   * delete(), the wrapper pointer is 0, so the result is 0. For a non-owning instance, cleanupWrap
   * is null and swigCPtr is returned. A null argument gives 0.
   */
  public static long getCPtr(AudioLoudnessParam obj) {
    return (obj == null) ? 0 : (obj.cleanupWrap != null) ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
  }

  public static void deleteInner(long swigCPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 196999).a) {
      return;
    }
    AudioLoudnessParamModuleJNI.delete_AudioLoudnessParam(swigCPtr);
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;

    protected transient boolean swigCMemOwnDerived;
    public CustomCleanupWrapper(long cPtr, boolean oown) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, oown, this, changeQuickRedirect, false, 196994).a) {
        return;
      }
      swigCMemOwnDerived = oown;
      swigCPtr = cPtr;
    }
    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 196995).a) {
        return;
      }
      if (swigCPtr != 0) {
        if (swigCMemOwnDerived) {
          swigCMemOwnDerived = false;
          deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  }

  public AudioLoudnessParam() {
    this(AudioLoudnessParamModuleJNI.new_AudioLoudnessParam(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 197010).a) {
      return;
    }
  }
  public AudioLoudnessParam(long cPtr, boolean oown) {
    // The upcast pointer goes to ActionParam; the derived pointer is kept here for getCPtr and for
    // the wrapper.
    super(AudioLoudnessParamModuleJNI.AudioLoudnessParam_SWIGUpcast(cPtr), oown, false);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, oown, this, changeQuickRedirect, false, 196996).a) {
      return;
    }
    swigCPtr = cPtr;
    if (oown) {
      AudioLoudnessParamModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, oown));
    } else {
      cleanupWrap = null;
    }
  }

  private transient CustomCleanupWrapper cleanupWrap;

}
