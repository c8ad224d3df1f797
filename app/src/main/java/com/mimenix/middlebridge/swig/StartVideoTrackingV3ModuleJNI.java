/*
 * Declares the native entry points in the "middle-bridge" library for a video-tracking start
 * request struct and its response struct. Each field has a getter and a setter that take the raw
 * native address plus the Java wrapper that owns it. Each struct also has an allocator, a
 * destructor and an upcast. Wrapper classes allocate through new_*, read and write fields through
 * the accessors, and free through delete_*. The static initializer loads the library once, when
 * the class is first initialized. registerCleaner ties a native release action to a Java object
 * becoming unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class StartVideoTrackingV3ModuleJNI {
  /**
   * Read by every guarded body in this class; while it is null, each body runs unconditionally.
   */
  public static ChangeQuickRedirect patchRedirect;

  /**
   * jarg1 is the struct address and jarg1_ its wrapper. Passing the wrapper as a JNI argument
   * keeps it reachable for the whole call, so its cleaner cannot free the struct while the field
   * is being read or written.
   */
  public static final native float StartVideoTrackingV3ReqStruct_bottom_get(long jarg1, StartVideoTrackingV3ReqStruct jarg1_);
  public static final native void StartVideoTrackingV3ReqStruct_bottom_set(long jarg1, StartVideoTrackingV3ReqStruct jarg1_, float jarg2);
  public static final native float StartVideoTrackingV3ReqStruct_left_get(long jarg1, StartVideoTrackingV3ReqStruct jarg1_);
  public static final native void StartVideoTrackingV3ReqStruct_left_set(long jarg1, StartVideoTrackingV3ReqStruct jarg1_, float jarg2);
  public static final native String StartVideoTrackingV3ReqStruct_algorithmConfigPath_get(long jarg1, StartVideoTrackingV3ReqStruct jarg1_);
  public static final native void StartVideoTrackingV3ReqStruct_algorithmConfigPath_set(long jarg1, StartVideoTrackingV3ReqStruct jarg1_, String jarg2);
  public static final native String StartVideoTrackingV3ReqStruct_trackerID_get(long jarg1, StartVideoTrackingV3ReqStruct jarg1_);
  public static final native void StartVideoTrackingV3ReqStruct_trackerID_set(long jarg1, StartVideoTrackingV3ReqStruct jarg1_, String jarg2);
  public static final native int StartVideoTrackingV3ReqStruct_mode_get(long jarg1, StartVideoTrackingV3ReqStruct jarg1_);
  public static final native void StartVideoTrackingV3ReqStruct_mode_set(long jarg1, StartVideoTrackingV3ReqStruct jarg1_, int jarg2);
  public static final native String StartVideoTrackingV3ReqStruct_work_space_get(long jarg1, StartVideoTrackingV3ReqStruct jarg1_);
  public static final native void StartVideoTrackingV3ReqStruct_work_space_set(long jarg1, StartVideoTrackingV3ReqStruct jarg1_, String jarg2);
  public static final native String StartVideoTrackingV3ReqStruct_segment_id_get(long jarg1, StartVideoTrackingV3ReqStruct jarg1_);
  public static final native void StartVideoTrackingV3ReqStruct_segment_id_set(long jarg1, StartVideoTrackingV3ReqStruct jarg1_, String jarg2);
  public static final native float StartVideoTrackingV3ReqStruct_right_get(long jarg1, StartVideoTrackingV3ReqStruct jarg1_);
  public static final native void StartVideoTrackingV3ReqStruct_right_set(long jarg1, StartVideoTrackingV3ReqStruct jarg1_, float jarg2);
  public static final native String StartVideoTrackingV3ReqStruct_target_segment_id_get(long jarg1, StartVideoTrackingV3ReqStruct jarg1_);
  public static final native void StartVideoTrackingV3ReqStruct_target_segment_id_set(long jarg1, StartVideoTrackingV3ReqStruct jarg1_, String jarg2);
  public static final native float StartVideoTrackingV3ReqStruct_top_get(long jarg1, StartVideoTrackingV3ReqStruct jarg1_);
  public static final native void StartVideoTrackingV3ReqStruct_top_set(long jarg1, StartVideoTrackingV3ReqStruct jarg1_, float jarg2);
  /**
   * Returns the address of a newly allocated request struct. The caller owns it and must pass it
   * to delete_StartVideoTrackingV3ReqStruct exactly once.
   */
  public static final native long new_StartVideoTrackingV3ReqStruct();
  public static final native void delete_StartVideoTrackingV3ReqStruct(long jarg1);
  /**
   * Maps a request-struct address to the address the ReqStruct base wrapper works with. The
   * subclass constructor passes this result to super and keeps the original address for its own
   * accessors.
   */
  public static final native long StartVideoTrackingV3ReqStruct_SWIGSmartPtrUpcast(long jarg1);

  /**
   * Reads a native string constant; unlike the field accessors, it needs no struct address.
   */
  public static final native String kStartVideoTrackingV3_get();
  public static final native int StartVideoTrackingV3RespStruct_callback_type_get(long jarg1, StartVideoTrackingV3RespStruct jarg1_);
  public static final native void StartVideoTrackingV3RespStruct_callback_type_set(long jarg1, StartVideoTrackingV3RespStruct jarg1_, int jarg2);
  public static final native float StartVideoTrackingV3RespStruct_progress_get(long jarg1, StartVideoTrackingV3RespStruct jarg1_);
  public static final native void StartVideoTrackingV3RespStruct_progress_set(long jarg1, StartVideoTrackingV3RespStruct jarg1_, float jarg2);
  public static final native String StartVideoTrackingV3RespStruct_error_message_get(long jarg1, StartVideoTrackingV3RespStruct jarg1_);
  public static final native void StartVideoTrackingV3RespStruct_error_message_set(long jarg1, StartVideoTrackingV3RespStruct jarg1_, String jarg2);
  public static final native String StartVideoTrackingV3RespStruct_loader_work_path_get(long jarg1, StartVideoTrackingV3RespStruct jarg1_);
  public static final native void StartVideoTrackingV3RespStruct_loader_work_path_set(long jarg1, StartVideoTrackingV3RespStruct jarg1_, String jarg2);
  public static final native int StartVideoTrackingV3RespStruct_error_code_get(long jarg1, StartVideoTrackingV3RespStruct jarg1_);
  public static final native void StartVideoTrackingV3RespStruct_error_code_set(long jarg1, StartVideoTrackingV3RespStruct jarg1_, int jarg2);
  /**
   * The response struct follows the same lifecycle as the request struct: allocate here, free once
   * through delete_StartVideoTrackingV3RespStruct, and upcast for the RespStruct base.
   */
  public static final native long new_StartVideoTrackingV3RespStruct();
  public static final native void delete_StartVideoTrackingV3RespStruct(long jarg1);
  public static final native long StartVideoTrackingV3RespStruct_SWIGSmartPtrUpcast(long jarg1);

  /**
   * Cleaner.create runs action once, on a reference-handling thread, after object becomes phantom
   * reachable. If action holds a reference to object, object never becomes unreachable and action
   * never runs. For this reason the wrappers pass a separate static nested Runnable rather than
   * themselves.
   */
  public static void registerCleaner(Object object, Runnable action) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // When the guard skips this body, no cleaner is registered, and an owned struct is freed only
    // by an explicit delete.
    if (changeQuickRedirect == null || !PatchProxy.a(object, action, null, changeQuickRedirect, true, 262298).a) {
      Cleaner.create(object, action);
    }
  }

  public StartVideoTrackingV3ModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 262300).a) {
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 262299).a) {
      // A failed load is swallowed, so class initialization still succeeds and the error surfaces
      // only when a native method is first called.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }
}
