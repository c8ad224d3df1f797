/*
 * Wraps a native audio keyframe properties object so Java code can create and release it. The
 * no-argument constructor asks the native module for a new object and passes its pointer to the
 * two-argument constructor. When that constructor owns the memory, it registers a
 * CustomCleanupWrapper with a cleaner. The native object is then freed once: either delete() runs
 * the wrapper, or the cleaner runs it after this object becomes unreachable, and the wrapper's
 * zeroed pointer makes the other path a no-op.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AudioKeyframePropertiesParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Address of the derived native object; delete() resets it to zero, so a second delete() skips
   * the release.
   */
  private transient long swigCPtr;

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 196981).a) {
      return;
    }
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        if (cleanupWrap != null) {
          // Running the wrapper here frees the native object at once and zeroes the wrapper's
          // pointer, so the cleaner's later run does nothing.
          cleanupWrap.run();
        }
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static void deleteInner(long swigCPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 196974).a) {
      return;
    }
    AudioKeyframePropertiesParamModuleJNI.delete_AudioKeyframePropertiesParam(swigCPtr);
  }

  /**
   * The class is static so it holds no hidden reference to the outer object; a cleaner action that
   * pointed back at its referent would keep it reachable and never run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;

    protected transient boolean swigCMemOwnDerived;
    public CustomCleanupWrapper(long cPtr, boolean oown) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, oown, this, changeQuickRedirect, false, 196965).a) {
        return;
      }
      swigCMemOwnDerived = oown;
      swigCPtr = cPtr;
    }
    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 196966).a) {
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

  public AudioKeyframePropertiesParam() {
    // this() allocates the native object before the guard below is checked, so even an early
    // return leaves an owned object behind.
    this(AudioKeyframePropertiesParamModuleJNI.new_AudioKeyframePropertiesParam(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 196984).a) {
      return;
    }
  }
  public AudioKeyframePropertiesParam(long cPtr, boolean oown) {
    // super receives the pointer converted to the base type, while swigCPtr keeps the derived
    // pointer.
    super(AudioKeyframePropertiesParamModuleJNI.AudioKeyframePropertiesParam_SWIGUpcast(cPtr), oown, false);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, oown, this, changeQuickRedirect, false, 196967).a) {
      return;
    }
    swigCPtr = cPtr;
    if (oown) {
      AudioKeyframePropertiesParamModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, oown));
    } else {
      cleanupWrap = null;
    }
  }

  private transient CustomCleanupWrapper cleanupWrap;

}
