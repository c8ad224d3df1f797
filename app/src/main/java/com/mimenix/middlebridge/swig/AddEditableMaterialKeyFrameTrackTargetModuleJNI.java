/*
 * Declares the native entry points for a request struct and a response struct. The request holds
 * intelligent keyframe track parameters. The response carries an int err, a msg, an int
 * callback_type, a recognition result object, a float process value and a finished flag. There are
 * create, delete and pointer-upcast calls for each struct. Each accessor takes the raw struct
 * pointer first and the Java wrapper second. The static block loads the middle-bridge library when
 * the class initializes. registerCleanup lets wrappers tie their native release to garbage
 * collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddEditableMaterialKeyFrameTrackTargetModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The track parameters are passed as their native pointer plus the Java object they came from.
   */
  public final static native void AddEditableMaterialKeyFrameTrackTargetReqStruct_track_param_set(long jarg1, AddEditableMaterialKeyFrameTrackTargetReqStruct jarg1_, long jarg2, IntelligentKeyframeTrackParams jarg2_);
  /**
   * Returns a raw pointer to the track parameters, where 0 means none.
   */
  public final static native long AddEditableMaterialKeyFrameTrackTargetReqStruct_track_param_get(long jarg1, AddEditableMaterialKeyFrameTrackTargetReqStruct jarg1_);
  public final static native long new_AddEditableMaterialKeyFrameTrackTargetReqStruct();
  public final static native void delete_AddEditableMaterialKeyFrameTrackTargetReqStruct(long jarg1);
  /**
   * Converts a derived request pointer into the base struct's pointer, for the wrapper's
   * superclass constructor.
   */
  public final static native long AddEditableMaterialKeyFrameTrackTargetReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void AddEditableMaterialKeyFrameTrackTargetRespStruct_err_set(long jarg1, AddEditableMaterialKeyFrameTrackTargetRespStruct jarg1_, int jarg2);
  public final static native int AddEditableMaterialKeyFrameTrackTargetRespStruct_err_get(long jarg1, AddEditableMaterialKeyFrameTrackTargetRespStruct jarg1_);
  public final static native void AddEditableMaterialKeyFrameTrackTargetRespStruct_msg_set(long jarg1, AddEditableMaterialKeyFrameTrackTargetRespStruct jarg1_, String jarg2);
  public final static native String AddEditableMaterialKeyFrameTrackTargetRespStruct_msg_get(long jarg1, AddEditableMaterialKeyFrameTrackTargetRespStruct jarg1_);
  public final static native void AddEditableMaterialKeyFrameTrackTargetRespStruct_callback_type_set(long jarg1, AddEditableMaterialKeyFrameTrackTargetRespStruct jarg1_, int jarg2);
  public final static native int AddEditableMaterialKeyFrameTrackTargetRespStruct_callback_type_get(long jarg1, AddEditableMaterialKeyFrameTrackTargetRespStruct jarg1_);
  /**
   * The recognition result travels the same way, as a native pointer paired with its Java wrapper.
   */
  public final static native void AddEditableMaterialKeyFrameTrackTargetRespStruct_result_set(long jarg1, AddEditableMaterialKeyFrameTrackTargetRespStruct jarg1_, long jarg2, VEObjectRecognitionResult jarg2_);
  public final static native long AddEditableMaterialKeyFrameTrackTargetRespStruct_result_get(long jarg1, AddEditableMaterialKeyFrameTrackTargetRespStruct jarg1_);
  /**
   * The process value crosses the boundary as a plain float, with no range check on this side.
   */
  public final static native void AddEditableMaterialKeyFrameTrackTargetRespStruct_process_set(long jarg1, AddEditableMaterialKeyFrameTrackTargetRespStruct jarg1_, float jarg2);
  public final static native float AddEditableMaterialKeyFrameTrackTargetRespStruct_process_get(long jarg1, AddEditableMaterialKeyFrameTrackTargetRespStruct jarg1_);
  /**
   * The finished flag is a plain boolean field read and written directly in native memory.
   */
  public final static native void AddEditableMaterialKeyFrameTrackTargetRespStruct_finished_set(long jarg1, AddEditableMaterialKeyFrameTrackTargetRespStruct jarg1_, boolean jarg2);
  public final static native boolean AddEditableMaterialKeyFrameTrackTargetRespStruct_finished_get(long jarg1, AddEditableMaterialKeyFrameTrackTargetRespStruct jarg1_);
  public final static native long new_AddEditableMaterialKeyFrameTrackTargetRespStruct();
  public final static native void delete_AddEditableMaterialKeyFrameTrackTargetRespStruct(long jarg1);
  public final static native long AddEditableMaterialKeyFrameTrackTargetRespStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Reads a string value exported by the native library.
   */
  public final static native String kAddEditableMaterialKeyFrameTrackTarget_get();

  static {
    // The library load is skipped only when a redirect is installed and the PatchProxy result's
    // flag is set.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 184958).a) {
      try {
        // A failed load is swallowed, so the error surfaces later as UnsatisfiedLinkError on the
        // first native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public static void registerCleanup(Object object, Runnable cleanup) {
    // The Cleaner returned by create is dropped, so cleanup can only be triggered by garbage
    // collection, once object becomes phantom-reachable.
    if (changeQuickRedirect == null || !PatchProxy.a(object, cleanup, null, changeQuickRedirect, true, 184957).a) {
      Cleaner.create(object, cleanup);
    }
  }

  /**
   * Holds no state; the class only groups static natives.
   */
  public AddEditableMaterialKeyFrameTrackTargetModuleJNI() {
    if(changeQuickRedirect != null && PatchProxy.a(this,changeQuickRedirect,false,184959).a) {
    }
  }
}
