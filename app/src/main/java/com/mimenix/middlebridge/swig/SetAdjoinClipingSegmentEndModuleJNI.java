/*
 * Declares the native functions behind the adjoin-cliping-segment-end request and response
 * structs, implemented in the middle-bridge library that the static initializer loads. The request
 * struct exposes two string ids, two long time values and a boolean, and the response struct
 * exposes two booleans. Every accessor takes the raw struct pointer and the Java wrapper it
 * belongs to. The constructors, upcasts and deleters give the wrappers what they need to allocate,
 * pass to base classes and free native memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetAdjoinClipingSegmentEndModuleJNI {
  // @Nullable
  public static ChangeQuickRedirect changeQuickRedirect;

  public SetAdjoinClipingSegmentEndModuleJNI() {
    if (changeQuickRedirect != null
        && PatchProxy.a(
            this,
            changeQuickRedirect,
            false,
            253059
        ).a) {
    }
  }

  /**
   * Allocates a request struct; the wrapper's no-argument constructor takes ownership of the
   * result.
   */
  public static final native long new_SetAdjoinClipingSegmentEndReqStruct();

  /**
   * Turns a request pointer into the form ReqStruct keeps; the wrapper still stores the original
   * pointer for getCPtr and delete.
   */
  public static final native long SetAdjoinClipingSegmentEndReqStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * Frees a request struct and must get each owned pointer at most once, which the wrapper's run
   * ensures by clearing its flag first.
   */
  public static final native void delete_SetAdjoinClipingSegmentEndReqStruct(long cPtr);

  public static final native String SetAdjoinClipingSegmentEndReqStruct_left_seg_id_get(
      long cPtr,
      SetAdjoinClipingSegmentEndReqStruct self
  );

  public static final native void SetAdjoinClipingSegmentEndReqStruct_left_seg_id_set(
      long cPtr,
      SetAdjoinClipingSegmentEndReqStruct self,
      String value
  );

  public static final native String SetAdjoinClipingSegmentEndReqStruct_right_seg_id_get(
      long cPtr,
      SetAdjoinClipingSegmentEndReqStruct self
  );

  public static final native void SetAdjoinClipingSegmentEndReqStruct_right_seg_id_set(
      long cPtr,
      SetAdjoinClipingSegmentEndReqStruct self,
      String value
  );

  /**
   * Both time fields are read and written as Java long values; their unit is defined on the native
   * side.
   */
  public static final native long SetAdjoinClipingSegmentEndReqStruct_seg_dest_time_get(
      long cPtr,
      SetAdjoinClipingSegmentEndReqStruct self
  );

  public static final native void SetAdjoinClipingSegmentEndReqStruct_seg_dest_time_set(
      long cPtr,
      SetAdjoinClipingSegmentEndReqStruct self,
      long value
  );

  public static final native long SetAdjoinClipingSegmentEndReqStruct_seg_dif_time_get(
      long cPtr,
      SetAdjoinClipingSegmentEndReqStruct self
  );

  public static final native void SetAdjoinClipingSegmentEndReqStruct_seg_dif_time_set(
      long cPtr,
      SetAdjoinClipingSegmentEndReqStruct self,
      long value
  );

  public static final native boolean SetAdjoinClipingSegmentEndReqStruct_main_track_adsorb_get(
      long cPtr,
      SetAdjoinClipingSegmentEndReqStruct self
  );

  public static final native void SetAdjoinClipingSegmentEndReqStruct_main_track_adsorb_set(
      long cPtr,
      SetAdjoinClipingSegmentEndReqStruct self,
      boolean value
  );

  public static final native long new_SetAdjoinClipingSegmentEndRespStruct();

  public static final native boolean SetAdjoinClipingSegmentEndRespStruct_del_left_seg_get(
      long cPtr,
      SetAdjoinClipingSegmentEndRespStruct self
  );

  public static final native void SetAdjoinClipingSegmentEndRespStruct_del_left_seg_set(
      long cPtr,
      SetAdjoinClipingSegmentEndRespStruct self,
      boolean value
  );

  public static final native boolean SetAdjoinClipingSegmentEndRespStruct_del_right_seg_get(
      long cPtr,
      SetAdjoinClipingSegmentEndRespStruct self
  );

  public static final native void SetAdjoinClipingSegmentEndRespStruct_del_right_seg_set(
      long cPtr,
      SetAdjoinClipingSegmentEndRespStruct self,
      boolean value
  );

  public static final native long SetAdjoinClipingSegmentEndRespStruct_SWIGSmartPtrUpcast(
      long cPtr
  );

  public static final native void delete_SetAdjoinClipingSegmentEndRespStruct(long cPtr);

  /**
   * Returns a string constant provided by the native library.
   */
  public static
  final native String kSetAdjoinClipingSegmentEnd_get();

  static {
    if (changeQuickRedirect == null
        || !PatchProxy.a(
            null,
            changeQuickRedirect,
            true,
            253058
        ).a) {
      // A failed load is caught and ignored, so class initialization still finishes and the native
      // methods are usable only once the library is loaded.
      try {
        System.loadLibrary(
            "middle-bridge");
      } catch (
          UnsatisfiedLinkError unused) {
      }
    }
  }

  public static
  void createCleaner(
      Object obj,
      Runnable runnable
  ) {
    if (changeQuickRedirect != null
        && PatchProxy.a(
            obj,
            runnable,
            null,
            changeQuickRedirect,
            true,
            253057
        ).a) {
      return;
    }
    // Registers the task with sun.misc.Cleaner, which runs it after obj becomes phantom reachable;
    // the request wrapper uses it to free owned native memory.
    Cleaner.create(
        obj,
        runnable);
  }
}
