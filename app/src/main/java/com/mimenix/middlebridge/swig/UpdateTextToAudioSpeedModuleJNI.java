/*
 * Declares the native entry points for the text-to-audio speed update request and response, loads
 * the native library at class initialization, and registers Cleaner callbacks for the struct
 * classes. The request and the response each have new_, upcast and delete_ calls. The request also
 * reads and writes segmentIds and speed, and the response reads and writes speed. Callers pass raw
 * pointers together with the Java object that holds them.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTextToAudioSpeedModuleJNI {

  public final static native String kUpdateTextToAudioSpeed_get();
  public final static native long new_UpdateTextToAudioSpeedReqStruct();
  /**
   * Its result goes to the DraftReqStruct constructor, while the subclass keeps the original
   * pointer.
   */
  public final static native long UpdateTextToAudioSpeedReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long UpdateTextToAudioSpeedReqStruct_segmentIds_get(long jarg1, UpdateTextToAudioSpeedReqStruct jarg1_);
  /**
   * The vector arrives as a pointer plus its Java object, so the Java wrapper stays reachable
   * while the native write runs.
   */
  public final static native void UpdateTextToAudioSpeedReqStruct_segmentIds_set(long jarg1, UpdateTextToAudioSpeedReqStruct jarg1_, long jarg2, VectorOfString jarg2_);
  public final static native double UpdateTextToAudioSpeedReqStruct_speed_get(long jarg1, UpdateTextToAudioSpeedReqStruct jarg1_);
  public final static native void UpdateTextToAudioSpeedReqStruct_speed_set(long jarg1, UpdateTextToAudioSpeedReqStruct jarg1_, double jarg2);
  public final static native void delete_UpdateTextToAudioSpeedReqStruct(long jarg1);
  public final static native long UpdateTextToAudioSpeedRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_UpdateTextToAudioSpeedRespStruct();
  public final static native double UpdateTextToAudioSpeedRespStruct_speed_get(long jarg1, UpdateTextToAudioSpeedRespStruct jarg1_);
  public final static native void UpdateTextToAudioSpeedRespStruct_speed_set(long jarg1, UpdateTextToAudioSpeedRespStruct jarg1_, double jarg2);
  public final static native void delete_UpdateTextToAudioSpeedRespStruct(long jarg1);

  public static ChangeQuickRedirect changeQuickRedirect;
  static {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextToAudioSpeedModuleJNI.changeQuickRedirect;
    // The load happens only when changeQuickRedirect is null or the PatchProxy result's a flag is
    // false.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 274028).a) {
      // A failed load is caught, so initialization completes, and any native method called later
      // throws UnsatisfiedLinkError.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public UpdateTextToAudioSpeedModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextToAudioSpeedModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274029).a) {
    }
  }

  // Runs the given cleanup once the object becomes unreachable.
  public static void registerCleaner(final Object object, final Runnable runnable) {
    final ChangeQuickRedirect changeQuickRedirect = UpdateTextToAudioSpeedModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 274027).a) {
      // The runnable must hold no reference to the object, otherwise the object stays reachable
      // and the cleanup never runs.
      Cleaner.create(object, runnable);
    }
  }
}
