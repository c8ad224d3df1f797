/*
 * Declares the JNI entry points for the video-tracking request and response wrappers, and loads
 * the native library when the class initializes. The request exposes a segment id as a string,
 * plus a time range and a tracking config that cross as addresses paired with their Java wrappers.
 * The response has only create, delete and upcast functions here. createCleaner binds a cleanup
 * runnable to a wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class StartVideoTrackingModuleJNI {

  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String StartVideoTrackingReqStruct_segment_id_get(long jarg1, StartVideoTrackingReqStruct jarg1_);
  public final static native void StartVideoTrackingReqStruct_segment_id_set(long jarg1, StartVideoTrackingReqStruct jarg1_, String jarg2);
  /**
   * Returns only the address of the nested time range. Whoever wraps it decides whether the
   * wrapper owns that memory.
   */
  public final static native long StartVideoTrackingReqStruct_time_range_get(long jarg1, StartVideoTrackingReqStruct jarg1_);
  public final static native void StartVideoTrackingReqStruct_time_range_set(long jarg1, StartVideoTrackingReqStruct jarg1_, long jarg2, AdapterTimeRange jarg2_);
  public final static native long StartVideoTrackingReqStruct_tracking_config_get(long jarg1, StartVideoTrackingReqStruct jarg1_);
  public final static native void StartVideoTrackingReqStruct_tracking_config_set(long jarg1, StartVideoTrackingReqStruct jarg1_, long jarg2, VideoTracking jarg2_);
  public final static native long new_StartVideoTrackingReqStruct();
  public final static native void delete_StartVideoTrackingReqStruct(long jarg1);
  /**
   * Both upcasts convert a derived pointer to the base pointer their wrapper constructors pass to
   * super.
   */
  public final static native long StartVideoTrackingReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_StartVideoTrackingRespStruct();
  public final static native void delete_StartVideoTrackingRespStruct(long jarg1);
  public final static native long StartVideoTrackingRespStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Reads a string constant defined by the native library.
   */
  public final static native String kStartVideoTracking_get();

  static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 262262).a) {
          try {
              // If loading fails, the error is dropped and the class still initializes. Native
              // calls then throw UnsatisfiedLinkError when used.
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError e) {
          }
      }
  }

  /**
   * Uses sun.misc.Cleaner: the runnable runs once after the object becomes phantom reachable, and
   * only if it holds no reference back to that object.
   */
  public static void createCleaner(java.lang.Object object, java.lang.Runnable runnable) {
    if (changeQuickRedirect != null && PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 262261).a) {
        return;
    }
    Cleaner.create(object, runnable);
  }

  public StartVideoTrackingModuleJNI() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 262263).a) {
      }
  }

}
